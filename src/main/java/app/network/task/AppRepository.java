/*
 * Implements DataRepository on top of BasePresenter by routing each call to one of four backends:
 * SettingsStore for single values, LocalDataSource for synchronous content queries, DAOs from
 * DaoSource wrapped in Rx types, and the ApiService and TimezoneApi clients for remote calls.
 * Synchronous content lookups are memoised in fields: the timelines, subsections, info lists,
 * duas, language and country code. These stay cached until invalidate resets them. Asynchronous
 * work goes through the inherited subscribe helpers, with either the caller's observer or a task
 * or callback object built with this repository that runs a follow-up step. Most remote calls wrap
 * each string argument as a text/plain okhttp RequestBody.
 */
package app.network.task;

import app.prayer.api.ApiService;
import app.prayer.api.LocalDataSource;
import app.prayer.api.DaoSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;
import app.prayer.api.TimezoneApi;
import app.network.auth.UserHolder;
import app.network.rx.BaseObserver;
import app.network.rx.BasePresenter;
import app.network.rx.ErrorHandlingObserver;
import app.network.rx.RequestExecutor;
import app.repository.DataRepository;

import com.google.android.gms.maps.model.LatLng;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.framework.api.entity.MessageResponse;
import com.ralvoria.salam.framework.api.entity.MinVerResponse;
import com.ralvoria.salam.framework.api.entity.NotificationsResponse;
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
import com.ralvoria.salam.framework.data.local.Notification;
import com.ralvoria.salam.framework.data.local.NotificationCount;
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
import com.ralvoria.salam.presentation.constants.AppConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inherits the subscribe helpers, disposeCallback and the secondSource field from BasePresenter.
 * The three ApiService clients reach the base class through super, and this class also keeps its
 * own reference to remoteApi.
 */
public class AppRepository extends BasePresenter implements DataRepository {

    /**
     * These three fields have package-private access, unlike the caches, so other classes in
     * app.network.task can reach them. The constructor assigns them and nothing here reassigns
     * them.
     */
    SettingsStore preferences;
    LocalDataSource localDataSource;
    DaoSource database;
    private TimezoneApi timezoneApi;
    /**
     * firstTimeline is built from phase type 1 and secondTimeline from phase type 2. A null or
     * empty list means it must be rebuilt on the next request.
     */
    private List<TimelineItem> firstTimeline, secondTimeline;
    private HashMap<Integer, String> titleCache;
    /**
     * The per-id caches start empty and never evict entries. invalidate replaces each one with a
     * fresh map, so results fetched under an old language or country code are dropped together.
     */
    private HashMap<Integer, List<TimelineSubsectionItem>> subsectionCache = new HashMap<>();
    private HashMap<Integer, InfoList> infoListCache = new HashMap<>();
    private HashMap<Integer, Dua> duaCache = new HashMap<>();
    /**
     * Both values stay null until first read from preferences. They are reset to null by
     * invalidate, or overwritten by setLanguage and setTimelineCountryCode.
     */
    private String language, timelineCountryCode;
    /**
     * Starts as the constructor's remoteApi and is swapped for the inherited secondSource in
     * invalidate. Every remote request below goes through this field except fetchTimezone, which
     * uses timezoneApi.
     */
    private ApiService remoteApi;

    /**
     * Three ApiService clients go to super. Of these, only remoteApi is also kept here, and the
     * other two are not referenced again in this class.
     */
    public AppRepository(SettingsStore preferences, LocalDataSource localDataSource, ApiService publicHttpClient, ApiService httpClient, ApiService remoteApi, TimezoneApi timezoneApi, DaoSource database, MessageCallback messageCallback, RequestExecutor requestExecutor, UserHolder userHolder) {
        super(publicHttpClient, httpClient, remoteApi, messageCallback, requestExecutor);
        this.preferences = preferences;
        this.localDataSource = localDataSource;
        this.database = database;
        this.timezoneApi = timezoneApi;
        this.remoteApi = remoteApi;

        // The user holder is handed the same remote client this repository starts with. A later
        // swap in invalidate changes only this class's field.
        userHolder.setUser(remoteApi);
    }

    /**
     * Runs the DAO delete synchronously on the calling thread. Unlike most writes here, it is not
     * wrapped in a Completable, so the caller chooses the thread.
     */
    final void clearEventDao() {

        database.getEventsDao().deleteAll();

    }

    final void clearPillarDao() {

        database.getPillarDao().deleteAll();

    }

    /**
     * Called only from savePillarSettings inside Completable.fromAction, so the delete runs when
     * that Completable is subscribed rather than when savePillarSettings is called.
     */
    private void clearPillarSettingsDao() {

        database.getPillarSettingsDao().deleteAll();

    }

    @Override
    public List<Phase> getPhases() {
        // Type 1 selects the phases used by getTimelineItems, and getAllPhases passes type 2. Both
        // are filtered by the cached language and timeline country code.
        return localDataSource.getPhases(1, getLanguageCode(), getTimelineCountryCode());
    }

    @Override
    public List<Location> getLocations() {
        return localDataSource.getLocations(getLanguageCode());
    }

    @Override
    public List<Phase> getAllPhases() {
        return localDataSource.getPhases(2, getLanguageCode(), getTimelineCountryCode());
    }

    public String getTimelineCountryCode() {
        // Read from preferences once and held until invalidate clears it or setTimelineCountryCode replaces
        // it.
        if (timelineCountryCode == null) {
            timelineCountryCode = preferences.getTimelineCountryCode();
        }
        return timelineCountryCode;
    }

    @Override
    public void invalidate() {
        // Nulling both timelines forces getTimelineItems and getTimelineItemsSorted to rebuild on
        // their next call, even when resetCache is false.
        firstTimeline = null;
        secondTimeline = null;
        titleCache = null;
        // The maps are replaced rather than cleared, so lists and objects already handed out stay
        // intact for their holders.
        subsectionCache = new HashMap<>();
        infoListCache = new HashMap<>();
        duaCache = new HashMap<>();
        // With these nulled, getLanguageCode, getArabicOrEnglishLanguage and
        // getTimelineCountryCode read preferences again on their next call.
        language = null;
        timelineCountryCode = null;
        // From here on, every remoteApi call in this class goes to the base class's secondSource
        // client.
        remoteApi = secondSource;
    }

    @Override
    public int getTawafCounter() {
        return preferences.getTawafCounter();
    }

