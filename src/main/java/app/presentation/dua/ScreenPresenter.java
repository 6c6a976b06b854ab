package app.presentation.dua;

/**
 * An event-bus request to show one of a screen's pages; the page is held in screen.
 */
public class ScreenPresenter<T> {

    private final T screen;

    public ScreenPresenter(T screen) {
        this.screen = screen;
    }

    public T getScreen() {
        return screen;
    }
}
