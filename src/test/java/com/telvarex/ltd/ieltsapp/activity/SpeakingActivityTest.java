/*
 * Tests SpeakingActivity and VideoDetailsAdapter against a local JSON server and Volley's cache,
 * so no outside host is contacted. The list test serves two videos and checks the VideoDetails of
 * a tapped row. The rebinding test checks that a late title answer stays off a row since bound to
 * another video. The failure test points the list at a closed port and expects the error alert,
 * whose button finishes the activity.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpServer;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.adapter.VideoDetailsAdapter;
import com.telvarex.ltd.ieltsapp.model.VideoDetails;
import com.telvarex.ltd.ieltsapp.utils.MyApplication;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SpeakingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetAds();
        PreferenceConnector.writeInteger(context, "ads_interval", 100);
    }

    @Test
    public void listsTheServedVideosAndATapOpensThePlayer() throws Exception {
        // Two items are served, so the adapter holds 2 rows, and row 1 carries id 2 and videoid
        // def456.
        HttpServer server = TestSupport.serve("{\"data\":[{\"id\":\"1\",\"videoid\":\"abc123\"},{\"id\":\"2\",\"videoid\":\"def456\"}]}");
        try {
            PreferenceConnector.writeString(context, "speaking_url", TestSupport.address(server));
            SpeakingActivity activity = Robolectric.setupActivity(SpeakingActivity.class);
            RecyclerView list = activity.findViewById(R.id.recycler);
            // The list request runs on Volley's threads, so the test pumps the main looper until
            // the adapter has been set.
            waitFor(() -> list.getAdapter() != null);
            assertEquals(2, list.getAdapter().getItemCount());

            list.measure(0, 0);
            // A 2000 px tall layout leaves room for both rows, so getChildAt(1) is the second
            // video.
            list.layout(0, 0, 480, 2000);
            list.getChildAt(1).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
            VideoDetails video = (VideoDetails) next.getSerializableExtra("videodetails");
            assertEquals("2", video.getId());
            assertEquals("def456", video.getVideoid());
        } finally {
            server.stop(0);
        }
    }

    private static VideoDetails video(String videoId) {
        VideoDetails video = new VideoDetails();
        video.setVideoid(videoId);
        return video;
    }

    /** A row rebound to another video shows no title of the video it showed before. */
    @Test
    public void aLateTitleStaysOffARowReboundToAnotherVideo() {
        PreferenceConnector.writeString(context, "youtube_api_key", "yt-key");
        VideoDetailsAdapter adapter = new VideoDetailsAdapter(new ArrayList<>(Arrays.asList(video("aaa"), video("bbb"))),
                context, video -> { });
        // No host outside this machine is reached: the first video's answer waits in Volley's cache.
        RequestQueue queue = MyApplication.getInstance().getRequestQueue();
        Cache.Entry entry = new Cache.Entry();
        // Both lifetimes are set to Long.MAX_VALUE, so the entry is neither expired nor due for a
        // refresh. Volley then answers from the cache without a network request.
        entry.data = "{\"items\":[{\"snippet\":{\"title\":\"First title\"}}]}".getBytes(StandardCharsets.UTF_8);
        entry.ttl = Long.MAX_VALUE;
        entry.softTtl = Long.MAX_VALUE;
        entry.responseHeaders = Collections.emptyMap();
        queue.getCache().initialize();
        // The key must match, character for character, the URL the adapter builds for video aaa
        // with key yt-key; otherwise the cache misses.
        queue.getCache().put("https://www.googleapis.com/youtube/v3/videos?id=aaa&key=yt-key"
                + "&fields=items(id,snippet(title),statistics)&part=snippet,statistics", entry);
        AtomicInteger answered = new AtomicInteger();
        // Only requests for video aaa are counted; video bbb has no cache entry.
        queue.addRequestFinishedListener(request -> {
            if (request.getUrl().contains("id=aaa")) {
                answered.incrementAndGet();
            }
        });

        VideoDetailsAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        waitFor(() -> answered.get() == 1);
        assertEquals("First title", holder.title.getText().toString());

        // Binding position 0 again starts a second lookup for aaa. Binding position 1 then
        // switches the holder to bbb before that answer lands. Once the second aaa answer
        // finishes, the title must still be empty, so a late answer does not land on a holder that
        // now shows another video.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        waitFor(() -> answered.get() == 2);
        assertEquals("", holder.title.getText().toString());
    }

    @Test
    public void anUnreachableListShowsTheErrorAlert() throws Exception {
        int closedPort;
        // Port 0 yields a free port, and closing the socket at once leaves nothing listening, so
        // the list request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        PreferenceConnector.writeString(context, "speaking_url", "http://127.0.0.1:" + closedPort + "/list");
        SpeakingActivity activity = Robolectric.setupActivity(SpeakingActivity.class);

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Something went wrong!.Please try again later", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the button's callback posts; the callback must finish the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.isFinishing());
    }
}
