/*
 * Holds the prayer-time settings: calculation method, high-latitude rule, Hanafi Asr, per-prayer
 * minute adjustments, Hijri day adjustment and whether Imsak and sunrise are shown. It turns a
 * UserLocation or a list of remote prayers into PrayerItem lists, picks the next prayer and
 * formats times. The default methods at the end only forward to abstract getters. The nested enums
 * list the allowed choices, and AdjustmentMode and DayAdjustment carry signed integer offsets.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PrayerSettings {

    AdjustmentMode getAdjustmentMode();
    HighLatitudeRule getHighLatitudeRule();

    List<PrayerMinuteToAdd> getMinuteAdjustments();
    List<PrayerItem> getPrayersFromRemote(List<RemotePrayer> remotePrayers);

    List<PrayerItem> getPrayersForLocation(UserLocation location);

    PrayerItem getNextPrayer(List<PrayerItem> prayerItems);

    DayAdjustment getDayAdjustment();

    boolean isSunriseVisible();

    boolean isImsakVisible();

    String formatPrayerTimes(List<PrayerItem> items);

    void setLocation(UserLocation location);

    boolean isHanafiAsr();
    void setHanafiAsr(boolean value);

    void setMinuteAdjustments(List<PrayerMinuteToAdd> minutesToAdd);

    void setDayAdjustment(DayAdjustment rule);

    void setAdjustmentMode(AdjustmentMode mode);

    void setHighLatitudeRule(HighLatitudeRule rule);

    void setImsakVisible(boolean visible);

    void setSunriseVisible(boolean visible);

    CalculationMethod getCalculationMethod();

    String getLanguageCode();

    /**
     * A field in an interface is implicitly public static final, so this one map is shared by
     * every implementation. The reference is fixed, but the HashMap itself starts empty and stays
     * mutable.
     */
    Map<CalculationMethod, com.batoulapps.adhan.CalculationMethod> adhanMethods = new HashMap<>();

    void setCalculationMethod(CalculationMethod method);

    enum AdjustmentMode {
        AUTO(0),
        PLUS_ONE(1),
        MINUS_ONE(-1);
        private final int offset;
        AdjustmentMode(int offset){
            this.offset = offset;
        }


        /**
         * Returns the number given to the constant: 0 for AUTO, 1 for PLUS_ONE, -1 for MINUS_ONE.
         */
        public int getOffset() {
            return offset;
        }
    }
    enum Madhab {
        HANBALI(0),
        IS_SHAFI(1);
        private final int code;

        Madhab(int i) {
this.code = i;
        }
    }
    enum HighLatitudeRule {
        NONE, MIDNIGHT, ONE_SEVENTH, ANGLE_BASED,
    }

    /**
     * IMSAK is the first constant here, so its ordinal is 0, while in SoundSource.SoundPrayer it
     * is 1.
     */
    enum PrayerName {
        IMSAK,
        FAJIR,
        SUNRISE,
        DHURUR,
        ASR,
        MAGHRIB,
        ISHA
    }

    enum DayAdjustment {
        MINUS_TWO_DAYS(-2),
        MINUS_ONE_DAY(-1),
        AUTOMATIC(0),
        PLUS_ONE_DAY(1),
        PLUS_TWO_DAYS(2),
        ;
        private final int days;
        DayAdjustment(int days) {
            this.days = days;
        }

        /**
         * Returns the signed day shift, from -2 for MINUS_TWO_DAYS through 0 for AUTOMATIC to 2
         * for PLUS_TWO_DAYS.
         */
        public int getDays() {
            return days;
        }
    }

    /**
     * Keys of the shared adhanMethods map, which pairs each choice with the adhan library's own
     * CalculationMethod.
     */
    enum CalculationMethod {

        BAHRAIN, JORDAN, KUWAIT, LEBANON, OMAN, PALESTINE,
        QATAR, SAUDI, SYRIA, UAE, JAFARI, KARACHI, NORTH_AMERICA,
        MWL, UM_AL_QURA, EGYPT, TEHERAN, FIXED_ISHA,
        SINGAPORE, MOON_SIGHTING_COMMITTEE, IRAN, NONE
        ;

        private final boolean hasAngle;

        public boolean hasAngle() {
            return hasAngle;
        }

        /**
         * hasAngle is true for every constant except NONE. name() can be called here because the
         * Enum super-constructor has already stored the name before this body runs.
         */
        CalculationMethod() {
            hasAngle = !this.name().equals("NONE");
        }
    }

    /**
     * Each default method below only returns the result of its abstract counterpart, so
     * implementations need not override them. For example, getPrayers(location) returns
     * getPrayersForLocation(location).
     */
    default List<PrayerItem> getPrayers(UserLocation location) {
        return getPrayersForLocation(location);
    }

    /**
     * Returns whatever formatPrayerTimes produces for the same list. Any countdown behaviour comes
     * from that implementation.
     */
    default String getNextPrayerCountdown(List<PrayerItem> prayerItems) {
        return formatPrayerTimes(prayerItems);
    }

    default boolean isImsakTimeShown() {
        return isImsakVisible();
    }

    default CalculationMethod getPrayerCalculationMethod() {
        return getCalculationMethod();
    }

    default DayAdjustment getHijriDateAdjustment() {
        return getDayAdjustment();
    }
}
