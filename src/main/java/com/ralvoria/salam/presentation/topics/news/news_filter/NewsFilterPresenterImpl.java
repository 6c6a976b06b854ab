/*
 * Presenter for the news filter screen. onCreate subscribes a pillars observer through the use
 * case, the Done action hands the edited settings to the use case with a save observer, and the
 * back and reorder actions are passed on to the view. The observer kept at creation is disposed in
 * onDestroy, so onCreate must run first.
 */
package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class NewsFilterPresenterImpl implements NewsFilterPresenter {

    /**
     * Set only by onOrderChanged and never reset in this class.
     */
    boolean viewStopped = false;
    app.prayer.api.AnalyticsTracker analytics;
    NewsFilterView view;
    NewsFilterUseCase interactor;
    private DisposableSubscriber<List<Pillar>> disposable;

    public NewsFilterPresenterImpl(NewsFilterView view,
                                NewsFilterUseCase interactor, app.prayer.api.AnalyticsTracker analytics) {
        this.view = view;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    @Override
    public void onCreate() {
        // The observer is kept in disposable so that onDestroy calls dispose() on the same instance that
        // loadPillars received.
        PillarsObserver pillarsObserver = new PillarsObserver(this);
        disposable = pillarsObserver;
        interactor.loadPillars(pillarsObserver);
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException if onCreate never ran, since disposable is assigned only
        // there.
        disposable.dispose();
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
        // Each Done press passes a fresh SaveObserver along with the edited list.
        interactor.saveSettings(filterItems, new SaveObserver(this));
    }

    @Override
    public void onReorderToggled(boolean reorderMode) {
        // true switches the view into reorder mode, false switches it back out.
        if (reorderMode) {
            view.enterReorderMode();
        } else {
            view.exitReorderMode();
        }
    }

}
