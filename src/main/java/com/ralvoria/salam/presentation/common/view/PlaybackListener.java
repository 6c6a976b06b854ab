package com.ralvoria.salam.presentation.common.view;

/**
 * Callbacks for the start and stop of playback.
 */
public interface PlaybackListener {
  void onPlaybackStarted();
  void onPlaybackStopped();
}
