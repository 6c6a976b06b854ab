/*
 * Declares the one data facade that app code uses for bundled content, stored records, settings
 * values and server requests. Methods with a return value hand it back directly. Many of the rest
 * report through a callback: EmptyCallback for writes, RxJava single, observer or subscriber types
 * for stored reads, and BaseObserver or ErrorHandlingObserver for calls answered with Retrofit
 * responses or entity objects. Notification and NotificationCount each exist twice: as the
 * imported API entities, and as the data.local types written with full package names. The default
 * methods near the end are extra names. Each passes its arguments in order to one abstract method,
 * except removeUnreadListener, which disposes the subscriber it is given.
 */
package app.repository;

import com.google.android.gms.maps.model.LatLng;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.framework.api.entity.MessageResponse;
import com.ralvoria.salam.framework.api.entity.MinVerResponse;
import com.ralvoria.salam.framework.api.entity.Notification;
import com.ralvoria.salam.framework.api.entity.NotificationCount;
import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.api.entity.RegistrationResponse;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse;
import com.ralvoria.salam.framework.api.entity.SocialDuaResponse;
import com.ralvoria.salam.framework.api.entity.SyncResponse;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.api.entity.TopicResponse;
import com.ralvoria.salam.framework.api.entity.timezone.TimezoneResponse;
import com.ralvoria.salam.framework.data.DatabaseLanguage;
import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.framework.data.Location;
import com.ralvoria.salam.framework.data.LocationArea;
import com.ralvoria.salam.framework.data.LocationCategory;
import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;
import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.local.MapSettings;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.data.local.OfflineEvent;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.Quote;
import com.ralvoria.salam.framework.data.local.QuranSettings;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;
import app.network.rx.BaseObserver;
import app.network.rx.ErrorHandlingObserver;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.Response;

/**
 * Declares no fields, so values such as the auth token, user id, language, counters and step
 * positions live in the implementing class. They are set and read back through the abstract
 * accessors here, and a default alias can never reach them directly.
 */
public interface DataRepository {

    /**
     * Hands the list back directly instead of through an observer, so the calling thread waits
     * until the implementation has built it; the same holds for every other method here whose
     * return type is not void.
     */
    List<Phase> getPhases();

    List<Location> getLocations();

    List<Phase> getAllPhases();

    Location getLocationById(long locationId);

    TimelineItem getTimelineItem(int id);

    /**
     * Both returns an EventSettings and takes a callback, so the caller gets a value at once and a
     * completion signal separately through EmptyCallback; createEventSettings hands this return
     * value back unchanged.
     */
    EventSettings saveEventSettings(Event event, EmptyCallback callback);

    String getChecklist();

    List<TimelineSubsectionItem> getTimelineSubsections(int type, String title);

    /**
     * Takes latitude and longitude as two doubles, where fetchTimezone takes one LatLng;
     * fetchPrayerTimes and the five-argument fetchPrayers both forward here with all arguments in
     * the same order.
     */
    void fetchRemotePrayers(double latitude, double longitude, String language, String day, BaseObserver<RemotePrayerResponse> listener);

    void openNotification(int userId, ErrorHandlingObserver<MessageResponse> listener);

    /**
     * The Response<Void> carries only the HTTP status and headers and no body, so success is
     * judged from the status: isSuccessful() is true for 200 to 299, so 204 passes and 404 fails.
     * activatePrayerRequest forwards here.
     */
    void resumeSocialDuaList(int commentId, BaseObserver<Response<Void>> listener);

    /**
     * The user is an int here, while getChecklist returns a String, so one cannot be passed for the
     * other without conversion.
     */
    void observeUserProfile(int id, DisposableSingleObserver<UserProfile> listener);

    void createSocialDua(int duaId, String token, String userId, String font, BaseObserver<SocialDua> listener);

    /**
     * Delivers the imported API Notification type. saveNotifications takes a list of that same
     * type and reports a List<Long>, whereas loadNotifications delivers the data.local
     * Notification written with its full package name.
     */
    void fetchNotifications(ErrorHandlingObserver<List<Notification>> listener);

    void fetchCurrentProfile(BaseObserver<Profile> listener);

    /**
     * LatLng clamps latitude to -90..90 and wraps longitude into -180 up to but not including 180
     * when it is built, so new LatLng(95, 190) reaches this method as 90, -170.
     */
    void fetchTimezone(LatLng location, BaseObserver<TimezoneResponse> listener);

    /**
     * Takes the imported API NotificationCount; the data.local NotificationCount goes through
     * pushNotificationCount instead, and since the two are distinct types the compiler rejects one
     * where the other is declared.
     */
    void saveNotificationCount(NotificationCount notificationCount, EmptyCallback listener);

    void saveProfile(Profile profile, EmptyCallback callback);

