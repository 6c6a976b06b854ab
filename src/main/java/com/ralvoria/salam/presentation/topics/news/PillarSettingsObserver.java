/*
 * Applies stored pillar settings to the presenter: when the presenter has no pillars yet they
 * become its pillars and start a topics load, otherwise they only set pillarsLoaded. Either way
 * they are shown. When no settings are stored yet, it builds them from the raw pillars it was
 * given, shows them and saves them.
 */
package com.ralvoria.salam.presentation.topics.news;

import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import rx.core.observers.DbListCallback;

import java.util.List;

class PillarSettingsObserver extends DbListCallback<List<PillarSettings>> {
    final PillarListObserver outer;
    final List pillars;

    PillarSettingsObserver(final PillarListObserver outer, final List pillars) {
        this.outer = outer;
        this.pillars = pillars;
    }

    @Override
    public void onNext(List<PillarSettings> pillarSettings) {
        if (outer.presenter.pillars.size() == 0) {
            outer.presenter.pillars = pillarSettings;
            outer.presenter.allPillars = pillarSettings;
            outer.presenter.displayPillars(outer.presenter.pillars);
        } else {
            outer.presenter.pillarsLoaded = true;
        }
        outer.presenter.view.showPillars(pillarSettings);
        // This runs only after the branch above adopted pillarSettings, so adding to it also fills
        // presenter.pillars and allPillars; each raw element must be a Pillar for the cast, and
        // the second displayPillars replaces the load the first one started.
        if (pillarSettings.size() == 0 && !outer.presenter.pillarsLoaded) {
            for (final Object p : pillars) {
                Pillar pillar = (Pillar) p;
                PillarSettings pillarSetting = new PillarSettings(pillar.getId(), pillar.getLabel(), pillar.getAnalyticsName(), pillar.getIcon(), pillar.getSubPillars());
                pillarSettings.add(pillarSetting);
            }
            outer.presenter.displayPillars(pillarSettings);
            outer.presenter.repository.savePillarSettings(pillarSettings, new PillarOrderCallback(PillarSettingsObserver.this));
        }
    }

    @Override
    public void onError(Throwable e) {
        outer.presenter.errorReporter.showError(e);
        outer.presenter.view.hideProgress();
    }

    @Override
    public void onComplete() {
        /* do nothing */
    }

}
