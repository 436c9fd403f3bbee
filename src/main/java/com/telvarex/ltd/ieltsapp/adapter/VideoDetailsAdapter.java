/*
 * Fills ielts_user_post_row rows from a list of VideoDetails. Each row gets a thumbnail that Glide
 * loads from YouTube's image host and a title fetched from the YouTube Data API through the app's
 * shared Volley queue. onBindViewHolder tags the title view with its VideoDetails, clears the text
 * and starts requestTitle. The response writes only if that tag still holds the same video id, so
 * recycled rows keep the right title. Taps report the tagged VideoDetails to the listener, and the
 * API key is read from preferences once, in the constructor.
 */
package com.telvarex.ltd.ieltsapp.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.telvarex.ltd.ieltsapp.model.VideoDetails;
import com.telvarex.ltd.ieltsapp.utils.MyApplication;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetailsAdapter extends RecyclerView.Adapter<VideoDetailsAdapter.MyViewHolder> {

    /**
     * Runs getTitleQuietly off the main thread on the first argument, then writes the result into
     * the holder's title in onPostExecute, which AsyncTask runs on the main thread. Calling
     * execute with no argument fails in doInBackground.
     */
    public class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        public MyViewHolder holder;


        public AsyncTaskRunner(MyViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public String doInBackground(String... urls) {
            return getTitleQuietly(urls[0]);
        }


        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(String result) {
            // execution of result of Long time consuming operation
            holder.title.setText(result);
        }


        @Override
        public void onProgressUpdate(String... text) {


        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public YouTubeThumbnailView videoThumbnailImageView;
        public ImageView imageView;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.name);
            imageView = view.findViewById(R.id.image);
            videoThumbnailImageView = view.findViewById(R.id.video_thumbnail_image_view);

        }
    }

    private onSelectedPlaceListener m_onSelectedPlaceListener;
    private ArrayList<VideoDetails> videoList;
    /**
     * Read once at construction, with an empty default; later preference changes do not reach an
     * existing adapter.
     */
    public String youtubeApiKey;

    public Context context;

    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it change what the rows show.
     */
    public ArrayList<VideoDetails> getAllData() {
        return videoList;
    }

    /**
     * Only the reference changes; the caller must notify the adapter afterwards for the rows to
     * update.
     */
    public void setData(ArrayList<VideoDetails> videoList) {
        this.videoList = videoList;
    }


    public VideoDetailsAdapter(ArrayList<VideoDetails> videoList, Context context, onSelectedPlaceListener onSelectedPlaceListener
    ) {
        this.videoList = videoList;
        this.m_onSelectedPlaceListener = onSelectedPlaceListener;
        this.context = context;
        this.youtubeApiKey = PreferenceConnector.readString(context, "youtube_api_key", "");


    }

    /**
     * Asynchronous: the request goes onto the shared Volley queue, and the holder's title is set
     * when the response arrives, if the holder still shows that video. Failures are only logged,
     * so the title keeps whatever text it had.
     */
    private void requestTitle(String videoId, final MyViewHolder holder) {

        try {
            JSONObject object = new JSONObject();
            // The fields filter trims the response to each item's id, snippet title and
            // statistics, and part asks for the snippet and statistics.
            JsonObjectRequest jsonrequest = new JsonObjectRequest(Request.Method.GET, "https://www.googleapis.com/youtube/v3/videos?id=" + videoId +
                    "&key=" + youtubeApiKey + "&fields=items(id,snippet(title),statistics)&part=snippet,statistics", object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {
                        JSONArray jsonArray = response.getJSONArray("items");

                        // With an empty items array the title stays "" and the row is written
                        // empty; with several items, the last one wins.
                        String title = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject snippetobj = jsonArray.getJSONObject(i).getJSONObject("snippet");
                            title = snippetobj.getString("title");
                            Log.e("title", title);
                        }

                        // Safe to touch the view here because Volley delivers responses on the
                        // main thread. A holder rebound to another video meanwhile keeps its text.
                        VideoDetails bound = (VideoDetails) holder.title.getTag();
                        if (TextUtils.equals(videoId, bound.getVideoid())) {
                            holder.title.setText(title);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.i("LOG_VOLLEY", response.toString());

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                }
            }) {
                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }


            };

            // A 60000 ms timeout, zero retries and a backoff multiplier of 1, so a slow request
            // fails once after a minute.
            jsonrequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));

            // Adding request to request queue
            MyApplication.getInstance().addToRequestQueue(jsonrequest, "string_req");
        } catch (Exception e) {

            e.getMessage();
        }

    }

    /**
     * Blocking: reads the whole response over plain HTTP with IOUtils, so it must run off the main
     * thread, as AsyncTaskRunner does. Returns "" for a null id or on any JSON or I/O failure;
     * those failures are printed rather than thrown.
     */
    public static String getTitleQuietly(String videoId) {
        String title = "";
        if (videoId != null) {
            try {
                URL embededURL = new URL("http://gdata.youtube.com/feeds/api/videos/" +
                        videoId + "?v=2&alt=jsonc");
                String stringURL = IOUtils.toString(embededURL);
                JSONObject jsonObject = new JSONObject(stringURL);
                title = jsonObject.getString("title");
            } catch (JSONException je) {

                je.printStackTrace();
            } catch (IOException ioe) {

                ioe.printStackTrace();

            }
        }

        return title;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ielts_user_post_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final VideoDetails video = videoList.get(position);
        holder.title.setTag(video);
        // A reused holder shows no earlier video's title while this one's is on its way.
        holder.title.setText("");

        // Every bind sends a new request, so scrolling a row back into view fetches its title
        // again.
        requestTitle(video.getVideoid(), holder);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the tag rather than the captured video, so the listener gets whatever
                // video this holder currently shows.
                VideoDetails tag = (VideoDetails) holder.title.getTag();
                m_onSelectedPlaceListener.onClick(tag);
            }
        });


        // The thumbnail URL is built from the video id, so an id abc loads .../vi/abc/0.jpg into
        // this row's image view.
        Glide.with(context)
                .load("http://img.youtube.com/vi/" + video.getVideoid() + "/0.jpg")
                .into(holder.imageView);

    }


    public interface onSelectedPlaceListener {
        void onClick(VideoDetails video);

    }

    /**
     * Converts degrees to Radians
     */
    public static double toRad(double deg) {
        // For example, 180 degrees gives π.
        return (deg * Math.PI / 180.0);
    }

}