    void saveBookmark(Bookmark bookmark, EmptyCallback listener);

    void insertEventSettings(EventSettings settings, EmptyCallback callback);

    void saveMapSettings(MapSettings mapSettings, EmptyCallback callback);

    void insertMyDua(MyDua myDua, EmptyCallback callback);

    /**
     * Written with its full package because the simple name Notification is taken by the imported
     * API entity; this method takes the data.local form, one object per call.
     */
    void saveNotification(com.ralvoria.salam.framework.data.local.Notification notification, EmptyCallback callback);

    void pushNotificationCount(com.ralvoria.salam.framework.data.local.NotificationCount notificationCount, EmptyCallback listener);

    void saveOfflineEvent(OfflineEvent offlineEvent, EmptyCallback callback);

    void savePlanner(Planner planner, EmptyCallback callback);

    void saveQuote(Quote quote, EmptyCallback callback);

    void saveQuranSettings(QuranSettings settings, EmptyCallback callback);

    void saveUserLocation(UserLocation userLocation, EmptyCallback callback);

    /**
     * clearPrayers, updateAllPrayers and retryFetchPrayers all forward here unchanged, so any
     * change to what this clears or when the callback fires applies to all three.
     */
    void clearAllData(EmptyCallback listener);

    /**
     * A DisposableObserver may receive any number of Planner values in turn, unlike the single
     * observer of observePlanners, which gets one onSuccess or onError and is done. observePlanner
     * forwards here, and disposePlannerObserver takes the same observer to stop it.
     */
    void loadPlanners(DisposableObserver<Planner> callback);

    void observePlanners(DisposableSingleObserver<Planner> listener);

    /**
     * A DisposableSubscriber gets one onNext per emitted list, possibly many over time, until the
     * stream completes, fails or the subscriber is disposed; the other load methods taking a
     * DisposableSubscriber follow the same contract.
     */
    void loadQuotes(DisposableSubscriber<List<Quote>> callback);

    /**
     * exportDuas forwards both streams here unchanged; this signature does not say which side
     * closes them, so check the implementation before closing either one from the caller.
     */
    void copyStream(InputStream inputStream, OutputStream outputStream, EmptyCallback callback);

    /**
     * Takes a boxed Boolean, so a null argument compiles, and a primitive true or false is
     * autoboxed.
     */
    void setCalculationMethodVerified(Boolean verified);

    /**
     * The id is a boxed Integer, unlike the int ids of removeSocialDua and stopSocialDuaList, so
     * null compiles here and an int argument is autoboxed.
     */
    void deleteSocialDuaList(Integer id, BaseObserver<Response<Void>> listener);

    void setUniqueId(String uniqueId);

    /**
     * reportTopic with an int reason forwards here, with its String and int passed in the same
     * positions.
     */
    void requestTopicReport(String duaUUID, int rating, BaseObserver<Response<Void>> listener);

    void editUsername(String userId, ErrorHandlingObserver<Profile> listener);

    void addFavoriteTopic(String duaId, BaseObserver<Response<Void>> listener);

    void observeEvent(String id, DisposableSingleObserver<Event> listener);

    /**
     * getEventAlerts, getEventSettings and loadEventSettings all forward here with the same event
     * id and subscriber, so all three share this subscriber contract: several lists may arrive
     * until it is disposed.
     */
    void observeEventSettings(String eventId, DisposableSubscriber<List<EventSettings>> callback);

    /**
     * login is overloaded by argument count: two Strings route here and one String routes to
     * validateEmail; both report a LoginResponse through ErrorHandlingObserver.
     */
    void loginWithUsername(String username, String password, ErrorHandlingObserver<LoginResponse> listener);

    void deleteComment(String token, String topicName, BaseObserver<Topic> listener);

    void removeRingtone(String name, String filePath, EmptyCallback listener);

    /**
     * Has no callback or return value, so the caller learns of neither completion nor failure from
     * this call.
     */
    void updateDevice(String email, String name, String token);

    void addComment(String orgId, String followeeId, String type, BaseObserver<Response<Void>> listener);

    /**
     * googleLogin and facebookLogin each forward their four Strings here or to loginWithFacebook
     * in order. With only String parameters the compiler cannot catch two of them swapped, so keep
     * the positions aligned when editing either signature.
     */
    void loginWithGoogle(String login, String name, String email, String id, ErrorHandlingObserver<LoginResponse> listener);

    /**
     * Five String parameters sit in a row, so an argument in the wrong slot still compiles;
     * callers must match the declared order exactly.
     */
    void registerUser(String email, String name, String photoUrl, String authToken, String provider, ErrorHandlingObserver<RegistrationResponse> listener);

    void updateProfile(String name, String userName, String gender, String dob, String location, String bio, File image, ErrorHandlingObserver<Profile> listener);

