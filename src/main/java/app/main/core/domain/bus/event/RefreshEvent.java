package app.main.core.domain.bus.event;

/**
 * Posted on the event bus to ask for fresh content.
 */
public class RefreshEvent {
}
