/*
 * Launches the app's screens and outside apps from one stateless class. Each public method builds
 * an Intent, mostly through the target screen's own factory method, and hands it to one of three
 * private helpers: one starts it plainly and can finish the caller, one starts it for a result,
 * and one starts it from a Fragment. The Activity-based helpers cast the Context to Activity, so
 * callers must pass an Activity there. A few methods, such as the store listing, plain share,
 * navigation chooser, dialer and Custom Tab, start the intent on the Context itself. The class has
 * no fields, so one instance can be reused for any number of calls.
 */
package com.ralvoria.salam.presentation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.repository.NotificationHandler;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.live.LiveStreamingActivity;
import com.ralvoria.salam.presentation.login.LoginActivity;
import com.ralvoria.salam.presentation.login.registration.RegistrationActivity;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.map.MapActivity;
import com.ralvoria.salam.presentation.map.details.LocationDetailsActivity;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivity;
import com.ralvoria.salam.presentation.profile.EditProfileActivity;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivity;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;
import com.ralvoria.salam.presentation.timeline.dua.DuaActivity;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;
import com.ralvoria.salam.presentation.timeline.sai.SaiActivity;
import com.ralvoria.salam.presentation.timeline.section.SectionActivity;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivity;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class IntentNavigator {
    /**
     * The result comes back to the calling Activity's onActivityResult under requestCode. A
     * Context that is not an Activity fails the cast with ClassCastException before anything
     * starts.
     */
    private void startActivityForResultInternal(Context context, Intent intent, int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
    /**
     * Most open methods go through this helper. With finish true, the caller is finished only
     * after startActivity returns, so the new screen is already queued and the caller leaves the
     * back stack. With false, Back returns to the caller.
     */
    private void startActivityAndMaybeFinish(Context context, Intent intent, boolean finish) {
        Activity act = (Activity) context;
        act.startActivity(intent);
        if (finish) {
            act.finish();
        }
    }
    public void openSection(Context context, int section_id, String sectionName, int sectionIndex, boolean finish) {
        Intent intent = SectionActivity.createIntent(context, section_id, sectionName, sectionIndex);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openMyDuaList(Context context, boolean finish) {
        Intent intent = MyDuaListActivity.Launcher.createIntent(context);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    /**
     * The splash screen starts first, and then finishAffinity closes the caller and every activity
     * below it in the task that shares its affinity, so Back from splash cannot reach the old
     * screens. finish is passed as false because finishAffinity already finishes the caller.
     */
    public void openSplashAndClearTask(Context context) {
        Intent splash = SplashActivity.Companion.createIntent(context);
        startActivityAndMaybeFinish(context, splash, false);
        ((Activity)context).finishAffinity();
    }

    public void openSettings(Context context, boolean finish) {
        Intent intent = SettingsActivity.createIntent(context);
        startActivityAndMaybeFinish(context, intent, finish);
    }
    public void openPlayStoreListing(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.ralvoria.salam")));
    }

    /**
     * Opens the same screen as openManualLocation, but started for a result, so the caller's
     * onActivityResult receives the screen's result under requestCode.
     */
    public void openManualLocationForResult(Context context, int requestCode) {
        Intent intent = ManualLocationActivity.createIntent(context);
        startActivityForResultInternal(context, intent, requestCode);
    }

    public void openTawaf(Context context, int tawaf_id, String tawafName, int position, boolean finish) {
        // TawafActivity.createIntent takes position before the name, so the two are passed in the
        // reverse of this method's parameter order.
        Intent intent = TawafActivity.createIntent(context, tawaf_id, position, tawafName);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openTodaysPlan(Context context) {
        Intent intent = TodaysPlanActivity.createIntent(context);
        startActivityAndMaybeFinish(context, intent, false);
    }

    /**
     * Starting through the Fragment routes the result to that Fragment's onActivityResult instead
     * of the host Activity's. The androidx Fragment requires requestCode to fit in the lower 16
     * bits.
     */
    private void startFragmentActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public void openNotificationList(Context context) {
        Intent intent = NotificationListActivity.createIntent(context);
        startActivityAndMaybeFinish(context, intent, false);
    }

    public void openRegistration(Context context) {
        Intent intent = RegistrationActivity.createIntent(context);
        startActivityAndMaybeFinish(context, intent, false);
    }
    public void openPrayers(Context context, boolean finish) {

        Intent intent = PrayersActivity.createIntent(context);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openInfoList(Context context, int sectionId, int infoId, int position, boolean finish) {
        Intent intent = InfoListActivity.createIntent(context, sectionId, infoId, position);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    /**
     * Passes the whole SocialDua to the details screen. openSocialDuaDetailsByIds opens the same
     * screen from ids alone and never finishes the caller.
     */
    public void openSocialDuaDetails(Context context, SocialDua selectedSocialDua, boolean finish) {
        Intent intent = SocialDuaDetailsActivity.Companion.createIntent(context, selectedSocialDua);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openMap(Context context, boolean finish) {
        Intent intent = MapActivity.Companion.createIntent(context);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    /**
     * The ACTION_SEND intent is wrapped in a chooser titled with the share menu string, so the
     * user picks a target on every share. The text goes in EXTRA_TEXT as text/plain.
     */
    public void shareText(Context context, String share_dangers) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, share_dangers);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.menu_action_share)));
    }

    public void openMain(Context context, Intent data, boolean finish) {
        // data is forwarded to MainActivity.newIntent, which builds the final intent from it.
        Intent intent = MainActivity.Companion.newIntent(context, data);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openSai(Context context, int sai_id, String saiName, int position, boolean finish) {
        // SaiActivity.newIntent also takes position before the name, the reverse of this method's
        // parameters.
        Intent intent = SaiActivity.newIntent(context, sai_id, position, saiName);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openUrlInCustomTab(Context context, String url) {
        // Builds a Custom Tab with the primary color toolbar and the back drawable decoded as its
        // close icon, then launches url in it. The url string is parsed as it is, with no
        // encoding.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.back))
                .build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    public void openDua(Context context, int duaID, String duaName, int position, boolean finish) {
        Intent intent = DuaActivity.createIntent(context, duaID, duaName, position);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openQuranScreen(Context context, String screenKey, boolean finish) {
        Intent intent = QuranScreenActivity.createIntent(context, screenKey);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openQuranReader(Context context, int pageIndex, String factTitle) {
        Intent intent = QuranReaderActivity.Companion.createIntent(context, pageIndex, factTitle);
        startActivityAndMaybeFinish(context, intent, false);
    }

    public void openManualLocation(Context context, boolean finish) {
        Intent intent = ManualLocationActivity.createIntent(context);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openComposeMyDua(Context context, boolean finish) {
        Intent intent = ComposeMyDuaActivity.Launcher.createIntent(context);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openLoginForResult(Context context, int requestCode) {
        Intent intent = LoginActivity.createIntent(context);
        startActivityForResultInternal(context, intent, requestCode);
    }

    public void openCreateSocialDuaInvitation(Context context, String socialDuaId, boolean finish) {

        Intent intent = CreateSocialDuaInvitationActivity.Companion.newIntent(context, socialDuaId);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openMapsSearch(Context context, String location) {
        try {
            // location is URI-encoded before it is appended.
            String uri = "http://maps.google.co.in/maps?q=" + Uri.encode(location);
            // For example, the location "Masjid Nabawi, Medina" becomes
            // q=Masjid%20Nabawi%2C%20Medina, so spaces and commas stay inside the q parameter.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(uri));
            // This goes through the Activity helper, so a non-Activity Context throws
            // ClassCastException, and the catch below also swallows that.
            startActivityAndMaybeFinish(context, intent, false);
        } catch (Exception ex) {
            // Any failure, including no app for the URL, is caught here and handed to Timber.e.
            // It never reaches the caller.
            timber.log.Timber.e(ex);
        }
    }

    public void openShareSocialDuaInvitation(Context context, SocialDua socialDua, boolean finish) {
        Intent intent = ShareSocialDuaInvitationActivity.Companion.newIntent(context, socialDua);
        startActivityAndMaybeFinish(context, intent, finish);

    }

    public void shareTextToPackage(@NonNull Context context, String text, String packageName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage(packageName);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // setPackage limits the share to one app. If that package is missing or has no text
        // ACTION_SEND handler, startActivity throws ActivityNotFoundException, which is not caught
        // here.
        startActivityAndMaybeFinish(context, shareIntent, false);
    }

    public void openComposeMyDuaForEdit(Context context, MyDua myDua, boolean finish) {
        Intent intent = ComposeMyDuaActivity.Launcher.createEditIntent(context, myDua);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openPrayerNotifications(Context context, PrayerItem prayerItem, int prayerIndex, boolean finish) {
        Intent intent = PrayerNotificationsActivity.createIntent(context, prayerItem, prayerIndex);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openEventDetails(Context context, Event event, boolean finish) {
        Intent intent = EventDetailsActivity.createIntent(context, event);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openSocialDuaDetailsByIds(Context context, String socialDuaListId, String socialDuaId) {
        // The factory takes socialDuaId before socialDuaListId, the reverse of this method's
        // parameters.
        Intent intent = SocialDuaDetailsActivity.Companion.createIntentForId(context, socialDuaId, socialDuaListId);
        startActivityAndMaybeFinish(context, intent, false);
    }

    public void openEventAlerts(Context context, String eventName, String eventId) {
        Intent intent = EventAlertsActivity.createIntent(context, eventName, eventId);
        startActivityAndMaybeFinish(context, intent, false);
    }

    public void openLiveStreaming(Context context) {
        Intent intent = LiveStreamingActivity.Companion.createIntent(context);
        startActivityAndMaybeFinish(context, intent, false);
    }

    /**
     * Returns one geo: VIEW intent per resolving package, leaving out the maps package, and then
     * one google.navigation intent for the maps package. The list therefore always holds at least
     * one entry, and the navigation intent is always last. latitude and longitude must be
     * non-null, or toString throws NullPointerException.
     */
    private List<Intent> buildNavigationIntents(Context context, Double latitude, Double longitude) {
        List<Intent> intents = new ArrayList<>();

        // Double.toString turns 21.4225 and 39.8262 into geo:21.4225,39.8262. Magnitudes below
        // 0.001 come out in exponent form, such as 1.0E-4.
        Uri gmmIntentUri = Uri.parse("geo:" + latitude.toString() + "," + longitude.toString());

        // create a basic intent for the location
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        mapIntent.setData(gmmIntentUri);

        // find out what applications can handle this intent
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(mapIntent, 0);

        // add every application except Google Maps, which gets a navigation intent below
        for (ResolveInfo resInfo : resolveInfos) {
            // A package with several activities that match the geo intent appears once per
            // activity, so it can be added more than once.
            String packageName = resInfo.activityInfo.packageName;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(gmmIntentUri);
            intent.setPackage(packageName);

            if (!packageName.equalsIgnoreCase("com.google.android.apps.maps")) {
                intents.add(intent);
            }
        }

        // This intent is added every time, even when the maps package is not installed or did not
        // resolve the geo intent above.
        Intent googleNavigationIntent = new Intent(Intent.ACTION_VIEW);
        googleNavigationIntent.setData(Uri.parse("google.navigation:q=" + latitude.toString() + "," + longitude.toString()));
        googleNavigationIntent.setPackage("com.google.android.apps.maps");

        intents.add(googleNavigationIntent);

        return intents;
    }

    public void openEventNotifications(Context context, EventSettings eventSettings, int eventIndex) {
        Intent intent = EventNotificationsActivity.createIntent(context, eventSettings, eventIndex);
        startActivityAndMaybeFinish(context, intent, false);
    }

    public void openNewsWebView(Context context, Topic topic) {
        // openComments is always false here. openNewsWebViewForResult lets the caller choose it.
        Intent intent = NewsWebViewActivity.createIntent(context, topic, false);
        startActivityAndMaybeFinish(context, intent, false);
    }

    public void openNewsWebViewForResult(Context context, Topic topic, boolean openComments, int requestCode) {
        Intent intent = NewsWebViewActivity.createIntent(context, topic, openComments);
        startActivityForResultInternal(context, intent, requestCode);
    }

    public void openNewsCommentsForResult(Context context, Topic topic, int requestCode) {
        Intent intent = NewsCommentsActivity.createIntent(context, topic);
        startActivityForResultInternal(context, intent, requestCode);
    }

    /**
     * context is used only to build the intent. The Fragment starts it, so the result arrives in
     * that Fragment.
     */
    public void openNewsWebViewFromFragment(Fragment fragment, Context context, Topic topic, int requestCode) {
        Intent intent = NewsWebViewActivity.createIntent(context, topic, false);
        startFragmentActivityForResult(fragment, intent, requestCode);
    }

    public void openEmailVerification(Context context, EmailVerificationActivity.VerificationMode verificationMode, String loginName, boolean finish) {
        Intent intent = EmailVerificationActivity.createIntent(context, verificationMode, loginName);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    public void openEditProfileForResult(Context context, int requestCode) {
        Intent intent = EditProfileActivity.createIntent(context);
        startActivityForResultInternal(context, intent, requestCode);
    }

    public void openChangeCredentialsForResult(Context context, ChangeCredentialsActivity.EditMode editMode, int requestCode) {
        Intent intent = ChangeCredentialsActivity.createIntent(context, editMode);
        startActivityForResultInternal(context, intent, requestCode);
    }

    public void openNotificationAction(Context context, NotificationHandler.NotificationType notificationType, boolean finish) {
        Intent intent = NotificationActionActivity.createIntent(context, notificationType);
        startActivityAndMaybeFinish(context, intent, finish);
    }

    /**
     * The result goes to the Activity's onActivityResult under requestCode, which the compose
     * screen also reads (236 edits commentToEdit). commentToEdit is passed through unchanged.
     */
    public void openComposeComment(Context context, Topic topic, Comment commentToEdit, int requestCode) {
        Intent intent = ComposeCommentActivity.createIntent(context, topic, commentToEdit);
        // The same requestCode is stored as an extra and also passed to startActivityForResult, so
        // the caller and the compose screen work with one value.
        intent.putExtra("requestCode", requestCode);
        // overridePendingTransition has to follow the start call, since it sets the animation for
        // that transition: R.anim.bottom_up as enter and R.anim.nothing as exit.
        startActivityForResultInternal(context, intent, requestCode);
        ((Activity)context).overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
    }

    public void openLocationDetails(Context context, Long locationId) {
        Intent intent = LocationDetailsActivity.Companion.createIntent(context, locationId);
        startActivityAndMaybeFinish(context, intent, false);
    }

    /**
     * Example: with two other map apps A and B, the list is [A, B, navigation]. A becomes the
     * chooser's target, and B and the navigation intent go into EXTRA_INITIAL_INTENTS, which the
     * chooser lists first. With no other app, the navigation intent alone is the target and the
     * extra is an empty array.
     */
    public void openNavigation(@NonNull Context context, Double latitude, Double longitude) {
        try {
            List<Intent> intents = buildNavigationIntents(context, latitude, longitude);
            if (!intents.isEmpty()) {
                // if not empty, show chooser intent
                Intent chooserIntent = Intent.createChooser(intents.remove(0), context.getString(R.string.navigation_chooser_title)); // pick and remove first intent
                // add rest of intents to the extras
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));
                context.startActivity(chooserIntent);
            }
        } catch (ActivityNotFoundException ex) {
            // Only ActivityNotFoundException becomes a short toast. Other exceptions, such as the
            // NullPointerException from a null coordinate, propagate to the caller.
            Toast.makeText(context, context.getString(R.string.no_navigation_app), Toast.LENGTH_SHORT).show();
        }
    }

    public void sendEmail(Activity context, String email) {

        // Uri.fromParts encodes email as the mailto scheme-specific part, so characters such as +
        // or spaces keep their meaning. The chooser title is the literal "Send Email" rather than
        // a string resource.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        // The chooser's result returns to this Activity's onActivityResult under request code 542.
        context.startActivityForResult(Intent.createChooser(intent, "Send Email"), 542);
    }

    public void dialPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs
        // no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public void openApproveComments(Context context) {
        Intent intent = ApproveCommentsActivity.Companion.createIntent(context);
        startActivityAndMaybeFinish(context, intent, false);
    }
}