    @Override
    public boolean isAutomaticCalculationMethod() {
        return preferences.isAutomaticCalculationMethod();
    }

    @Override
    public int getStepPositionHajj() {
        return preferences.getStepPositionHajj();
    }

    @Override
    public String getUniqueId() {
        return preferences.getUniqueId();
    }

    @Override
    public String getRemotePrayersDateSync() {
        return preferences.getRemotePrayersDateSync();
    }

    @Override
    public Boolean isCalculationMethodVerified() {
        return preferences.isCalculationMethodVerified();
    }

    @Override
    public List<LocationArea> getLocationAreas() {
        return localDataSource.getLocationAreas(getLanguageCode());
    }

    @Override
    public boolean isManualLocationEnabled() {
        return preferences.isManualLocationEnabled();
    }

    @Override
    public boolean isScrollOverlayDisplayed() {
        return preferences.isScrollOverlayDisplayed();
    }

    @Override
    public boolean isUserLoggedIn() {
        return preferences.isLoggedIn();
    }

    @Override
    public void resetSettings() {

        // Only the stored preferences are wiped. The in-memory language and country code keep
        // their old values until invalidate runs.
        preferences.clear();

    }

    @Override
    public void resetDatabase() {

        // The local data source is cleared synchronously at once. The DAO clear is deferred inside
        // fromAction and runs only when subscribeCompletable subscribes, with the outcome reported
        // to a fresh EmptyCallback.
        localDataSource.clear();
        subscribeCompletable(Completable.fromAction(() -> database.clear()), new EmptyCallback());
    }

    @Override
    public String getArabicOrEnglishLanguage() {
        // Uses the same cached language as getLanguageCode. Any value other than "ar" becomes "en": "fr"
        // gives "en", "ar" gives "ar".
        if (language == null) {
            language = preferences.getLanguageCode();
        }
        return language.equals("ar") ? language : "en";
    }

    @Override
    public List<LocationCategory> getLocationCategories() {
        return localDataSource.getLocationCategories(getLanguageCode());
    }

    @Override
    public List<TimelineSubsectionItem> getTimelineSubsectionsByIndex(int index) {

        // The cache key is only the index, so a change of language or country is not reflected
        // until invalidate. An empty cached list counts as missing, so an index with no
        // subsections is queried again on every call.
        if (!subsectionCache.containsKey(index) || subsectionCache.get(index).size() == 0) {
            subsectionCache.put(index, localDataSource.getTimelineSubsections(index, getLanguageCode(), getTimelineCountryCode()));
        }
        return subsectionCache.get(index);
    }

    @Override
    public InfoList getInfoList(int infoListId) {
        // A null entry is treated like a missing one and loaded again. Loading takes two queries:
        // the list itself, then its items fetched by the list's own id and attached before
        // caching.
        if (!infoListCache.containsKey(infoListId) || infoListCache.get(infoListId) == null) {

            InfoList infoList = localDataSource.getInfoList(infoListId);
            infoList.setListItems(localDataSource.getInfoListItems(infoList.getId()));
            infoListCache.put(infoListId, infoList);
        }

        return infoListCache.get(infoListId);
    }

    @Override
    public Dua getDuaById(int duaId) {
        // Only key presence is checked, so a null result from the data source is cached and
        // returned until invalidate. In contrast, getDua below retries when the cached value is
        // null.
        if (!duaCache.containsKey(duaId)) {
            duaCache.put(duaId, localDataSource.getDua(duaId, getLanguageCode()));
        }
        return duaCache.get(duaId);
    }

    @Override
    public int getStepPosition() {
        return preferences.getStepPosition();
    }

    @Override
    public void clearUserData() {
        // Only delegates to the local data source's refresh. None of this class's caches or
        // preference values are touched.
        localDataSource.refresh();
    }

    @Override
    public List<TimelineItem> getTimelineItems(boolean resetCache) {
        // Example: the first call builds and stores the list. Later calls with resetCache false
        // return that same list instance, a call with resetCache true rebuilds it, and an empty
        // stored list is always rebuilt.
        if (firstTimeline != null && firstTimeline.size() > 0 && !resetCache) {
            return firstTimeline;
        }

        firstTimeline = buildTimeline(1, getLanguageCode(), getTimelineCountryCode());

        return firstTimeline;
    }

    @Override
    public void setUniqueId(String uniqueId) {
        // The id this device registers under (see getUniqueId), not the cached timelineCountryCode.
        preferences.setUniqueId(uniqueId);
    }

    @Override
    public List<TimelineItem> getTimelineItemsSorted(boolean resetCache) {
        if (secondTimeline != null && secondTimeline.size() > 0 && !resetCache) {
            return secondTimeline;
        }

        // Same caching rule as getTimelineItems, but built from phase type 2, and it is cleared by
        // the same invalidate call.
        secondTimeline = buildTimeline(2, getLanguageCode(), getTimelineCountryCode());

        return secondTimeline;
    }

    @Override
    public void loadMyDuaCount(io.reactivex.subscribers.DisposableSubscriber<Integer> callback) {

        // The count arrives as a Flowable, so the subscriber can receive repeated counts for as
        // long as the stream emits.
        subscribeFlowable(database.getMyDuaDataSource().count(), callback);
    }

    @Override
    public List<TimelineItem> getTimelineItems(int phaseId, String languageTag) {
        // Uncached, and it uses the caller's languageTag rather than the cached language. Only the
        // country code comes from this repository.
        return localDataSource.getTimelineItems(phaseId, languageTag, getTimelineCountryCode());
    }

    @Override
    public String getTopicsLanguage() {
        return preferences.getTopicsLanguage();
    }

    @Override
    public List<DatabaseLanguage> getLanguages() {
        return localDataSource.getLanguages();
    }

    @Override
    public void setStepPosition(int stepPosition) {
        preferences.setStepPosition(stepPosition);
    }

    @Override
    public void setUserId(int userId) {
        preferences.setUserId(userId);
    }

    @Override
    public List<TimelineSubsectionItem> getTimelineSubsections(int type, String title) {
        // Uncached. The second argument is passed where the indexed overload passes the language,
        // and the country code still comes from the cached field.
        return localDataSource.getTimelineSubsections(type, title, getTimelineCountryCode());
    }

    @Override
    public void setTimelineCountryCode(String countryCode) {
        // Stores the code and updates the cached copy, so getTimelineCountryCode returns it straight away.
        preferences.setTimelineCountryCode(countryCode);
        this.timelineCountryCode = countryCode;
    }

