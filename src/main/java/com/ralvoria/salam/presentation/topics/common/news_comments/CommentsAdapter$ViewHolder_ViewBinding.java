/*
 * Binds the views of one comment row into CommentsAdapter.ViewHolder fields by resource id and
 * clears them again on unbind. Each required lookup throws when its view is missing from the
 * inflated layout.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CommentTextView;
import com.ralvoria.salam.presentation.common.view.VotingView;

public class CommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentsAdapter.ViewHolder holder;

    @UiThread
    public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        holder.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", CommentTextView.class);
        holder.votingView = Utils.findRequiredViewAsType(source, R.id.votingView, "field 'votingView'", VotingView.class);
        holder.replyButton = Utils.findRequiredViewAsType(source, R.id.replyButton, "field 'replyButton'", ImageButton.class);
        holder.menuButton = Utils.findRequiredViewAsType(source, R.id.menuButton, "field 'menuButton'", ImageButton.class);
        holder.replyComments = Utils.findRequiredViewAsType(source, R.id.replyComments, "field 'replyComments'", RecyclerView.class);
        // This lookup is optional, so the field stays null when the layout lacks this view, and
        // code that uses it must allow for null.
        holder.continueThreadButton = Utils.findOptionalViewAsType(source, R.id.continueThreadButton, "field 'continueThreadButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsAdapter.ViewHolder holder = this.holder;
        // A second unbind throws instead of passing silently.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing holder first marks this binding as used before the view fields are nulled.
            this.holder = null;
            holder.userName = null;
            holder.comment = null;
            holder.votingView = null;
            holder.replyButton = null;
            holder.menuButton = null;
            holder.replyComments = null;
            holder.continueThreadButton = null;
        }
    }
}
