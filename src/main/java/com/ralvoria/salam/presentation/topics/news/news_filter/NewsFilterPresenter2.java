package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import d.b.i.a_2;

import java.util.List;

/**
 * Presenter for the news filter screen. Pillars are loaded in onCreate, and the filter list is
 * saved when the user taps done.
 */
public class NewsFilterPresenter2 implements NewsFilterPresenter {

    boolean viewStopped = false;
    b.e.a.a.i_2 analytics;
    NewsFilterView view;
    NewsFilterUseCase interactor;
    private a_2<List<Pillar>> disposable;

    public NewsFilterPresenter2(NewsFilterView view,
                                NewsFilterUseCase interactor, b.e.a.a.i_2 analytics) {
        this.view = view;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    @Override
    public void onCreate() {
        // The observer is kept in disposable so that onDestroy calls k() on the same instance that
        // loadPillars received.
        PillarsObserver pillarsObserver = new PillarsObserver(this);
        disposable = pillarsObserver;
        interactor.loadPillars(pillarsObserver);
    }

    @Override
    public void onDestroy() {
        // onCreate must run first, because disposable stays null until then.
        disposable.k();
    }

    @Override
    public void onBackClicked() {
        view.close();
    }

    @Override
    public void onOrderChanged() {
        this.viewStopped = true;
    }

    @Override
    public void onDoneClicked(List<PillarSettings> filterItems) {
        // The list goes to saveSettings in the order given. SaveObserver gets this presenter so it
        // can act on the result.
        interactor.saveSettings(filterItems, new SaveObserver(this));
    }

    @Override
    public void onReorderToggled(boolean reorderMode) {
        if (reorderMode) {
            view.enterReorderMode();
        } else {
            view.exitReorderMode();
        }
    }

}
