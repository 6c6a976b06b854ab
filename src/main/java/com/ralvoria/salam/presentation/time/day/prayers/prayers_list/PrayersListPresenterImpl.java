/*
 * Drives the prayer list. onResume and onVisible both call loadPrayers, which reads stored remote
 * prayers, converts them through the interactor and shows them, or else asks the user how to find
 * the location. Loaded items are kept in prayers so row taps can open settings for items with a
 * valid time. Location choices lead to the picker or to the interactor's location observer.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import app.prayer.api.MessageCallback;
import app.network.task.LocationRepository;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class PrayersListPresenterImpl implements PrayersListPresenter {

    PrayersListView view;
    PrayersListInteractor interactor;
    MessageCallback errorHandler;
    /**
     * Holds the current fetch observer; loadPrayers disposes the previous one before replacing it.
     */
    DisposableSingleObserver<List<RemotePrayer>> prayersCallback;
    /**
     * Set only when a load succeeds; null before that.
     */
    List<PrayerItem> prayers;

    public PrayersListPresenterImpl(PrayersListView view, PrayersListInteractor interactor, MessageCallback errorHandler) {
        this.view = view;
        this.interactor = interactor;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onResume() {
        loadPrayers();
    }

    @Override
    public void onItemClicked(int position) {
        // Expects a successful load first, since prayers is null until then. position comes from
        // the adapter as the item's getPosition() and indexes this full, unfiltered list.
        if (prayers.get(position).hasValidTime()) {
            view.openPrayerSettings(prayers.get(position), position);
            return;
        }
        view.showLocationMethodDialog();
    }

    @Override
    public void onAutoLocationClicked() {
        // Each location is saved, then the prayers reload; provider, GPS and permission problems
        // reach the view through PrayersLocationCallback.
        interactor.observeLocation(new UserLocationObserver(this), new PrayersLocationCallback(this));
    }

    @Override
    public void onManualLocationClicked() {
        view.openLocationPicker();
    }

    @Override
    public void onVisible() {
        loadPrayers();
    }

    final void loadPrayers() {
        if (prayersCallback != null) {
            prayersCallback.dispose();
        }
        prayersCallback = new DisposableSingleObserver<List<RemotePrayer>>() {
            @Override
            public void onSuccess(List<RemotePrayer> data) {
                // Null or empty data falls back to the location dialog, just as a failed fetch or
                // conversion does. For example, an empty list shows the dialog without calling the
                // interactor.
                if (data != null && !data.isEmpty()) {
                    interactor.loadPrayersFromRemote(data, new DisposableSingleObserver<List<PrayerItem>>() {
                        @Override
                        public void onSuccess(List<PrayerItem> data) {
                            // Stored before showing so a tap on any shown row finds its item.
                            prayers = data;
                            view.showPrayers(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showLocationMethodDialog();
                        }
                    });
                    return;
                }
                view.showLocationMethodDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.showLocationMethodDialog();
            }
        };
        interactor.fetchRemotePrayers(prayersCallback);
    }

    final void refreshPrayers() {
        interactor.requestLocation(new DisposableSingleObserver<UserLocation>() {
            @Override
            public void onSuccess(UserLocation data) {
                // A null location ends the refresh with no message. A failure in onError below does
                // the same.
                if (data != null) {
                    // loadPrayers runs only after the database save completes, and by then the
                    // location has also been stored through saveUserLocation and used for alarms.
                    interactor.saveLocationWithCallback(data,
                            new EmptyCallback() {
                                @Override
                                public void onComplete() {
                                    interactor.saveUserLocation(data);
                                    interactor.schedulePrayerAlarms(data);
                                    loadPrayers();
                                }
                            }
                    );
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
