/*
 * Runs the main screen: a tab pager tied to a bottom navigation bar, a toolbar and a navigation
 * drawer, and it implements the MainView callbacks that the injected presenter drives. onCreate
 * first wires the widgets and then hands control to the presenter. It takes the deep-link path
 * when the launch intent carries a data URI and the normal start path otherwise. The presenter
 * calls back into this class to open screens, record analytics, fill the drawer header and counts,
 * and post events on the injected bus. The bus subscriptions made in setupPager live in one
 * CompositeDisposable, which onDestroy disposes. Notification extras from onNewIntent or from a
 * post after pager setup are unpacked here and passed to the presenter.
 */
package com.ralvoria.salam.presentation.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.Topic
import com.ralvoria.salam.framework.services.SyncService
import com.ralvoria.salam.presentation.IntentNavigator
import com.ralvoria.salam.presentation.constants.AppConstants
import com.ralvoria.salam.presentation.sync.SyncActivity
import com.ralvoria.salam.presentation.common.utils.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import io.branch.referral.Branch
import app.prayer.api.Options
import lib.salam.core.data.analytics.Analytics as RxBus
import lib.salam.core.data.bus.event.DuaListEvent
import lib.salam.core.data.bus.event.DuaStateEvent
import lib.salam.core.data.bus.event.QuranTabEvent
import app.core.common.data.presentation.events.UpdateContentEvent
import app.network.task.NotificationDisplayer
import app.repository.NotificationHandler
import javax.inject.Inject

class MainActivity : SyncActivity(), MainView {

    /**
     * The presenter receives every lifecycle and intent hand-off from this activity; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: MainPresenter
    /**
     * This is the bus under its import alias; setupPager subscribes to its events, and the Dua and
     * Quran methods post to it.
     */
    @Inject
    lateinit var rxBus: RxBus

    /**
     * It is only stored and returned through setMenuItem and getMenuItem; nothing else in this
     * class reads it.
     */
    private var menuItem: MenuItem? = null
    private var pagerAdapter: MainPagerAdapter? = null
    /**
     * It is a plain holder exposed through setFlag and getFlag; this class never reads it itself.
     */
    private var flag: Boolean = false

    // Drawer views
    private var nameView: TextView? = null
    /**
     * These fields are null until setupNavigationDrawer fills them from the drawer header, so
     * every use goes through a safe call or a null check.
     */
    private var emailView: TextView? = null
    private var profileImageView: ImageView? = null
    private var closeButton: ImageButton? = null

