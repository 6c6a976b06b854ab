/*
 * Draws an analog prayer clock into a home-screen widget: each refresh builds a RemoteViews with
 * rotated hour and minute hands, a pointer at the next prayer's angle, an arc from the current
 * hour position to that pointer, the city name and a countdown, then pushes it to every instance
 * of this provider. The provider callbacks fill shared static state (paint, profile, locale,
 * number format, next prayer angle) and start the nested ClockUpdateService, whose receiver
 * recomputes prayer times and redraws on minute ticks, time or timezone changes and its own
 * actions. Drawing steps pass sizes through static fields, so the hands must be rendered before
 * the pointer and the pointer before the line.
 */
package com.ralvoria.salam.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.ClockUtil;
import com.ralvoria.salam.util.TimeUtil;
import com.ralvoria.salam.util.Utils;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * It is used for app widget, it will update the app widget layout.
 * Also paint app widget prayer pointer and prayer line.
 */
public class SalamAppWidgetProvider extends AppWidgetProvider{
    /**
     * Stroke paint for the prayer line, also passed when drawing the pointer bitmap; it is set
     * only by setUpPaint, so updateView needs one of the provider callbacks to have run first.
     */
    private static Paint paint;
    private static RectF rectF;
    private static Profile profile;
    /**
     * Pointer orbit radius, written by drawPointerPrayer and then grown and read by drawPrayerLine
     * within the same refresh.
     */
    private static float radius;
    /**
     * Size in pixels of the last bitmap made by drawableToBitmap, reused as the canvas size for
     * the pointer and line bitmaps.
     */
    private static int width, height;
    private static NumberFormat numberFormat;
    private static Locale defaultLocale;
    /**
     * Taken once per refresh so the hands and the arc start all reflect the same instant.
     */
    private static Calendar calendar;
    /**
     * Angle of the next prayer, recomputed from ClockUtil's alarm hour and minute in onEnabled and
     * on every receiver broadcast; updateView only reads it.
     */
    private static float nextPrayerAngle;

