/*
 * Declares one abstract method per analytics event, plus default alias methods that screens call
 * instead. Each alias does nothing but pass its arguments, in the same order, to one abstract
 * event method. An implementation therefore only supplies the abstract methods, and every alias
 * follows whatever that method records. Several aliases can land on the same event, so one
 * recorded event may come from calls with different names. Queued offline events take their own
 * path through forwardOfflineEvent.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

/**
 * Every abstract track method must be implemented. The default methods further down record nothing
 * themselves; overriding one abstract method changes what all of its aliases record too.
 */
public interface AnalyticsTracker {

    void trackSignout();

    /**
     * Reached directly and through logAsrCalculation, with the same string.
     */
    void trackAsrCalculationSwitch(String asrCalculation);

    void trackSocialDuaInvitationResume();

    void trackPlanStart(String id);

    void trackLocationClick();

    /**
     * The new latitude arrives as a String, so any number formatting is the caller's job.
     */
    void trackLatitudeChange(String newLatitude);

    void trackDuaInvitationCreate();

    void trackDaylightTimeChange(String newDaylightTime);

    void trackSettingsClick();

    void trackAreaSelect(String region);

    void trackSocialDuaInvitationDelete();

    /**
     * logTawafCompleted forwards here with the category unchanged.
     */
    void trackTawafCompleted(String categoryID);

    void trackEmailChange();

    /**
     * The tab id is a String here, unlike trackQuranTabClick, which takes an int id.
     * logDuaListOpened forwards here.
     */
    void trackMyDuaClick(String tabID);

    void trackTodaysPlanClick();

    void trackSalamShareClick();

    void trackRateSalamClick();

    void trackPrayedNotify();

    void trackSocialDuaAddToMyDua();

    void trackDayClick();

    void trackSuggestFeatureSelect();

    void trackCalendarPush();

    /**
     * Also recorded when logLoginSuccess is called.
     */
    void trackSignUp();

    void trackTopicFavoritesClick();

    void trackLoginClick();

    void trackPasswordChange();

    void trackForgotPasswordSubmit();

    void trackHajjClick();

    void trackMyDuaCollapse();

    void trackSocialDuaInvitationPause();

    void trackLiveButtonClick();

    void trackLoginSkip();

    void trackTopicNewsClick();

    /**
     * Takes three ints in the order id, pageId, ayahId. A swapped pair still compiles, so callers
     * and logPosition must keep that order.
     */
    void trackJuzListScroll(int id, int pageId, int ayahId);

    void trackQuranSwipe(int position, String pageName);

    /**
     * This is the only method that takes an OfflineEvent, and the overload track(OfflineEvent)
     * forwards here.
     */
    void forwardOfflineEvent(OfflineEvent event);

    void trackPlanFinish(String id, int day);

    void trackSectionScroll(String sectionID, int phaseTabID, String categoryID);

    void trackLanguageChange(String oldLang, String newLang);

    void trackPlanSwitch(String oldPlanID, String newPlanID, int day);

    void trackTextActionSelect(String actionID, String from, int index, int count);

    void trackItemChecked(String itemID, String sectionID, String status);

