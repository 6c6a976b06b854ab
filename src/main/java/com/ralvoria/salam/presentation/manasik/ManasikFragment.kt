/*
 * Shows a pager of pilgrimage timelines with pull-to-refresh and a refresh prompt. A swipe or a
 * bus RefreshEvent asks the presenter to sync. The sync result either just stops the spinner or
 * shows a snackbar whose action tells each child fragment to update. Bus subscriptions live in
 * disposables from onViewCreated until onDestroyView.
 */
package com.ralvoria.salam.presentation.manasik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseFragment
import com.ralvoria.salam.presentation.constants.AppConstants
import lib.salam.core.data.analytics.Analytics
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_manasik.*
import javax.inject.Inject

class ManasikFragment : BaseFragment(), ManasikView {

    @Inject
    internal lateinit var presenter: ManasikPresenter

    @Inject
    internal lateinit var rxBus: Analytics

    private val disposables = CompositeDisposable()

    private var currentPage : Int = 0

    var snackbar : Snackbar? = null

    companion object Factory {

        /**
         * Stores the tab's ordinal under "screen" so onCreate can map it back to an
         * AppConstants.HomeTab value.
         */
        fun newInstance(screen: AppConstants.HomeTab): ManasikFragment {
            val fragment = ManasikFragment()

            val args = Bundle()
            args.putInt("screen", screen.ordinal)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Runs once per view creation, and onDestroyView drops the subscription again.
     */
    private fun subscribeToRxBus() {
        disposables.add(rxBus.events()
                .subscribe(RxEventConsumer<Any>(this)))
    }

    override fun onSyncUpdateRequired() {
        //do nothing
    }

    private fun initSwipeRefresh() {

        // Indefinite, so it stays visible until the swipe listener or the snackbar action
        // dismisses it.
        snackbar = Snackbar
                .make(rootLayout, R.string.refresh_content_message, Snackbar.LENGTH_INDEFINITE)

        swipeRefresh?.setOnRefreshListener(RefreshListener(this))
        swipeRefresh?.setColorSchemeResources(R.color.colorPrimary)

        // Distance in pixels the user must pull before a refresh fires.
        swipeRefresh?.setDistanceToTriggerSync(300)
    }

    override fun trackHajjClick() {
        analytics.trackHajjClick()
    }

    override fun refreshChildFragments() {

        val fragments = childFragmentManager.fragments
        // Only children that extend BaseFragment are told to update, and others are skipped.
        for ((_,fragment) in fragments.withIndex()) {

            if(fragment is BaseFragment) {
                (fragment as BaseFragment).onSyncUpdateRequired()
            }
        }
    }

    override fun setupPager() {
        val adapter = context?.let { ManasikPagerAdapter.create(childFragmentManager, it) }

        manasikPager?.adapter = adapter
        tabLayout?.setupWithViewPager(manasikPager)

        // The listener turns pull-to-refresh off while the pager scrolls and reports tab
        // selections for tracking.
        manasikPager?.addOnPageChangeListener(ManasikPageListener(this))

        manasikPager?.currentItem = currentPage;
    }
    override fun showRefreshSnackbar() {
        snackbar?.setAction(R.string.refresh_content_button, SnackbarActionListener(this))
        snackbar?.show()
    }

    override fun hideRefreshing() {
        swipeRefresh?.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // A missing "screen" key reads as 0, which maps to the first HomeTab value.
            val screenType = AppConstants.HomeTab.values()[args.getInt("screen")]
            screen = screenType
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_manasik, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToRxBus()
        // The pager is set up before initSwipeRefresh creates the snackbar, which
        // showRefreshSnackbar and the listeners rely on.
        presenter.onViewReady()

        initSwipeRefresh()
    }

    override fun trackUmrahClick() {
        analytics.trackUmrahClick()
    }

    override fun onDestroyView() {
        // clear, unlike dispose, keeps the container usable, so the next onViewCreated can
        // subscribe again.
        disposables.clear()
        super.onDestroyView()

    }

    internal fun setRefreshEnabled(enabled: Boolean) {
        swipeRefresh?.isEnabled = enabled
    }
}