    void savePillarSettings(List<PillarSettings> pillarSettings, BaseObserver<List<Long>> listener);

    void saveRemotePrayers(List<RemotePrayer> remotePrayers, EmptyCallback listener);

    /**
     * Reports the List<Long> through a DisposableSingleObserver callback, where savePillarSettings and
     * saveNotifications use a BaseObserver.
     */
    void saveMyDuas(List<MyDua> list, DisposableSingleObserver<List<Long>> listener);

    /**
     * fetchAdId and registerDevice forward here unchanged, so the two differ only in the Callable
     * their callers supply; the listener is typed for the Callable's String result.
     */
    void runAsync(Callable<String> callable, BaseObserver<String> listener);

    void setManualLocationEnabled(boolean enabled);

    int getTawafCounterHajj();

    Location getLocationByKey(long locationId);

    List<TimelineItem> getTimelineItems(int phaseId, String languageTag);

    void setUserId(int userId);

    void removeSocialDua(int duaId, BaseObserver<Response<Void>> listener);

    /**
     * logout forwards here. The MessageResponse arrives through ErrorHandlingObserver, the same
     * observer type used by the login and password calls.
     */
    void logoutFromDevice(ErrorHandlingObserver<MessageResponse> listener);

    void fetchMinVersion(BaseObserver<MinVerResponse> listener);

    void saveUserProfile(Profile profile, EmptyCallback callback);

    void observeBookmarkById(Bookmark bookmark, EmptyCallback callback);

    void fetchMapSettings(MapSettings settings, EmptyCallback listener);

    void updateMyDua(MyDua myDua, EmptyCallback listener);

    void insertPlanner(Planner planner, EmptyCallback listener);

    void insertQuote(Quote quote, EmptyCallback callback);

    void insertQuranSettings(QuranSettings settings, EmptyCallback callback);

    void updateUserLocation(UserLocation cachedLocation, EmptyCallback listener);

    void disposePlannerObserver(DisposableObserver<Planner> callback);

    /**
     * fetchOfflineEvents forwards here; saveOfflineEvent and insertOfflineEvent write one
     * OfflineEvent at a time.
     */
    void observeOfflineEvents(DisposableSingleObserver<List<OfflineEvent>> listener);

    void loadBookmarks(DisposableSubscriber<List<Bookmark>> callback);

    /**
     * No getter for the refresh token is declared in this interface, unlike the auth token, which
     * pairs with getAuthToken.
     */
    void setRefreshToken(String refreshToken);

    void requestResetPassword(String email, ErrorHandlingObserver<MessageResponse> listener);

    void fetchTopic(String token, BaseObserver<Topic> listener);

    void observeMyDua(String query, DisposableSingleObserver<MyDua> listener);

    /**
     * changeEmail and changePassword forward to requestEmailChange and requestPasswordChange with
     * both Strings in the same order.
     */
    void requestPasswordChange(String email, String message, ErrorHandlingObserver<MessageResponse> listener);

    void hideComment(String forumId, String topicId, BaseObserver<Topic> listener);

    void fetchTopicsList(String forumId, String textId, String font, BaseObserver<List<Topic>> listener);

    void loginWithFacebook(String network, String name, String username, String pin, ErrorHandlingObserver<LoginResponse> listener);

    void saveNotifications(List<Notification> notifications, BaseObserver<List<Long>> listener);

    void saveQuotes(List<Quote> quotes, EmptyCallback callback);

    void setLoggedIn(boolean loggedIn);

    LocationCategory getLocationCategory(long categoryId);

    String getRemotePrayersDateSync();

    void setTawafCounter(int tawafCounter);

    void stopSocialDuaList(int duaId, BaseObserver<Response<Void>> listener);

    void fetchNotificationCount(ErrorHandlingObserver<NotificationCount> listener);

    /**
     * sync forwards here unchanged, reporting a SyncResponse through the BaseObserver passed in.
     */
    void syncWithServer(BaseObserver<SyncResponse> connection);

    void deleteBookmark(Bookmark bookmark, EmptyCallback callback);

    void deleteMyDua(MyDua myDua, EmptyCallback listener);

    void disposeUserLocationObserver(DisposableObserver<UserLocation> callback);

    /**
     * The single observer receives one UserLocation or one error and then ends.
     * getCurrentLocation, observeLocation, subscribeUserLocation and loadUserLocation all forward
     * here, so none of them follows later values; getUserLocation takes an observer that can
     * receive several.
     */
    void observeUserLocation(DisposableSingleObserver<UserLocation> callback);

    void observeNotificationCountOnce(DisposableSubscriber<com.ralvoria.salam.framework.data.local.NotificationCount> listener);

    void setRemotePrayersDateSync(String date);

