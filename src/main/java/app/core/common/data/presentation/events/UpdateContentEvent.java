package app.core.common.data.presentation.events;

/**
 * Posted on the event bus when a push message asks the app to refresh its content.
 */
public class UpdateContentEvent {
}
