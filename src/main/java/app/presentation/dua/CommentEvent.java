package app.presentation.dua;

import app.core.base.rx.events.comments.CommentDeletedEvent;

import com.ralvoria.salam.framework.api.entity.Comment;

/**
 * The name the comments screen posts a deleted or hidden comment under; the list receives it as a
 * CommentDeletedEvent.
 */
public class CommentEvent extends CommentDeletedEvent {

    public CommentEvent(Comment comment) {
        super(comment);
    }
}
