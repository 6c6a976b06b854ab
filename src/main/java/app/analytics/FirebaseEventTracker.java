/*
 * Turns app actions into analytics events for Firebase Analytics and Amplitude, and stores them
 * locally while the device is offline. Each public track method fills a new Bundle using fixed key
 * strings and passes it, with a fixed event name, to trackEvent. trackEvent stamps the event with
 * a Date and refreshes the Firebase user id from the settings store. When the network is up it
 * sends the Bundle to Firebase and a JSON copy to Amplitude; otherwise it stores the JSON text
 * through the repository. forwardOfflineEvent later replays a stored row by parsing that JSON back
 * for both backends, and the private helpers convert between Bundle and JSON.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;
import app.repository.DataRepository;

import com.amplitude.api.AmplitudeClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvoria.salam.framework.data.local.OfflineEvent;
import com.ralvoria.salam.presentation.common.utils.NetworkUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state between events, since each event gets its own Bundle. The only lasting effects
 * are the Firebase user id and user property set on every call and the rows written to the offline
 * queue.
 */
public class FirebaseEventTracker implements AnalyticsTracker {
    MessageCallback appSettings;
    /**
     * Read on every event for the user id; -1 is treated as no user and sent to Firebase as null.
     */
    private SettingsStore userSession;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Receives events as JSON strings while there is no network; those rows come back through
     * forwardOfflineEvent.
     */
    private DataRepository offlineQueue;
    private AmplitudeClient amplitudeClient;
    /**
     * Used only to ask NetworkUtils whether a connection exists, which decides between sending now
     * and queuing.
     */
    private Context context;

    /**
     * Stores the collaborators as given, without checks. trackEvent dereferences
     * firebaseAnalytics, userSession and context on every event, so none of them may be null once
     * events start.
     */
    public FirebaseEventTracker(Context context, FirebaseAnalytics firebaseAnalytics, AmplitudeClient amplitudeClient, SettingsStore userSession, DataRepository offlineQueue, MessageCallback appSettings) {
        this.context = context;
        this.firebaseAnalytics = firebaseAnalytics;
        this.amplitudeClient = amplitudeClient;
        this.userSession = userSession;
        this.offlineQueue = offlineQueue;
        this.appSettings = appSettings;
    }

    @Override
    public void trackAsrCalculationSwitch(String asrCalculation) {
        Bundle bundle = new Bundle();
        // The Asr setting arrives as text and is sent unchanged under Status.
        bundle.putString("Status", asrCalculation);
        trackEvent("DidSwitchAsrCalculation", bundle);
    }

    @Override
    public void trackSignout() {
        // Events without arguments still pass an empty Bundle, which trackEvent then fills with
        // Date and Offline, so no event is ever sent with zero parameters.
        Bundle bundle = new Bundle();
        trackEvent("DidUserSignout", bundle);
    }

    @Override
    public void trackPlanFinish(String id, int day) {
        Bundle bundle = new Bundle();
        // Plan events send the plan id under Type and the day as an int under Day.
        bundle.putString("Type", id);
        bundle.putInt("Day", day);
        trackEvent("DidFinishPlan", bundle);
    }

    @Override
    public void trackPlanStart(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", id);
        trackEvent("DidStartPlan", bundle);
    }

    @Override
    public void trackPlanSwitch(String oldPlanID, String newPlanID, int day) {
        Bundle bundle = new Bundle();
        // From and To carry the old and new plan ids, next to the int Day.
        bundle.putString("From", oldPlanID);
        bundle.putString("To", newPlanID);
        bundle.putInt("Day", day);
        trackEvent("DidSwitchPlan", bundle);
    }

