/*
 * Receives the raw pillar list and starts the pillar settings load with it, reporting any error
 * through the presenter's errorReporter.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Pillar;

import java.util.List;

class PillarListObserver extends BaseObserver<List<Pillar>> {
    final NewsPresenter presenter;

    PillarListObserver(final NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(final List<Pillar> pillars) {
        // The presenter's shared pillarsObserver guards this: a settings load starts only while
        // none is held, so a repeat emission starts no second one until onDestroy clears it.
        if (presenter.pillarsObserver == null) {
            presenter.pillarsObserver = new PillarSettingsObserver(PillarListObserver.this, pillars);
            presenter.repository.loadPillarSettings(presenter.pillarsObserver);
        }
    }

    @Override
    public void onError(final Throwable t) {
        presenter.errorReporter.showError(t);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

}
