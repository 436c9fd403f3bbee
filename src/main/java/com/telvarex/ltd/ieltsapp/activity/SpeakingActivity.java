/*
 * Fetches a video list over Volley from a URL kept in preferences and fills a RecyclerView with
 * one VideoDetails per element of the response's "data" array. The request is queued on
 * MyApplication's shared queue during onCreate, so the list has no adapter until a response comes
 * back. A malformed body and a network error take the same path: an alert built with finishAlert.
 * A tapped video is wrapped in an intent for VideoPlayerActivity and handed to
 * AdsController.showInterstitial.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telvarex.ltd.ieltsapp.adapter.VideoDetailsAdapter;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;
import com.telvarex.ltd.ieltsapp.dao.imp.AppDataDao;
import com.telvarex.ltd.ieltsapp.model.VideoDetails;
import com.telvarex.ltd.ieltsapp.utils.MyApplication;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;
import com.telvarex.ltd.ieltsapp.utils.PublicMethods;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the speaking videos named at the stored "speaking_url". A tapped video opens
 * VideoPlayerActivity with it as the "videodetails" extra.
 */
public class SpeakingActivity extends AppCompatActivity {

    /**
     * Its callback finishes this activity; both failure paths pass it to PublicMethods.NewAlert.
     */
    public PublicMethods.alertinterface finishAlert = new PublicMethods.alertinterface() {
        @Override
        public void callback() {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Final so the Volley response listener below can capture it and set its adapter.
        final RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        String url = PreferenceConnector.readString(this, "speaking_url", "");
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<VideoDetails> videos = new ArrayList<>();
                    // Throws JSONException when "data" is missing or not an array; setAdapter is
                    // then skipped and the catch below shows the alert.
                    JSONArray array = response.getJSONArray(AppDataDao.DATA_KEY);
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element also throws here, so one bad element discards the
                        // whole list.
                        JSONObject item = array.getJSONObject(i);
                        VideoDetails video = new VideoDetails();
                        // optString yields "" for a missing key, so an element without "id" or
                        // "videoid" still becomes a row with empty fields.
                        video.setId(item.optString("id"));
                        video.setVideoid(item.optString("videoid"));
                        videos.add(video);
                    }
                    recyclerView.setAdapter(new VideoDetailsAdapter(videos, SpeakingActivity.this, new VideoDetailsAdapter.onSelectedPlaceListener() {
                        @Override
                        public void onClick(VideoDetails video) {
                            Intent intent = new Intent(SpeakingActivity.this, VideoPlayerActivity.class);
                            intent.putExtra("videodetails", video);
                            AdsController.showInterstitial(intent, SpeakingActivity.this);
                        }
                    }));
                } catch (JSONException e) {
                    PublicMethods.NewAlert(SpeakingActivity.this, "Something went wrong!.Please try again later", finishAlert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PublicMethods.NewAlert(SpeakingActivity.this, "Something went wrong!.Please try again later", finishAlert);
            }
        });
        // VocabularyActivity queues its request under the same "string_req" tag.
        MyApplication.getInstance().addToRequestQueue(request, "string_req");
    }
}