    void requestCommentReport(String pillarId, int userId, BaseObserver<Response<Void>> listener);

    void validateEmail(String email, ErrorHandlingObserver<LoginResponse> listener);

    void removeFavorite(String duaId, BaseObserver<Response<Void>> listener);

    void observeRingtone(String name, DisposableSingleObserver<Ringtone> listener);

    void requestEmailChange(String subject, String message, ErrorHandlingObserver<MessageResponse> listener);

    void requestCommentEdit(String userId, String pageId, BaseObserver<Response<Void>> listener);

    void deleteMyDuas(List<MyDua> list, EmptyCallback listener);

    void setVibrationEnabled(boolean enabled);

    LocationArea getLocationArea(long locationId);

    List<DatabaseLanguage> getLanguages();

    void setStepPositionHajj(int stepPosition);

    /**
     * fetchCount forwards its int here unchanged; the count arrives as an Integer through
     * BaseObserver.
     */
    void fetchBookmarkIdCount(int pillarId, BaseObserver<Integer> connection);

    void fetchEvents(BaseObserver<List<Event>> listener);

    /**
     * Takes a DisposableObserver, which may receive several UserLocation values.
     * fetchUserLocation, requestLocation and subscribeLocation forward here, and the caller keeps
     * that same instance to hand to disposeUserLocationObserver or unsubscribeLocation later.
     */
    void getUserLocation(DisposableObserver<UserLocation> callback);

    void observeRemotePrayers(DisposableSingleObserver<List<RemotePrayer>> listener);

    void loadQuranSettings(DisposableSubscriber<List<QuranSettings>> callback);

    void setAuthToken(String token);

    /**
     * updateComment forwards its String and int vote here, and the result is a Comment rather than
     * a Response<Void>.
     */
    void voteComment(String token, int topicId, BaseObserver<Comment> listener);

    void requestTopicHide(String email, BaseObserver<Response<Void>> listener);

    /**
     * The date is a String whose format this signature does not fix; getUpcomingEvents forwards
     * here, and getPastEvents reaches observeEventsInRange, which has the same shape.
     */
    void observeEventsByDate(String timestamp, DisposableSingleObserver<List<Event>> listener);

    void addTopicComment(String identifier, String rating, BaseObserver<Response<Void>> listener);

    void saveBookmarks(List<Bookmark> bookmarks, EmptyCallback listener);

    void setShouldSavePredefinedDua(boolean shouldSaveDua);

    int getTawafCounter();

    Phase getPhase(int id);

    /**
     * getTimelineItems is overloaded on (int, String) and (boolean). A call with a phase id and
     * language, as getPhaseTimelineItems makes, picks the other form, while getTimelineItemsSorted
     * shares this form's single boolean parameter.
     */
    List<TimelineItem> getTimelineItems(boolean resetCache);

    void fetchSocialDua(int duaId, BaseObserver<SocialDuaResponse> listener);

    /**
     * fetchSocialDua reports one SocialDuaResponse for an id, while this method, also reached
     * through getSocialDuas, reports a SocialDuaListResponse.
     */
    void fetchSocialDuas(BaseObserver<SocialDuaListResponse> listener);

    void observeMapSettings(DisposableSingleObserver<MapSettings> callback);

    void loadPillarIds(DisposableSubscriber<List<Integer>> callback);

    void setRemoteCalculationMethod(String methodName);

    void requestTopicVote(String token, int topicId, BaseObserver<Topic> listener);

    /**
     * loadComments forwards here with the same token and observer.
     */
    void fetchComments(String token, BaseObserver<List<Comment>> listener);

    void observeEventsInRange(String ceDate, DisposableSingleObserver<List<Event>> listener);

    String getRemoteCalculationMethod();

    void setTawafCounterHajj(int tawafCounterHajj);

    void observeNotificationCount(DisposableSingleObserver<com.ralvoria.salam.framework.data.local.NotificationCount> callback);

    void loadNotifications(DisposableSubscriber<List<com.ralvoria.salam.framework.data.local.Notification>> callback);

    /**
     * Pairs with getTimelineCountryCode, declared near the end; saveCountryCode forwards here with
     * the same String.
     */
    void setTimelineCountryCode(String countryCode);

    void fetchFavoriteTopics(String token, BaseObserver<TopicResponse> connection);

    void setScrollOverlayDisplayed(boolean displayed);

    Dua getDua(int duaId);

    String getArabicOrEnglishLanguage();

    List<TimelineItem> getTimelineItemsSorted(boolean resetCache);

    void observeAllEvents(DisposableSingleObserver<List<Event>> listener);

    void loadMyDuas(DisposableSubscriber<List<MyDua>> callback);

    void setTopicsLanguage(String language);

    void requestEmailValidation(String duaId, BaseObserver<MessageResponse> listener);

