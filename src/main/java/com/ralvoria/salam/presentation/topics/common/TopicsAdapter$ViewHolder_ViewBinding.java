/*
 * Binds the twelve view fields of a topic row holder to views found by id in the row, and nulls
 * all of them on unbind. Ten lookups are required and throw if the view is absent or of another
 * class. topicDescription and externalLinkDomain are optional and stay null when their id is
 * missing. The adapter touches each of these for only one topic kind: externalLinkDomain for
 * external topics, topicDescription for the rest.
 */
package com.ralvoria.salam.presentation.topics.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CacheImageView;
import com.ralvoria.salam.presentation.common.view.VotingView;

public class TopicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicsAdapter.ViewHolder target;

  @UiThread
  public TopicsAdapter$ViewHolder_ViewBinding(TopicsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.newsContainer = Utils.findRequiredViewAsType(source, R.id.newsContainer, "field 'newsContainer'", LinearLayout.class);
    target.topicHeader = Utils.findRequiredViewAsType(source, R.id.topicHeader, "field 'topicHeader'", TextView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", TextView.class);
    // An optional lookup may leave this field null, which matches its @Nullable declaration on the
    // holder.
    target.topicDescription = Utils.findOptionalViewAsType(source, R.id.topicDescription, "field 'topicDescription'", TextView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menuButton, "field 'menuButton'", ImageButton.class);
    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topicImage, "field 'topicImage'", CacheImageView.class);
    target.externalLinkDomain = Utils.findOptionalViewAsType(source, R.id.externalLinkDomain, "field 'externalLinkDomain'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", LinearLayout.class);
    // The class check also applies to the app's own widget types, so the view with this id must be
    // a VotingView.
    target.votingView = Utils.findRequiredViewAsType(source, R.id.votingView, "field 'votingView'", VotingView.class);
    target.topicFooter = Utils.findRequiredViewAsType(source, R.id.topicFooter, "field 'topicFooter'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsContainer = null;
    target.topicHeader = null;
    target.topicTitle = null;
    target.topicDescription = null;
    target.menuButton = null;
    target.topicImage = null;
    target.externalLinkDomain = null;
    target.commentCount = null;
    target.commentButton = null;
    target.shareButton = null;
    target.votingView = null;
    target.topicFooter = null;
  }
}
