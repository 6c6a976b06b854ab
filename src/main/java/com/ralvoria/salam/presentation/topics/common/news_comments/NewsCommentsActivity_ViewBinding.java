/*
 * Binds each view field of NewsCommentsActivity to the view with the matching id under a given
 * root, and clears them again. The constructor looks up every field with
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type,
 * so a layout change that drops or retypes a view fails at bind time. unbind nulls the same fields
 * and may be called only once per binding.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CacheImageView;
import com.ralvoria.salam.presentation.common.view.VotingView;

public class NewsCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a second unbind is detected.
   */
  private NewsCommentsActivity target;

  @UiThread
  public NewsCommentsActivity_ViewBinding(NewsCommentsActivity target, View source) {
    this.target = target;

    // Each lookup searches under source, the root passed in; the quoted text names the field in
    // the error if the lookup fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityContainer = Utils.findRequiredViewAsType(source, R.id.activityContainer, "field 'activityContainer'", ConstraintLayout.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menuButton, "field 'menuButton'", ImageButton.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.topicHeader = Utils.findRequiredViewAsType(source, R.id.topicHeader, "field 'topicHeader'", TextView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", TextView.class);
    target.topicDescription = Utils.findRequiredViewAsType(source, R.id.topicDescription, "field 'topicDescription'", TextView.class);
    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topicImage, "field 'topicImage'", CacheImageView.class);
    target.externalLinkContainer = Utils.findRequiredViewAsType(source, R.id.externalLinkContainer, "field 'externalLinkContainer'", FrameLayout.class);
    target.externalLinkDomain = Utils.findRequiredViewAsType(source, R.id.externalLinkDomain, "field 'externalLinkDomain'", TextView.class);
    target.votingView = Utils.findRequiredViewAsType(source, R.id.votingView, "field 'votingView'", VotingView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", LinearLayout.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", LinearLayout.class);
    target.commentsList = Utils.findRequiredViewAsType(source, R.id.commentsList, "field 'commentsList'", RecyclerView.class);
    // Adding a view field to the activity needs a matching lookup here and a matching null in
    // unbind, or the field stays null or keeps its view after unbind.
    target.addCommentButton = Utils.findRequiredViewAsType(source, R.id.addCommentButton, "field 'addCommentButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentsActivity target = this.target;
    // A second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared first, so this binding no longer holds it even though its
    // fields are cleared next.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use of them after
    // unbind fails on null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.activityContainer = null;
    target.menuButton = null;
    target.appbarLayout = null;
    target.topicHeader = null;
    target.topicTitle = null;
    target.topicDescription = null;
    target.topicImage = null;
    target.externalLinkContainer = null;
    target.externalLinkDomain = null;
    target.votingView = null;
    target.commentButton = null;
    target.commentCount = null;
    target.shareButton = null;
    target.commentsList = null;
    target.addCommentButton = null;
  }
}