    @Override
    public void trackPlanStop(String id, int day) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", id);
        bundle.putInt("Day", day);
        trackEvent("DidStopPlan", bundle);
    }

    @Override
    public void trackQuranSwipe(int position, String pageName) {
        Bundle bundle = new Bundle();
        // The key is spelled Postion. trackQuranTabClick and trackTopicsScroll use the same
        // spelling, so all three report position under one key.
        bundle.putInt("Postion", position);
        bundle.putString("Title", pageName);
        trackEvent("DidSwipeQuran", bundle);
    }

    @Override
    public void trackLanguageChange(String oldLang, String newLang) {
        Bundle bundle = new Bundle();
        // Old and new values go under separate keys, so one event records both sides of the
        // change.
        bundle.putString("OldLanguage", oldLang);
        bundle.putString("NewLanguage", newLang);
        trackEvent("DidChangeLanguage", bundle);
    }

    @Override
    public void trackPrayerTimeConventionChange(String oldConvention, String newConvention) {
        Bundle bundle = new Bundle();
        bundle.putString("OldConvention", oldConvention);
        bundle.putString("NewConvention", newConvention);
        trackEvent("DidChangePrayerTimeConvention", bundle);
    }

    @Override
    public void trackItemChecked(String itemID, String sectionID, String status) {
        Bundle bundle = new Bundle();
        // Keys don't follow the parameter names: the item id goes under Name, the section id under
        // Item and the status under Timeline.
        bundle.putString("Name", itemID);
        bundle.putString("Item", sectionID);
        bundle.putString("Timeline", status);
        trackEvent("DidCheckedItem", bundle);
    }

    @Override
    public void trackDuaLanguageChange(String language,  String categoryID) {
        Bundle bundle = new Bundle();
        // The language goes under FeatureName and the category under Timeline, the same pair of
        // keys trackSoundPlay uses.
        bundle.putString("FeatureName", language);
        bundle.putString("Timeline", categoryID);
        trackEvent("DidChangeDuaLanguage", bundle);
    }

    @Override
    public void trackTextActionSelect(String actionID, String from, int index, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", actionID);
        // from, index and count are sent under SurahTitle, PageNumber and VerseID.
        bundle.putString("SurahTitle", from);
        bundle.putInt("PageNumber", index);
        bundle.putInt("VerseID", count);
        trackEvent("DidSelectTextAction", bundle);
    }

    @Override
    public void trackSocialDuaInvitationResume() {
        Bundle bundle = new Bundle();
        trackEvent("DidResumeSocialDuaInvitation", bundle);

    }

    @Override
    public void trackHijriDateAdjust(int newHijriDate) {
        Bundle bundle = new Bundle();
        // The adjusted Hijri value is sent as an int under Day.
        bundle.putInt("Day", newHijriDate);
        trackEvent("DidAdjustHijriDate", bundle);
    }

    @Override
    public void trackLatitudeChange(String newLatitude) {
        Bundle bundle = new Bundle();
        // The latitude is sent as the text the caller passes, not as a number.
        bundle.putString("Latitude", newLatitude);
        trackEvent("DidChangeLatitude", bundle);
    }

    @Override
    public void trackDaylightTimeChange(String newDaylightTime) {
        Bundle bundle = new Bundle();
        bundle.putString("Time", newDaylightTime);
        trackEvent("DidChangeDaylightTime", bundle);
    }

    @Override
    public void trackAreaSelect(String region) {
        Bundle bundle = new Bundle();
        bundle.putString("AreaName", region);
        trackEvent("DidSelectArea", bundle);
    }

    @Override
    public void trackTawafCompleted(String categoryID) {
        Bundle bundle = new Bundle();
        // The category id goes under Timeline, as in the other Tawaf and Sai events.
        bundle.putString("Timeline", categoryID);
        trackEvent("DidTawafCompleted", bundle);
    }


    @Override
    public void trackSoundPlay(String itemID, String categoryID) {
        Bundle bundle = new Bundle();
        bundle.putString("FeatureName", itemID);
        bundle.putString("Timeline", categoryID);
        trackEvent("DidPlaySound", bundle);
    }

    @Override
    public void trackVideoPlay(String from, String itemID) {
        Bundle bundle = new Bundle();
        bundle.putString("Section", from);
        bundle.putString("VideoName", itemID);
        trackEvent("DidPlayVideo", bundle);
    }

    @Override
    public void trackSurahSelect(int surahID, String surahName) {
        Bundle bundle = new Bundle();
        // SurahNumber is an int and SurahName a string; trackSuraListScroll sends the same two
        // keys.
        bundle.putInt("SurahNumber", surahID);
        bundle.putString("SurahName", surahName);
        trackEvent("DidSelectSurah", bundle);
    }

    @Override
    public void trackRubRead(int pageID) {
        Bundle bundle = new Bundle();
        // The page id is sent under RubID.
        bundle.putInt("RubID", pageID);
        trackEvent("DidReadRub", bundle);
    }

    @Override
    public void trackVideoDownload(String from, String itemID) {
        Bundle bundle = new Bundle();
        bundle.putString("Section", from);
        bundle.putString("VideoName", itemID);
        trackEvent("DidDownloadVideo", bundle);
    }

    @Override
    public void trackMyDuaClick(String tabID) {
        Bundle bundle = new Bundle();
        // The tab id is reported under Source.
        bundle.putString("Source", tabID);
        trackEvent("DidClickMyDua", bundle);
    }

    @Override
    public void trackScreenView(String screenClass) {
        Bundle bundle = new Bundle();
        // DidViewScreen is the one event name trackEvent keeps out of Amplitude, so while online
        // screen views reach only Firebase.
        bundle.putString("Screen", screenClass);
        trackEvent("DidViewScreen", bundle);
    }

    @Override
    public void trackFavoritesDelete(String collectionID, String surahTitle, int position) {
        Bundle bundle = new Bundle();
        // Shares the Type, SurahTitle and PageNumber keys with trackFavoritesShare and
        // trackFavoritesCopy; only the event name tells the three apart.
        bundle.putString("Type", collectionID);
        bundle.putString("SurahTitle", surahTitle);
        bundle.putInt("PageNumber", position);
        trackEvent("DidDeleteFavorites", bundle);
    }

    @Override
    public void trackLocationClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickLocation", bundle);
    }


    @Override
    public void trackQuranSettingValueChange(String settingID, int value) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", settingID);
        // The int is stored with putFloat, so 7 becomes 7.0f. Of the three methods that send
        // DidChangeQuranSettings, this one sends Value as a float, trackQuranSettingChange as a
        // string and trackQuranSettingAction not at all.
        bundle.putFloat("Value", value);
        trackEvent("DidChangeQuranSettings", bundle);
    }

    @Override
    public void trackArticleVote(String voteID, String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        // The article keys ArticleName, Pillar, ArticleId and Language are shared by every article
        // and comment event, with the category id always under Pillar.
        bundle.putString("Action", voteID);
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidVoteArticle", bundle);
    }

    @Override
    public void trackCommentReport(String reportReason, String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser) {
        Bundle bundle = new Bundle();
        // Comment events send the article keys plus the comment id, the body under Text and the
        // author under UserId and Username.
        bundle.putString("ReportReason", reportReason);
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        bundle.putString("CommentId", commentID);
        bundle.putString("Text", body);
        bundle.putString("UserId", userID);
        bundle.putString("Username", fromUser);
        trackEvent("DidReportComment", bundle);
    }

    @Override
    public void trackArticleShare(String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidShareArticle", bundle);
    }

    @Override
    public void trackManualCorrection(String id, int value) {
        Bundle bundle = new Bundle();
        bundle.putString("Prayer", id);
        // The prayer id goes under Prayer and the correction as an int under Time.
        bundle.putInt("Time", value);
        trackEvent("DidMakeManualCorrection", bundle);
    }

    @Override
    public void trackSaiExit(boolean completionStatus, String categoryID) {
        Bundle bundle = new Bundle();
        // Completed is a boolean, so Firebase receives it typed when sent live but as the text
        // "true" or "false" when replayed from the queue.
        bundle.putBoolean("Completed", completionStatus);
        bundle.putString("Timeline", categoryID);
        trackEvent("DidExitSai", bundle);
    }

    @Override
    public void trackDuaInvitationShare(String platform) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", platform);
        trackEvent("DidShareDuaInvitation", bundle);
    }

    @Override
    public void trackFavoritesShare(String collectionID, String surahTitle, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", collectionID);
        bundle.putString("SurahTitle", surahTitle);
        bundle.putInt("PageNumber", position);
        trackEvent("DidShareFavorites", bundle);
    }

    @Override
    public void trackQuranTabClick(int tabID, String tabName) {
        Bundle bundle = new Bundle();
        // The tab's int id goes under the same Postion key the swipe event uses.
        bundle.putInt("Postion", tabID);
        bundle.putString("Title", tabName);
        trackEvent("DidClickQuranTab", bundle);
    }

    @Override
    public void trackPillarsFilter(String pillarID) {
        Bundle bundle = new Bundle();
        bundle.putString("Pillar", pillarID);
        trackEvent("DidFilterPillars", bundle);
    }

    @Override
    public void trackPushNotificationReceive(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", id);
        trackEvent("DidReceivePushNotification", bundle);
    }

    @Override
    public void trackQuranReaderEntry(String lastPage) {
        Bundle bundle = new Bundle();
        // The last page is reported under Source, as in trackQuranEntry.
        bundle.putString("Source", lastPage);
        trackEvent("DidEnterQuranReader", bundle);
    }

    @Override
    public void trackCommentDelete(String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        bundle.putString("CommentId", commentID);
        bundle.putString("Text", body);
        bundle.putString("UserId", userID);
        bundle.putString("Username", fromUser);
        trackEvent("DidDeleteComment", bundle);
    }

    @Override
    public void trackDuaInvitationCreate() {
        Bundle bundle = new Bundle();
        trackEvent("DidCreateDuaInvitation", bundle);
    }

    @Override
    public void trackSettingsClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickSettings", bundle);
    }

    @Override
    public void trackTopicsLanguageChange(String newLocale) {
        Bundle bundle = new Bundle();
        bundle.putString("Language", newLocale);
        trackEvent("DidChangeTopicsLanguage", bundle);
    }

    @Override
    public void trackTabSelect(String tabID) {
        Bundle bundle = new Bundle();
        bundle.putString("Tab", tabID);
        trackEvent("DidSelectTab", bundle);
    }

    @Override
    public void trackReminderSwitch(String reminderID, boolean reminderStatus) {
        Bundle bundle = new Bundle();
        // The reminder id goes under Time and its on/off state as a boolean under Status.
        bundle.putString("Time", reminderID);
        bundle.putBoolean("Status", reminderStatus);
        trackEvent("DidSwitchReminder", bundle);
    }

    @Override
    public void trackArticleHide(String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidHideArticle", bundle);
    }

    @Override
    public void trackSocialDuaInvitationDelete() {
        Bundle bundle = new Bundle();
        trackEvent("DidDeleteSocialDuaInvitation", bundle);
    }

    @Override
    public void trackSaiCompleted(String categoryID) {
        Bundle bundle = new Bundle();
        bundle.putString("Timeline", categoryID);
        trackEvent("DidSaiCompleted", bundle);
    }

    @Override
    public void trackPhaseBarItemSelect(String itemID, String categoryID) {
        Bundle bundle = new Bundle();
        bundle.putString("Phase", itemID);
        bundle.putString("Timeline", categoryID);
        trackEvent("DidSelectPhaseBarItem", bundle);
    }

    @Override
    public void trackPushNotificationOpen(String source, String type) {
        Bundle bundle = new Bundle();
        // Both arguments are strings, sent under Type and Source.
        bundle.putString("Type", type);
        bundle.putString("Source", source);
        trackEvent("DidOpenPushNotification", bundle);
    }

    @Override
    public void trackEmailChange() {
        Bundle bundle = new Bundle();
        trackEvent("DidChangeEmail", bundle);
    }

    @Override
    public void trackSuraListScroll(int surahId, String surahName) {
        Bundle bundle = new Bundle();
        bundle.putInt("SurahNumber", surahId);
        bundle.putString("SurahName", surahName);
        trackEvent("DidScrollSuraList", bundle);
    }

    @Override
    public void trackSectionScroll(String sectionID, int phaseTabID, String categoryID) {
        Bundle bundle = new Bundle();
        bundle.putString("Section", sectionID);
        // phaseTabID is an int under Subsection, beside the string Section and Timeline keys.
        bundle.putInt("Subsection", phaseTabID);
        bundle.putString("Timeline", categoryID);
        trackEvent("DidScrollSection", bundle);
    }

    @Override
    public void trackTodaysPlanClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickTodaysPlan", bundle);
    }

    @Override
    public void trackSalamShareClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickShareSalam", bundle);
    }

    @Override
    public void trackTimelineBoxSelect(String containerID, String timeline, String categoryID) {
        Bundle bundle = new Bundle();
        // containerID goes under Timeline, timeline under Phase and categoryID under BoxTitle; the
        // event name is spelled with a capital L in TimeLine.
        bundle.putString("Timeline", containerID);
        bundle.putString("Phase", timeline);
        bundle.putString("BoxTitle", categoryID);
        trackEvent("DidSelectTimeLineBox", bundle);
    }

    @Override
    public void trackQuranSettingAction(String settingID) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", settingID);
        // Same event name as the other two Quran-setting methods but with only Action, so
        // receivers of that event must allow Value to be missing.
        trackEvent("DidChangeQuranSettings", bundle);
    }

    @Override
    public void trackQuranReaderPageSwipe(String surahName, int currentPageId) {
        Bundle bundle = new Bundle();
        bundle.putString("SurahTitle", surahName);
        bundle.putInt("PageNumber", currentPageId);
        trackEvent("DidSwipeQuranReaderPage", bundle);
    }

    @Override
    public void trackSocialDuaInvitationView(int count) {
        Bundle bundle = new Bundle();
        // The number of requests goes as an int under RequestsCount.
        bundle.putInt("RequestsCount", count);
        trackEvent("DidViewSocialDuaInvitation", bundle);

    }

    @Override
    public void trackMyDuaAction(String actionID) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", actionID);
        trackEvent("DidMyDuaAction", bundle);
    }


    @Override
    public void trackDirectionsClick(String area) {
        Bundle bundle = new Bundle();
        // The area is reported under LocationName, the key trackLocationPinClick also uses.
        bundle.putString("LocationName", area);
        trackEvent("DidClickDirectionsButton", bundle);
    }

    @Override
    public void trackRateSalamClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickRateSalam", bundle);
    }

    @Override
    public void trackPrayedNotify() {
        Bundle bundle = new Bundle();
        trackEvent("DidNotifyPrayed", bundle);

    }

    @Override
    public void trackQuranSettingChange(String brightness, String resetDuplet) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", brightness);
        // Here Value is a string, unlike the float put by trackQuranSettingValueChange under the
        // same event name.
        bundle.putString("Value", resetDuplet);
        trackEvent("DidChangeQuranSettings", bundle);
    }

    @Override
    public void trackImsakSwitch(boolean status) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Status", status);
        trackEvent("DidSwitchShowImsak", bundle);
    }

    @Override
    public void trackLocationPinClick(String location) {
        Bundle bundle = new Bundle();
        bundle.putString("LocationName", location);
        trackEvent("DidClickLocationPin", bundle);
    }

    @Override
    public void trackSocialDuaAddToMyDua() {
        Bundle bundle = new Bundle();
        trackEvent("DidAddSocialDuaToMyDua", bundle);
    }

    @Override
    public void trackDayClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickDay", bundle);
    }

    @Override
    public void trackSwipeSelect(String itemIndex) {
        Bundle bundle = new Bundle();
        // The index arrives as a string and is sent unchanged under Tab.
        bundle.putString("Tab", itemIndex);
        trackEvent("DidSelectSwipe", bundle);
    }

    @Override
    public void trackJuzListScroll(int id, int pageId, int ayahId) {
        Bundle bundle = new Bundle();
        // Uses the same JuzNumber, RubID and VerseID keys as trackRubSelect, with the page id
        // under RubID and the ayah id under VerseID.
        bundle.putInt("JuzNumber", id);
        bundle.putInt("RubID", pageId);
        bundle.putInt("VerseID", ayahId);
        trackEvent("DidScrollJuzList", bundle);
    }

    @Override
    public void trackSuggestFeatureSelect() {
        Bundle bundle = new Bundle();
        trackEvent("DidSelectSuggestFeature", bundle);
    }

    @Override
    public void trackCalendarPush() {
        Bundle bundle = new Bundle();
        trackEvent("DidPushEventToCalendar", bundle);
    }

    @Override
    public void trackTawafProgress(int segmentNumber, String categoryID) {
        Bundle bundle = new Bundle();
        // Segment numbers go under Tawaf here and under Sai in trackSaiProgress, each paired with
        // Timeline.
        bundle.putInt("Tawaf", segmentNumber);
        bundle.putString("Timeline", categoryID);
        trackEvent("DidTawafProgress", bundle);
    }

    @Override
    public void trackCommentVote(String voteID, String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser) {
        Bundle bundle = new Bundle();
        // The vote action goes under Action, ahead of the full set of comment keys.
        bundle.putString("Action", voteID);
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        bundle.putString("CommentId", commentID);
        bundle.putString("Text", body);
        bundle.putString("UserId", userID);
        bundle.putString("Username", fromUser);
        trackEvent("DidVoteComment", bundle);
    }

    @Override
    public void trackCommentEdit(String newText, String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser) {
        Bundle bundle = new Bundle();
        // NewText holds the edited text while Text still carries the body argument, so both
        // versions travel in one event.
        bundle.putString("NewText", newText);
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        bundle.putString("CommentId", commentID);
        bundle.putString("Text", body);
        bundle.putString("UserId", userID);
        bundle.putString("Username", fromUser);
        trackEvent("DidEditComment", bundle);
    }

    @Override
    public void trackArticleBrowserOpen(String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidOpenArticleInBrowser", bundle);
    }

    @Override
    public void trackIslamicEventsNotificationSelect(String eventID, boolean status, String whenRemind) {
        Bundle bundle = new Bundle();
        // EventName is shared with trackEventSelect; Status is a boolean and Alert carries the
        // reminder choice as text.
        bundle.putString("EventName", eventID);
        bundle.putBoolean("Status", status);
        bundle.putString("Alert", whenRemind);
        trackEvent("DidSelectIslamicEventsNotification", bundle);
    }

    @Override
    public void trackSunriseSwitch(boolean status) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Status", status);
        trackEvent("DidSwitchShowSunrise", bundle);
    }

    @Override
    public void trackLeftMenuAction(String actionID) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", actionID);
        trackEvent("DidLeftMenuAction", bundle);
    }

    @Override
    public void trackSignUp() {
        Bundle bundle = new Bundle();
        trackEvent("DidSignUp", bundle);
    }

    @Override
    public void trackRubSelect(int id, int pageId, int ayahId) {
        Bundle bundle = new Bundle();
        bundle.putInt("JuzNumber", id);
        bundle.putInt("RubID", pageId);
        bundle.putInt("VerseID", ayahId);
        trackEvent("DidSelectRub", bundle);
    }

    @Override
    public void trackSaiProgress(int segmentNumber, String categoryID) {
        Bundle bundle = new Bundle();
        bundle.putInt("Sai", segmentNumber);
        bundle.putString("Timeline", categoryID);
        trackEvent("DidSaiProgress", bundle);
    }

    @Override
    public void trackTopicFavoritesClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickTopicFavorites", bundle);
    }

    @Override
    public void trackLoginClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickLogin", bundle);
    }

    @Override
    public void trackScroll(String timeline, String phase, String section) {
        Bundle bundle = new Bundle();
        bundle.putString("Timeline", timeline);
        bundle.putString("Phase", phase);
        bundle.putString("Section", section);
        trackEvent("DidScroll", bundle);
    }

    @Override
    public void trackCommentAdd(String text, String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("Text", text);
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidAddComment", bundle);
    }

    @Override
    public void trackPasswordChange() {
        Bundle bundle = new Bundle();
        trackEvent("DidChangePassword", bundle);
    }

    @Override
    public void trackLocationChange(String oldLocationID, String newLocationID, boolean status) {
        Bundle bundle = new Bundle();
        bundle.putString("OldLocation", oldLocationID);
        bundle.putString("NewLocation", newLocationID);
        // The automatic-location flag uses the lower-case key isAuto.
        bundle.putBoolean("isAuto", status);
        trackEvent("DidChangeLocation", bundle);
    }

    @Override
    public void trackForgotPasswordSubmit() {
        Bundle bundle = new Bundle();
        trackEvent("DidSubmitForgotPassword", bundle);
    }

    @Override
    public void trackArticleComments(String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidViewArticleComments", bundle);
    }

    @Override
    public void trackSignIn(String from) {
        Bundle bundle = new Bundle();
        // The sign-in source is reported under Source.
        bundle.putString("Source", from);
        trackEvent("DidSignIn", bundle);
    }

    @Override
    public void trackBookmarkSave(String surahName, int pageId) {
        Bundle bundle = new Bundle();
        bundle.putString("SurahTitle", surahName);
        bundle.putInt("PageNumber", pageId);
        trackEvent("DidSaveBookmark", bundle);
    }

    @Override
    public void trackProfileEdit(boolean editName, boolean editDateOfBirth, boolean editGender, boolean editResidence, boolean editImage) {
        Bundle bundle = new Bundle();
        // Five booleans record which profile fields changed; each is sent even when false.
        bundle.putBoolean("NameChanged", editName);
        bundle.putBoolean("DOBChanged", editDateOfBirth);
        bundle.putBoolean("GenderChanged", editGender);
        bundle.putBoolean("ResidenceChanged", editResidence);
        bundle.putBoolean("ImageChanged", editImage);
        trackEvent("DidEditProfile", bundle);
    }

    @Override
    public void trackHajjClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickHajj", bundle);
    }

    @Override
    public void trackMapCategorySelect(String categoryID) {
        Bundle bundle = new Bundle();
        bundle.putString("CategoryName", categoryID);
        trackEvent("DidSelectMapCategory", bundle);
    }

    @Override
    public void trackMyDuaCollapse() {
        Bundle bundle = new Bundle();
        trackEvent("DidCollapsedMyDua", bundle);
    }

    @Override
    public void trackSocialDuaInvitationPause() {
        Bundle bundle = new Bundle();
        trackEvent("DidPauseSocialDuaInvitation", bundle);
    }

    @Override
    public void trackLiveButtonClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickLiveButton", bundle);
    }

    @Override
    public void trackLoginSkip() {
        Bundle bundle = new Bundle();
        trackEvent("DidSkipLogin", bundle);
    }

    @Override
    public void trackQuranEntry(String lastPage) {
        Bundle bundle = new Bundle();
        bundle.putString("Source", lastPage);
        trackEvent("DidEnterQuran", bundle);
    }

    @Override
    public void trackTopicNewsClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickTopicNews", bundle);
    }

    @Override
    public void trackLiveMekkaShare() {
        Bundle bundle = new Bundle();
        trackEvent("DidShareLiveMekka", bundle);
    }

    @Override
    public void trackMyDuaCreate() {
        Bundle bundle = new Bundle();
        trackEvent("DidCreateMyDua", bundle);
    }

    @Override
    public void trackResetDataClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickResetData", bundle);
    }

    @Override
    public void trackNotificationListEntry() {
        Bundle bundle = new Bundle();
        trackEvent("DidEnterNotificationList", bundle);
    }

    @Override
    public void trackFavoritesEntry(String previousPage) {
        Bundle bundle = new Bundle();
        bundle.putString("Source", previousPage);
        trackEvent("DidEnterFavorites", bundle);
    }

    @Override
    public void trackPrayerOpen() {
        Bundle bundle = new Bundle();
        trackEvent("DidOpenPrayer", bundle);
    }

    @Override
    public void trackLeftMenuSelect(String previousPage) {
        Bundle bundle = new Bundle();
        bundle.putString("Source", previousPage);
        trackEvent("DidUserSelectLeftMenu", bundle);
    }

    @Override
    public void trackPlannerEntry(String previousPage) {
        Bundle bundle = new Bundle();
        bundle.putString("Source", previousPage);
        trackEvent("DidEnterPlanner", bundle);
    }

    @Override
    public void trackEventSelect(String eventID) {
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventID);
        trackEvent("DidSelectEvent", bundle);
    }

    @Override
    public void trackFavoritesCopy(String collectionID, String surahTitle, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", collectionID);
        bundle.putString("SurahTitle", surahTitle);
        bundle.putInt("PageNumber", position);
        trackEvent("DidCopyFavorites", bundle);
    }

    @Override
    public void trackPrayerReminderSwitch(String prayerID, boolean reminderStatus) {
        Bundle bundle = new Bundle();
        // The Prayer key is shared with trackManualCorrection, so both events name the prayer the
        // same way.
        bundle.putString("Prayer", prayerID);
        bundle.putBoolean("Status", reminderStatus);
        trackEvent("DidChangePrayerReminder", bundle);
    }

    @Override
    public void trackMyDuaExpand() {
        Bundle bundle = new Bundle();
        trackEvent("DidExpandedMyDua", bundle);
    }

    @Override
    public void trackSocialDuaRequestDelete() {
        Bundle bundle = new Bundle();
        trackEvent("DidDeleteSocialDuaRequest", bundle);

    }

    @Override
    public void trackUmrahClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickUmrah", bundle);
    }

    @Override
    public void trackQuranSettingsClick() {
        Bundle bundle = new Bundle();
        trackEvent("DidClickQuranSettings", bundle);
    }

    @Override
    public void trackPillarsReorder() {
        Bundle bundle = new Bundle();
        trackEvent("DidReorderPillars", bundle);
    }

    @Override
    public void trackSubpillarFilter(String subPillar) {
        Bundle bundle = new Bundle();
        bundle.putString("SubPillar", subPillar);
        trackEvent("DidFilterSubpillar", bundle);
    }

    @Override
    public void trackArticleView(String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidViewArticle", bundle);
    }

    @Override
    public void trackTopicsScroll(String pillar, String position) {
        Bundle bundle = new Bundle();
        bundle.putString("Pillar", pillar);
        // position is a string here, while the other two Postion senders put an int under the same
        // key.
        bundle.putString("Postion", position);
        trackEvent("DidScrollTopics", bundle);
    }

    @Override
    public void trackArticleReport(String reportReason, String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ReportReason", reportReason);
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidReportArticle", bundle);
    }

    @Override
    public void trackArticleFavoritesRemove(String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidRemoveArticleFromFavorites", bundle);
    }

    @Override
    public void trackArticleFavoritesSave(String articleTitle, String categoryID, String articleID, String articleLanguageID) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        trackEvent("DidSaveArticleToFavorites", bundle);
    }

    @Override
    public void trackCommentHide(String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleName", articleTitle);
        bundle.putString("Pillar", categoryID);
        bundle.putString("ArticleId", articleID);
        bundle.putString("Language", articleLanguageID);
        bundle.putString("CommentId", commentID);
        bundle.putString("Text", body);
        bundle.putString("UserId", userID);
        bundle.putString("Username", fromUser);
        trackEvent("DidHideComment", bundle);
    }



    /**
     * Shared sink for every track method. It writes into the caller's Bundle: Date gets the Joda
     * DateTime of the call in ISO 8601 text, and Offline is added in either branch. A queued event
     * therefore keeps the time it happened, not the time it is forwarded. Because the Bundle is
     * changed, it must not be reused across calls.
     */
    private void trackEvent(String eventName, Bundle params) {

        //adding date to each analytic
        params.putString("Date", (new DateTime()).toString());


        //Adding User Id To All analytics
        firebaseAnalytics.setUserProperty("UserId", userSession.getUserId() == -1 ? null : String.valueOf(userSession.getUserId()));

        // A session returning -1 clears the Firebase user id by passing null; any other id is sent
        // as its decimal text, so 42 becomes "42". It is set before logEvent so the event is tied
        // to the current user.
        firebaseAnalytics.setUserId(userSession.getUserId() == -1 ? null : String.valueOf(userSession.getUserId()));

        // Connectivity is checked once per event, and only this answer decides between sending now
        // and queuing.
        if (NetworkUtils.isNetworkConnected(context)) {

            // Offline is added before sending so both backends see the key; false marks an event
            // sent live.
            params.putBoolean("Offline", false);

            // Firebase receives the Bundle with its original value types: strings, ints, floats
            // and booleans.
            firebaseAnalytics.logEvent(eventName, params);
            // Amplitude gets a JSON copy of the same parameters, Date and Offline included, for
            // every event except DidViewScreen.
            if (!eventName.equals("DidViewScreen"))
                amplitudeClient.logEvent(eventName, bundleToJson(params));

        } else {

            // The true value is stored with the event and is still true when forwarded later,
            // which separates replayed events from live ones.
            params.putBoolean("Offline", true);

            // Date and Offline are already in params at this point, so the stored JSON carries
            // both.
            queueOfflineEvent(eventName, params);
        }

    }

    /**
     * Replays a stored event by parsing its JSON string twice: once into a Bundle for Firebase and
     * once into a JSONObject for Amplitude. It checks no connectivity, sets no user id and
     * excludes no event name from Amplitude, so DidViewScreen rows also reach Amplitude here.
     */
    @Override
    public void forwardOfflineEvent(OfflineEvent event) {

        // Firebase gets string values only, because jsonToBundle copies each field with getString:
        // Day 3 becomes "3" and Offline true becomes "true".
        firebaseAnalytics.logEvent(event.getEventName(), parseBundle(event.getParameters()));

        // Amplitude gets the parsed JSONObject, which keeps numbers and booleans typed; if the
        // string does not parse, null is passed on.
        amplitudeClient.logEvent(event.getEventName(), parseJsonObject(event.getParameters()));
    }


    /**
     * Stores one OfflineEvent row holding the event name and the parameters as JSON text.
     */
    private void queueOfflineEvent(String eventName, Bundle parameters) {

        // bundleToJson can't return null here, because parameters is always a Bundle created by a
        // track method.
        OfflineEvent event = new OfflineEvent(eventName, bundleToJson(parameters).toString());

        // The insert is given an ErrorForwarder built around this tracker as its callback.
        offlineQueue.insertOfflineEvent(event,
                new ErrorForwarder(this));
    }

    /**
     * parseJsonObject handles malformed input itself and returns null; the catch here only covers
     * a JSONException raised by jsonToBundle while it copies values.
     */
    private Bundle parseBundle(String input) {
        try {
            return jsonToBundle(parseJsonObject(input));
        } catch (JSONException ex) {
            return null;
        }
    }

    /**
     * When the input is not a JSON object, the stack trace is printed and null is returned instead
     * of an exception.
     */
    private JSONObject parseJsonObject(String input) {
        JSONObject parameters = null;
        try {
            // Parsing expects the object text that bundleToJson produced in queueOfflineEvent.
            parameters = new JSONObject(input);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameters;
    }


    /**
     * Copies each top-level key as a string, so numbers, booleans and nested values all become
     * their text; for example {"Day":3,"Offline":true} gives Day="3" and Offline="true".
     */
    private Bundle jsonToBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        // keys() returns a raw Iterator, hence the cast of each key to String.
        for (Iterator iter = json.keys(); iter.hasNext(); ) {
            String key = (String) iter.next();
            // getString turns a non-string value into its text instead of failing, which is why
            // typed fields survive as text.
            String value = json.getString(key);

            bundle.putString(key, value);
        }

        return bundle;
    }


    /**
     * Builds a JSONObject with one entry per Bundle key, converting each value through
     * toJsonValue. A null Bundle gives null, and a value that can't be converted is left out.
     */
    private JSONObject bundleToJson(Bundle bundle) {

        if (bundle == null)
            return null;

        JSONObject json = new JSONObject();
        // The key set is walked once, and each key is looked up again inside the loop.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                // If toJsonValue returns null, org.json's put removes the key instead of storing
                // null, so unsupported values drop out. A JSONException, such as one from a NaN
                // float, is printed and only that key is skipped.
                json.put(key, toJsonValue(bundle.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Maps one Bundle value to something JSONObject accepts, checking in a fixed order. Null
     * becomes JSONObject.NULL, JSON types pass through, collections and arrays become JSONArray,
     * maps become JSONObject, boxed primitives and strings pass through, and other java.* objects
     * become their toString. Anything else, and any exception along the way, gives null.
     */
    private Object toJsonValue(final Object value) {
        if (value == null) {
            // JSONObject.NULL keeps an explicit null in the output, whereas a plain null would
            // make put drop the key.
            return JSONObject.NULL;
        }
        // JSON values already in the Bundle are returned as they are, so nested structures are not
        // copied.
        if (value instanceof JSONArray || value instanceof JSONObject) {
            return value;
        }
        // A value equal to JSONObject.NULL is passed through unchanged.
        if (value.equals(JSONObject.NULL)) {
            return value;
        }
        try {
            if (value instanceof Collection) {
                // The collection's elements are converted by the JSONArray constructor, not by
                // this method.
                return new JSONArray((Collection) value);
            } else if (value.getClass().isArray()) {
                // Arrays of any component type, including primitive ones such as int[], go through
                // primitiveArrayToJson.
                return primitiveArrayToJson(value);
            } else if (value instanceof Map) {
                // Map entries are converted by the JSONObject constructor.
                return new JSONObject((Map) value);
            } else if (value instanceof Boolean
                    || value instanceof Byte
                    || value instanceof Character
                    || value instanceof Double
                    || value instanceof Float
                    || value instanceof Integer
                    || value instanceof Long
                    || value instanceof Short
                    || value instanceof String) {
                // These types are returned unchanged for put to store directly; every value the
                // track methods put in a Bundle is of one of these types.
                return value;
            } else if (value.getClass().getPackage().getName().startsWith("java.")) {
                // Other java.* objects, such as a java.util.Date, fall back to their toString
                // text.
                return value.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached for types outside java.* and after any swallowed exception; the null makes
        // bundleToJson drop the key.
        return null;
    }

    /**
     * Converts any Java array into a JSONArray by reflection, so int[]{1, 2} becomes [1,2]. A
     * nested int[][] becomes an array of arrays through the recursive toJsonValue call.
     */
    private JSONArray primitiveArrayToJson(Object object)
            throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // toJsonValue only calls this after its own isArray check, and it would swallow this
        // exception and return null anyway.
        if (!object.getClass().isArray()) {
            throw new JSONException("Not a primitive array: " + object.getClass());
        }
        // Array.getLength and Array.get work for both primitive and object arrays, boxing
        // primitive elements.
        final int length = Array.getLength(object);
        for (int i = 0; i < length; ++i) {
            // An element that toJsonValue can't convert is added as null, so the array keeps its
            // length and positions.
            jsonArray.put(toJsonValue(Array.get(object, i)));
        }
        return jsonArray;
    }

}