    List<TimelineSubsectionItem> getTimelineSubsectionsByIndex(int index);

    void resetSettings();

    void observeRingtones(DisposableSingleObserver<List<Ringtone>> callback);

    void loadPillars(DisposableSubscriber<List<Pillar>> callback);

    void setLanguage(String language);

    /**
     * Asks with a language and a BaseObserver, whereas loadPillars takes only a
     * DisposableSubscriber and may deliver several lists.
     */
    void fetchPillars(String language, BaseObserver<List<Pillar>> connection);

    void setAutomaticCalculationMethod(boolean enabled);

    InfoList getInfoList(int infoListId);

    void observePillarSettings(DisposableSingleObserver<List<PillarSettings>> callback);

    void loadPillarSettings(DisposableSubscriber<List<PillarSettings>> callback);

    void setChecklist(String checklist);

    boolean isAutomaticCalculationMethod();

    void invalidate();

    Dua getDuaById(int duaId);

    String getUniqueId();

    void loadMyDuaCount(DisposableSubscriber<Integer> callback);

    int getStepPositionHajj();

    void setStepPosition(int stepPosition);

    void loadBookmarkCount(DisposableSubscriber<Integer> callback);

    void resetDatabase();

    int getStepPosition();

    boolean isManualLocationEnabled();

    int getUserId();

    String getTopicsLanguage();

    String getLanguageCode();

    /**
     * Returns a boxed Boolean, so assigning it to a primitive boolean unboxes it and throws
     * NullPointerException whenever the implementation returns null; Boolean.TRUE.equals(...)
     * treats null as false.
     */
    Boolean isCalculationMethodVerified();

    List<LocationArea> getLocationAreas();

    boolean isLoggedIn();

    boolean isShouldSavePredefinedDua();

    boolean isScrollOverlayDisplayed();

    boolean isUserLoggedIn();

    void clearCache();

    void clearUserData();

    String getAuthToken();

    List<LocationCategory> getLocationCategories();

    // The names below are the ones the screens and services call; each hands over to the method
    // above that does the work.

    default void activatePrayerRequest(int prayerRequestId, BaseObserver<Response<Void>> listener) { resumeSocialDuaList(prayerRequestId, listener); }

    default void deactivatePrayerRequest(int prayerRequestId, BaseObserver<Response<Void>> listener) { stopSocialDuaList(prayerRequestId, listener); }

    default void deletePrayerRequest(int prayerRequestId, BaseObserver<Response<Void>> listener) { removeSocialDua(prayerRequestId, listener); }

    default void createInvitation(int invitationId, String imageName, String listTitle, String message, BaseObserver<SocialDua> listener) { createSocialDua(invitationId, imageName, listTitle, message, listener); }

    default void getSocialDuas(BaseObserver<SocialDuaListResponse> listener) { fetchSocialDuas(listener); }

    default void addFavorite(String topicId, BaseObserver<Response<Void>> callback) { addFavoriteTopic(topicId, callback); }

    default void removeFavoriteTopic(String topicId, BaseObserver<Response<Void>> callback) { removeFavorite(topicId, callback); }

    default void hideTopic(String topicId, BaseObserver<Response<Void>> callback) { requestTopicHide(topicId, callback); }

    default void reportTopic(String topicId, BaseObserver<Response<Void>> callback) { addFavoriteTopic(topicId, callback); }

    default void reportTopic(String topicId, int reason, BaseObserver<Response<Void>> callback) { requestTopicReport(topicId, reason, callback); }

    default void markTopicRead(String topicId, int reason, BaseObserver<Response<Void>> callback) { requestTopicReport(topicId, reason, callback); }

    default void reportComment(String commentId, int reason, BaseObserver<Response<Void>> callback) { requestCommentReport(commentId, reason, callback); }

    default void createComment(String topicId, String text, BaseObserver<Response<Void>> callback) { addTopicComment(topicId, text, callback); }

    default void createCommentWithLink(String topicId, String commentId, String text, BaseObserver<Response<Void>> callback) { addComment(topicId, commentId, text, callback); }

    default void editComment(String commentId, String text, BaseObserver<Response<Void>> callback) { requestCommentEdit(commentId, text, callback); }

    default void updateComment(String commentId, int vote, BaseObserver<Comment> callback) { voteComment(commentId, vote, callback); }

    default void loadTopic(String topicId, BaseObserver<Topic> callback) { fetchTopic(topicId, callback); }

    /**
     * loadTopic is overloaded: with only an id it goes to fetchTopic, and with an extra int it
     * goes to requestTopicVote, the same target as voteTopic.
     */
    default void loadTopic(String topicId, int vote, BaseObserver<Topic> callback) { requestTopicVote(topicId, vote, callback); }

    default void voteTopic(String topicId, int vote, BaseObserver<Topic> callback) { requestTopicVote(topicId, vote, callback); }

