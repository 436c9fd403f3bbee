package com.telvarex.ltd.ieltsapp.activity;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.sun.net.httpserver.HttpServer;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.model.VideoDetails;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;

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
        HttpServer server = TestSupport.serve("{\"data\":[{\"id\":\"1\",\"videoid\":\"abc123\"},{\"id\":\"2\",\"videoid\":\"def456\"}]}");
        try {
            PreferenceConnector.writeString(context, "speaking_url", TestSupport.address(server));
            SpeakingActivity activity = Robolectric.setupActivity(SpeakingActivity.class);
            RecyclerView list = activity.findViewById(R.id.recycler);
            waitFor(() -> list.getAdapter() != null);
            assertEquals(2, list.getAdapter().getItemCount());

            list.measure(0, 0);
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

    @Test
    public void anUnreachableListShowsTheErrorAlert() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        PreferenceConnector.writeString(context, "speaking_url", "http://127.0.0.1:" + closedPort + "/list");
        SpeakingActivity activity = Robolectric.setupActivity(SpeakingActivity.class);

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Something went wrong!.Please try again later", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.isFinishing());
    }
}
