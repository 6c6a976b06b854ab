package app.core.base.rx.events.comments;

import com.ralvoria.salam.framework.api.entity.Comment;

/**
 * Carries a changed comment on the event bus.
 */
public class CommentUpdatedEvent {

    private final Comment comment;

    public CommentUpdatedEvent(Comment comment) {
        this.comment = comment;
    }

    public Comment getComment() {
        return comment;
    }
}
