/*
 * ButterKnife binding for NewsWebViewActivity. The constructor looks up each view field in the
 * given root view, checks its type, assigns it to the activity and attaches the debounced click
 * listener to the menu button; unbind reverses all of this. The binding keeps the activity and the
 * menu button view so that unbind can clear them, and it can be unbound only once. It must run on
 * the UI thread after the layout is inflated, since the lookups search the source view's
 * hierarchy.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.VotingView;
import com.ralvoria.salam.presentation.common.view.webview.LollipopFixedWebView;

public class NewsWebViewActivity_ViewBinding implements Unbinder {
  private NewsWebViewActivity target;

  private View menuButtonView;

  @UiThread
  public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing from the layout or
    // the view has the wrong type; the quoted text names the field in that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The menu button is first found as a plain View so the same object can be cast for the field,
    // stored for unbind and given the listener.
    View view = Utils.findRequiredView(source, R.id.menuButton, "field 'menuButton' and method 'menuButtonClick'");
    target.menuButton = Utils.castView(view, R.id.menuButton, "field 'menuButton'", ImageButton.class);
    menuButtonView = view;
    view.setOnClickListener(new MenuButtonClickListener(this, target));
    target.webViewProgressBar = Utils.findRequiredViewAsType(source, R.id.webViewProgressBar, "field 'webViewProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
    target.votingView = Utils.findRequiredViewAsType(source, R.id.votingView, "field 'votingView'", VotingView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", LinearLayout.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.menuButton = null;
    target.webViewProgressBar = null;
    target.webView = null;
    target.votingView = null;
    target.commentButton = null;
    target.commentCount = null;
    target.shareButton = null;

    // Removing the listener drops the button's references to this binding and to the activity.
    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
  }
}
