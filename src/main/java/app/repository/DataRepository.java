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
 * Methods with a return type answer directly. The void methods that take an observer or callback
 * deliver their outcome only through that argument, so code that needs the result belongs in it,
 * not after the call.
 */
public interface DataRepository {

    List<Phase> getPhases();

    List<Location> getLocations();

    List<Phase> getHajjPhases();

    Location getLocationById(long locationId);

    TimelineItem getTimelineItem(int timelineSubsectionKey);

    /**
     * Unlike the rest of this interface, this method both returns the settings and takes an
     * EmptyCallback, so callers get two separate signals.
     */
    EventSettings getEventSettings(Event event, EmptyCallback callback);

    String getUserId();

    List<TimelineSubsectionItem> getLocalizedTimelineSubsections(int timelineItemKey, String languageCode);

    /**
     * Coordinates come as raw doubles, latitude before longitude, unlike fetchTimezone, which
     * takes a LatLng. Swapping them still compiles.
     */
    void fetchRemotePrayer(double lat, double lng, String country, String datePattern,
                           BaseObserver<RemotePrayerResponse> callback);

    void deleteNotification(int notificationId, ErrorHandlingObserver<MessageResponse> callback);

    void deleteSocialDua(int socialDuaId, BaseObserver<Response<Void>> callback);

    /**
     * The user is an int here, while getUserId returns a String, so one cannot be passed for the
     * other without conversion.
     */
    void getUserProfile(int userId, DisposableSingleObserver<UserProfile> dbCallback);

    void postSocialDua(int categoryId, String title, String text, String languageCode,
                       BaseObserver<SocialDua> callback);

    void fetchNotifications(ErrorHandlingObserver<List<Notification>> callback);

    void fetchProfile(BaseObserver<Profile> callback);

    void fetchTimezone(LatLng location, BaseObserver<TimezoneResponse> callback);

    /**
     * Takes the API NotificationCount. The local table type goes through
     * saveLocalNotificationCount instead.
     */
    void saveNotificationCount(NotificationCount notificationCount, EmptyCallback callback);

    void saveProfile(Profile profile, EmptyCallback callback);

    void saveBookmark(Bookmark bookmarkToSave, EmptyCallback callback);

    void saveEventSettings(EventSettings eventSettings, EmptyCallback callback);

    void saveMapSettings(MapSettings mapSettings, EmptyCallback callback);

    void saveMyDua(MyDua duaToSave, EmptyCallback callback);

    /**
     * Takes the local Notification type. saveNotifications takes a list of the API type and
     * reports a List<Long> rather than using an EmptyCallback.
     */
    void saveNotification(com.ralvoria.salam.framework.data.local.Notification notification,
                          EmptyCallback callback);

    void saveLocalNotificationCount(com.ralvoria.salam.framework.data.local.NotificationCount notificationCount,
                                    EmptyCallback callback);

    void saveOfflineEvent(OfflineEvent offlineEvent, EmptyCallback callback);

    void savePlanner(Planner planner, EmptyCallback callback);

    void saveQuote(Quote quote, EmptyCallback callback);

    void saveQuranSettings(QuranSettings quranSettings, EmptyCallback callback);

    void saveUserLocation(UserLocation userLocation, EmptyCallback callback);

    void clearDatabase(EmptyCallback callback);

    void loadPlanner(DisposableObserver<Planner> callback);

    void getPlanner(DisposableSingleObserver<Planner> callback);

    void getQuotes(DisposableSubscriber<List<Quote>> callback);

    void copyStream(InputStream input, OutputStream output, EmptyCallback callback);

    /**
     * This is a boxed Boolean, matching getSoundEnabled, which can therefore return null. Unboxing
     * that null into a boolean throws NullPointerException.
     */
    void setSoundEnabled(Boolean enabled);

    /**
     * Takes a boxed Integer, whereas voteSocialDua and the other social dua calls take an int.
     */
    void removeVote(Integer socialDuaId, BaseObserver<Response<Void>> callback);

    void setUserId(String userId);

    /**
     * The reason is a plain int, as in reportComment. reportSocialDua takes no reason at all.
     */
    void reportTopic(String topicId, int reason, BaseObserver<Response<Void>> callback);

    void loadUserProfile(String token, ErrorHandlingObserver<Profile> profileErrorHandlingObserver);

    void sendMessage(String message, BaseObserver<Response<Void>> callback);

    void getEvent(String eventId, DisposableSingleObserver<Event> callback);

    void getEventSettingsList(String eventId, DisposableSubscriber<List<EventSettings>> callback);

    void login(String email, String password, ErrorHandlingObserver<LoginResponse> callback);

    void createTopic(String title, String text, BaseObserver<Topic> callback);

    void savePreference(String key, String value, EmptyCallback callback);

    /**
     * The order here is name, email, phone. loginWithToken and register start with email, and
     * updateProfile puts phone before email. All are Strings, so a swapped argument compiles
     * without warning.
     */
    void setUserDetails(String name, String email, String phone);

