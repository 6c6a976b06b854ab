package app.prayer.api;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

/**
 * Overloads are chosen by argument types only. Parameter names play no part, so arguments with the
 * same types reach the same method whatever the names suggest.
 */
public interface AnalyticsTracker {

    void trackSignout();

    void trackAsrCalculationSwitch(String asrCalculation);

    void trackSocialDuaInvitationResume();

    void trackPlanStart(String id);

    void trackLocationClick();

    void trackLatitudeChange(String newLatitude);

    void trackDuaInvitationCreate();

    void trackDaylightTimeChange(String newDaylightTime);

    void trackSettingsClick();

    void trackAreaSelect(String region);

    void trackSocialDuaInvitationDelete();

    void trackTawafCompleted(String categoryID);

    void trackEmailChange();

    void trackMyDuaClick(String tabID);

    void trackTodaysPlanClick();

    void trackSalamShareClick();

    void trackRateSalamClick();

    void trackPrayedNotify();

    void trackSocialDuaAddToMyDua();

    void trackDayClick();

    void trackSuggestFeatureSelect();

    void trackCalendarPush();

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

    void trackJuzListScroll(int id, int pageId, int ayahId);

    void trackQuranSwipe(int position, String pageName);

    void forwardOfflineEvent(OfflineEvent event);

    void trackPlanFinish(String id, int day);

    void trackSectionScroll(String sectionID, int phaseTabID, String categoryID);

    void trackLanguageChange(String oldLang, String newLang);

    void trackPlanSwitch(String oldPlanID, String newPlanID, int day);

    void trackTextActionSelect(String actionID, String from, int index, int count);

    void trackItemChecked(String itemID, String sectionID, String status);

    void trackArticleShare(String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackArticleVote(String voteID, String articleTitle, String categoryID, String articleID, String articleLanguageID);

    void trackCommentDelete(String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser);

    void trackCommentReport(String reportReason, String articleTitle, String categoryID, String articleID, String articleLanguageID, String commentID, String body, String userID, String fromUser);

    void trackLocationChange(String oldLocationID, String newLocationID, boolean status);

    void trackReminderSwitch(String reminderID, boolean reminderStatus);

    void trackIslamicEventsNotificationSelect(String eventID, boolean status, String whenRemind);

    void trackImsakSwitch(boolean status);

    void trackSaiExit(boolean completionStatus, String categoryID);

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

    void trackScreenView(String screenClass);

    void trackManualCorrection(String id, int value);

    void trackSoundPlay(String itemID, String categoryID);

    void trackFavoritesCopy(String collectionID, String surahTitle, int position);

    void trackArticleComments(String articleTitle, String categoryID, String articleID, String articleLanguageID);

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

    void trackPushNotificationOpen(String source, String type);

    void trackQuranReaderEntry(String lastPage);

    void trackQuranSettingChange(String brightness, String resetDuplet);

    void trackTopicsLanguageChange(String newLocale);

    void trackTopicsScroll(String pillar, String position);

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

    void trackLeftMenuAction(String actionID);

    void trackMyDuaExpand();

    void trackSignIn(String from);

    void trackMapCategorySelect(String categoryID);

    void trackSocialDuaRequestDelete();

    void trackQuranEntry(String lastPage);

    void trackUmrahClick();

    void trackFavoritesEntry(String previousPage);

    void trackLeftMenuSelect(String previousPage);

    void trackQuranSettingsClick();

    void trackPlannerEntry(String previousPage);

    void trackEventSelect(String eventID);

    void trackPillarsReorder();

    void trackSubpillarFilter(String subPillar);

}
