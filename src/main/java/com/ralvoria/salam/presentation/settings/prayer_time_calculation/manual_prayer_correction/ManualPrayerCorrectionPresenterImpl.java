/*
 * Connects the view to the repository: loading passes stored adjustments to the view, a row pick
 * starts a location request whose result opens the picker, and a save writes storage, logs, then
 * pushes the refreshed list back.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;

import app.prayer.api.MessageCallback;

import java.util.ArrayList;
import java.util.List;

public class ManualPrayerCorrectionPresenterImpl implements ManualPrayerCorrectionPresenter {
	ManualPrayerCorrectionView view;
	ManualPrayerCorrectionRepository repository;
	MessageCallback errorHandler;

	public ManualPrayerCorrectionPresenterImpl(ManualPrayerCorrectionView view, ManualPrayerCorrectionRepository repository, MessageCallback errorHandler) {
		this.view = view;
		this.repository = repository;
		this.errorHandler = errorHandler;
	}

	@Override
	public void loadPrayers() {
		view.showPrayers(repository.getPrayers());
	}

	@Override
	public void selectPrayer(int index) {
		// Only starts the request; the picker opens later in PresenterLocationObserver, which also
		// shifts the index by one.
		repository.requestLocation(new PresenterLocationObserver(this, index));
	}

	@Override
	public void saveMinuteAdjustment(int prayerIndex, int minute) {
		// List positions skip the first stored entry
		repository.updateMinuteToAdd(prayerIndex + 1, minute);
		view.logPrayerAdjustment(prayerIndex, minute);
		// The list is read again from the repository so the view shows what was just stored.
		view.updatePrayers(repository.getPrayers(), prayerIndex);
	}

	@Override
	public void createPrayerList(String[] prayerNames) {

		// Seeds storage only when nothing is stored, so existing user adjustments are kept.
		if (repository.getPrayers() == null) {
			List<PrayerMinuteToAdd> prayers = new ArrayList<>();
			// Starts at 1, so names[0] gets no entry; with five names this stores four entries,
			// built as PrayerMinuteToAdd(1, 0) through PrayerMinuteToAdd(4, 0).
			for (int i = 1; i < prayerNames.length; i++) {
				PrayerMinuteToAdd prayerMinuteToAdd = new PrayerMinuteToAdd(i, 0);
				prayerMinuteToAdd.setPrayerName(prayerNames[i]);
				prayers.add(prayerMinuteToAdd);
			}

			repository.savePrayers(prayers);
		}
	}
}