    default void loadTopicWithComment(String topicId, String commentId, BaseObserver<Topic> callback) { deleteComment(topicId, commentId, callback); }

    default void loadTopicByComment(String topicId, String commentId, BaseObserver<Topic> callback) { hideComment(topicId, commentId, callback); }

    default void loadTopics(String language, String subPillars, String lastTopic, BaseObserver<List<Topic>> callback) { fetchTopicsList(language, subPillars, lastTopic, callback); }

    default void loadFavoriteTopics(String lastTopic, BaseObserver<TopicResponse> observer) { fetchFavoriteTopics(lastTopic, observer); }

    default void loadComments(String topicId, BaseObserver<List<Comment>> callback) { fetchComments(topicId, callback); }

    default void changePassword(String password, String newPassword, ErrorHandlingObserver<MessageResponse> callback) { requestPasswordChange(password, newPassword, callback); }

    default void changeEmail(String password, String newEmail, ErrorHandlingObserver<MessageResponse> callback) { requestEmailChange(password, newEmail, callback); }

    default void requestPasswordReset(String email, ErrorHandlingObserver<MessageResponse> observer) { requestResetPassword(email, observer); }

    default void resendVerificationEmail(String email, BaseObserver<MessageResponse> callback) { requestEmailValidation(email, callback); }

    default void login(String email, String password, ErrorHandlingObserver<LoginResponse> observer) { loginWithUsername(email, password, observer); }

    default void login(String token, ErrorHandlingObserver<LoginResponse> observer) { validateEmail(token, observer); }

    default void googleLogin(String id, String firstName, String lastName, String email, ErrorHandlingObserver<LoginResponse> observer) { loginWithGoogle(id, firstName, lastName, email, observer); }

    default void facebookLogin(String id, String firstName, String lastName, String email, ErrorHandlingObserver<LoginResponse> observer) { loginWithFacebook(id, firstName, lastName, email, observer); }

    default void logout(ErrorHandlingObserver<MessageResponse> observer) { logoutFromDevice(observer); }

    default void loadMessage(int notificationId, ErrorHandlingObserver<MessageResponse> listener) { openNotification(notificationId, listener); }

    /**
     * fetchProfile and the one-argument loadProfile both forward to fetchCurrentProfile.
     */
    default void fetchProfile(BaseObserver<Profile> callback) { fetchCurrentProfile(callback); }

    default void loadProfile(BaseObserver<Profile> listener) { fetchCurrentProfile(listener); }

    default void updateUsername(String userName, ErrorHandlingObserver<Profile> callback) { editUsername(userName, callback); }

    /**
     * loadProfile is overloaded: this form takes an int id and reads a UserProfile through a
     * single observer via observeUserProfile, while the one-argument form requests a Profile
     * through BaseObserver.
     */
    default void loadProfile(int userId, DisposableSingleObserver<UserProfile> callback) { observeUserProfile(userId, callback); }

    default void loadUserProfile(int userId, DisposableSingleObserver<UserProfile> callback) { observeUserProfile(userId, callback); }

    default void sync(BaseObserver<SyncResponse> listener) { syncWithServer(listener); }

    default void fetchAdId(Callable<String> callable, BaseObserver<String> listener) { runAsync(callable, listener); }

    default void registerDevice(Callable<String> callable, BaseObserver<String> listener) { runAsync(callable, listener); }

    default void fetchPrayerTimes(double latitude, double longitude, String language, String countryCode, BaseObserver<RemotePrayerResponse> listener) { fetchRemotePrayers(latitude, longitude, language, countryCode, listener); }

    default void fetchPrayers(double latitude, double longitude, String cityName, String isoCode, BaseObserver<RemotePrayerResponse> listener) { fetchRemotePrayers(latitude, longitude, cityName, isoCode, listener); }

    /**
     * fetchPrayers is overloaded: with coordinates and two Strings it asks fetchRemotePrayers for
     * a RemotePrayerResponse, while this one-argument form reads a List<RemotePrayer> once through
     * observeRemotePrayers, as getRemotePrayers does.
     */
    default void fetchPrayers(DisposableSingleObserver<List<RemotePrayer>> callback) { observeRemotePrayers(callback); }

    default void getRemotePrayers(DisposableSingleObserver<List<RemotePrayer>> callback) { observeRemotePrayers(callback); }

    /**
     * savePrayers, savePrayerTimes and insertPrayers forward the list to saveRemotePrayers
     * unchanged.
     */
    default void savePrayers(List<RemotePrayer> prayers, EmptyCallback callback) { saveRemotePrayers(prayers, callback); }

    default void savePrayerTimes(List<RemotePrayer> prayers, EmptyCallback callback) { saveRemotePrayers(prayers, callback); }

