/*
 * Computes the day's prayer times and stores the settings that shape them. Each setting
 * (calculation method, high-latitude rule, Hanafi Asr, hour offset, per-prayer minutes, visibility
 * flags) lives in the SettingsStore as an enum ordinal, a flag or JSON, and each list build reads
 * it again. applyMethodDefaults calls applyCalculationParams to turn the settings into adhan
 * CalculationParameters, then adds method-specific overrides. getPrayersForLocation runs the adhan
 * calculator, and getPrayersFromRemote formats server times instead. Both add an Imsak item ten
 * minutes before the first time and cache the times. findNextPrayerTime stores the upcoming item
 * in nextPrayer, which getNextPrayer and formatPrayerTimes read.
 */
package app.network.task;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SettingsStore;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PrayerTimeManager implements PrayerSettings {
    private LocationSource settings;
    /**
     * Backing store for every setting. Enums are saved by ordinal and read back with values()[n],
     * so reordering any of these enums changes the meaning of values already stored.
     */
    private SettingsStore preferences;
    /**
     * Read by the adhan calculator. The constructor seeds it with the OTHER method's parameters,
     * and applyCalculationParams replaces it on every list build.
     */
    private com.batoulapps.adhan.CalculationParameters calcParams;
    /**
     * The stored Umm al-Qura date must match this pattern, with milliseconds and a zone offset, or
     * parseDateTime in applyMethodDefaults throws.
     */
    private DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private DateTimeFormatter timeFormat = DateTimeFormat.forPattern("HH:mm");
    /**
     * Times from the last built list, written by cachePrayerTimes. When toTimeArray returns null,
     * the earlier array is kept.
     */
    private String[] prayerTimes;
    private Context context;
    /**
     * Set by findNextPrayerTime. Once it is non-null, getNextPrayer returns it without rechecking
     * the clock, while formatPrayerTimes recomputes it on every call.
     */
    private PrayerItem nextPrayer;

    static {
        // applyCalculationParams looks up the stored method here and calls getParameters() on it, so
        // every CalculationMethod constant needs an entry. Several methods share one constant, and
        // applyMethodDefaults sets their differences afterwards.
        adhanMethods.put(CalculationMethod.BAHRAIN, com.batoulapps.adhan.CalculationMethod.UMM_AL_QURA);
        adhanMethods.put(CalculationMethod.JORDAN, com.batoulapps.adhan.CalculationMethod.KARACHI);
        adhanMethods.put(CalculationMethod.KUWAIT, com.batoulapps.adhan.CalculationMethod.KUWAIT);
        adhanMethods.put(CalculationMethod.LEBANON, com.batoulapps.adhan.CalculationMethod.EGYPTIAN);
        adhanMethods.put(CalculationMethod.OMAN, com.batoulapps.adhan.CalculationMethod.EGYPTIAN);
        adhanMethods.put(CalculationMethod.PALESTINE, com.batoulapps.adhan.CalculationMethod.MUSLIM_WORLD_LEAGUE);
        adhanMethods.put(CalculationMethod.QATAR, com.batoulapps.adhan.CalculationMethod.QATAR);
        adhanMethods.put(CalculationMethod.SAUDI, com.batoulapps.adhan.CalculationMethod.UMM_AL_QURA);
        adhanMethods.put(CalculationMethod.SYRIA, com.batoulapps.adhan.CalculationMethod.EGYPTIAN);
        adhanMethods.put(CalculationMethod.TEHERAN, com.batoulapps.adhan.CalculationMethod.KARACHI);
        adhanMethods.put(CalculationMethod.FIXED_ISHA, com.batoulapps.adhan.CalculationMethod.UMM_AL_QURA);
        adhanMethods.put(CalculationMethod.JAFARI, com.batoulapps.adhan.CalculationMethod.KARACHI);
        adhanMethods.put(CalculationMethod.UAE, com.batoulapps.adhan.CalculationMethod.DUBAI);
        adhanMethods.put(CalculationMethod.KARACHI, com.batoulapps.adhan.CalculationMethod.KARACHI);
        adhanMethods.put(CalculationMethod.NORTH_AMERICA, com.batoulapps.adhan.CalculationMethod.NORTH_AMERICA);
        adhanMethods.put(CalculationMethod.SINGAPORE, com.batoulapps.adhan.CalculationMethod.SINGAPORE);
        adhanMethods.put(CalculationMethod.MWL, com.batoulapps.adhan.CalculationMethod.MUSLIM_WORLD_LEAGUE);
        adhanMethods.put(CalculationMethod.UM_AL_QURA, com.batoulapps.adhan.CalculationMethod.UMM_AL_QURA);
        adhanMethods.put(CalculationMethod.EGYPT, com.batoulapps.adhan.CalculationMethod.EGYPTIAN);
        adhanMethods.put(CalculationMethod.MOON_SIGHTING_COMMITTEE, com.batoulapps.adhan.CalculationMethod.MOON_SIGHTING_COMMITTEE);
    }

    public PrayerTimeManager(Context context, LocationSource settings, SettingsStore preferences) {
        this.context = context;
        this.settings = settings;
        this.preferences = preferences;
        // Starting from OTHER keeps calcParams non-null before the first applyCalculationParams
        // call.
        calcParams = com.batoulapps.adhan.CalculationMethod.OTHER
                .getParameters();
    }

    /**
     * Copies item times into a seven-slot array but skips the item at list index 4, shifting later
     * items down one slot. The list can hold at most eight items, or the writes run past the
     * array.
     */
    private String[] toTimeArray(List<PrayerItem> prayers ){
        if(prayers==null)return null;
        String[] times=new String[7];
        int idx = 0;
        for(int i=0;i<prayers.size();i++){
            // Trace with seven items (Imsak plus six): indexes 0 to 3 fill slots 0 to 3, index 4
            // is skipped, and indexes 5 and 6 fill slots 4 and 5. Slot 6 stays null.
            if(i==4){
                idx-=1;
            }else{
                times[idx]=prayers.get(i).getPrayerTime();
            }
            idx++;

        }
        return times;
    }

    @Override
    public void setAdjustmentMode(AdjustmentMode mode) {
        // getAdjustmentMode and applyCalculationParams both index AdjustmentMode.values() with
        // this ordinal.
        preferences.setPrayerOffset(mode.ordinal());
    }

    /**
     * Only stores the ordinal, and setLocation and setCalculationMethod both go through here.
     * calcParams picks up the change on the next list build through applyMethodDefaults.
     */
    public void applyCountryMethod(CalculationMethod method) {
        preferences.setCalculationMethod(method.ordinal());
    }

    @Override
    public DayAdjustment getDayAdjustment() {
        // A stored number outside the DayAdjustment range throws ArrayIndexOutOfBoundsException.
        return DayAdjustment.values()[preferences.getHijriDateAdjustment()];
    }

    @Override
    public List<PrayerMinuteToAdd> getMinuteAdjustments() {
        Type listOfMyClassObject = new PrayerMinuteListToken(this).getType();

        Gson gson = new Gson();
        // Gson returns null for a null or empty stored string, and applyCalculationParams treats
        // null as zero minutes for every prayer.
        return gson.fromJson(preferences.getPrayerMinutes(), listOfMyClassObject);
    }

    @Override
    public void setHanafiAsr(boolean enabled) {
       preferences.setJuristicMethod(enabled);
    }

    @Override
    public void setSunriseVisible(boolean visible) {
        preferences.setSunriseVisible(visible);
    }

    @Override
    public void setImsakVisible(boolean visible) {
       preferences.setImsakVisible(visible);
    }

    @Override
    public AdjustmentMode getAdjustmentMode() {
        return AdjustmentMode.values()[preferences.getPrayerOffset()];
    }

    @Override
    public boolean isImsakVisible() {
        return preferences.isImsakVisible();
    }

    @Override
    public boolean isHanafiAsr() {
        return preferences.isJuristicMethod();
    }

    @Override
    public CalculationMethod getCalculationMethod() {
        return CalculationMethod.values()[preferences.getCalculationMethod()];
    }

    @Override
    public String getLanguageCode() {
        return preferences.getLanguageCode();
    }

    /**
     * Rebuilds calcParams from the stored method's adhan parameters, then applies per-prayer
     * minutes, the global hour offset, the high-latitude rule and the madhab. This discards any
     * earlier overrides, so applyMethodDefaults applies its overrides after calling this.
     */
    public void applyCalculationParams() {
        adhanMethods.get(getCalculationMethod()).getParameters();
        calcParams = adhanMethods.get(getCalculationMethod()).getParameters();

        List<PrayerMinuteToAdd> adjustments=getMinuteAdjustments();
        // Index i is the PrayerName ordinal. A non-null adjustment list must hold at least seven
        // entries. An index whose PrayerName has no case below leaves calcParams unchanged.
        for (int i = 0; i < 7; i++) {
            // The offset is in hours and adjustments are in minutes. For example, 3 stored minutes
            // with a mode whose getOffset() is 1 give 3 + 1 * 60 = 63 minutes added to that
            // prayer.
            int timeToAdd =( adjustments == null ? 0 :adjustments.get(i).getMinuteToAdd()) +
                    AdjustmentMode.values()[preferences.getPrayerOffset()].getOffset() * 60;

            switch (PrayerName.values()[i]) {
                case FAJIR:
                    calcParams.adjustments.fajr = timeToAdd;
                    break;
                case SUNRISE:
                    calcParams.adjustments.sunrise = timeToAdd;
                    break;
                case DHURUR:
                    calcParams.adjustments.dhuhr = timeToAdd;
                    break;
                case ASR:
                    calcParams.adjustments.asr = timeToAdd;
                    break;
                case MAGHRIB:
                    calcParams.adjustments.maghrib = timeToAdd;
                    break;
                case ISHA:
                    calcParams.adjustments.isha = timeToAdd;
                    break;
            }

        }

        // adhan's HighLatitudeRule is picked by position, at the HighLatitudeRule ordinal minus one, so
        // the two enums must stay aligned past NONE. With NONE, the getParameters() value is kept.
        if (HighLatitudeRule.values()[getHighLatitudeRule().ordinal()] !=
                HighLatitudeRule.NONE) {
            calcParams.highLatitudeRule =
                    com.batoulapps.adhan.HighLatitudeRule.values()[getHighLatitudeRule().ordinal() - 1];
        }
        // The Hanafi flag selects adhan's HANAFI madhab for the Asr shadow rule. Otherwise SHAFI
        // is used.
        if (isHanafiAsr())
            calcParams.madhab = com.batoulapps.adhan.Madhab.HANAFI;
        else
            calcParams.madhab = com.batoulapps.adhan.Madhab.SHAFI;
    }


    @Override
    public List<PrayerItem> getPrayersForLocation(UserLocation location) {
        // String array entry 1 names Imsak and entries 2 to 7 name the six computed times, so the
        // array needs at least eight entries.
        List<String> names =
                new ArrayList(Arrays.asList(context.getResources()
                        .getStringArray(R.array.prayerNotificationsFrg_prayers)));
        List<PrayerItem> items = new ArrayList<>();
        // Must run before PrayerTimes is built below, because the calculator reads calcParams when
        // it is constructed.
        applyMethodDefaults();

        // The day is taken from the device clock at call time.
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        ArrayList<String> prayerTimes = null;
        if (location != null) {

            final com.batoulapps.adhan.Coordinates coordinates = new com.batoulapps.adhan.Coordinates(location
                    .getLatitude(), location.getLongitude());
            final com.batoulapps.adhan.data.DateComponents dateComponents = com.batoulapps.adhan.data.DateComponents.from( date);
            final com.batoulapps.adhan.PrayerTimes calculator = new com.batoulapps.adhan.PrayerTimes(
                    coordinates, dateComponents, calcParams);
            // With a timezone on the location, times print in that zone. Otherwise computeTimes
            // falls back to the device's default zone.
            if(location.getTimezone()!=null) {
                TimeZone timeZone=TimeZone.getTimeZone (location.getTimezone());
                prayerTimes = computeTimes (calculator,timeZone);
            }else
                prayerTimes = computeTimes (calculator,null);

        } else {
            // Six placeholders give the list the same shape as a computed one, so the item loop
            // and the Imsak step still run.
            prayerTimes = new ArrayList(Collections.nCopies(6, "--:--"));
        }

        // Items get ids and prayerNames entries 1 to 6, which leaves 0 for the Imsak item added
        // below.
        for (int i = 0; i < prayerTimes.size(); i++) {
            boolean shouldShow=true;
            // Only the second computed time takes its visibility from the sunrise flag; all
            // others are shown.
            if(i==1) {
                shouldShow=preferences.isSunriseVisible();
            }
            if (!prayerTimes.get(i).equals("--:--"))
                items.add(new PrayerItem(names.get(i + 2),prayerTimes.get(i),false,shouldShow, AppConstants.prayerNames[i+1],i+1));
            else
                items.add(new PrayerItem(names.get(i + 2), "--:--",false,shouldShow, AppConstants.prayerNames[i+1],i+1));

        }
        //Insert the Imsak item at the top, derived from the first prayer time
        try {
            // Imsak is shown when the user turned it on or when AppUtils.isRamadan() returns true.
            boolean showIcon=(preferences.isImsakVisible() || AppUtils.isRamadan());
            if(!items.get(0).getPrayerTime().equals("--:--")) {
                // LocalTime arithmetic wraps at midnight. For example, a first time of 04:05 gives
                // Imsak 03:55, and 00:05 gives 23:55.
                String imsakTime = timeFormat.parseLocalTime (items.get (0).getPrayerTime ()).minusMinutes(10).toString (timeFormat);
                items.add(0,new PrayerItem (context.getResources ()
                        .getStringArray (R.array.prayerNotificationsFrg_prayers)[1], imsakTime,false,showIcon, AppConstants.prayerNames[0],0));
            }else{
                items.add(0,new PrayerItem (context.getResources ()
                        .getStringArray (R.array.prayerNotificationsFrg_prayers)[1], "--:--",false,showIcon, AppConstants.prayerNames[0],0));
            }
        }catch(Exception e ){
            e.printStackTrace ();
        }
        cachePrayerTimes (items);
        return items;
    }

    /**
     * Picks the earliest shown, non-sunrise time later than the current local hour and minute,
     * taking the times in clock order (an Isha after midnight comes first). If none is later, it
     * wraps to the earliest. For example, at 13:20 with 12:10 and 15:30 in the list, 15:30 is
     * chosen. The choice is stored in nextPrayer.
     */
    public Map<String, String> findNextPrayerTime(List<PrayerItem> prayerData) {
        List<PrayerItem> withoutSunrise=new ArrayList<> ();
        for(int i=0;i< prayerData.size ();i++){
            // The SUNRISE ordinal is matched by list position, which lines up only while the Imsak
            // item sits at index 0. "--:--" placeholders (no location) hold no time to compare.
            if(i!=PrayerName.SUNRISE.ordinal ()
                    && prayerData.get(i).getPrayerTime()!=null
                    && !prayerData.get(i).getPrayerTime().equals("--:--")
                    && prayerData.get (i).getShouldShow ())
            withoutSunrise.add(prayerData.get(i));

        }
        withoutSunrise.sort(java.util.Comparator.comparing(PrayerItem::getPrayerTime));
        // totalHours stays 0 unless the loop finds a later time, and the wrap-around test after
        // the loop relies on this.
        float totalHours = 0;

        String hours = null;
        String minutes = null;
        // The current hour and minute come from the device's default time zone.
        long currentTimeInMillis = System.currentTimeMillis();
        Date d = new Date(currentTimeInMillis);
        int currentMinute = d.getMinutes();
        int currentHour = d.getHours();
        for (int i = 0; i < withoutSunrise.size(); i++) {
            // Expects "HH:mm", with a two-digit hour and the colon at index 2.
            String minutesWithSeconds = withoutSunrise.get(i).getPrayerTime().substring(3);
            // These keep the raw two-digit text, so a match inside the loop returns for example
            // "15" and "05". The stripped copies below are used only for parsing.
            minutes = minutesWithSeconds;
            hours = withoutSunrise.get(i).getPrayerTime().substring(0, 2);
            String hourDigits = hours;
            if (Character.toString(minutesWithSeconds.charAt(0)).equals("0")) {
                minutesWithSeconds = minutesWithSeconds.substring(1);
            }
            if (Character.toString(hourDigits.charAt(0)).equals("0")) {
                hourDigits = hourDigits.substring(1);
            }
            if (currentHour < Integer.parseInt(hourDigits)) {
                totalHours = Integer.parseInt(hourDigits) + Integer.parseInt(minutesWithSeconds) / 60f;
                nextPrayer = withoutSunrise.get(i);
                break;
            } else if (currentHour == Integer.parseInt(hourDigits)) {
                // Only strictly later minutes count, so at 13:30 a 13:30 prayer is treated as
                // passed.
                if (currentMinute < Integer.parseInt(minutesWithSeconds)) {
                    totalHours = Integer.parseInt(hourDigits) + Integer.parseInt(minutesWithSeconds) / 60f;
                    nextPrayer = withoutSunrise.get(i);
                    break;
                }
            }
        }
        if (withoutSunrise.isEmpty()) {
            // Only placeholders: the first item, itself a placeholder, stands for the next prayer
            nextPrayer = prayerData.get(0);
        } else if (!(totalHours > 0)) {
            //No prayer left today: wrap around to the first one
            hours = hourPart(withoutSunrise.get(0).getPrayerTime());
            minutes = minutePart(withoutSunrise.get(0).getPrayerTime());
            Integer.parseInt(hours);
            Integer.parseInt(minutes);
            nextPrayer = withoutSunrise.get(0);


        }
        // Both values are null when no item holds a real time.
        Map<String, String> hm = new HashMap<String, String>();
        hm.put("hour", hours);
        hm.put("minute", minutes);
        return hm;

    }


    @Override
    public boolean isSunriseVisible() {
        return preferences.isSunriseVisible();
    }

    @Override
    public HighLatitudeRule getHighLatitudeRule() {
        return HighLatitudeRule.values()[preferences.getHidherLatitudeMethod()];
    }

    /**
     * Expects "HH:mm" and drops one leading zero. For example, "04:30" gives "4" and "00:15" gives
     * "0".
     */
    private String hourPart(String hhmm) {
        String hour = hhmm.substring(0, 2);
        if (Character.toString(hour.charAt(0)).equals("0")) {
            hour = hour.substring(1);
        }
        return hour;
    }

    @Override
    public PrayerItem getNextPrayer(List<PrayerItem> prayerItems) {
        if(nextPrayer==null)
            findNextPrayerTime (prayerItems);
        return nextPrayer;
    }

    /**
     * For example, "12:05" gives "5" and "12:00" gives "0".
     */
    private String minutePart(String hhmm) {
        String minutes = hhmm.substring(3);
        if (Character.toString(minutes.charAt(0)).equals("0")) {
            minutes = minutes.substring(1);
        }
        return minutes;
    }

    /**
     * Builds items the same way as getPrayersForLocation, but with server-supplied times. The loop
     * runs over prayers.size() while extractRemoteTimes reads exactly the first six, so the input
     * must hold exactly six entries. Fewer fail in extraction, and more run past the six extracted
     * times.
     */
    @Override
    public List<PrayerItem> getPrayersFromRemote(List<RemotePrayer> prayers) {
        List<String> names =
                new ArrayList(Arrays.asList(context.getResources()
                        .getStringArray(R.array.prayerNotificationsFrg_prayers)));
        List<PrayerItem> items = new ArrayList<>();
        applyMethodDefaults();

        ArrayList<String> prayerTimes = extractRemoteTimes (prayers);
        for (int i = 0; i < prayers.size(); i++) {
            boolean shouldShow=true;
            if(i==1) {
                shouldShow=preferences.isSunriseVisible();
            }
            if (!prayerTimes.get(i).equals("--:--"))
                items.add(new PrayerItem(names.get(i + 2),prayerTimes.get(i),false,shouldShow, AppConstants.prayerNames[i+1],i+1));
            else
                items.add(new PrayerItem(names.get(i + 2), "--:--",false,shouldShow, AppConstants.prayerNames[i+1],i+1));

        }


        //Insert the Imsak item at the top, derived from the first prayer time
        try {
            boolean showIcon=(preferences.isImsakVisible() || AppUtils.isRamadan());
            if(!items.get(0).getPrayerTime().equals("--:--")) {
                String imsakTime = timeFormat.parseLocalTime (items.get (0).getPrayerTime ()).minusMinutes(10).toString (timeFormat);
                items.add(0,new PrayerItem (context.getResources ()
                        .getStringArray (R.array.prayerNotificationsFrg_prayers)[1], imsakTime,false,showIcon, AppConstants.prayerNames[0],0));
            }else{
                items.add(0,new PrayerItem (context.getResources ()
                        .getStringArray (R.array.prayerNotificationsFrg_prayers)[1], "--:--",false,showIcon, AppConstants.prayerNames[0],0));
            }
        }catch(Exception e ){
            e.printStackTrace ();
        }
        cachePrayerTimes (items);
        return items;
    }

    private ArrayList<String> extractRemoteTimes(List<RemotePrayer> prayers) {
        ArrayList<String> times = new ArrayList<> ();
        for (int i = 0; i < 6; i++) {
            // Each time prints in the zone carried by its own DateTime, so the server's offset
            // decides the clock time shown.
            times.add (formatTime (prayers.get (i).getDateTime (),
                    prayers.get (i).getDateTime ().getZone ().toTimeZone ()));
        }
        return times;
    }

    private void cachePrayerTimes(List<PrayerItem> prayerTimes){
        String[] prayers=toTimeArray (prayerTimes);
        if(prayers!=null){
            this.prayerTimes=prayers;
        }
    }

    private void applyMethodDefaults() {
        CalculationMethod method = getCalculationMethod();

        applyCalculationParams();
        //Umm al-Qura: Isha interval depends on whether the stored date lies within the last 30 days
        if (calcParams.method == com.batoulapps.adhan.CalculationMethod.UMM_AL_QURA) {
            String umalqura = preferences.getRamadanDate();
            // An empty stored date leaves calcParams.ishaInterval as set by applyCalculationParams.
            if (!umalqura.equals("")) {
                // A string that doesn't match dateFormat throws IllegalArgumentException. It isn't
                // caught here, so the list build fails.
                org.joda.time.DateTime date = dateFormat.parseDateTime(umalqura);
                if (date != null) {
                    org.joda.time.base.AbstractInstant laterDate = date.plusDays (30);
                    // For example, a date stored 10 days ago is before now, and 30 days later is
                    // after now, giving 120 minutes. A date 40 days ago or in the future gives 90.
                    if (date.isBeforeNow() &&
                            laterDate.isAfterNow ())
                        calcParams.ishaInterval = 120;
                    else
                        calcParams.ishaInterval = 90;
                }
            }
        } else if (calcParams.method == com.batoulapps.adhan.CalculationMethod.EGYPTIAN) {
            // Reached for LEBANON, OMAN, SYRIA and EGYPT, which all map to EGYPTIAN in the static
            // table.
            calcParams.fajrAngle = 19.5;
            calcParams.ishaAngle = 17.5;
        }
        //method-specific tweaks
        switch (method) {
            case BAHRAIN:
                calcParams.fajrAngle = 19.5;
                break;
            case FIXED_ISHA:
                calcParams.fajrAngle = 19.5;
                break;
            // This switch runs after the branch above, so its values win. JORDAN replaces the
            // user's SUNRISE and MAGHRIB offsets, written to adjustments.sunrise and adjustments.maghrib by
            // applyCalculationParams, with fixed minutes. Methods not listed keep the earlier
            // values.
            case JORDAN:
                calcParams.adjustments.sunrise = -9;
                calcParams.adjustments.maghrib = 6;
                break;
            case JAFARI:
                calcParams.fajrAngle = 16D;
                calcParams.ishaAngle = 14D;
                break;
            case TEHERAN:
                calcParams.fajrAngle = 17.7;
                calcParams.ishaAngle = 14D;
                break;
            case KUWAIT:
                calcParams.fajrAngle = 18;
                calcParams.ishaAngle = 18;
                break;
        }

    }

    /**
     * Times are added in the order of PrayerName ordinals 1 to 6, not the order of the cases. Each
     * of those six ordinals must match a case, or the list comes out shorter than six.
     */
    private ArrayList<String> computeTimes(com.batoulapps.adhan.PrayerTimes calculator, TimeZone timeZone) {
        ArrayList<String> prayerTimes = new ArrayList<> ();
        for (int i = 0; i < 6; i++) {
            switch (PrayerName.values()[i + 1]) {
                case ASR:
                    prayerTimes.add(formatTime(new org.joda.time.DateTime (calculator.asr),timeZone ));
                    break;
                case DHURUR:
                    prayerTimes.add(formatTime(new org.joda.time.DateTime (calculator.dhuhr),timeZone ));
                    break;
                case FAJIR:
                    prayerTimes.add(formatTime(new org.joda.time.DateTime (calculator.fajr),timeZone ));
                    break;
                case ISHA:
                    prayerTimes.add(formatTime(new org.joda.time.DateTime (calculator.isha),timeZone ));
                    break;
                case MAGHRIB:
                    prayerTimes.add(formatTime(new org.joda.time.DateTime (calculator.maghrib),timeZone ));
                    break;
                case SUNRISE:
                    prayerTimes.add(formatTime(new org.joda.time.DateTime (calculator.sunrise),timeZone ));
                    break;
            }
        }
        return prayerTimes;
    }

    @Override
    public void setDayAdjustment(DayAdjustment day) {
       preferences.setHijriDateAdjustment(day.ordinal());
    }

    @Override
    public void setHighLatitudeRule(HighLatitudeRule rule) {
        preferences.setHidherLatitudeMethod(rule.ordinal());
    }

    @Override
    public String formatPrayerTimes(List<PrayerItem> prayersToday) {
        // A placeholder next prayer returns "--:--" before any locale lookup or formatting.
        findNextPrayerTime(prayersToday);
        if (nextPrayer.getPrayerTime().equals("--:--")) return "--:--";
        // The first locale of the device configuration picks the digit style of the remaining-time
        // text.
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return AlarmAndDateUtils.formatTimeRemaining(nextPrayer.getPrayerTime(),System.currentTimeMillis ()
                ,NumberFormat.getNumberInstance (locale));
    }

    @Override
    public void setMinuteAdjustments(List<PrayerMinuteToAdd> adjustments) {
        // Read back by getMinuteAdjustments. applyCalculationParams needs at least seven entries
        // whenever the list is non-null.
        preferences.setPrayerMinutes(new Gson().toJson(adjustments));
    }

    @Override
    public void setLocation(UserLocation location) {
        // The comparison is strictly greater than 55, so 55.0 gets MIDNIGHT and 55.1 gets
        // ANGLE_BASED.
        if(location.getLatitude ()>55)
            setHighLatitudeRule(HighLatitudeRule.ANGLE_BASED);
        else
            setHighLatitudeRule(HighLatitudeRule.MIDNIGHT);
        // The code is uppercased in Locale.ROOT, so "ae" and "AE" both match. Any code not listed
        // falls to MWL.
        switch (location.getCountryIso ().toUpperCase (Locale.ROOT)){
            case "AE":applyCountryMethod(CalculationMethod.UAE);break;
            case "SA":applyCountryMethod(CalculationMethod.SAUDI);break;
            case "KW":applyCountryMethod(CalculationMethod.KUWAIT);break;
            case "BH":applyCountryMethod(CalculationMethod.BAHRAIN);break;
            case "OM":applyCountryMethod(CalculationMethod.OMAN);break;
            case "QA":applyCountryMethod(CalculationMethod.QATAR);break;
            case "CA":applyCountryMethod(CalculationMethod.NORTH_AMERICA);break;
            case "US":applyCountryMethod(CalculationMethod.NORTH_AMERICA);break;
            case "IR":applyCountryMethod(CalculationMethod.TEHERAN);break;
            case "PK":
            case "AF":
            case "BD":
            case "IN":applyCountryMethod(CalculationMethod.KARACHI);break;
            case "LB":applyCountryMethod(CalculationMethod.LEBANON);break;
            case "PS":applyCountryMethod(CalculationMethod.PALESTINE);break;
            case "IL":applyCountryMethod(CalculationMethod.PALESTINE);break;
            case "SY":applyCountryMethod(CalculationMethod.SYRIA);break;
            case "JO":applyCountryMethod(CalculationMethod.JORDAN);break;
            case "SG":applyCountryMethod(CalculationMethod.SINGAPORE);break;
            case "DE":applyCountryMethod(CalculationMethod.MWL);break;
            case "EG":applyCountryMethod(CalculationMethod.EGYPT);break;
                //egypt method
            case "DZ":
            case "AO":
            case "BJ":
            case "BW":
            case "BF":
            case "BI":
            case "CM":
            case "CV":
            case "CF":
            case "KM":
            case "CD":
            case "DJ":
            case "GQ":
            case "ER":
            case "ET":
            case "GA":
            case "GM":
            case "GH":
            case "GN":
            case "GW":
            case "CI":
            case "KE":
            case "LS":
            case "LR":
            case "LY":
            case "MG":
            case "MW":
            case "ML":
            case "MR":
            case "MU":
            case "MA":
            case "MZ":
            case "NA":
            case "NE":
            case "NG":
            case "CG":
            case "RE":
            case "RW":
            case "SH":
            case "ST":
            case "SN":
            case "SC":
            case "SL":
            case "SO":
            case "ZA":
            case "SS":
            case "SD":
            case "SZ":
            case "TZ":
            case "TG":
            case "TN":
            case "UG":
            case "EH":
            case "ZM":
            case "ZW":
                applyCountryMethod(CalculationMethod.EGYPT);break;
            //default to mwl
            default:applyCountryMethod(CalculationMethod.MWL);break;

        }
    }

    /**
     * For example, an instant at 12:00 UTC prints "15:00" for a zone at UTC+3. A null zone uses
     * the device default.
     */
    private String formatTime(org.joda.time.DateTime dateTime,TimeZone timeZone) {
        DateTimeFormatter timeFormat = DateTimeFormat.forPattern("HH:mm");
        if(timeZone!=null)
        return timeFormat.withZone(DateTimeZone.forTimeZone(timeZone)).print(dateTime);
        else
            return timeFormat.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())).print(dateTime);
    }

    @Override
    public void setCalculationMethod(CalculationMethod method) {
        // Same as applyCountryMethod: only the ordinal is stored until the next list build.
        applyCountryMethod(method);

    }


}
