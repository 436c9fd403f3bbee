/*
 * Plays one YouTube video full screen, taken from the "videodetails" Serializable extra, using the
 * API key that the splash screen saved as "youtube_api_key". onCreate starts player
 * initialization. onInitializationSuccess keeps the player, attaches the state listener and cues
 * the video. The listener then calls play once the video has loaded and closes the activity when
 * it ends. Recoverable initialization errors show the library's dialog, and its result triggers a
 * new initialization.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.telvarex.ltd.ieltsapp.model.VideoDetails;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

public class VideoPlayerActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    private YouTubePlayerView youTubeView;
    public String youtubeApiKey;
    private RecyclerView recyclerView;

    private MyPlayerStateChangeListener playerStateChangeListener;
    /**
     * Request code that ties the error dialog in onInitializationFailure to the retry in
     * onActivityResult.
     */
    private static final int RECOVERY_REQUEST = 1;

    public VideoDetails videoDetails;

    /**
     * Set in onInitializationSuccess; the state listener reads it to start playback.
     */
    public YouTubePlayer youTubePlayer;

    public YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any result code for this request retries initialization, whether or not the user fixed
        // the problem in the dialog.
        if (requestCode == RECOVERY_REQUEST) {
            getYouTubePlayerProvider().initialize(youtubeApiKey, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_player_activity);

        // Falls back to an empty key when the splash screen has not stored one.
        youtubeApiKey = PreferenceConnector.readString(this, "youtube_api_key", "");

        youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize(youtubeApiKey, this);
        playerStateChangeListener = new MyPlayerStateChangeListener();

        try {
            // A failed cast is caught, which leaves videoDetails null.
            videoDetails = (VideoDetails) getIntent().getSerializableExtra("videodetails");
        } catch (Exception e) {

        }
        if(videoDetails != null) {
            videoDetails.getId();
        }




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Recoverable errors show the library dialog tied to RECOVERY_REQUEST; all others only
        // show a long toast with the reason.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            String errorMessage = String.format("Error initializing YouTube player: %s", errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer youTubePlayer, boolean wasRestored) {

        youTubePlayer.setPlayerStateChangeListener(playerStateChangeListener);
        this.youTubePlayer = youTubePlayer;
        // On a restored player the previous video state is kept. Otherwise cueVideo loads the
        // video without starting it, and onLoaded then calls play.
        if (!wasRestored) {
            youTubePlayer.cueVideo(videoDetails.getVideoid());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }




    /**
     * Player state listener that reads the enclosing activity's youTubePlayer field.
     */
    public final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        private MyPlayerStateChangeListener() {}

        @Override
        public void onLoading() {}

        @Override
        public void onLoaded(String videoId) {
            if (youTubePlayer != null) {
                youTubePlayer.play();
            }
        }

        @Override
        public void onVideoEnded() {
            // When the video ends, the activity closes and returns to the caller.
            finish();
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    }

}
