/*
 * Shows the comment-approval page in a WebView, sent with the user's auth token. onCreate sets the
 * layout and toolbar, then starts the injected presenter. The presenter fetches the token and
 * calls back into loadComments, which passes the token and a device type as request headers. The
 * presenter is a lateinit field, so it must be injected before onCreate reaches it or the access
 * throws.
 */
package com.ralvoria.salam.presentation.settings.approve_comments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseActivity
import javax.inject.Inject

class ApproveCommentsActivity : BaseActivity(), ApproveCommentsView {

    @Inject
    lateinit var presenter: ApproveCommentsPresenter

    companion object {
        /**
         * Builds an explicit intent for this screen, with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ApproveCommentsActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because setupToolbar and loadComments look up the toolbar
        // and WebView by id.
        setContentView(R.layout.activity_approve_comments)

        setupToolbar()

        presenter.onCreate()
    }

    private fun setupToolbar() {
        // The toolbar is optional in the layout; without it the action bar may be null, which the
        // safe calls below tolerate.
        if (findViewById<Toolbar>(R.id.toolbar) != null) {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        }

        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            this?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Called by the presenter during onCreate. Both header pairs are handed to loadUrl for this
     * page load, and the !! throws if the layout has no webView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun loadComments(token: String) {
        val headerMapAuthToken: MutableMap<String, String> = java.util.HashMap()
        headerMapAuthToken.put("X-AUTH-TOKEN", token)
        headerMapAuthToken.put("devicetype", "android")

        val webSettings: WebSettings = findViewById<WebView>(R.id.webView)!!.settings
        webSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        val ENVIRONMENT = "production"

        if (ENVIRONMENT == "production") {
            findViewById<WebView>(R.id.webView)!!.loadUrl(
                "https://backend.example/adminUser/Comment", headerMapAuthToken
            )
        } else {
            findViewById<WebView>(R.id.webView)!!.loadUrl(
                "https://staging.example/adminUser/Comment", headerMapAuthToken
            )
        }

    }


}
