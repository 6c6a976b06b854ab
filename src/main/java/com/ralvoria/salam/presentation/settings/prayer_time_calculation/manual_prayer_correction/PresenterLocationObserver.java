/*
 * Receives the user's location for one tapped row, then opens the minute picker with prayer times
 * for that location and the stored adjustments; errors go to the presenter's error handler.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import com.ralvoria.salam.framework.data.local.UserLocation;

class PresenterLocationObserver extends io.reactivex.observers.DisposableSingleObserver<UserLocation> {
	final ManualPrayerCorrectionPresenterImpl presenter;
	final int index;

	PresenterLocationObserver(ManualPrayerCorrectionPresenterImpl presenter, int index) {
		this.presenter = presenter;
		this.index = index;
	}

	@Override
	public void onSuccess(UserLocation userLocation) {
		// index is a row position; adding one gives the stored index, so row 0 opens stored entry
		// 1.
		presenter.view.showMinutePicker(presenter.repository.calculatePrayers(userLocation), presenter.repository.getPrayers(), index + 1);
	}

	@Override
	public void onError(Throwable e) {
		presenter.errorHandler.showError(e);
	}
}
