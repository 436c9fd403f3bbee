/*
 * Opens VideoPlayerActivity with a fixed VideoDetails extra and checks both outcomes of player
 * set-up. With a stored API key, the activity plays the video and finishes itself when it ends.
 * With no key, a toast names the failure reason and the screen stays open.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.telvarex.ltd.ieltsapp.model.VideoDetails;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The video goes in as a Serializable under "videodetails", the key SpeakingActivityTest reads
     * from a tapped row.
     */
    private VideoPlayerActivity play() {
        VideoDetails video = new VideoDetails();
        video.setId("1");
        video.setVideoid("abc123");
        Intent intent = new Intent(context, VideoPlayerActivity.class).putExtra("videodetails", video);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void withAKeyCuesPlaysAndFinishesWhenTheVideoEnds() {
        PreferenceConnector.writeString(context, "youtube_api_key", "yt-key");
        // The stand-in player answers on the main looper: initialised, loaded, started, ended.
        VideoPlayerActivity activity = play();
        waitFor(activity::isFinishing);
        assertEquals("abc123", activity.videoDetails.getVideoid());
        assertTrue(activity.youTubePlayer != null);
    }

    @Test
    public void withoutAKeyTheToastGivesTheReason() {
        VideoPlayerActivity activity = play();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // No youtube_api_key is written, so the player reports DEVELOPER_KEY_INVALID, and the
        // toast appends that reason to a fixed prefix.
        assertEquals("Error initializing YouTube player: DEVELOPER_KEY_INVALID", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
