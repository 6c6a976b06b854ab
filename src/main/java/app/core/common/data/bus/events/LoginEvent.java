package app.core.common.data.bus.events;

/**
 * Posted on the event bus after the user signs in.
 */
public class LoginEvent {
}
