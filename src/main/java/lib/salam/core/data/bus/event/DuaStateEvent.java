package lib.salam.core.data.bus.event;

/**
 * Posted on the event bus when the dua screen state changes; hasName tells whether a name is shown.
 */
public class DuaStateEvent {

    private boolean hasName;

    public boolean hasName() {
        return hasName;
    }

    public void setHasName(boolean hasName) {
        this.hasName = hasName;
    }
}