    @Override
    public void setTopicsLanguage(String language) {
        preferences.setTopicsLanguage(language);
    }

    @Override
    public void setLanguage(String language) {

        // The field is updated together with preferences, so getLanguageCode and getArabicOrEnglishLanguage see the new
        // value at once without waiting for invalidate.
        preferences.setLanguage(language);
        this.language = language;
    }

    @Override
    public void fetchFavoriteTopics(String token, BaseObserver<TopicResponse> connection) {

        // The token travels as a single text/plain multipart body. The caller's observer receives
        // the TopicResponse directly, with no mapping or local storage.
        subscribeSilently(remoteApi.getFavoriteTopics(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token)), connection);
    }

    @Override
    public void clearCache() {
        // The work of ClearCacheTask is supplied as a Completable built around this repository.
        // Completion and errors go to a fresh EmptyCallback the caller never sees.
        subscribeCompletable(new ClearCacheTask(this), new EmptyCallback());
    }

    @Override
    public void loadBookmarkCount(io.reactivex.subscribers.DisposableSubscriber<Integer> callback) {
        // The caller's subscriber is not subscribed directly. It is wrapped in LoadCountTask
        // together with this repository, and that object receives the bookmark count stream.
        subscribeFlowable(database.getBookmarkDao().count(), new LoadCountTask(this, callback));
    }

    @Override
    public TimelineItem getTimelineItem(int id) {
        return localDataSource.getTimelineItem(id);
    }

    @Override
    public void syncWithServer(BaseObserver<SyncResponse> connection) {
        // The stored last-sync timestamp is sent as the sync token. SyncCallback gets both this
        // repository and the caller's observer, so it sits between the response and the caller.
        String token = preferences.getLastDbSyncTimestamp();
        subscribeWithObserver(remoteApi.sync(token), new SyncCallback(this, connection));

    }

    @Override
    public void loadNotifications(io.reactivex.subscribers.DisposableSubscriber<List<Notification>> callback) {

        subscribeFlowable(database.getNotificationDao().getAll(), callback);
    }

    @Override
    public void fetchPillars(String language, BaseObserver<List<Pillar>> connection) {

        // The response goes to SyncPillarsCallback, built with this repository and the caller's
        // observer, rather than straight to the caller.
        subscribeSilently(remoteApi.getPillars(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), language)), new SyncPillarsCallback(this, connection));
    }

    @Override
    public String getRemoteCalculationMethod() {
        return preferences.getRemoteCalculationMethod();
    }

    @Override
    public String getLanguageCode() {
        // The language from preferences is cached in the language field and returned as the
        // language that most local queries receive. getArabicOrEnglishLanguage and setLanguage use the same
        // field.
        if (language == null) {
            language = preferences.getLanguageCode();
        }
        return language;
    }

    @Override
    public void setShouldSavePredefinedDua(boolean shouldSaveDua) {
        preferences.setShouldSavePredefinedDua(shouldSaveDua);
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        preferences.setScrollOverlayDisplayed(enabled);
    }

    @Override
    public Phase getPhase(int id) {
        return localDataSource.getPhase(id);
    }

    @Override
    public void observeNotificationCount(io.reactivex.observers.DisposableSingleObserver<NotificationCount> callback) {
        // A Single gives one NotificationCount read. observeNotificationCountOnce, despite its
        // name, subscribes to a Flowable of the same table.
        subscribeSingle(database.getNotificationCountDao().getAll(), callback);
    }

    @Override
    public Dua getDua(int duaId) {
        // Unlike getDuaById, a cached null is also reloaded, so an id that was missing earlier is
        // queried again on the next call.
        if (!duaCache.containsKey(duaId) || duaCache.get(duaId) == null) {
            duaCache.put(duaId, localDataSource.getDua(duaId, getLanguageCode()));
        }
        return duaCache.get(duaId);
    }

    @Override
    public void loadPillars(io.reactivex.subscribers.DisposableSubscriber<List<Pillar>> callback) {

        subscribeFlowable(database.getPillarDao().getAll(), callback);
    }

    @Override
    public void setChecklist(String checklist) {
        preferences.setChecklist(checklist);
    }

    @Override
    public void setTawafCounter(int tawafCounter) {
        preferences.setTawafCounter(tawafCounter);
    }

    @Override
    public void setStepPositionHajj(int stepPosition) {
        preferences.setStepPositionHajj(stepPosition);
    }

    @Override
    public void setTawafCounterHajj(int tawafCounterHajj) {
        preferences.setTawafCounterHajj(tawafCounterHajj);
    }

    @Override
    public int getTawafCounterHajj() {
        return preferences.getTawafCounterHajj();
    }

    @Override
    public void setScrollOverlayDisplayed(boolean displayed) {
        preferences.setScrollOverlayDisplayed(displayed);
    }

    @Override
    public void observeRingtones(io.reactivex.observers.DisposableSingleObserver<List<Ringtone>> callback) {

        subscribeSingle(database.getRingtoneDao().getAll(), callback);
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.isLoggedIn();
    }

    @Override
    public boolean isShouldSavePredefinedDua() {
        return preferences.isShouldSavePredefinedDua();
    }

    @Override
    public void saveUserLocation(UserLocation userLocation, EmptyCallback callback) {

        subscribeCompletable(database.getUserLocationDao().insertLocation(userLocation), callback);
    }

    @Override
    public void observeUserLocation(io.reactivex.observers.DisposableSingleObserver<UserLocation> callback) {

        // A one-shot read of the active location, whereas getUserLocation below subscribes to a
        // stream of it with a DisposableObserver.
        subscribeSingle(database.getUserLocationDao().getActiveLocation(), callback);
    }

    @Override
    public void disposeUserLocationObserver(io.reactivex.observers.DisposableObserver<UserLocation> callback) {
        // Pairs with getUserLocation, which subscribes the same kind of DisposableObserver.
        // Passing that observer here hands it to the inherited disposeCallback.
        disposeCallback(callback);
    }

    @Override
    public void loadPillarIds(io.reactivex.subscribers.DisposableSubscriber<List<Integer>> callback) {

        subscribeFlowable(database.getBookmarkDao().getPages(), callback);
    }

    @Override
    public String getAuthToken() {
        return preferences.getToken();
    }

    @Override
    public void setAuthToken(String token) {
        preferences.setToken(token);
    }

    @Override
    public void observePillarSettings(io.reactivex.observers.DisposableSingleObserver<List<PillarSettings>> callback) {

        subscribeSingle(database.getPillarSettingsDao().getAll(), callback);
    }

    @Override
    public void updateDevice(String email, String name, String token) {

        // When name is null nothing is sent and no callback fires. Otherwise four text parts are
        // built, the third always being the literal "android", and the response goes to
        // TokenCallback, which receives only this repository.
        if (name != null) {
            subscribeWithObserver(remoteApi.updateDevice(
                    okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), email),
                    okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), name),
                    okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "android"),
                    okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token)), new TokenCallback(this));
        }
    }

    @Override
    public void saveQuote(Quote quote, EmptyCallback callback) {

        subscribeCompletable(database.getQuoteDao().delete(quote), callback);
    }

    @Override
    public void getUserLocation(io.reactivex.observers.DisposableObserver<UserLocation> callback) {

        // Subscribed with subscribeWithCallback and a DisposableObserver, so it keeps delivering
        // until disposeUserLocationObserver is called with the same observer.
        subscribeWithCallback(database.getUserLocationDao().findActiveLocation(), callback);
    }

    @Override
    public void fetchBookmarkIdCount(int pillarId, BaseObserver<Integer> connection) {
        // The delete sits inside a lambda, so the DAO is not touched during this call; it runs when
        // the subscription does, and the number of rows removed is reported.
        subscribeSilently(Observable.fromCallable(() -> database.getBookmarkDao().deleteByPage(pillarId)), connection);
    }

    @Override
    public void observeEventsByDate(String timestamp, io.reactivex.observers.DisposableSingleObserver<List<Event>> listener) {

        // Rows come from the events DAO for the given timestamp and the cached language. The
        // filtering below runs inside map, so it happens when the Single emits. Example: an event
        // that started yesterday and ends tomorrow is kept through its end date, while one that
        // started yesterday with no end date is dropped.
        subscribeSingle(database.getEventsDao().getByYearAndLanguage(timestamp, getLanguageCode()).map(items -> {

            org.joda.time.format.DateTimeFormatter dateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

            List<Event> events = new ArrayList<>();

            // An event is kept when its start is after or equal to now. Otherwise it is kept
            // only if it has an end date and that end passes the same check. Both dates must match
            // the "yyyy-MM-dd HH:mm:ss" pattern above.
            for (Event item : items) {

                // If a start date does not match the pattern, parseDateTime throws inside map. The
                // exception then reaches the listener's onError and no list is delivered at all.
                org.joda.time.DateTime event = new org.joda.time.DateTime(dateTimeFormatter.parseDateTime(item.getCe_start_date()));

                if (event.isAfterNow() || event.isEqualNow()) {

                    events.add(item);

                    continue;
                }

                // Only reached for events that already started. A null end date means the event is
                // dropped here.
                if (item.getCe_end_date() != null) {

                    org.joda.time.DateTime endEvent = new org.joda.time.DateTime(dateTimeFormatter.parseDateTime(item.getCe_end_date()));

                    if (endEvent.isAfterNow() || endEvent.isEqualNow()) {

                        events.add(item);
                    }
                }

            }

            return events;

        }), listener);
    }

    public void fetchPillarCount(int pillarId, BaseObserver<Integer> callback) {

        // As in fetchBookmarkIdCount, the DAO delete is deferred into the lambda.
        subscribeSilently(Observable.fromCallable(() -> database.getUserProfileDao().deleteByUserId(pillarId)), callback);
    }

    @Override
    public String getChecklist() {
        return preferences.getChecklist();
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        preferences.setLoggedIn(loggedIn);
    }

    @Override
    public void loadPillarSettings(io.reactivex.subscribers.DisposableSubscriber<List<PillarSettings>> callback) {

        subscribeFlowable(database.getPillarSettingsDao().getAllFlowable(), callback);
    }

    @Override
    public void updateUserLocation(UserLocation cachedLocation, EmptyCallback listener) {

        // Marks every saved location inactive first; SaveLocationTask then writes cachedLocation
        // and reports to listener.
        subscribeCompletable(database.getUserLocationDao().deactivateAllLocations(), new SaveLocationTask(this, cachedLocation, listener));
    }

    @Override
    public void saveQuotes(List<Quote> quotes, EmptyCallback callback) {

        subscribeCompletable(database.getQuoteDao().deleteAll(quotes), callback);
    }

    @Override
    public void deleteMyDua(MyDua myDua, EmptyCallback listener) {

        // The DAO delete is deferred until subscription, but the media file below is deleted
        // synchronously right away, whatever the database outcome.
        subscribeCompletable(database.getMyDuaDataSource().delete(myDua), listener);

        // File.delete returns false without throwing when the file does not exist. A null media
        // URL would make the File constructor throw NullPointerException.
        new File(myDua.getMyDuaMediaUrl()).delete();
    }

    @Override
    public void saveBookmarks(List<Bookmark> bookmarks, EmptyCallback listener) {

        subscribeCompletable(database.getBookmarkDao().deleteList(bookmarks), listener);
    }

    @Override
    public void requestTopicVote(String token, int topicId, BaseObserver<Topic> listener) {

        subscribeSilently(remoteApi.voteTopic(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(topicId))), listener);
    }

    @Override
    public void loadMyDuas(io.reactivex.subscribers.DisposableSubscriber<List<MyDua>> callback) {

        subscribeFlowable(database.getMyDuaDataSource().getAll(), callback);
    }

    @Override
    public void setManualLocationEnabled(boolean enabled) {
        preferences.setManualLocationEnabled(enabled);
    }

    @Override
    public void updateMyDua(MyDua myDua, EmptyCallback listener) {

        subscribeCompletable(database.getMyDuaDataSource().update(myDua), listener);
    }

    @Override
    public void loadQuranSettings(io.reactivex.subscribers.DisposableSubscriber<List<QuranSettings>> callback) {

        subscribeFlowable(database.getChecklistDao().getAll(), callback);
    }

    @Override
    public void fetchComments(String token, BaseObserver<List<Comment>> listener) {

        subscribeSilently(remoteApi.getTopicComments(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token)), listener);
    }

    @Override
    public void observeAllEvents(io.reactivex.observers.DisposableSingleObserver<List<Event>> listener) {

        subscribeSingle(database.getEventsDao().getByLanguage(getLanguageCode()), listener);
    }

    @Override
    public void insertQuote(Quote quote, EmptyCallback callback) {

        subscribeCompletable(database.getQuoteDao().insert(quote), callback);
    }

    @Override
    public void loadQuotes(io.reactivex.subscribers.DisposableSubscriber<List<Quote>> callback) {

        subscribeFlowable(database.getQuoteDao().observeAll(), callback);
    }

    @Override
    public void observeMyDua(String query, io.reactivex.observers.DisposableSingleObserver<MyDua> listener) {

        subscribeSingle(database.getMyDuaDataSource().getById(query), listener);
    }

    @Override
    public void fetchEvents(BaseObserver<List<Event>> listener) {

        subscribeSilently(remoteApi.getEvents(), new SyncEventsCallback(this, listener));
    }

    @Override public void observeMapSettings(io.reactivex.observers.DisposableSingleObserver<MapSettings> callback) {

        subscribeSingle(database.getMapSettingsDao().getSettings(), callback);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.setRefreshToken(refreshToken);
    }

    @Override
    public void loadBookmarks(io.reactivex.subscribers.DisposableSubscriber<List<Bookmark>> callback) {

        subscribeFlowable(database.getBookmarkDao().getAll(), callback);
    }

    @Override
    public void deleteMyDuas(List<MyDua> list, EmptyCallback listener) {

        subscribeCompletable(database.getMyDuaDataSource().deleteAll(list), listener);

        // Each listed dua's media file is removed synchronously in the caller's thread,
        // independent of whether the batch database delete later succeeds.
        for (MyDua item : list) {

            new File(item.getMyDuaMediaUrl()).delete();
        }
    }

    @Override
    public void observeEventsInRange(String ceDate, io.reactivex.observers.DisposableSingleObserver<List<Event>> listener) {

        // Uses the same source query as observeEventsByDate but keeps the complement: events that
        // are already over. Example: an event that started yesterday and ended an hour ago is
        // kept, one that started yesterday and ends tomorrow is dropped, and one that started
        // yesterday with no end date is kept.
        subscribeSingle(database.getEventsDao().getByYearAndLanguage(ceDate, getLanguageCode()).map(items -> {

            org.joda.time.format.DateTimeFormatter dateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

            List<Event> events = new ArrayList<>();

            // Stricter than observeEventsByDate: the start must be before now, and when an end date
            // exists it must be before now too. An event with no end date is kept on its start alone.
            for (Event item : items) {

                org.joda.time.DateTime event = new org.joda.time.DateTime(dateTimeFormatter.parseDateTime(item.getCe_start_date()));

                if (event.isBeforeNow()) {

                    if (item.getCe_end_date() != null) {

                        org.joda.time.DateTime endEvent = new org.joda.time.DateTime(dateTimeFormatter.parseDateTime(item.getCe_end_date()));

                        if (endEvent.isBeforeNow()) {

                            events.add(item);
                        }

                        // Skips the unconditional add below, so an event with an end date is added
                        // only through the inner check.
                        continue;
                    }

                    events.add(item);
                }

            }

            return events;

        }), listener);
    }

    @Override
    public void fetchSocialDuas(BaseObserver<SocialDuaListResponse> listener) {

        subscribeSilently(remoteApi.getSocialDuaList(), listener);
    }

    @Override
    public void requestEmailValidation(String duaId, BaseObserver<MessageResponse> listener) {

        subscribeSilently(remoteApi.requestEmailValidation(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), duaId)), listener);
    }

    @Override
    public void saveMyDuas(List<MyDua> list, io.reactivex.observers.DisposableSingleObserver<List<Long>> listener) {

        // The Single emits a List of Long from insertAll, one entry per inserted dua.
        subscribeSingle(database.getMyDuaDataSource().insertAll(list), listener);
    }

    @Override
    public void saveBookmark(Bookmark bookmark, EmptyCallback listener) {

        subscribeCompletable(database.getBookmarkDao().insert(bookmark), listener);
    }

    @Override
    public void addFavoriteTopic(String duaId, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.addFavoriteTopic(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), duaId)), listener);
    }

    @Override
    public void fetchSocialDua(int duaId, BaseObserver<SocialDuaResponse> listener) {

        subscribeSilently(remoteApi.getSocialDua(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(duaId))), listener);
    }

    @Override
    public void insertMyDua(MyDua myDua, EmptyCallback callback) {

        subscribeCompletable(database.getMyDuaDataSource().insert(myDua), callback);
    }

    @Override
    public void savePlanner(Planner planner, EmptyCallback callback) {

        subscribeCompletable(database.getPlannerDao().updatePlanner(planner), callback);
    }

    @Override
    public void voteComment(String token, int topicId, BaseObserver<Comment> listener) {

        subscribeSilently(remoteApi.voteComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(topicId))), listener);
    }

    @Override
    public void setRemotePrayersDateSync(String date) {
        preferences.setRemotePrayersDateSync(date);
    }

    @Override
    public void deleteBookmark(Bookmark bookmark, EmptyCallback callback) {

        subscribeCompletable(database.getBookmarkDao().delete(bookmark), callback);
    }

    @Override
    public void saveQuranSettings(QuranSettings settings, EmptyCallback callback) {

        subscribeCompletable(database.getChecklistDao().update(settings), callback);
    }

    @Override
    public void requestCommentEdit(String userId, String pageId, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.editComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), userId), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), pageId)), listener);
    }

    @Override
    public void loadPlanners(io.reactivex.observers.DisposableObserver<Planner> callback) {

        // A continuous observer of the active planner. It must be released with
        // disposePlannerObserver, while observePlanners below reads it once as a Single.
        subscribeWithCallback(database.getPlannerDao().observeActivePlanner(), callback);
    }

    @Override
    public void disposePlannerObserver(io.reactivex.observers.DisposableObserver<Planner> callback) {
        disposeCallback(callback);
    }

    @Override
    public void observeBookmarkById(Bookmark bookmark, EmptyCallback callback) {

        // Clears the last-read mark first; SaveBookmarkTask then inserts the bookmark and reports
        // to callback.
        subscribeCompletable(database.getBookmarkDao().deleteLastRead(), new SaveBookmarkTask(this, bookmark, callback));
    }

    @Override
    public LocationArea getLocationArea(long locationId) {
        // The primitive id is boxed before the call. getLocationById does the same, and
        // getLocationByKey passes it unboxed to the same getLocation method.
        return localDataSource.getLocationArea(Long.valueOf(locationId));
    }

    @Override
    public void observePlanners(io.reactivex.observers.DisposableSingleObserver<Planner> listener) {

        subscribeSingle(database.getPlannerDao().getActivePlanner(), listener);
    }

    @Override
    public void requestTopicReport(String duaUUID, int rating, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.reportTopic(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), duaUUID), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(rating))), listener);
    }

    @Override
    public void observeRemotePrayers(io.reactivex.observers.DisposableSingleObserver<List<RemotePrayer>> listener) {

        // Seconds are zeroed here but milliseconds are not, so the window starts within a second
        // of today's midnight, local time.
        org.joda.time.DateTime now = new org.joda.time.DateTime().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);

        // The day's Isha can fall after midnight (high latitudes in summer), so its rows run into the next morning.
        org.joda.time.DateTime end = new org.joda.time.DateTime().plusDays(1).withHourOfDay(11).withMinuteOfHour(59).withSecondOfMinute(59);

        // The range runs from the start of today to 11:59:59 tomorrow, about thirty-six hours, so
        // prayers both for today and for the following morning are returned.
        subscribeSingle(database.getRemotePrayerDao().getPrayersBetween(now, end), listener);
    }

    @Override
    public void insertPlanner(Planner planner, EmptyCallback listener) {

        subscribeCompletable(database.getPlannerDao().insertPlanner(planner), listener);
    }

    @Override
    public void removeFavorite(String duaId, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.removeFavoriteTopic(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), duaId)), listener);
    }

    @Override
    public void insertQuranSettings(QuranSettings settings, EmptyCallback callback) {

        subscribeCompletable(database.getChecklistDao().insert(settings), callback);
    }

    @Override
    public void addTopicComment(String identifier, String rating, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.addTopicComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), identifier), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), rating)), listener);
    }

    @Override
    public void validateEmail(String email, ErrorHandlingObserver<LoginResponse> listener) {

        // This call and the other account calls use subscribeWithObserver with an
        // ErrorHandlingObserver. Forum and social calls use subscribeSilently with a BaseObserver.
        subscribeWithObserver(remoteApi.validateEmail(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), email)), listener);
    }

    @Override
    public void fetchNotificationCount(ErrorHandlingObserver<com.ralvoria.salam.framework.api.entity.NotificationCount> listener) {

        subscribeWithObserver(remoteApi.getNotificationCount(), listener);
    }

    @Override
    public void observeNotificationCountOnce(io.reactivex.subscribers.DisposableSubscriber<NotificationCount> listener) {

        // Subscribes to observeAll as a Flowable, so the listener gets every update to the count
        // table rather than a single value.
        subscribeFlowable(database.getNotificationCountDao().observeAll(), listener);
    }

    @Override
    public LocationCategory getLocationCategory(long categoryId) {
        return localDataSource.getLocationCategory(Long.valueOf(categoryId));
    }

    @Override
    public void resumeSocialDuaList(int commentId, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.resumeSocialDuaList(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(commentId))), listener);
    }

    @Override
    public void observeRingtone(String name, io.reactivex.observers.DisposableSingleObserver<Ringtone> listener) {

        subscribeSingle(database.getRingtoneDao().getById(name), listener);
    }

    @Override
    public void setAutomaticCalculationMethod(boolean enabled) {
        preferences.setAutomaticCalculationMethod(enabled);
    }

    @Override
    public void observeOfflineEvents(io.reactivex.observers.DisposableSingleObserver<List<OfflineEvent>> listener) {

        subscribeSingle(database.getOfflineAnalyticsDao().getAll(), listener);
    }

    @Override
    public void requestPasswordChange(String email, String message, ErrorHandlingObserver<MessageResponse> listener) {

        subscribeWithObserver(remoteApi.changePassword(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), email), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), message)), listener);
    }

    @Override
    public void fetchTopic(String token, BaseObserver<Topic> listener) {

        subscribeSilently(remoteApi.getTopic(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token)), listener);
    }

    @Override
    public void deleteComment(String token, String topicName, BaseObserver<Topic> listener) {

        subscribeSilently(remoteApi.deleteComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), topicName)), listener);
    }

    @Override
    public void observeEventSettings(String eventId, io.reactivex.subscribers.DisposableSubscriber<List<EventSettings>> callback) {

        subscribeFlowable(database.getEventSettingsDao().getEventSettingsById(eventId), callback);
    }

    @Override
    public void saveNotifications(List<com.ralvoria.salam.framework.api.entity.Notification> notifications, BaseObserver<List<Long>> listener) {
        // The notification table is emptied first, inside fromCallable, so the delete runs only
        // when subscribed. SaveNotificationsCallback holds the server notifications and the
        // caller's listener for the step after the delete.
        subscribeSilently(Observable.fromCallable(() -> database.getNotificationDao().deleteAll()), new SaveNotificationsCallback(this, notifications, listener));
    }

    @Override
    public void observeEvent(String id, io.reactivex.observers.DisposableSingleObserver<Event> listener) {

        // The language is fixed to "en" here, while the other event queries pass getLanguageCode().
        subscribeSingle(database.getEventsDao().getByParentEventAndLanguage(id, "en"), listener);
    }

    @Override
    public void fetchMinVersion(BaseObserver<MinVerResponse> listener) {
        subscribeSilently(remoteApi.getMinVersion(), listener);
    }

    @Override
    public EventSettings saveEventSettings(Event event, EmptyCallback callback) {

        // Three zero durations are the initial values for a new EventSettings. The list is
        // presized to three and filled explicitly.
        ArrayList<Integer> durations = new ArrayList<>(3);
        durations.add(0);
        durations.add(0);
        durations.add(0);

        // The constructor receives 0 and false alongside the event's Gregorian and Hijri fields,
        // and the settings id is the event's id.
        EventSettings settings = new EventSettings(event.getId(), 0, event.title, event.ce_start_date, event.ce_end_date, event.ah_start_date, event.ah_start, event.ah_end_date, event.ah_end, durations, false);

        subscribeCompletable(database.getEventSettingsDao().insert(settings), callback);

        // The object is returned before the insert completes, so the caller can use it while the
        // write is still pending or even failing.
        return settings;
    }

    @Override
    public Location getLocationByKey(long locationId) {
        return localDataSource.getLocation(locationId);
    }

    @Override
    public void saveMapSettings(MapSettings mapSettings, EmptyCallback callback) {

        subscribeCompletable(database.getMapSettingsDao().updateSettings(mapSettings), callback);
    }

    @Override
    public void removeSocialDua(int duaId, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.deleteSocialDua(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(duaId))), listener);
    }

    @Override
    public void fetchTopicsList(String forumId, String textId, String font, BaseObserver<List<Topic>> listener) {

        // Three text parts are sent, and the TopicResponse is mapped to its topic list before it
        // reaches the listener.
        subscribeSilently(remoteApi.getTopicsList(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), forumId), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), textId), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), font)).map(TopicResponse::getTopics), listener);
    }

    @Override
    public void loginWithGoogle(String login, String name, String email, String id, ErrorHandlingObserver<LoginResponse> listener) {

        subscribeWithObserver(remoteApi.loginWithGoogle(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), login), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), name), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), email), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), id)), listener);
    }

    @Override
    public int getUserId() {
        return preferences.getUserId();
    }

    @Override
    public void insertEventSettings(EventSettings settings, EmptyCallback callback) {

        subscribeCompletable(database.getEventSettingsDao().update(settings), callback);
    }

    @Override
    public void requestResetPassword(String email, ErrorHandlingObserver<MessageResponse> listener) {

        subscribeWithObserver(remoteApi.requestResetPassword(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), email)), listener);
    }

    @Override
    public void copyStream(InputStream inputStream, OutputStream outputStream, EmptyCallback callback) {

        // CopyStreamTask receives both streams and runs as a Completable. Nothing in this method
        // opens or closes them.
        subscribeCompletable(new CopyStreamTask(this, inputStream, outputStream), callback);
    }

    @Override
    public void requestEmailChange(String subject, String message, ErrorHandlingObserver<MessageResponse> listener) {

        subscribeWithObserver(remoteApi.changeEmail(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), subject), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), message)), listener);
    }

    @Override
    public void logoutFromDevice(ErrorHandlingObserver<MessageResponse> listener) {

        // LogoutCallback wraps the caller's listener and holds this repository, so any local
        // clean-up after logout happens there.
        subscribeWithObserver(remoteApi.logoutFromDevice(), new LogoutCallback(this, listener));
    }

    @Override
    public void saveOfflineEvent(OfflineEvent offlineEvent, EmptyCallback callback) {

        subscribeCompletable(database.getOfflineAnalyticsDao().insert(offlineEvent), callback);
    }

    @Override
    public void saveProfile(Profile profile, EmptyCallback callback) {

        // No remote call is made. The stored profile with the same id is read first, and
        // ApplyProfileCallback receives that result together with the new profile and the caller's
        // callback.
        observeUserProfile(profile.getId(), new ApplyProfileCallback(this, profile, callback));
    }

    @Override public void savePillarSettings(List<PillarSettings> pillarSettings, BaseObserver<List<Long>> listener) {

        // Existing pillar settings are deleted first. LoadListTask then receives the new list and
        // the caller's listener, and its type is the same as that of the List of Long insert
        // result.
        subscribeCompletable(Completable.fromAction(this::clearPillarSettingsDao), new LoadListTask(this, pillarSettings, listener));
    }

    @Override
    public void requestCommentReport(String pillarId, int userId, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.reportComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), pillarId), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId))), listener);
    }

    @Override
    public void requestTopicHide(String email, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.hideTopic(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), email)), listener);
    }

    @Override
    public void addComment(String orgId, String followeeId, String type, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.addComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), orgId), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), followeeId), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), type)), listener);
    }

    @Override
    public void hideComment(String forumId, String topicId, BaseObserver<Topic> listener) {

        subscribeSilently(remoteApi.hideComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), forumId), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), topicId)), listener);
    }

    @Override
    public void editUsername(String userId, ErrorHandlingObserver<Profile> listener) {

        subscribeWithObserver(remoteApi.editUsername(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), userId)), listener);
    }

    @Override
    public void fetchNotifications(ErrorHandlingObserver<List<com.ralvoria.salam.framework.api.entity.Notification>> listener) {

        // The wrapper response is mapped to its notification list before delivery, so the listener
        // never sees NotificationsResponse.
        subscribeWithObserver(remoteApi.getNotifications().map(NotificationsResponse::getNotifications), listener);
    }

    @Override
    public void openNotification(int userId, ErrorHandlingObserver<MessageResponse> listener) {

        subscribeWithObserver(remoteApi.openNotification(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(userId))), listener);
    }

    @Override public void saveNotification(Notification notification, EmptyCallback callback) {

        subscribeCompletable(database.getNotificationDao().update(notification), callback);
    }

    @Override public void saveNotificationCount(com.ralvoria.salam.framework.api.entity.NotificationCount notificationCount, EmptyCallback listener) {

        // Follows the same delete-then-callback shape as saveNotifications. The count table is
        // emptied, and SaveNotificationCountCallback holds the server count and listener for the
        // step after the delete.
        subscribeSilently(Observable.fromCallable(() -> database.getNotificationCountDao().deleteAll()), new SaveNotificationCountCallback(this, notificationCount, listener));
    }

    @Override
    public void pushNotificationCount(NotificationCount notificationCount, EmptyCallback listener) {

        subscribeCompletable(database.getNotificationCountDao().update(notificationCount), listener);
    }

    @Override
    public Location getLocationById(long locationId) {
        return localDataSource.getLocation(Long.valueOf(locationId));
    }

    @Override public void fetchMapSettings(MapSettings settings, EmptyCallback listener) {

        // Despite the fetch prefix, the map settings table is emptied first, and
        // SaveMapSettingsCallback receives the new settings and listener.
        subscribeSilently(Observable.fromCallable(() -> database.getMapSettingsDao().deleteAll()), new SaveMapSettingsCallback(this, settings, listener));
    }

    @Override
    public void createSocialDua(int duaId, String token, String userId, String font, BaseObserver<SocialDua> listener) {

        // The parts are sent in the order id, font, token, userId, which differs from the method's
        // parameter order.
        subscribeSilently(remoteApi.createSocialDua(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(duaId)), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), font), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), token), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), userId)), listener);
    }

    @Override public void stopSocialDuaList(int duaId, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.stopSocialDuaList(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(duaId))), listener);
    }

    @Override
    public void deleteSocialDuaList(Integer id, BaseObserver<retrofit2.Response<Void>> listener) {

        subscribeSilently(remoteApi.deleteSocialDuaList(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(id))), listener);
    }

    @Override
    public void fetchRemotePrayers(double latitude, double longitude, String language, String day, BaseObserver<RemotePrayerResponse> listener) {

        // The parts go out as latitude, longitude, day, language, while the method takes language
        // before day. String.valueOf on a double can produce scientific notation, for example
        // 0.0001 becomes "1.0E-4".
        subscribeSilently(remoteApi.getPrayerTime(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(latitude)), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(longitude)), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(day)), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(language))), listener);
    }

    @Override
    public void saveRemotePrayers(List<RemotePrayer> remotePrayers, EmptyCallback listener) {

        // All stored remote prayers are deleted first, and SaveAllTask receives the new list to
        // write afterwards.
        subscribeCompletable(Completable.fromAction(() -> database.getRemotePrayerDao().deleteAll()), new SaveAllTask(this, remotePrayers, listener));
    }

    @Override
    public void clearAllData(EmptyCallback listener) {

        // The database delete is deferred until subscription, while the two preference clears
        // below run immediately, so they usually finish before the rows are gone.
        subscribeCompletable(Completable.fromAction(() -> database.getRemotePrayerDao().deleteAll()), listener);

        preferences.clearRemoteCalculationMethod();
        preferences.clearCalculationMethodVerified();
    }

    @Override
    public void setRemoteCalculationMethod(String methodName) {
        preferences.setRemoteCalculationMethod(methodName);
    }

    @Override
    public void setCalculationMethodVerified(Boolean verified) {
        // Unboxed here, so a null verified throws NullPointerException.
        preferences.setCalculationMethodVerified(verified.booleanValue());
    }

    @Override
    public void fetchTimezone(LatLng location, BaseObserver<TimezoneResponse> listener) {

        // Builds a "lat,lng" string from the two doubles, for example 21.5 and 39.25 give
        // "21.5,39.25". The second argument is Unix time in whole seconds, with integer division
        // dropping the milliseconds, so 5500 ms gives 5.
        String latlng = location.latitude + "," + location.longitude;
        subscribeWithObserver(timezoneApi.fetchTimezone(latlng, System.currentTimeMillis() / 1000, "YOUR_TIMEZONE_API_KEY"), listener);
    }

    @Override
    public void removeRingtone(String name, String filePath, EmptyCallback listener) {
        // The ringtone row is removed by name first, and SaveRingtoneTask then receives the name
        // and file path for the follow-up step.
        subscribeCompletable(Completable.fromAction(() -> database.getRingtoneDao().remove(name)), new SaveRingtoneTask(this, name, filePath, listener));
    }

    @Override
    public void runAsync(Callable<String> callable, BaseObserver<String> listener) {
        // Any exception thrown by the callable is delivered to the listener's onError through
        // Observable.fromCallable instead of propagating to the caller.
        subscribeSilently(Observable.fromCallable(callable), listener);
    }

    @Override public void loginWithUsername(String username, String password, ErrorHandlingObserver<LoginResponse> listener) {

        subscribeWithObserver(remoteApi.loginCustom(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), username), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), password)), listener);
    }

    @Override public void loginWithFacebook(String network, String name, String username, String pin, ErrorHandlingObserver<LoginResponse> listener) {

        subscribeWithObserver(remoteApi.loginWithFacebook(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), network), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), name), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), username), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), pin)), listener);
    }

    @Override
    public void registerUser(String email, String name, String photoUrl, String authToken, String provider, ErrorHandlingObserver<RegistrationResponse> listener) {

        subscribeWithObserver(remoteApi.registerCustom(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), email), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), name), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), photoUrl), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), authToken), okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), provider)), listener);
    }

    @Override
    public void fetchCurrentProfile(BaseObserver<Profile> listener) {

        subscribeSilently(remoteApi.getProfile(), listener);
    }

    @Override
    public void updateProfile(String name, String userName, String gender, String dob, String location, String bio, File image, ErrorHandlingObserver<Profile> listener) {

        // The image is optional. Without it, a null part is passed in the image slot of
        // editProfile.
        okhttp3.MultipartBody.Part imageData = null;

        if(image != null) {
            okhttp3.RequestBody imageBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), image);
            imageData = okhttp3.MultipartBody.Part.createFormData("file", image.getName(), imageBody);
        }

        // name, userName and gender are always wrapped, while dob, location and bio become null
        // parts when absent.
        subscribeWithObserver(
                remoteApi.editProfile(
                        okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), name),
                        okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), userName),
                        okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), gender),
                        (dob != null) ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), dob) : null,
                        (location != null) ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), location) : null,
                        (bio != null) ? okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), bio) : null,
                        imageData),
                listener
        );
    }

    @Override
    public void saveUserProfile(Profile profile, EmptyCallback callback) {

        // The remote Profile is copied field by field into a local UserProfile with eleven values,
        // ordered to match the UserProfile constructor.
        UserProfile userProfile = new UserProfile(profile.getId(), profile.getFacebookId(), profile.getGoogleId(), profile.getFirstName(), profile.getLastName(), profile.getEmail(), profile.getLocation(), profile.getGender(), profile.getUserName(), profile.getDob(), profile.getImage());

        // Only a count of rows with this user id is read here. UpdateProfileCallback receives the
        // count together with both profile forms and the callback, and carries out the write.
        subscribeSingle(database.getUserProfileDao().countByUserId(profile.getId()), new UpdateProfileCallback(this, profile, userProfile, callback));
    }

    @Override
    public void observeUserProfile(int id, io.reactivex.observers.DisposableSingleObserver<UserProfile> listener) {

        // The int id is widened to long for the DAO query, and the listener receives a single
        // read.
        subscribeSingle(database.getUserProfileDao().getUserProfile((long) id), listener);
    }

    // Each phase is followed by its own items, headed by a placeholder entry.
    private List<TimelineItem> buildTimeline(int type, String language, String countryCode) {

        List<TimelineItem> timelineItems = new ArrayList<>();

        // One query returns the phases, then the loop issues one further query per phase for its
        // items.
        List<Phase> phases = localDataSource.getPhases(type, language, countryCode);

        for (Phase phase : phases) {

            // The header carries the DUMMY type ordinal, the phase name and the phase id. Example:
            // phase A with two items and phase B with none give [A header, a1, a2, B header], so a
            // phase with no items still appears.
            timelineItems.add(new TimelineItem(AppConstants.TimelineType.DUMMY.ordinal(), phase.getName(), phase.getId()));

            // Items are appended in the order the data source returns them, directly after their
            // phase's header.
            timelineItems.addAll(localDataSource.getTimelineItems(phase.getId(), language, countryCode));
        }

        return timelineItems;
    }
}
