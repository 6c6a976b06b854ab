/*
 * First step of loading prayers from stored remote data: a result of exactly six items is turned
 * into prayer items through the interactor, and any other size makes the presenter refresh its
 * prayers.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.RemotePrayer;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class RemotePrayersCallback extends DisposableSingleObserver<List<RemotePrayer>> {
    final PrayersListPresenterImpl presenter;

    RemotePrayersCallback(PrayersListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<RemotePrayer> result) {
        // Remote prayers are used only when all six are present; otherwise they are refreshed
        if (result.size() == 6) {
            presenter.interactor.loadPrayersFromRemote(result, new PrayerItemsCallback(this));
        } else {
            presenter.refreshPrayers();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The refresh starts before the error is reported, so a failed load of remote prayers
        // still leads to a refresh attempt.
        presenter.refreshPrayers();
        presenter.errorHandler.showError(t);
    }
}
