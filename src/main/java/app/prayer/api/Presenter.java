package app.prayer.api;

/**
 * Marks the classes that take requests from the screens and answer through callbacks.
 */
public interface Presenter {
}