    default void clearPrayers(EmptyCallback callback) { clearAllData(callback); }

    default void updateAllPrayers(EmptyCallback callback) { clearAllData(callback); }

    default void insertOfflineEvent(OfflineEvent event, EmptyCallback callback) { saveOfflineEvent(event, callback); }

    default void fetchOfflineEvents(DisposableSingleObserver<List<OfflineEvent>> listener) { observeOfflineEvents(listener); }

    default void getCurrentLocation(DisposableSingleObserver<UserLocation> callback) { observeUserLocation(callback); }

    default void observeLocation(DisposableSingleObserver<UserLocation> callback) { observeUserLocation(callback); }

    default void subscribeUserLocation(DisposableSingleObserver<UserLocation> callback) { observeUserLocation(callback); }

    default void loadUserLocation(DisposableSingleObserver<UserLocation> callback) { observeUserLocation(callback); }

    default void fetchUserLocation(DisposableObserver<UserLocation> callback) { getUserLocation(callback); }

    default void requestLocation(DisposableObserver<UserLocation> callback) { getUserLocation(callback); }

    default void subscribeLocation(DisposableObserver<UserLocation> callback) { getUserLocation(callback); }

    /**
     * Hands the observer itself to disposeUserLocationObserver, so callers pass the same instance
     * they subscribed through getUserLocation or one of its aliases.
     */
    default void unsubscribeLocation(DisposableObserver<UserLocation> callback) { disposeUserLocationObserver(callback); }

    /**
     * saveLocation, saveLocationAsync and saveLocationWithCallback all forward to saveUserLocation
     * unchanged, while updateLocation goes to updateUserLocation.
     */
    default void saveLocation(UserLocation location, EmptyCallback callback) { saveUserLocation(location, callback); }

    default void saveLocationAsync(UserLocation location, EmptyCallback callback) { saveUserLocation(location, callback); }

    default void saveLocationWithCallback(UserLocation location, EmptyCallback callback) { saveUserLocation(location, callback); }

    default void saveCountryCode(String countryCode) { setTimelineCountryCode(countryCode); }

    default void setSavedLanguage(String language) { setLanguage(language); }

    default String getLanguage() { return getLanguageCode(); }

    default LocationArea getLocationAreaById(long id) { return getLocationArea(id); }

    default LocationCategory getLocationCategoryById(long id) { return getLocationCategory(id); }

    default List<TimelineItem> getPhaseTimelineItems(int phaseId, String language) { return getTimelineItems(phaseId, language); }

    default void loadAllEvents(BaseObserver<List<Event>> observer) { fetchEvents(observer); }

    /**
     * getEvents is overloaded on the observer type: a DisposableSingleObserver routes here to
     * observeAllEvents, and a BaseObserver routes to fetchEvents, as loadAllEvents also does.
     */
    default void getEvents(DisposableSingleObserver<List<Event>> callback) { observeAllEvents(callback); }

    default void getEvent(String id, DisposableSingleObserver<Event> callback) { observeEvent(id, callback); }

    default void loadEvent(String id, DisposableSingleObserver<Event> callback) { observeEvent(id, callback); }

    default void getPastEvents(String date, DisposableSingleObserver<List<Event>> callback) { observeEventsInRange(date, callback); }

    default void getUpcomingEvents(String date, DisposableSingleObserver<List<Event>> callback) { observeEventsByDate(date, callback); }

    default void getEventAlerts(String eventId, DisposableSubscriber<List<EventSettings>> listener) { observeEventSettings(eventId, listener); }

    default void getEventSettings(String eventId, DisposableSubscriber<List<EventSettings>> callback) { observeEventSettings(eventId, callback); }

    default void loadEventSettings(String eventId, DisposableSubscriber<List<EventSettings>> callback) { observeEventSettings(eventId, callback); }

    default EventSettings createEventSettings(Event event, EmptyCallback onComplete) { return saveEventSettings(event, onComplete); }

    default void updateEventSettings(EventSettings settings, EmptyCallback onComplete) { insertEventSettings(settings, onComplete); }

    default void deleteBookmarks(List<Bookmark> bookmarks, EmptyCallback listener) { saveBookmarks(bookmarks, listener); }

    default void deleteQuote(Quote quote, EmptyCallback listener) { saveQuote(quote, listener); }

    default void deleteQuotes(List<Quote> quotes, EmptyCallback listener) { saveQuotes(quotes, listener); }

    default void observeBookmarks(DisposableSubscriber<List<Integer>> listener) { loadPillarIds(listener); }

    default void fetchCount(int page, BaseObserver<Integer> listener) { fetchBookmarkIdCount(page, listener); }

    /**
     * Forwards to loadPlanners; stop it later by passing the same observer to
     * disposePlannerObserver.
     */
    default void observePlanner(DisposableObserver<Planner> listener) { loadPlanners(listener); }