    void sendFeedback(String name, String email, String message, BaseObserver<Response<Void>> callback);

    /**
     * Same parameter list as loginWithDetails: email, name, phone, then the token last.
     */
    void loginWithToken(String email, String name, String phone, String token, ErrorHandlingObserver<LoginResponse> callback);

    void register(String email, String password, String name, String phone, String country,
                  ErrorHandlingObserver<RegistrationResponse> callback);

    /**
     * Both avatarUrl and avatarFile are accepted. The token comes first, and phone precedes email.
     */
    void updateProfile(String token, String name, String phone, String email, String avatarUrl, String country,
                       File avatarFile, ErrorHandlingObserver<Profile> callback);

    /**
     * Reports through a BaseObserver carrying a List<Long>, not the EmptyCallback that most local
     * saves use.
     */
    void savePillarSettings(List<PillarSettings> pillarSettings, BaseObserver<List<Long>> callback);

    void saveRemotePrayers(List<RemotePrayer> remotePrayers, EmptyCallback callback);

    /**
     * Reports the List<Long> through a DisposableSingleObserver callback, where savePillarSettings and
     * saveNotifications use a BaseObserver.
     */
    void saveMyDuas(List<MyDua> myDuas, DisposableSingleObserver<List<Long>> callback);

    /**
     * The task must yield a String, since that is the only type the observer receives.
     */
    void runInBackground(Callable<String> task, BaseObserver<String> callback);

    void setFirstRun(boolean isFirstRun);

    int getDatabaseVersion();

    /**
     * Both this method and getLocationById take a long, so mixing up a key and an id compiles
     * silently.
     */
    Location getLocationByKey(long locationKey);

    List<TimelineItem> getTimelineItemsForPhase(int phaseKey, String languageCode);

    void setDatabaseVersion(int version);

    void voteSocialDua(int socialDuaId, BaseObserver<Response<Void>> callback);

    void logout(ErrorHandlingObserver<MessageResponse> callback);

    void fetchMinVersion(BaseObserver<MinVerResponse> callback);

    void updateSavedProfile(Profile profile, EmptyCallback callback);

    void updateBookmark(Bookmark bookmark, EmptyCallback callback);

    void updateMapSettings(MapSettings settings, EmptyCallback callback);

    void updateMyDua(MyDua duaToSave, EmptyCallback callback);

    void updatePlanner(Planner planner, EmptyCallback callback);

    void updateQuote(Quote quote, EmptyCallback callback);

    void updateQuranSettings(QuranSettings settings, EmptyCallback callback);

    void updateUserLocation(UserLocation userLocation, EmptyCallback callback);

    void loadCurrentPlanner(DisposableObserver<Planner> callback);

    void getOfflineEvents(DisposableSingleObserver<List<OfflineEvent>> callback);

    void getBookmarks(DisposableSubscriber<List<Bookmark>> callback);

    void setUserEmail(String email);

    void forgotPassword(String email, ErrorHandlingObserver<MessageResponse> callback);

    void fetchTopic(String topicId, BaseObserver<Topic> callback);

    void getMyDua(String duaId, DisposableSingleObserver<MyDua> callback);

    /**
     * Uses the same old-then-new argument order as resetPassword, but a different observer type,
     * so the two are not interchangeable.
     */
    void changePassword(String oldPassword, String newPassword, ErrorHandlingObserver<MessageResponse> callback);

    void updateTopic(String topicId, String text, BaseObserver<Topic> callback);

    /**
     * Three Strings in the order filter, order, language code. A swap compiles.
     */
    void fetchTopics(String filter, String order, String languageCode, BaseObserver<List<Topic>> callback);

    void loginWithDetails(String email, String name, String phone, String token, ErrorHandlingObserver<LoginResponse> callback);

    void saveNotifications(List<Notification> notifications, BaseObserver<List<Long>> callback);

    void saveQuotes(List<Quote> quotes, EmptyCallback callback);

    void setAutoUpdate(boolean isEnabled);

    LocationCategory getLocationCategory(long locationCategoryId);

    String getUserEmail();

    /**
     * Language is also stored as a String through setLanguageCode. This interface does not tie the
     * int and the code together.
     */
    void setPreferredLanguage(int language);

    void reportSocialDua(int socialDuaId, BaseObserver<Response<Void>> callback);

    void fetchNotificationCount(ErrorHandlingObserver<NotificationCount> callback);

    void sync(BaseObserver<SyncResponse> callback);

    void deleteBookmark(Bookmark bookmarkToDelete, EmptyCallback callback);

    void deleteMyDua(MyDua myDua, EmptyCallback callback);

    void loadUserLocation(DisposableObserver<UserLocation> dbCallback);

    void getUserLocation(DisposableSingleObserver<UserLocation> callback);

    /**
     * Delivers a single local NotificationCount despite the plural name. getNotificationCount
     * delivers the same type through a different callback.
     */
    void getNotificationCounts(DisposableSubscriber<com.ralvoria.salam.framework.data.local.NotificationCount> callback);

