/*
 * Package-private set of calls the presenter makes back into the screen: show sounds, log a
 * change, close.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import com.ralvoria.salam.framework.data.prayer.Sound;

import java.util.List;

interface EventNotificationsView {
  void close();

  void showSounds(List<Sound> sounds, int soundAlert);

  void logAlertSound(String title, boolean hasCustomSound, int event);
}
