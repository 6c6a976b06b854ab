package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import com.ralvoria.salam.framework.data.local.EventSettings;

public interface EventNotificationsPresenter {

  void loadSettings(EventSettings event, int eventIndex);

  /**
   * lastSoundIndex is the previously checked row. It decides whether the cancel call also
   * runs.
   */
  void onSoundSelected(int position, int lastSoundIndex);

  void dismiss();
}
