/*
 * Receives notice when event settings change, and when an event's sound is scheduled or cancelled
 * with its SoundSource.SoundAge and URI.
 */
package app.prayer.api;

import android.net.Uri;

import com.ralvoria.salam.framework.data.local.EventSettings;

public interface EventSettingsCallback {
    void onSettingsChanged(EventSettings settings);
    void onEventScheduled(EventSettings settings, SoundSource.SoundAge age, Uri uri);
    void onEventCancelled(EventSettings settings, SoundSource.SoundAge age, Uri uri);
}
