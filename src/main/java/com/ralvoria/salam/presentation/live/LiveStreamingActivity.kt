/*
 * Shows a live stream in a WebView and lets the user share its link or leave. Clicks on the share
 * button and on the toolbar's back control go through listeners to the injected presenter. The
 * presenter then calls straight back into this activity's LiveView methods. Both the page that is
 * loaded and the link that is shared depend on the build flavor.
 */
package com.ralvoria.salam.presentation.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import com.ralvoria.salam.BuildConfig
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.constants.AppConstants
import kotlinx.android.synthetic.main.activity_live_streaming.*
import javax.inject.Inject

class LiveStreamingActivity : BaseActivity(), LiveView {
    @Inject
    lateinit var presenter: LivePresenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before setupToolbar and presenter.onCreate, because both reach
        // views from this layout. The presenter must already be injected here, or the lateinit
        // access throws.
        setContentView(com.ralvoria.salam.R.layout.activity_live_streaming)
        setupToolbar()
        presenter.onCreate()
        shareButton?.setOnClickListener(ShareClickListener(this))
    }

    private fun setupToolbar() {
        // The toolbar is installed only if the layout has one, so supportActionBar may be null and
        // the calls on it are then skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar?.setNavigationOnClickListener(BackClickListener(this))
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() {
        val webSettings: WebSettings = webViewLive.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Only the productionEnv flavor loads liveUrl; every other flavor loads shareLiveUrl,
        // which is the same link shareContent sends.
        if (BuildConfig.FLAVOR == "productionEnv") {
            webViewLive.loadUrl(AppConstants.liveUrl)
        } else {
            webViewLive.loadUrl(AppConstants.shareLiveUrl)
        }
    }

    override fun close() {
        finish()
    }

    override fun shareContent() {
        if (BuildConfig.FLAVOR == "productionEnv") {
            navigator.shareText(this, AppConstants.liveUrl)
        } else {
            navigator.shareText(this, AppConstants.shareLiveUrl)
        }
        analytics.trackLiveMekkaShare()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LiveStreamingActivity::class.java)
        }
    }
}
