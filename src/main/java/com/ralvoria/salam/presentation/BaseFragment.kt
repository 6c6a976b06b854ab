/*
 * Base for fragments that react to sync results and report screen views. While a fragment is
 * attached, it registers a SyncBroadcastReceiver for the sync success action. That receiver calls
 * the subclass's onSyncUpdateRequired when the broadcast flags an update. On attach, the fragment
 * also applies the stored language code to the default locale and to the application's resources.
 * A screen view is tracked on resume and on visibility changes, but only when the fragment and its
 * parent, if any, are visible to the user.
 */
package com.ralvoria.salam.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import app.prayer.api.AnalyticsTracker
import app.prayer.api.MessageCallback
import app.prayer.api.SettingsStore
import com.ralvoria.salam.framework.services.SyncService.Companion.SYNC_SUCCESS_BROADCAST
import com.ralvoria.salam.presentation.common.utils.ImageLoader
import com.ralvoria.salam.presentation.common.utils.LanguageHelper
import com.ralvoria.salam.presentation.constants.AppConstants
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment() {

    @Inject lateinit var navigator: IntentNavigator
    @Inject lateinit var tracker: MessageCallback
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var localeHelper: ImageLoader
    @Inject lateinit var settingsRepository: SettingsStore


    abstract fun onSyncUpdateRequired()
    var screen : AppConstants.HomeTab ?= null
    /**
     * Created lazily once per fragment, so the instance registered in onAttach is the same one
     * unregistered in onDetach.
     */
    val broadcastReceiver: BroadcastReceiver by lazy { SyncBroadcastReceiver(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the activity, so broadcasts reach the fragment for as long as it stays
        // attached, even while its view is destroyed.
        activity?.registerReceiver(broadcastReceiver, IntentFilter(SYNC_SUCCESS_BROADCAST))
        val locale = LanguageHelper.toLocale(settingsRepository.getLanguageCode())
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        // The new configuration is applied to the application's resources, so the locale affects
        // more than this fragment.
        activity!!.applicationContext.resources
            .updateConfiguration(config, getContext()!!.resources.displayMetrics)
    }
    override fun onDetach() {
        activity?.unregisterReceiver(broadcastReceiver)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Tracks only when the screen title map has an entry for the runtime subclass's simple
        // name.
        if (userVisibleHint &&
            (parentFragment == null || parentFragment!!.userVisibleHint))
            AppConstants.screenTitles[javaClass.simpleName]
                ?.let { analytics.trackScreen(AppConstants.screenTitles[javaClass.simpleName]) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint can be set before the fragment is added, and in that case tracking and the child
        // pass are skipped.
        if (!isAdded)
            return
        if (userVisibleHint && (parentFragment == null ||
                    parentFragment!!.userVisibleHint))
            AppConstants.screenTitles[javaClass.simpleName]?.let {
                analytics.trackScreen(AppConstants.screenTitles[javaClass.simpleName])
            }
        // re-apply each child's own hint so it re-evaluates its visibility
        val childFragmentManager = childFragmentManager
        val fragments = childFragmentManager.fragments
        val numFragments = fragments.size
        for (i in 0 until numFragments) {
            val childFragment = fragments[i]
            childFragment.userVisibleHint = childFragment.userVisibleHint
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
