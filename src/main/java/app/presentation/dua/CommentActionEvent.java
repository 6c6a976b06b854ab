package app.presentation.dua;

import app.core.base.rx.events.comments.CommentDeletedEvent;

import com.ralvoria.salam.framework.api.entity.Comment;

/**
 * The name the comments screen posts a removed comment under; the list receives it as a
 * CommentDeletedEvent.
 */
public class CommentActionEvent extends CommentDeletedEvent {

    public CommentActionEvent(Comment comment) {
        super(comment);
    }
}
