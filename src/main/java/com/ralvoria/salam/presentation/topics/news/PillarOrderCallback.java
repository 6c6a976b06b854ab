/*
 * Observes the savePillarSettings call made by PillarSettingsObserver and only reports errors,
 * reaching the presenter's errorReporter through that observer and its PillarListObserver.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import java.util.List;

class PillarOrderCallback extends BaseObserver<List<Long>> {
    final PillarSettingsObserver parent;

    PillarOrderCallback(final PillarSettingsObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onError(final Throwable e) {
        parent.outer.presenter.errorReporter.showError(e);
    }

}