    void setUserName(String name);

    void reportComment(String commentId, int reason, BaseObserver<Response<Void>> callback);

    void refreshLogin(String token, ErrorHandlingObserver<LoginResponse> callback);

    void deleteTopic(String topicId, BaseObserver<Response<Void>> callback);

    void getRingtone(String ringtoneName, DisposableSingleObserver<Ringtone> callback);

    void confirmPasswordReset(String email, String code, ErrorHandlingObserver<MessageResponse> callback);

    void resetPassword(String oldPassword, String newPassword, BaseObserver<Response<Void>> callback);

    void updateMyDuas(List<MyDua> myDuas, EmptyCallback callback);

    void setLoggedIn(boolean loggedIn);

    LocationArea getLocationArea(long locationAreaId);

    List<DatabaseLanguage> getDatabaseLanguages();

    void setUserKey(int userKey);

    void fetchVoteCount(int socialDuaId, BaseObserver<Integer> callback);

    void fetchEvents(BaseObserver<List<Event>> callback);

    void loadLocationData(DisposableObserver<UserLocation> callback);

    void getRemotePrayers(DisposableSingleObserver<List<RemotePrayer>> callback);

    void getQuranSettings(DisposableSubscriber<List<QuranSettings>> callback);

    void setUserPhone(String phone);

    void postComment(String text, int socialDuaId, BaseObserver<Comment> callback);

    void deleteComment(String commentId, BaseObserver<Response<Void>> callback);

    void getEventsByType(String type, DisposableSingleObserver<List<Event>> callback);

    void updateComment(String commentId, String text, BaseObserver<Response<Void>> callback);

    void saveBookmarks(List<Bookmark> bookmarks, EmptyCallback callback);

    void setNotificationsEnabled(boolean enabled);

    int getPreferredLanguage();

    Phase getPhase(int phaseKey);

    List<TimelineItem> getTimelineItems(boolean filtered);

    void fetchSocialDuaPage(int page, BaseObserver<SocialDuaResponse> callback);

    void fetchSocialDuaList(BaseObserver<SocialDuaListResponse> callback);

    void getMapSettings(DisposableSingleObserver<MapSettings> callback);

    void getSavedIds(DisposableSubscriber<List<Integer>> callback);

    void setLanguageCode(String languageCode);

    void rateTopic(String topicId, int rating, BaseObserver<Topic> callback);

    void fetchComments(String topicId, BaseObserver<List<Comment>> callback);

    void getEventsByKey(String key, DisposableSingleObserver<List<Event>> callback);

    String getUserName();

    void setLaunchCount(int launchCount);

    void getNotificationCount(DisposableSingleObserver<com.ralvoria.salam.framework.data.local.NotificationCount> callback);

    void getNotifications(DisposableSubscriber<List<com.ralvoria.salam.framework.data.local.Notification>> callback);

    void setAccessToken(String accessToken);

    void fetchTopicDetails(String topicId, BaseObserver<TopicResponse> callback);

    void setDataSynced(boolean synced);

    Dua getDua(int duaKey);

    String getUserPhone();

    List<TimelineItem> getPlannerTimelineItems(boolean filtered);

    void getEvents(DisposableSingleObserver<List<Event>> callback);

    void getMyDuas(DisposableSubscriber<List<MyDua>> callback);

    void setPushToken(String pushToken);

    void registerPushToken(String token, BaseObserver<MessageResponse> callback);

    List<TimelineSubsectionItem> getTimelineSubsections(int phaseKey);

    void deleteAllData();

    void getRingtones(DisposableSingleObserver<List<Ringtone>> callback);

    void getPrayerCategories(DisposableSubscriber<List<Pillar>> callback);

    void setCountryCode(String countryCode);

    void fetchPillars(String pillarKey, BaseObserver<List<Pillar>> callback);

    void setOnboardingShown(boolean shown);

    InfoList getInfoList(int id);

    void getPillarSettings(DisposableSingleObserver<List<PillarSettings>> callback);

    void getPillarSettingsList(DisposableSubscriber<List<PillarSettings>> callback);

    void setTimezone(String timezone);

    boolean isFirstRun();

    void invalidate();

    Dua getTimelineDua(int timelineItemKey);

    String getLanguageCode();

    void getUnreadCount(DisposableSubscriber<Integer> callback);

    int getCurrentPhase();

    /**
     * Takes a phase key, the same kind that getPhase accepts.
     */
    void setCurrentPhase(int phaseKey);

    void getTotalCount(DisposableSubscriber<Integer> callback);

    void deleteUseless();

    int getUserKey();

    boolean getAutoUpdate();

    int getLaunchCount();

    String getAccessToken();

    String getPushToken();

    Boolean getSoundEnabled();

    List<LocationArea> getLocationAreas();

    boolean isLoggedIn();

    boolean isNotificationsEnabled();

    boolean isDataSynced();

    void clearCache();

    void clearUserData();

    String getCountryCode();

    List<LocationCategory> getLocationCategories();
}