    /**
     * It holds both bus subscriptions from setupPager, and onDestroy disposes them so their
     * handlers stop running against a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the setup methods, because each one looks up views with
        // findViewById.
        setContentView(R.layout.activity_main)
        setupBottomNavigation()
        setupToolbar()
        setupNavigationDrawer()


        val intent = getIntent()
        when {
            // When the intent has a data URI, only the deep-link path runs, and presenter.onCreate
            // is not called from here.
            intent != null && intent.getData() != null -> presenter.handleDeepLinkIntent()
            else -> presenter.onCreate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK from login (801) or edit profile (802) refreshes content. Codes 238 and 239
        // refresh content whatever the request code was. Every other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK       -> when (requestCode) {
                LOGIN_ACTIVITY_REQUEST -> presenter.refreshContent()
                EDIT_PROFILE_REQUEST   -> presenter.refreshContent()

                else                   -> {
                }
            }

            // result codes that ask for a content refresh
            238, 239                 -> presenter.refreshContent()

            else                     -> {
            }
        }
    }

    override fun onBackPressed() {

        // Back first closes an open start drawer; only when the drawer is closed does it fall
        // through to the default behaviour.
        if ((findViewById<View>(R.id.drawer) as DrawerLayout).isDrawerOpen(Gravity.START)) {
            (findViewById<View>(R.id.drawer) as DrawerLayout).closeDrawer(Gravity.START)
        } else
            super.onBackPressed()

    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The menu drawable replaces the up arrow, and onOptionsItemSelected turns a tap on it
        // into opening the drawer.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.menu)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The title text is set only when a toolbar view was found.
        if (findViewById<View>(R.id.toolbar) != null) {
            (findViewById<View>(R.id.toolbarTitle) as TextView).text = getString(R.string.manasik_tab)
        }
    }

    private fun setupNavigationDrawer() {
        // Get nav header
        val navView = findViewById<View>(R.id.navigation) as NavigationView
        // The header is the drawer's first header view (index 0); the name, image and email views
        // are all looked up inside it.
        val navHeader = navView.getHeaderView(0)

        nameView = navHeader.findViewById(R.id.name)
        profileImageView = navHeader.findViewById(R.id.profileImage)
        emailView = navHeader.findViewById(R.id.email)

        // A single listener instance serves all three header views, so a tap on any of them
        // reaches the same handler; setHeaderEnabled later turns these clicks on or off.
        val clickListener = FabClickListener(this)
        nameView?.setOnClickListener(clickListener)
        profileImageView?.setOnClickListener(clickListener)
        emailView?.setOnClickListener(clickListener)

        closeButton = navHeader.findViewById(R.id.closeButton)
        closeButton?.setOnClickListener(CloseDrawerClickListener(this))

        (findViewById<View>(R.id.navigation) as NavigationView)
                .setNavigationItemSelectedListener(NavigationDrawerItemListener(this))

        (findViewById<View>(R.id.drawer) as DrawerLayout).addDrawerListener(DrawerOpenedListener(this))
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because handleNotificationIntent and handleDeepLink read
        // getIntent(); without it they would still see the launching intent.
        setIntent(intent)
        handleNotificationIntent()
    }

    private fun handleNotificationIntent() {
        val intent = getIntent()
        // -1 stands for a missing notification_type extra, and such intents are ignored. An intent
        // with only notification_type set reaches the presenter with notificationId -1 and null
        // for every string extra.
        if (intent != null && intent.getIntExtra("notification_type", -1) != -1) {
            val type = NotificationDisplayer.getNotificationType(intent.getIntExtra("notification_type", -1))
            val notificationId = intent.getIntExtra("notification_id", -1)
            val url = intent.getStringExtra("notification_url")
            val topicId = intent.getStringExtra("notification_topic_id")
            val commentId = intent.getStringExtra("notification_comment_id")
            val socialDuaId = intent.getStringExtra("notification_social_dua_id")
            val socialDuaListId = intent.getStringExtra("notification_social_dua_list_id")
            presenter.handleNotification(type, notificationId, url, topicId, commentId, socialDuaId, socialDuaListId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is the menu icon set in setupToolbar. Opening the drawer does not
        // consume the event, because the superclass result is still returned.
        if (item.itemId == android.R.id.home) {
            (findViewById<View>(R.id.drawer) as DrawerLayout).openDrawer(Gravity.START)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun trackTab(tab: Int) {
        // tab must be a valid index into Options.mainTabs, or the lookup throws.
        analytics.trackTab(Options.mainTabs[tab])
    }

    override fun openNotificationList() {
        navigator.openNotificationList(this)
    }

    override fun openEditProfile() {
        navigator.openEditProfileForResult(this,
                EDIT_PROFILE_REQUEST)
    }

    override fun openTopic(topic: Topic) {
        navigator.openNewsWebView(this, topic)
    }

    /**
     * It reads the current intent's URI. An http or https URI is passed through whole, together
     * with its path. A wesalamapp URI is accepted only when its host is "http" or "https". Any
     * other scheme or host does nothing.
     */
    override fun handleDeepLink() {
        val intent = getIntent()
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                if (data.scheme == "https" || data.scheme == "http") {
                    presenter.openDeepLink(data.toString(), data.path)
                } else if (data.scheme == "wesalamapp") {
                    val host = data.host
                    when (host) {
                        "http", "https" -> {
                            val uri = Uri.parse(data.host + ":/" + data.path)
                            presenter.openDeepLink(uri.toString(), uri.path)
                        }
                    }
                }
            }
        }
    }

    override fun trackLoginClick() {
        analytics.trackLoginClick()
    }

    override fun setupPager() {
        // The adapter is created with the support fragment manager and attached to the pager
        // below.
        pagerAdapter = MainPagerAdapter.create(supportFragmentManager)

        val viewPager = (findViewById<View>(R.id.mainPager) as RtlViewPager)
        viewPager.adapter = pagerAdapter

        (findViewById<View>(R.id.mainPager) as RtlViewPager).offscreenPageLimit = AppConstants.HomeTab.values().size

        // DuaEventConsumer receives every bus event, while the second subscription reacts only to
        // UpdateContentEvent, by starting a sync.
        disposables.add(rxBus.observeEvents()
                .subscribe(DuaEventConsumer(this)))
        disposables.add(rxBus.observeEvents().filter { it is UpdateContentEvent }.subscribe { startSync() })

        // Posted, so the notification is handled once the pager has laid out its tab pages and a
        // Dua-tab event reaches the Dua page's bus listener as well as this one.
        viewPager.post { handleNotificationIntent() }
    }

    override fun trackMekkahLive() {
        analytics.track("mekkahLive")
    }

    override fun hideNotificationsButton() {
        (findViewById<View>(R.id.notificationsButtonContainer) as ConstraintLayout).visibility = View.GONE
    }

    override fun postDuaState() {
        val duaStateEvent = DuaStateEvent()
        // The flag is true once setupNavigationDrawer has found the header name view, whatever
        // text that view shows.
        duaStateEvent.setHasName(nameView != null)

        rxBus.post(duaStateEvent)
    }

    override fun openLiveStreaming() {
        navigator.openLiveStreaming(this)
    }

    override fun openQuranPage(page: Int) {
        navigator.openQuranReader(this, page, "Deeplink")
    }

    override fun trackLeftMenu() {
        analytics.trackDrawerItem("Left Menu")
    }

    override fun openPlayStoreListing() {
        navigator.openPlayStoreListing(this)
    }

    override fun openSocialDua(socialDuaListId: String?, socialDuaId: String?) {
        navigator.openSocialDuaDetailsByIds(this, socialDuaListId, socialDuaId)
    }

    override fun trackMyDua() {
        analytics.track("mydua")
    }

    override fun trackQuranFavorites() {
        analytics.track("quranfavorites")
    }

    override fun trackQuranReadingPlan() {
        analytics.track("quranreadingplan")
    }

    override fun trackSettings() {
        analytics.track("settings")
    }

    override fun setHeaderEnabled(enabled: Boolean) {

        // The header views accept clicks only while enabled is true.
        nameView?.isEnabled = enabled
        profileImageView?.isEnabled = enabled
        emailView?.isEnabled = enabled
    }

    override fun openLogin() {
        navigator.openLoginForResult(this, LOGIN_ACTIVITY_REQUEST)
    }

    override fun trackLiveButtonClick() {
        analytics.trackLiveButtonClick()
    }

    override fun openQuranFromNotification() {
        navigator.openQuranScreen(this, "Notification", false)
    }

    override fun trackRating(tab: Int) {
        // Like trackTab, tab must be a valid index into Options.mainTabs.
        analytics.trackRating(Options.mainTabs[tab])
    }

    override fun showMyDuaList() {
        rxBus.post(DuaListEvent(AppConstants.DuaListType.MYDUA))
    }


    override fun openUrlInCustomTab(url: String) {
        navigator.openUrlInCustomTab(this, url)
    }

    override fun openEventNotification() {
        navigator.openNotificationAction(this,
                NotificationHandler.NotificationType.EVENT, false)
    }

    override fun openTopicsNotification() {
        navigator.openNotificationAction(this,
                NotificationHandler.NotificationType.TOPICS, false)
    }

    override fun selectTab(index: Int) {
        (findViewById<View>(R.id.mainPager) as RtlViewPager).setCurrentItem(index, true)
    }

    override fun showSyncUpdateMessage() {
        // The non-null assertion throws if rootLayout is not in the layout.
        val rootView = findViewById<CoordinatorLayout>(R.id.rootLayout)!!
        showUpdateMessage(rootView)
    }

    /**
     * Without a name, the header shows the login string and the notifications button container is
     * hidden; a missing email shows as empty text. For example, showProfile(null, null, url) shows
     * the login text and an empty email, hides the container and still loads url into the image.
     */
    override fun showProfile(name: String?, email: String?, url: String?) {
        nameView?.text = name ?: getString(R.string.login)
        emailView?.text = email ?: ""

        (findViewById<View>(R.id.notificationsButtonContainer) as ConstraintLayout).visibility = if (name != null) View.VISIBLE else View.GONE
        if (profileImageView != null) {
            ImageLoader.getInstance().loadProfileImage(this, url, profileImageView!!, false)
        }
    }

    override fun trackBadge(tab: Int) {
        // Like trackTab, tab must be a valid index into Options.mainTabs.
        analytics.trackBadge(Options.mainTabs[tab])
    }

    override fun trackSettingsClick() {
        analytics.trackSettingsClick()
    }

    override fun showNotificationCount(count: Int) {
        // A count of zero hides the badge; any other value, negatives included, is shown as text.
        if (count == 0) {
            (findViewById<View>(R.id.notificationCount) as TextView).visibility = View.GONE
        } else {
            (findViewById<View>(R.id.notificationCount) as TextView).text = count.toString()
            (findViewById<View>(R.id.notificationCount) as TextView).visibility = View.VISIBLE
        }
    }

    override fun trackNotificationOpened(notificationType: Int) {
        // The raw int is mapped to a type, and that type's ordinal indexes
        // Options.notificationTypes, so the array needs an entry for every ordinal.
        analytics.trackBackground("Background",
                Options.notificationTypes[NotificationDisplayer.getNotificationType(notificationType).ordinal])
    }

    /**
     * The drawer is closed and the Quran tab is selected through the presenter before the
     * QuranTabEvent for the planner sub-tab is posted to bus listeners.
     */
    override fun showQuranPlanner() {
        (findViewById<View>(R.id.drawer) as DrawerLayout).closeDrawer(Gravity.START)
        presenter.selectTab(AppConstants.HomeTab.QURAN.ordinal)
        rxBus.post(QuranTabEvent(AppConstants.QuranTab.PLANNER))
    }

    fun setMenuItem(menuItem: MenuItem?) {
        this.menuItem = menuItem
    }


    override fun onSyncUpdate() {
        presenter.onSyncUpdate()
    }

    /**
     * It styles four drawer menu action views. Reading plan and settings get a trailing forward
     * arrow. Quran favorites and My Dua get a pill background showing their count. Any item
     * without a TextView action view is skipped by the safe calls.
     */
    override fun showDrawerCounts(quranFavoritesCount: Int, myDuaCount: Int) {

        val forward = resources.getDrawable(R.drawable.open_sky_blue, null)

        var quranReadingPlanItem = (findViewById<View>(R.id.navigation) as NavigationView).menu.findItem(R.id.quran_reading_plan_button).actionView as TextView?

        quranReadingPlanItem?.gravity = Gravity.CENTER_VERTICAL
        quranReadingPlanItem?.setTypeface(null, Typeface.BOLD)

        quranReadingPlanItem?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, forward, null)

        var quranFavoritesItem = (findViewById<View>(R.id.navigation) as NavigationView).menu.findItem(R.id.quran_favorites_button).actionView as TextView?

        quranFavoritesItem?.gravity = Gravity.CENTER_VERTICAL
        quranFavoritesItem?.setTypeface(null, Typeface.BOLD)
        quranFavoritesItem?.background = resources.getDrawable(R.drawable.pill_sky_blue, null)
        quranFavoritesItem?.setTextColor(resources.getColor(R.color.white, null))
        // Counts of 100 or more show "99+": 99 shows "99", and 150 shows "99+".
        quranFavoritesItem?.text = if (quranFavoritesCount < 100) quranFavoritesCount.toString() else "99+"


        var myDuaItem = (findViewById<View>(R.id.navigation) as NavigationView).menu.findItem(R.id.my_dua_button).actionView as TextView?

        myDuaItem?.gravity = Gravity.CENTER_VERTICAL
        myDuaItem?.setTypeface(null, Typeface.BOLD)
        myDuaItem?.background = resources.getDrawable(R.drawable.pill_sky_blue, null)
        myDuaItem?.setTextColor(resources.getColor(R.color.white, null))
        myDuaItem?.text = if (myDuaCount < 100) myDuaCount.toString() else "99+"


        var settingsItem = (findViewById<View>(R.id.navigation) as NavigationView).menu.findItem(R.id.drawer_settings_button).actionView as TextView?

        settingsItem?.gravity = Gravity.CENTER_VERTICAL
        settingsItem?.setTypeface(null, Typeface.BOLD)

        settingsItem?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, forward, null)

    }


    fun getMenuItem(): MenuItem? {
        return menuItem
    }

    /**
     * It closes the drawer, then posts the same MYDUA list event as showMyDuaList.
     */
    override fun closeDrawerAndShowMyDua(visible: Boolean) {
        (findViewById<View>(R.id.drawer) as DrawerLayout).closeDrawer(Gravity.START)
        rxBus.post(DuaListEvent(AppConstants.DuaListType.MYDUA))
    }

    override fun openSettings(finish: Boolean) {
        navigator.openSettings(this, finish)
    }

    override fun showQuranFavorites() {
        (findViewById<View>(R.id.drawer) as DrawerLayout).closeDrawer(Gravity.START)
        // Same sequence as showQuranPlanner, but it posts the FAVORITES sub-tab.
        presenter.selectTab(AppConstants.HomeTab.QURAN.ordinal)
        rxBus.post(QuranTabEvent(AppConstants.QuranTab.FAVORITES))
    }

    override fun startSync() {
        // This is the same service start that an UpdateContentEvent on the bus triggers through
        // setupPager.
        startService(Intent(this, SyncService::class.java))
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    fun getFlag(): Boolean {
        return flag
    }

    override fun initBranchSession() {
        // The callback forwards a non-empty "url" from the session to presenter.handleBranchUrl;
        // the current intent's URI is passed as the link data.
        Branch.getInstance().initSession(DeepLinkCallback(this), intent.data, this)
    }

    /**
     * The bottom navigation and the pager each get a listener that refers back to this activity.
     * The three buttons are looked up as nullable, so a button missing from the layout is just
     * skipped.
     */
    private fun setupBottomNavigation() {
        (findViewById<View>(R.id.bottomNavigation) as BottomNavigationView)
                .setOnNavigationItemSelectedListener(BottomNavigationListener(this))

        (findViewById<View>(R.id.mainPager) as RtlViewPager).addOnPageChangeListener(MainPageChangeListener(this))

        (findViewById<View>(R.id.mapButton) as FloatingActionButton?)
                ?.setOnClickListener(ActivityClickListener(this))

        (findViewById<View>(R.id.notificationsButton) as ImageButton?)
                ?.setOnClickListener(ReadingPlanClickListener(this))

        (findViewById<View>(R.id.liveButton) as Button?)
                ?.setOnClickListener(FavoritesClickListener(this))

    }

    companion object {
        /**
         * These request codes are matched in onActivityResult; 801 and 802 refresh content on
         * RESULT_OK.
         */
        private const val EDIT_PROFILE_REQUEST = 802

        private const val LOGIN_ACTIVITY_REQUEST = 801

        /**
         * The navigator of the given activity, for listeners outside BaseActivity's package.
         */
        fun navigatorOf(activity: MainActivity): IntentNavigator = activity.navigator

        /**
         * It copies the incoming intent's URI and extras into an intent for this activity, so the
         * deep-link and notification handling here see the same inputs. An intent without extras
         * yields one without extras.
         */
        fun newIntent(context: Context, intent: Intent): Intent {
            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.data = intent.data
            val extras = intent.extras
            if (extras != null) {
                mainIntent.putExtras(extras)
            }
            return mainIntent
        }
    }
}