    /**
     * Article events share the argument order title, category, id, language. Because all four are
     * Strings, a mix-up in the order still compiles.
     */
    void trackArticleShare(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackArticleVote(String voteID, String articleTitle, String categoryID, String articleID, String articleLanguageID);

    /**
     * Comment events repeat the four article arguments and then add commentID, body, userID and
     * fromUser, in that order.
     */
    void trackCommentDelete(String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser);

    void trackCommentReport(String reportReason, String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser);

    /**
     * The old location id comes before the new one, followed by a status flag.
     */
    void trackLocationChange(String oldLocationID, String newLocationID, boolean status);

    void trackReminderSwitch(String reminderID, boolean reminderStatus);

    void trackIslamicEventsNotificationSelect(String eventID, boolean status, String whenRemind);

    void trackImsakSwitch(boolean status);

    void trackSaiExit(boolean completionStatus, String categoryID);

    /**
     * Five flags in a fixed order: name, date of birth, gender, residence, image.
     * trackFieldsEnabled passes its location flag into the residence slot.
     */
    void trackProfileEdit(boolean editName, boolean editDateOfBirth, boolean editGender, boolean editResidence, boolean editImage);

    void trackLiveMekkaShare();

    void trackRubSelect(int id, int pageId, int ayahId);

    void trackSurahSelect(int surahID, String surahName);

    void trackPlanStop(String id, int day);

    void trackPrayerTimeConventionChange(String oldConvention, String newConvention);

    void trackFavoritesDelete(String collectionID, String surahTitle, int position);

    void trackTimelineBoxSelect(String containerID, String timeline, String categoryID);

    void trackArticleHide(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackCommentAdd(String text, String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackCommentHide(String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser);

    void trackCommentVote(String voteID, String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser);

    void trackPrayerReminderSwitch(String prayerID, boolean reminderStatus);

    void trackSunriseSwitch(boolean status);

    void trackMyDuaCreate();

    /**
     * Takes the adjusted Hijri date as an int.
     */
    void trackHijriDateAdjust(int newHijriDate);

    void trackQuranTabClick(int tabID, String tabName);

    void trackQuranSettingValueChange(String settingID, int value);

    void trackDuaLanguageChange(String language, String categoryID);

    void trackFavoritesShare(String collectionID, String surahTitle, int position);

    void trackScroll(String timeline, String phase, String section);

    void trackArticleBrowserOpen(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackArticleReport(String reportReason, String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackCommentEdit(String newText, String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser);

    void trackRubRead(int pageID);

    void trackSuraListScroll(int surahId, String surahName);

    /**
     * Target of four aliases: logScreen, logScreenView, trackScreen and setCurrentScreen.
     */
    void trackScreenView(String screenClass);

    void trackManualCorrection(String id, int value);

    void trackSoundPlay(String itemID, String categoryID);

    void trackFavoritesCopy(String collectionID, String surahTitle, int position);

    void trackArticleComments(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    /**
     * updateDuaRequestCount forwards its count here.
     */
    void trackSocialDuaInvitationView(int count);

    void trackTawafProgress(int segmentNumber, String categoryID);

    void trackQuranReaderPageSwipe(String surahName, int currentPageId);

    void trackVideoPlay(String from, String itemID);

    void trackArticleView(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackSaiProgress(int segmentNumber, String categoryID);

    void trackDuaInvitationShare(String platform);

    void trackBookmarkSave(String surahName, int pageId);

    void trackVideoDownload(String from, String itemID);

    void trackArticleFavoritesRemove(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackPillarsFilter(String pillarID);

    void trackPhaseBarItemSelect(String itemID, String categoryID);

    void trackArticleFavoritesSave(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackPushNotificationReceive(String id);

    /**
     * trackBackground forwards here, keeping source first and type second.
     */
    void trackPushNotificationOpen(String source, String type);

    void trackQuranReaderEntry(String lastPage);

    /**
     * trackSettingText forwards its setting and value strings into the first and second slots
     * here.
     */
    void trackQuranSettingChange(String brightness, String resetDuplet);

    void trackTopicsLanguageChange(String newLocale);

    void trackTopicsScroll(String pillar, String position);

    /**
     * trackTab, trackBadge and trackRating all forward here with the same tab id.
     */
    void trackTabSelect(String tabID);

    void trackResetDataClick();

    void trackSaiCompleted(String categoryID);

    void trackQuranSettingAction(String settingID);

    void trackMyDuaAction(String actionID);

    void trackDirectionsClick(String area);

    void trackNotificationListEntry();

    void trackLocationPinClick(String location);

    void trackSwipeSelect(String itemIndex);

    void trackPrayerOpen();

    /**
     * The one-String overload track(String) forwards here.
     */
    void trackLeftMenuAction(String actionID);

    void trackMyDuaExpand();

    void trackSignIn(String from);

    void trackMapCategorySelect(String categoryID);

    void trackSocialDuaRequestDelete();

    void trackQuranEntry(String lastPage);

    void trackUmrahClick();

    void trackFavoritesEntry(String previousPage);

    /**
     * trackDrawerItem forwards its previous-page string here.
     */
    void trackLeftMenuSelect(String previousPage);

    void trackQuranSettingsClick();

    void trackPlannerEntry(String previousPage);

    void trackEventSelect(String eventID);

    void trackPillarsReorder();

    void trackSubpillarFilter(String subPillar);

    // The names below are the ones the screens call; each hands over to the event above that it
    // records.

    default void logAddFavorite(String name, String category, String id, String language) { trackArticleFavoritesSave(name, category, id, language); }

    /**
     * The boolean passed in arrives as the event's status argument, and whenRemind is passed
     * through unchanged.
     */
    default void logAlertSound(String eventId, boolean customSound, String whenRemind) { trackIslamicEventsNotificationSelect(eventId, customSound, whenRemind); }

    default void logAsrCalculation(String asrCalculation) { trackAsrCalculationSwitch(asrCalculation); }

    default void logAutoDetect(boolean status) { trackImsakSwitch(status); }

    default void logSunrise(boolean status) { trackSunriseSwitch(status); }

    /**
     * Records a Rub select with the three ints in the same order.
     */
    default void logAyahOpened(int id, int pageId, int ayahId) { trackRubSelect(id, pageId, ayahId); }

    /**
     * Records a Juz list scroll with the three ints in the same order.
     */
    default void logPosition(int id, int pageId, int ayahId) { trackJuzListScroll(id, pageId, ayahId); }

    default void logCalendarChange() { trackCalendarPush(); }

    default void logCollapsedView() { trackMyDuaCollapse(); }

    default void logExpandedView() { trackMyDuaExpand(); }

    /**
     * The comment aliases below keep the eight- or nine-argument order of their targets exactly.
     * Title comes first, or directly after the leading reason or vote string.
     */
    default void logCommentAction(String title, String category, String id, String language, String commentId, String body, String userId, String fromUser) { trackCommentDelete(title, category, id, language, commentId, body, userId, fromUser); }

    /**
     * Forwards all eight comment arguments to trackCommentHide in the order received.
     */
    default void logCommentReport(String title, String category, String id, String language, String commentId, String body, String userId, String fromUser) { trackCommentHide(title, category, id, language, commentId, body, userId, fromUser); }

    /**
     * The leading reason becomes the report reason; the other eight arguments follow in order.
     */
    default void logCommentEvent(String reason, String title, String category, String id, String language, String commentId, String body, String userId, String fromUser) { trackCommentReport(reason, title, category, id, language, commentId, body, userId, fromUser); }

    /**
     * The leading vote string becomes the vote id; the other eight arguments follow in order.
     */
    default void logCommentOption(String vote, String title, String category, String id, String language, String commentId, String body, String userId, String fromUser) { trackCommentVote(vote, title, category, id, language, commentId, body, userId, fromUser); }

    default void logDuaAudioPlay(String itemId, String category) { trackSoundPlay(itemId, category); }

    default void logDuaTab(String language, String category) { trackDuaLanguageChange(language, category); }

    default void logDuaListOpened(String tabId) { trackMyDuaClick(tabId); }

    default void logEmailChanged() { trackEmailChange(); }

    default void logPasswordChanged() { trackPasswordChange(); }

    default void logPasswordResetSent() { trackForgotPasswordSubmit(); }

    /**
     * logEvent, logTopicAction and trackTopicEvent all end in trackArticleComments with the same
     * four arguments.
     */
    default void logEvent(String title, String category, String id, String language) { trackArticleComments(title, category, id, language); }

    default void logEventView(String eventId) { trackEventSelect(eventId); }

    default void logFavoriteRemoved(String title, String category, String id, String language) { trackArticleFavoritesRemove(title, category, id, language); }

    /**
     * The overloads are told apart by arity. With no argument the call records a topic favorites
     * click; with a previous-page string it records a favorites entry.
     */
    default void logFavoritesTabOpened() { trackTopicFavoritesClick(); }

    default void logFavoritesTabOpened(String previousPage) { trackFavoritesEntry(previousPage); }

    default void logHideTopic(String title, String category, String id, String language) { trackArticleHide(title, category, id, language); }

    /**
     * logIndexedTopicEvent, logReport and trackTopicReport all record the same article report.
     */
    default void logIndexedTopicEvent(String reason, String title, String category, String id, String language) { trackArticleReport(reason, title, category, id, language); }

    default void logReport(String reason, String title, String category, String id, String language) { trackArticleReport(reason, title, category, id, language); }

    default void logLocationChange(String oldLocation, String newLocation, boolean status) { trackLocationChange(oldLocation, newLocation, status); }

    default void logLoginMethod(String from) { trackSignIn(from); }

    default void logLoginSuccess() { trackSignUp(); }

    default void logMyDuaAction(String actionId) { trackMyDuaAction(actionId); }

    default void logNewsTabOpened() { trackTopicNewsClick(); }

    default void logPlannerTabOpened(String previousPage) { trackPlannerEntry(previousPage); }

    default void logQuranOpened(String lastPage) { trackQuranEntry(lastPage); }

    /**
     * The prayer name becomes the correction id, and minutes becomes its int value.
     */
    default void logPrayerAdjustment(String prayer, int minutes) { trackManualCorrection(prayer, minutes); }

    /**
     * These four screen aliases are interchangeable; each records one screen view per call.
     */
    default void logScreen(String screenClass) { trackScreenView(screenClass); }

    default void logScreenView(String screenClass) { trackScreenView(screenClass); }

    default void trackScreen(String screenClass) { trackScreenView(screenClass); }

    default void setCurrentScreen(String screenClass) { trackScreenView(screenClass); }

    /**
     * logShare, logTopicShare and trackTopicAction all record an article share.
     */
    default void logShare(String title, String category, String id, String language) { trackArticleShare(title, category, id, language); }

    default void logTopicShare(String title, String category, String id, String language) { trackArticleShare(title, category, id, language); }

    default void logTabSelected(int tabId, String tabName) { trackQuranTabClick(tabId, tabName); }

    default void logTabSwiped(int position, String pageName) { trackQuranSwipe(position, pageName); }

    default void logTawafCompleted(String category) { trackTawafCompleted(category); }

    default void logTawafRound(int round, String category) { trackTawafProgress(round, category); }

    default void logTopicAction(String title, String category, String id, String language) { trackArticleComments(title, category, id, language); }

    default void logTopicOption(String title, String category, String id, String language) { trackArticleBrowserOpen(title, category, id, language); }

    /**
     * logTopicOpen, logTopicView and trackTopicView all record an article view.
     */
    default void logTopicOpen(String title, String category, String id, String language) { trackArticleView(title, category, id, language); }

    default void logTopicView(String title, String category, String id, String language) { trackArticleView(title, category, id, language); }

    /**
     * logTopicEvent, logTopicVote, logVote and trackTopicVote all record the same article vote.
     */
    default void logTopicEvent(String vote, String title, String category, String id, String language) { trackArticleVote(vote, title, category, id, language); }

    default void logTopicVote(String vote, String title, String category, String id, String language) { trackArticleVote(vote, title, category, id, language); }

    default void logVote(String vote, String title, String category, String id, String language) { trackArticleVote(vote, title, category, id, language); }

    /**
     * Overload resolution decides the event: a String goes to the left-menu action event, and an
     * OfflineEvent goes to forwardOfflineEvent.
     */
    default void track(String actionId) { trackLeftMenuAction(actionId); }

    default void track(OfflineEvent event) { forwardOfflineEvent(event); }

    default void trackAreaName(String region) { trackAreaSelect(region); }

    default void trackLocationCategory(String category) { trackMapCategorySelect(category); }

    default void trackLocationName(String location) { trackLocationPinClick(location); }

    default void trackLocationSelected(String area) { trackDirectionsClick(area); }

    default void trackBackground(String source, String type) { trackPushNotificationOpen(source, type); }

    /**
     * Like trackBadge and trackRating below, this records a plain tab select.
     */
    default void trackTab(String tabId) { trackTabSelect(tabId); }

    default void trackBadge(String tabId) { trackTabSelect(tabId); }

    default void trackRating(String tabId) { trackTabSelect(tabId); }

    default void trackDrawerItem(String previousPage) { trackLeftMenuSelect(previousPage); }

    /**
     * The old convention is passed first and the new one second, as the target expects.
     */
    default void trackCalculationMethodChange(String oldConvention, String newConvention) { trackPrayerTimeConventionChange(oldConvention, newConvention); }

    default void trackClick(String settingId) { trackQuranSettingAction(settingId); }

    default void trackClose() { trackQuranSettingsClick(); }

    /**
     * The int overload goes to trackQuranSettingValueChange; trackSettingText below takes a String
     * value and goes to a different event.
     */
    default void trackSetting(String settingId, int value) { trackQuranSettingValueChange(settingId, value); }

    default void trackSettingText(String setting, String value) { trackQuranSettingChange(setting, value); }

    default void trackSurahChange(String surahName, int pageId) { trackQuranReaderPageSwipe(surahName, pageId); }

    default void trackCommentAdded(String text, String title, String category, String id, String language) { trackCommentAdd(text, title, category, id, language); }

    default void trackCommentEdited(String text, String title, String category, String id, String language, String commentId, String body, String userId, String fromUser) { trackCommentEdit(text, title, category, id, language, commentId, body, userId, fromUser); }

    /**
     * The three Sai aliases below forward the completion, the exit flag and the step number with
     * the category unchanged.
     */
    default void trackCompletion(String category) { trackSaiCompleted(category); }

    default void trackSaiFinished(boolean completed, String category) { trackSaiExit(completed, category); }

    default void trackStepCount(int step, String category) { trackSaiProgress(step, category); }

    /**
     * The collection aliases forward collectionId, title and position to the matching favorites
     * event.
     */
    default void trackCopy(String collectionId, String title, int position) { trackFavoritesCopy(collectionId, title, position); }

    default void trackDelete(String collectionId, String title, int position) { trackFavoritesDelete(collectionId, title, position); }

    default void trackShare(String collectionId, String title, int position) { trackFavoritesShare(collectionId, title, position); }

    default void trackPrayerTimes() { trackPrayerOpen(); }

    default void trackFieldsEnabled(boolean name, boolean dob, boolean gender, boolean location, boolean image) { trackProfileEdit(name, dob, gender, location, image); }

    /**
     * The trackEvent overloads are picked by their parameter lists. No arguments records a My Dua
     * create, three Strings record an item check, and the String, String, int, int form records a
     * text action select.
     */
    default void trackEvent() { trackMyDuaCreate(); }

    default void trackEvent(String itemId, String sectionId, String status) { trackItemChecked(itemId, sectionId, status); }

    default void trackEvent(String actionId, String from, int index, int count) { trackTextActionSelect(actionId, from, index, count); }

    default void trackLabel(String pillarId) { trackPillarsFilter(pillarId); }

    default void trackLanguage(String locale) { trackTopicsLanguageChange(locale); }

    default void trackToast(String subPillar) { trackSubpillarFilter(subPillar); }

    default void trackTopicIndex(String pillar, String position) { trackTopicsScroll(pillar, position); }

    default void trackTopicAction(String title, String category, String id, String language) { trackArticleShare(title, category, id, language); }

    default void trackTopicInfo(String title, String category, String id, String language) { trackArticleBrowserOpen(title, category, id, language); }

    default void trackTopicView(String title, String category, String id, String language) { trackArticleView(title, category, id, language); }

    default void trackTopicEvent(String title, String category, String id, String language) { trackArticleComments(title, category, id, language); }

    default void trackTopicLabel(String title, String category, String id, String language) { trackArticleFavoritesSave(title, category, id, language); }

    default void trackTopicSubtitle(String title, String category, String id, String language) { trackArticleHide(title, category, id, language); }

    default void trackTopicReport(String reason, String title, String category, String id, String language) { trackArticleReport(reason, title, category, id, language); }

    default void trackTopicVote(String vote, String title, String category, String id, String language) { trackArticleVote(vote, title, category, id, language); }

    /**
     * The surah name and page id become a bookmark save.
     */
    default void trackPageNumber(String surahName, int pageId) { trackBookmarkSave(surahName, pageId); }

    default void trackRuba(int pageId) { trackRubRead(pageId); }

    default void trackSubsectionViewed(String sectionId, int phaseTabId, String category) { trackSectionScroll(sectionId, phaseTabId, category); }

    default void trackVideoDownloaded(String from, String itemId) { trackVideoDownload(from, itemId); }

    default void trackVideoPlayed(String from, String itemId) { trackVideoPlay(from, itemId); }

    /**
     * Only an analytics event is recorded; this interface stores no count.
     */
    default void updateDuaRequestCount(int count) { trackSocialDuaInvitationView(count); }

    /**
     * The item id and category become a phase bar item select.
     */
    default void logFeedback(String itemId, String category) { trackPhaseBarItemSelect(itemId, category); }
}
