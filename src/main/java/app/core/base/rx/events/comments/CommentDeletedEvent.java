package app.core.base.rx.events.comments;

import com.ralvoria.salam.framework.api.entity.Comment;

/**
 * Carries a removed comment on the event bus.
 */
public class CommentDeletedEvent {

    private final Comment comment;

    public CommentDeletedEvent(Comment comment) {
        this.comment = comment;
    }

    public Comment getComment() {
        return comment;
    }
}
