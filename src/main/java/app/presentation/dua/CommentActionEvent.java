package app.presentation.dua;

import app.core.base.rx.events.comments.CommentUpdatedEvent;

import com.ralvoria.salam.framework.api.entity.Comment;

/**
 * The name the comments screen posts a voted comment under; the list receives it as a
 * CommentUpdatedEvent.
 */
public class CommentActionEvent extends CommentUpdatedEvent {

    public CommentActionEvent(Comment comment) {
        super(comment);
    }
}
