package lib.salam.core.data.bus.event;

import com.ralvoria.salam.presentation.constants.AppConstants;

/**
 * Posted on the event bus to open one of the dua lists.
 */
public class DuaListEvent {

    private final AppConstants.DuaListType type;

    public DuaListEvent(AppConstants.DuaListType type) {
        this.type = type;
    }

    public AppConstants.DuaListType getType() {
        return type;
    }
}
