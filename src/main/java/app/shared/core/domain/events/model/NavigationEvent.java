package app.shared.core.domain.events.model;

/**
 * An event-bus request to show a screen; the screen is one of the enums of AppConstants.
 */
public abstract class NavigationEvent {

    private final Enum<?> screen;

    protected NavigationEvent(Enum<?> screen) {
        this.screen = screen;
    }

    public Enum<?> getScreen() {
        return screen;
    }
}
