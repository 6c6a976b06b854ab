package app.core.base.events.bus.types;

/**
 * Posted on the event bus when the reader changes what the news screens should show again.
 */
public class ReaderInteractor {
}
