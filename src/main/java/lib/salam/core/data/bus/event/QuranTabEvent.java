package lib.salam.core.data.bus.event;

import app.shared.core.domain.events.model.ScreenEvent;

import com.ralvoria.salam.presentation.constants.AppConstants;

/**
 * Asks the Quran screen to switch to the given tab.
 */
public class QuranTabEvent extends ScreenEvent {

    public QuranTabEvent(AppConstants.QuranTab tab) {
        super(tab);
    }
}
