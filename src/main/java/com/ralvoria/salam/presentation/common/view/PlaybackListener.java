package com.ralvoria.salam.presentation.common.view;

/**
 * Callbacks for a service error and for a lost connection (error code 1100).
 */
public interface PlaybackListener {
  void onServiceError();
  void onConnectionError();
}
