/*
 * Captures the generic type List<PrayerMinuteToAdd> for Gson, keeping the PrayerTimeManager passed
 * in as a field.
 */
package app.network.task;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;

import java.util.List;

class PrayerMinuteListToken extends TypeToken<List<PrayerMinuteToAdd>> {
    final PrayerTimeManager outer;

    PrayerMinuteListToken(PrayerTimeManager outer) {
        this.outer = outer;
    }
}
