package app.shared.core.domain.events.model;

/**
 * Asks the screen holding the given tab to switch to it.
 */
public class ScreenEvent extends NavigationEvent {

    public ScreenEvent(Enum<?> tab) {
        super(tab);
    }

    public Enum<?> getTab() {
        return getScreen();
    }
}
