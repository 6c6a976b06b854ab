package app.presentation.dua;

import com.ralvoria.salam.framework.api.entity.Topic;

/**
 * Carries a changed topic on the event bus.
 */
public class TopicEvent {

    private final Topic topic;

    public TopicEvent(Topic topic) {
        this.topic = topic;
    }

    public Topic getTopic() {
        return topic;
    }
}
