package lib.salam.core.data.bus.event;

import app.presentation.dua.DuaScreenPresenter;

import com.ralvoria.salam.presentation.constants.AppConstants;

/**
 * The name the main and timeline screens post a dua-list request under; the dua screens receive
 * it as a DuaScreenPresenter.
 */
public class DuaListEvent extends DuaScreenPresenter {

    public DuaListEvent(AppConstants.DuaListType type) {
        super(type);
    }
}
