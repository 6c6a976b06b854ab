/*
 * Shows comments in a RecyclerView, one nesting level per adapter. A top-level adapter builds a
 * fresh level-ONE adapter for each comment's children. While a holder is attached, it listens on
 * eventBus.toObservable(): a CommentUpdatedEvent for its comment replaces the list entry and
 * triggers a payload rebind, and a CommentDeletedEvent removes the entry and refreshes every row.
 * Votes and replies go to actionListener and menu picks go to menuListener. The signed-in user is
 * matched by comparing each comment's user id with String.valueOf(userId).
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.salam.core.data.analytics.Analytics;
import app.core.base.rx.events.comments.CommentDeletedEvent;
import app.core.base.rx.events.comments.CommentUpdatedEvent;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.view.CommentTextView;
import com.ralvoria.salam.presentation.common.view.VotingView;
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuBottomSheet;
import com.ralvoria.salam.presentation.callback.CommentActionListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {
    /**
     * Used here only as an event stream through toObservable(), and passed on to every child
     * adapter.
     */
    Analytics eventBus;
    CommentActionListener menuListener;
    private List<Comment> comments;
    private int userId;
    private CommentLevel level;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. The menu and the owner colour lookup both need it.
     */
    private Context context;
    private OnCommentActionListener actionListener;

    public CommentsAdapter(Analytics eventBus, List<Comment> comments, int userId, CommentLevel level) {
        this.eventBus = eventBus;
        this.comments = comments;
        this.userId = userId;
        this.level = level;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detached holders drop their event subscriptions, so off-screen rows stop changing the
        // list.
        holder.disposables.dispose();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, and onCreateViewHolder inflates it directly.
        // ZERO uses the top-level layout; every other level uses the reply layout.
        return level == CommentLevel.ZERO ? R.layout.item_comment : R.layout.item_replycomment;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A fresh CompositeDisposable is needed because the one disposed on detach would
        // immediately dispose any subscription added to it.
        holder.disposables = new CompositeDisposable();
        holder.disposables.add(
                eventBus.toObservable().subscribe(o -> {
                    if (o instanceof CommentUpdatedEvent) {
                        Comment commentVoted = ((CommentUpdatedEvent) o).getComment();

                        if (commentVoted.getId().equals(holder.boundComment.getId())) {
                            // getLayoutPosition gives the row as it is currently laid out. Passing
                            // the comment as the payload routes the change to the three-argument
                            // onBindViewHolder.
                            comments.set(holder.getLayoutPosition(), commentVoted);
                            notifyItemChanged(holder.getLayoutPosition(), commentVoted);
                        }
                    } else if (o instanceof CommentDeletedEvent) {
                        Comment commentDeleted = ((CommentDeletedEvent) o).getComment();
                        if (commentDeleted.getId().equals(holder.boundComment.getId())) {
                            // List.remove(Object) matches by equals. A full refresh follows
                            // because no position is notified.
                            comments.remove(holder.boundComment);
                            notifyDataSetChanged();
                        }
                    }
                }));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    protected void setMenuClickListener(View view, final int index) {
        view.setOnClickListener(v -> {
            MenuBuilder menu = new MenuBuilder(context);
            MenuInflater inflater = new MenuInflater(context);
            inflater.inflate(R.menu.comments_menu, menu);
            // The index is fixed when the row is bound. Menu items are toggled by position: for
            // the user's own comment items 3 and 4 are hidden, for anyone else's items 1 and 2, so
            // the menu resource order must match.
            if (comments.get(index).getUserId().equals(String.valueOf(userId))) {
                menu.getItem(3).setVisible(false);
                menu.getItem(4).setVisible(false);
            } else {
                menu.getItem(1).setVisible(false);
                menu.getItem(2).setVisible(false);
            }
            OptionMenuBottomSheet actionSheet = new OptionMenuBottomSheet(menu.getRootMenu().getVisibleItems(), id -> {
                switch (id) {
                    case R.id.delete:
                        menuListener.onDeleteClicked(comments.get(index), index, level);
                        break;
                    case R.id.edit:
                        menuListener.onEditClicked(comments.get(index), index);
                        break;
                    case R.id.report:
                        menuListener.onReportClicked(comments.get(index), index);
                        break;
                    case R.id.hide:
                        menuListener.onHideClicked(comments.get(index), index, level);
                        break;
                    case R.id.copy:
                        menuListener.onCopyClicked(comments.get(index), index);
                        break;
                }
            });
            // The sheet needs a fragment manager; with any other kind of context nothing is shown.
            if (context instanceof BaseActivity) {
                actionSheet.show(((BaseActivity) context).getSupportFragmentManager(), "OPTION_MENU_BOTTOM_SHEET");
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comment comment = comments.get(position);
        String dateString = AppUtils.formatTimeSince(comment.getCreatedAtISO());
        String formattedDate = AppUtils.toLocalDigits(dateString);

        // Example: user "Ali" and date "5m" give "Ali - 5m". indexOf("-") is 4, so the spans cover
        // "Ali ". A hyphen inside the user name ends the spans at that hyphen.
        String userNameString = String.format("%s - %s", comment.getUserName(), formattedDate);
        Spannable userNameWithTitle = new SpannableString(userNameString);
        userNameWithTitle.setSpan(
                new StyleSpan(Typeface.BOLD), 0,
                userNameString.indexOf("-"),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // Only the signed-in user's own comments get the primary colour on the name part.
        if (comment.getUserId().equals(String.valueOf(userId))) {
            userNameWithTitle.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                    0,
                    userNameString.indexOf("-"),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        // The event subscription matches against boundComment, so it must follow the row's current
        // comment.
        holder.boundComment = comment;
        holder.userName.setText(userNameWithTitle);
        holder.comment.setLinkableText(comment.getComment());
        holder.votingView.setVoteSum(comment.getVoteSum());
        holder.votingView.setVote(comment.getVote());
        // The listeners capture this bind's comment, and each rebind replaces them.
        holder.votingView.setListener(integer ->
                actionListener.onVoteChanged(comment, integer));
        holder.replyButton.setOnClickListener((v) ->
                actionListener.onReplyClicked(comment, level == CommentLevel.ONE));
        if (menuListener != null) {
            setMenuClickListener(holder.menuButton, position);
        }
        // A new child adapter is built on every bind. It shares eventBus, userId and
        // actionListener, and its menu events pass through this adapter.
        if (level != CommentLevel.ONE) {
            holder.replyComments.setLayoutManager(new LinearLayoutManager(context));
            CommentsAdapter adapter = new CommentsAdapter(eventBus,
                    comment.getChildrenComments(),
                    userId,
                    CommentLevel.ONE);
            adapter.setMenuListener(new AdapterCommentListener(this));
            adapter.setActionListener(actionListener);
            holder.replyComments.setAdapter(adapter);
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder,
                                 int position,
                                 @androidx.annotation.NonNull List<Object> payloads) {
        // The default super implementation calls the two-argument onBindViewHolder, so the row is
        // fully rebound first and each payload is applied after that.
        super.onBindViewHolder(holder, position, payloads);
        // The only payload this class posts is a Comment, from the update-event handler, and the
        // unchecked cast relies on that.
        for (Comment comment : (List<Comment>) (List) payloads) {
            comments.set(position, comment);
            holder.votingView.setVote(comment.getVote());
            holder.votingView.setVoteSum(comment.getVoteSum());
        }
    }

    public void setMenuListener(CommentActionListener listener) {
        menuListener = listener;
    }

    public void setActionListener(OnCommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The backing list is replaced without notifying the RecyclerView, so the caller must ask for
     * a refresh.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Only ZERO and ONE are compared in this class.
     */
    public enum CommentLevel {
        ZERO,
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN
    }

    interface OnCommentActionListener {
        void onVoteChanged(Comment comment, int vote);

        void onReplyClicked(Comment comment, boolean continueThread);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView userName;

        CommentTextView comment;

        VotingView votingView;

        ImageButton replyButton;

        ImageButton menuButton;

        RecyclerView replyComments;

        Button continueThreadButton;

        Comment boundComment;
        /**
         * Replaced on every attach and disposed on every detach.
         */
        CompositeDisposable disposables = new CompositeDisposable();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