    default void observeSettings(DisposableSubscriber<List<QuranSettings>> subscription) { loadQuranSettings(subscription); }

    /**
     * saveSettings and updateSettings are overloaded on QuranSettings and MapSettings. The
     * compiler picks by the argument's declared type, so an argument declared as Object matches
     * neither form. For QuranSettings, saveSettings goes to insertQuranSettings and updateSettings
     * goes to saveQuranSettings.
     */
    default void saveSettings(QuranSettings settings, EmptyCallback listener) { insertQuranSettings(settings, listener); }

    default void updateSettings(QuranSettings settings, EmptyCallback listener) { saveQuranSettings(settings, listener); }

    default void saveSettings(MapSettings settings, EmptyCallback listener) { fetchMapSettings(settings, listener); }

    default void updateSettings(MapSettings settings, EmptyCallback listener) { saveMapSettings(settings, listener); }

    default void subscribeSettings(DisposableSingleObserver<MapSettings> listener) { observeMapSettings(listener); }

    /**
     * saveDua and saveMyDuaWithMedia both forward to insertMyDua, while saveMyDua forwards to
     * updateMyDua; pick by which of those two the caller needs.
     */
    default void saveDua(MyDua dua, EmptyCallback callback) { insertMyDua(dua, callback); }

    default void saveMyDua(MyDua dua, EmptyCallback callback) { updateMyDua(dua, callback); }

    default void saveMyDuaWithMedia(MyDua dua, EmptyCallback callback) { insertMyDua(dua, callback); }

    default void saveDuas(List<MyDua> duas, EmptyCallback callback) { deleteMyDuas(duas, callback); }

    default void saveDuas(List<MyDua> duas, DisposableSingleObserver<List<Long>> listener) { saveMyDuas(duas, listener); }

    default void loadDuas(DisposableSubscriber<List<MyDua>> myDuas) { loadMyDuas(myDuas); }

    default void loadMyDua(String id, DisposableSingleObserver<MyDua> callback) { observeMyDua(id, callback); }

    default void exportDuas(InputStream input, OutputStream output, EmptyCallback callback) { copyStream(input, output, callback); }

    default void fetchRingtone(String name, DisposableSingleObserver<Ringtone> callback) { observeRingtone(name, callback); }

    default void loadRingtone(String name, DisposableSingleObserver<Ringtone> callback) { observeRingtone(name, callback); }

    default void fetchRingtones(DisposableSingleObserver<List<Ringtone>> callback) { observeRingtones(callback); }

    default void saveRingtone(String name, String filePath, EmptyCallback listener) { removeRingtone(name, filePath, listener); }

    default void saveSound(String name, String filePath, EmptyCallback listener) { removeRingtone(name, filePath, listener); }

    /**
     * Takes the data.local NotificationCount and forwards it to pushNotificationCount.
     */
    default void saveLocalNotificationCount(com.ralvoria.salam.framework.data.local.NotificationCount notificationCount, EmptyCallback listener) { pushNotificationCount(notificationCount, listener); }

    default void addUnreadListener(DisposableSubscriber<Integer> listener) { loadBookmarkCount(listener); }

    /**
     * Disposes the subscriber directly instead of calling the repository. Dispose cancels its
     * upstream subscription so no further counts arrive, and calling it again does nothing; a null
     * listener throws NullPointerException.
     */
    default void removeUnreadListener(DisposableSubscriber<Integer> listener) { listener.dispose(); }

    /**
     * Same target as loadAllEvents; see the other getEvents overload for how the observer type
     * picks the route.
     */
    default void getEvents(BaseObserver<List<Event>> listener) { fetchEvents(listener); }

    default void insertPrayers(List<RemotePrayer> prayers, EmptyCallback callback) { saveRemotePrayers(prayers, callback); }

    default void updateLocation(UserLocation location, EmptyCallback callback) { updateUserLocation(location, callback); }

    default void retryFetchPrayers(EmptyCallback callback) { clearAllData(callback); }

    String getTimelineCountryCode();

    /**
     * updateProfile is overloaded: this two-argument form saves a Profile through saveUserProfile
     * with an EmptyCallback, while the eight-argument form sends Strings and an image File and
     * answers through ErrorHandlingObserver<Profile>.
     */
    default void updateProfile(Profile profile, EmptyCallback callback) { saveUserProfile(profile, callback); }

    default List<Location> getLocationsForArea() { return getLocations(); }

    /**
     * Reads getArabicOrEnglishLanguage, while getLanguage reads getLanguageCode, so the two alias
     * getters go to different methods; choose by which underlying method a caller needs.
     */
    default String getSelectedLanguage() { return getArabicOrEnglishLanguage(); }
}
