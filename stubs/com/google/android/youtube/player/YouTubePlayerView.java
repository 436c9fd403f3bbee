/* Stand-in for the YouTube Android Player API, which is not rebuilt here: only the members the app calls. */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A black box in place of the player. initialize succeeds for a non-empty key and fails with
 * DEVELOPER_KEY_INVALID otherwise; cueVideo reports loading, then loaded; play reports started,
 * then ended. Every answer comes on the main looper, after the call returns.
 */
public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void initialize(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (developerKey == null || developerKey.isEmpty()) {
                    listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                } else {
                    listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
                }
            }
        });
    }

    private class Player implements YouTubePlayer {
        private PlayerStateChangeListener listener;
        private String videoId;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void cueVideo(final String videoId) {
            this.videoId = videoId;
            listener.onLoading();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoaded(videoId);
                }
            });
        }

        @Override
        public void play() {
            if (videoId == null) {
                return;
            }
            listener.onVideoStarted();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVideoEnded();
                }
            });
        }
    }
}
