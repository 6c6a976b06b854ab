/*
 * Plays one video full screen with standard controls and closes itself when playback ends. The
 * source is the static _uri set by the caller. Playback resumes from the static progress, which
 * onStop saves while the screen is only hidden, so coming back continues where it stopped.
 */
package com.ralvoria.salam.activities;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ralvoria.salam.R;

public class VideoSampleActivity extends Activity {
    VideoView videoView;
    public static Uri _uri = null;
    public static int progress;
    public static final String _path = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videosample);
		videoView = (VideoView) findViewById(R.id.videoView); 

		if (_path != null)
			videoView.setVideoPath(_path);
		else {
			videoView.setVideoURI(_uri);
		}

		videoView.setMediaController(new MediaController(this));
		videoView.requestFocus();
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
			}
		});
        // Seeking before start makes playback begin at the saved position, which is zero on a
        // first run.
        videoView.seekTo(progress);
		videoView.start();
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finish();
            }
        });
	}

    @Override
    protected void onStop() {
        super.onStop();
        // A finished screen starts the next video from the beginning.
        progress = isFinishing() ? 0 : videoView.getCurrentPosition();
    }
}