    public SalamAppWidgetProvider() {
        super();
    }

    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // Prepares the static state before starting the service, because the service's
        // ACTION_UPDATE handling calls updateView, which reads paint, profile, defaultLocale and
        // numberFormat.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        setUpPaint(context);
        profile = Profile.getInstance(context);
        defaultLocale = context.getResources().getConfiguration().locale;
        numberFormat = NumberFormat.getInstance(defaultLocale);
        // The service does the drawing; the resulting onStartCommand with ACTION_UPDATE redraws,
        // and onCreate registers the time receiver for later refreshes.
        final Intent intent = new Intent(context, ClockUpdateService.class);
        intent.setAction(ClockUpdateService.ACTION_UPDATE);
        context.startService(intent);
    }

    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        setUpPaint(context);
        profile = Profile.getInstance(context);
        defaultLocale = context.getResources().getConfiguration().locale;
        numberFormat = NumberFormat.getInstance(defaultLocale);
        // Redraws directly with the existing nextPrayerAngle; any failure is only printed so the
        // host callback never throws.
        try {
            updateView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    public void onEnabled(Context context) {
        super.onEnabled(context);
        setUpPaint(context);

        logEvent("Widget Enabled", "none");
        profile = Profile.getInstance(context);
        defaultLocale = context.getResources().getConfiguration().locale;
        numberFormat = NumberFormat.getInstance(defaultLocale);
        try {
            // Uses the already loaded PrayerItems.prayerItems rather than recomputing from the
            // location, so the angle can be out of date until the first receiver broadcast.
            ClockUtil.calculatePrayerTime(PrayerItems.prayerItems);
            nextPrayerAngle = ClockUtil.calculateNextPrayerAngle(ClockUtil.getAlarmHour(), ClockUtil.getAlarmMinute());
        }catch (Exception e){
            e.printStackTrace();
        }

        final Intent intent = new Intent(context, ClockUpdateService.class);
        intent.setAction(ClockUpdateService.ACTION_UPDATE);
        context.startService(intent);
    }

    public void onDisabled(Context context) {
        super.onDisabled(context);

        logEvent("Widget Disabled", "none");
        // Destroying the service runs onDestroy, which unregisters the receiver so no further
        // redraws happen once no widget instance remains.
        context.stopService(new Intent(context, ClockUpdateService.class));
    }

    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

  // update view and send appwidet info like computation, rotation to it's drawables...etc
    private static void updateView(Context context) throws Exception{

        // updateView requires profile, defaultLocale, numberFormat and paint to be set beforehand;
        // both prayer name and countdown stay empty when location is not allowed or no prayer
        // items are loaded.
        calendar = Calendar.getInstance();
        rectF = new RectF();
        String countdownTxt = "";
        String prayerName = "";
        final ComponentName clockWidget = new ComponentName(context, SalamAppWidgetProvider.class);

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_layout);
        views.setOnClickPendingIntent(R.id.rootLayout, buildButtonPendingIntent(context));
        // in case that location is not allowed -> disable  drawings like prayer pointer and prayer line, because they are not correct
        if (profile.isLocationNotAllowed()){
            views.setViewVisibility(R.id.prayerPointer, View.GONE);
            views.setViewVisibility(R.id.prayerLine, View.GONE);
        }else {
            views.setViewVisibility(R.id.prayerPointer, View.VISIBLE);
            views.setViewVisibility(R.id.prayerLine, View.VISIBLE);
            // prayer name and countdown are shown only when prayer times are available
            if (PrayerItems.prayerItems != null){
                String countdown = TimeUtil.calculateClockTimeLeft(ClockUtil.getPrayerItem().getPrayerTime(), System.currentTimeMillis(), numberFormat, true);
                // The map returned by ClockUtil supplies the text for the two widget labels under
                // the keys prayerName and timerTxt.
                Map<String, String> map = ClockUtil.informationAboutPrayer(context, countdown, "", ClockUtil.getPrayerItem());
                prayerName = map.get("prayerName");
                countdownTxt = map.get("timerTxt");
            }
        }
        //change the clock image numbers to arabic if clock language is arabic language
        if(defaultLocale.getLanguage().equals("ar")) {
            views.setImageViewBitmap(R.id.clockNumbersBkg, drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), R.drawable.numbers_arabic, null), 0, false));
        }else{
            views.setImageViewBitmap(R.id.clockNumbersBkg, drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), R.drawable.day_mode_clock_numbers, null), 0, false));
        }
        // Displaying city name.
        String cityName;
        // A manual city wins only when automatic location is turned off; otherwise the profile's
        // own city name is shown.
        if (profile.getManualLocation()!= null && !profile.isAutomaticLocationEnabled())
            cityName = profile.getManualLocation().getCityName();
        else
            cityName = profile.getCityName();

        views.setTextViewText(R.id.cityTxt, cityName);
        // Displaying next prayer name and next prayer countdown time.
        views.setTextViewText(R.id.name, prayerName);
        views.setTextViewText(R.id.timerTxt , countdownTxt);
        //Displaying hands with correct rotation.
        views.setImageViewBitmap(R.id.handHours, drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), R.drawable.hand_hours, null), handDegree(true), true));
        views.setImageViewBitmap(R.id.handMinutes, drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), R.drawable.hand_minutes, null), handDegree(false), true));
        //Display prayer pointing correctly according to the pointed prayer hour.
        views.setImageViewBitmap(R.id.prayerPointer , drawPointerPrayer(nextPrayerAngle , context));
        //draw the prayer line in the correct position and correct degree.
        views.setImageViewBitmap(R.id.prayerLine, drawPrayerLine(context));

        // Addressing by ComponentName applies the same views to every placed instance of this
        // widget.
        appWidgetManager.updateAppWidget(clockWidget, views);
    }

    // helping widget to change the bitmaps drawables.
    private static Bitmap drawableToBitmap(Drawable drawable, float degree,boolean rotate) {
        Bitmap bitmap;
        // Drawables without a positive intrinsic size get a 1x1 bitmap instead, so createBitmap is
        // never called with a zero or negative dimension.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0)
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        else
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        width = canvas.getWidth();
        height = canvas.getHeight();
        // Rotating the canvas before drawing turns the whole image around its centre, which is how
        // the hands are positioned.
        if (rotate)
            canvas.rotate(degree, canvas.getWidth() / 2, canvas.getHeight() / 2);
        drawable.draw(canvas);
        return bitmap;
    }

    // helping to draw the pointing prayer image in right angle according to the next prayer.
    private static Bitmap drawPointerPrayer(float degree,Context context) {
        Bitmap bitmapPointer = BitmapFactory.decodeResource(context.getResources(), R.drawable.pointer_prayer);
        // Integer halves are used, so with a 400x400 canvas the radius is 200 times 0.88, which is
        // 176.
        radius = (float) (Math.max((width / 2),(height / 2)) * 0.88);
        float pointerLeft = (width / 2) - (bitmapPointer.getWidth() / 2);
        // With a 20x20 pointer on that canvas, left is 200 - 10 = 190 and top is 200 - 176 - 10 =
        // 14, centring the image on the top of the circle.
        float pointerTop = (height / 2) - radius - (bitmapPointer.getHeight() / 2);
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        final Bitmap bmp = Bitmap.createBitmap(width, height, conf);
        Canvas canvas = new Canvas(bmp);
        canvas.rotate(degree,canvas.getWidth() / 2, canvas.getHeight() / 2);
        canvas.drawBitmap(bitmapPointer, pointerLeft, pointerTop, paint);
        return bmp;
    }

    // helping to draw the prayer line image in the exact angle degree and time according to current time and the next prayer.
    private static Bitmap drawPrayerLine(Context context) {
        int xPoint = width / 2;
        int yPoint = height / 2;
        // Adds 1 dp to the radius from drawPointerPrayer; the increment does not build up only
        // because drawPointerPrayer reassigns radius on each refresh before this runs.
        radius +=  Utils.convertDpToPixel(1,context) ;
        // Half the gap between the canvas edge and the radius; the oval's half width becomes 1.5
        // times radius minus half the canvas width, so with xPoint 200 and radius 179 the gap is
        // 10.5 and the arc radius is 168.5.
        final float rectAndClockDifference = (xPoint - radius) / 2; // one side space area
        // make prayer line oval and shift it left,top,right,bottom to be prayerline tangent with prayerpointing.
        final float rectLeft = xPoint - radius + rectAndClockDifference;
        final float rectTop = yPoint - radius + rectAndClockDifference;
        final float rectRight = xPoint + radius - rectAndClockDifference;
        final float rectBottom = yPoint + radius - rectAndClockDifference;
        // Uses the same formula as the hour hand, so the arc starts exactly where the hour hand
        // points.
        float currentPrayerAngle = ClockUtil.calculateAngleFromTime( calendar.get(Calendar.HOUR_OF_DAY) ,calendar.get(Calendar.MINUTE));
        float sweepAngle = ClockUtil.calculateDegreeDiff(currentPrayerAngle, nextPrayerAngle , false);
        final Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        final Bitmap bmp = Bitmap.createBitmap(width, height, conf);
        rectF.set(rectLeft, rectTop, rectRight, rectBottom);
        Canvas canvas = new Canvas(bmp);
        // ClockUtil converts the clock angle into the canvas arc start angle; useCenter is false
        // and the paint strokes, so only the curved line is drawn.
        canvas.drawArc(rectF, ClockUtil.calculateAngleDegree(currentPrayerAngle), sweepAngle, false, paint);
        return bmp;
    }

    /**
     * Returns the manual city's coordinates when automatic location is off, otherwise the stored
     * latitude and longitude strings parsed as floats, or null when no latitude is stored.
     */
    private static Location getLocation(){
        Location location = null;
        if (profile.getManualLocation() != null && !profile.isAutomaticLocationEnabled()){
            location = new Location("");
            location.setLatitude(profile.getManualLocation().getCityLatitude());
            location.setLongitude(profile.getManualLocation().getCityLongitude());
        }else if (!profile.getLocationLatitude().isEmpty()) {
            location = new Location("myLocation");
            location.setLongitude(Float.parseFloat(profile.getLocationLongitude()));
            location.setLatitude(Float.parseFloat(profile.getLocationLatitude()));
        }
        return location;
    }

    private static float handDegree(boolean isHandHour){
        // Reads the calendar taken in updateView, so it must run after that assignment.
        return isHandHour ? ClockUtil.calculateAngleFromTime( calendar.get(Calendar.HOUR_OF_DAY) ,calendar.get(Calendar.MINUTE)) : (float) calendar.get(Calendar.MINUTE) *6;
    }

    /**
     * A 4 dp anti-aliased stroke in the prayer line colour; stroke style makes drawArc draw a line
     * rather than a filled wedge.
     */
    private void setUpPaint(Context context){
        //PAINT THE PRAYER LINE
        paint = new Paint();
        paint.setStrokeWidth(Utils.convertDpToPixel(4 , context));
        paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.prayer_line_color, null));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**
     * Tapping anywhere on the root layout opens MainActivity with the openClockView extra set to
     * true. The analytics event is sent each time this is built, which is every refresh, not when
     * the tap happens.
     */
    private static PendingIntent buildButtonPendingIntent(Context context) {
        logEvent("WidgetClick", "Application opened");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("openClockView" , true);
       return PendingIntent.getActivity(context, 0, intent, 0);
    }

    /**
     * log an event to the app analytics
     * @param action name of the action
     * @param label value of the action
     */
    private static void logEvent(String action, String label) {
        // Sets the screen name on the shared tracker before sending, so later hits from the same
        // tracker also carry the Widget screen.
        Tracker mTracker;
        mTracker = SalamApplication.getDefaultTracker();
        mTracker.setScreenName("Widget");
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Widget").setAction(action).setLabel(label).build());
    }


    /**
     * Keeps a broadcast receiver registered while any widget exists, because minute ticks are
     * delivered only to receivers registered at runtime; each received action recomputes prayer
     * times and redraws the widget.
     */
    public static class ClockUpdateService extends Service {
        private static final String ACTION_UPDATE = "com.ralvoria.salam.widget.action.UPDATE";
        public static final String ACTION_UPDATE_PRAYER = "com.ralvoria.salam.widget.action.UPDATE_PRAYER";
        public static final String ACTION_LOCATION_NOT_ALLOWED = "com.ralvoria.salam.widget.action.ACTION_LOCATION_NOT_ALLOWED";


        /**
         * Filled once in the static block; any matching broadcast triggers the same full
         * recomputation regardless of which action arrived.
         */
        private static final IntentFilter intentFilter = new IntentFilter();
        // add the filter action for broadcast receiver
        static {
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
            intentFilter.addAction(ACTION_UPDATE);
            intentFilter.addAction(ACTION_UPDATE_PRAYER);
            intentFilter.addAction(ACTION_LOCATION_NOT_ALLOWED);
        }

        private final BroadcastReceiver clockChangedReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    // update prayer pointer and prayer line everytime there is Intent that has actions from intentFilter.
                    try {
                        defaultLocale = context.getResources().getConfiguration().locale;
                        numberFormat = NumberFormat.getInstance(defaultLocale);
                        // Recomputes the prayer list from the current location and the profile's
                        // calculation method on every broadcast, then derives the next angle
                        // before drawing, so updateView always sees a fresh nextPrayerAngle.
                        ClockUtil.calculatePrayerTime(PrayerItems.getPrayers(context, getLocation(), profile.getLatitudeMethodIndx(), false));
                        nextPrayerAngle = ClockUtil.calculateNextPrayerAngle(ClockUtil.getAlarmHour(), ClockUtil.getAlarmMinute());
                        updateView(context);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };

        @Override
        public void onCreate() {
            super.onCreate();
            // Registration lasts for the service's lifetime and is undone in onDestroy, keeping
            // the two calls paired.
            registerReceiver(clockChangedReceiver, intentFilter);
        }

        public void onDestroy() {
            super.onDestroy();
            unregisterReceiver(clockChangedReceiver);
        }

        @Override
        public IBinder onBind(Intent intent) {
            // No binding is offered; the service runs only through startService calls.
            return null;
        }

        public int onStartCommand(Intent intent, int flags, int startId) {
            // Only ACTION_UPDATE draws immediately; any other start leaves the redraw to the next
            // broadcast the receiver gets.
            if (intent.getAction() != null && intent.getAction().equals(ACTION_UPDATE))
                try {
                    updateView(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // If the process is killed the service is not restarted, and the widget freezes until
            // the next widget update starts it again.
            return START_NOT_STICKY;
        }
    }
}
