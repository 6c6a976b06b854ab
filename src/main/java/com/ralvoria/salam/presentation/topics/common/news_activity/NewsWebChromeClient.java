/*
 * Mirrors the web page's load progress onto the activity's progress bar.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class NewsWebChromeClient extends WebChromeClient {

    final NewsWebViewActivity activity;

    NewsWebChromeClient(NewsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        // Shows the bar again when a new load starts after a finished one hid it. For example,
        // progress 30 with the bar GONE makes it VISIBLE and sets 30; a later 100 sets the value
        // and hides the bar again.
        if (progress < 100 && activity.webViewProgressBar.getVisibility() == ProgressBar.GONE) {
            activity.webViewProgressBar.setVisibility(ProgressBar.VISIBLE);
        }

        activity.webViewProgressBar.setProgress(progress);
        if (progress == 100) {
            activity.webViewProgressBar.setVisibility(ProgressBar.GONE);
        }
    }

}
