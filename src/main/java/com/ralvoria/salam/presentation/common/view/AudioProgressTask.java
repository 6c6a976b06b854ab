/*
 * Timer tick that hops to the UI thread, counts one more playback second on the player view while
 * its media player is playing, and refreshes that view's progress bar and mm:ss label. The view's
 * context must be an Activity.
 */
package com.ralvoria.salam.presentation.common.view;

import android.app.Activity;

import java.util.Locale;
import java.util.TimerTask;

class AudioProgressTask extends TimerTask {
  final int durationSeconds;

  final AudioPlayerView playerView;

  AudioProgressTask(AudioPlayerView playerView, int durationSeconds) {
    this.playerView = playerView;
    this.durationSeconds = durationSeconds;
  }

  @Override
  public void run() {
    ((Activity) playerView.getContext()).runOnUiThread(() -> {
      if (playerView.mediaPlayer != null && playerView.mediaPlayer.isPlaying()) {
        playerView.playbackSeconds += 1;
        // Integer percentage, so 45 of 180 seconds gives 25. A durationSeconds of zero throws
        // ArithmeticException here.
        playerView.audioProgressBar.setProgress(playerView.playbackSeconds * 100 / durationSeconds);
      }
      // The label is refreshed even while paused; 75 seconds shows 01:15.
      int minutes = playerView.playbackSeconds / 60;
      int seconds = playerView.playbackSeconds % 60;
      playerView.audioDurationText.setText(String.format(
          Locale.getDefault(),
          "%02d:%02d",
          minutes,
          seconds
      ));
    });
  }
}
