/*
 * ButterKnife binding that fills the ComposeCommentActivity view fields from the inflated layout
 * by id and clears them again on unbind. findRequiredViewAsType throws if an id is missing or its
 * view has another class, so the layout must define all ten ids with matching types. The binding
 * holds the activity only until unbind, which may run once; a second call throws
 * IllegalStateException.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CommentTextView;

public class ComposeCommentActivity_ViewBinding implements Unbinder {
    private ComposeCommentActivity target;

    @UiThread
    public ComposeCommentActivity_ViewBinding(ComposeCommentActivity target, View source) {
        this.target = target;

        target.activityContainer = Utils.findRequiredViewAsType(source, R.id.activityContainer, "field 'activityContainer'", ConstraintLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.postButton = Utils.findRequiredViewAsType(source, R.id.postButton, "field 'postButton'", Button.class);
        target.postingIndicator = Utils.findRequiredViewAsType(source, R.id.postingIndicator, "field 'postingIndicator'", ProgressBar.class);
        target.topicTitleTextView = Utils.findRequiredViewAsType(source, R.id.topicTitleTextView, "field 'topicTitleTextView'", TextView.class);
        target.commentHeader = Utils.findRequiredViewAsType(source, R.id.commentHeader, "field 'commentHeader'", TextView.class);
        target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", CommentTextView.class);
        target.commentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentEditText'", EditText.class);
        target.addLink = Utils.findRequiredViewAsType(source, R.id.addLink, "field 'addLink'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComposeCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the null check above instead of
        // running again.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree; after this the
        // activity must not touch any bound view.
        target.activityContainer = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.postButton = null;
        target.postingIndicator = null;
        target.topicTitleTextView = null;
        target.commentHeader = null;
        target.commentText = null;
        target.commentEditText = null;
        target.addLink = null;
    }
}
