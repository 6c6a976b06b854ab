/*
 * Hosts the manual correction screen: it builds the row list, opens a minute picker for a tapped
 * row and forwards the picked value to the presenter. A tap stores the row position in
 * selectedPrayerIndex and asks the presenter for the picker, and the picker's callback later reads
 * that field when saving. After each save the presenter pushes a freshly read list, which replaces
 * the adapter's data.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.Dialog.MinutePickerDialog;

import app.prayer.api.Options;

import java.util.List;

import javax.inject.Inject;

public class ManualPrayerCorrectionFragment extends BaseFragment implements ManualPrayerCorrectionView, MinutePickerDialog.OnMinuteSelectedListener {
	@Inject ManualPrayerCorrectionPresenter presenter;

	RecyclerView manualPrayerCorrectionList;

	private ManualPrayerCorrectionAdapter adapter;
	private int selectedPrayerIndex;

	public static ManualPrayerCorrectionFragment newInstance() {
		return new ManualPrayerCorrectionFragment();
	}

	@Override
	public void showMinutePicker(List<PrayerItem> prayers, List<PrayerMinuteToAdd> prayerMinutes, int index) {
		// Here index is the stored index, the row position plus one, and it selects both the
		// calculated prayer time and the stored adjustment.
		MinutePickerDialog minutePickerDialog = MinutePickerDialog.newInstance(prayerMinutes.get(index), prayers.get(index).getPrayerTime());
		minutePickerDialog.setListener(this);
		minutePickerDialog.show(getChildFragmentManager(), "bla");
	}

	@Override
	public void showPrayers(List<PrayerMinuteToAdd> prayers) {
		// The adapter drops the first stored entry, so the position passed to this listener is one
		// less than the stored index.
		adapter = new ManualPrayerCorrectionAdapter(prayers, position -> {
			this.presenter.selectPrayer(position);
			this.selectedPrayerIndex = position;
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(manualPrayerCorrectionList.getContext(), layoutManager.getOrientation());
		manualPrayerCorrectionList.setLayoutManager(layoutManager);
		manualPrayerCorrectionList.setAdapter(adapter);
		manualPrayerCorrectionList.addItemDecoration(dividerItemDecoration);
	}

	@Override
	public void onMinuteSelected(int minute) {
		// Uses the position saved on the last tap; the presenter adds one before writing to
		// storage.
		presenter.saveMinuteAdjustment(this.selectedPrayerIndex, minute);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_manual_prayer_correction, container, false);
		// Views must be bound before loadPrayers, because showPrayers uses
		// manualPrayerCorrectionList.
		ButterKnife.bind(this, view);
		// Seeding runs before loading so that a first visit, with nothing stored, still has a list
		// to show.
		presenter.createPrayerList(getResources().getStringArray(R.array.prayerNotificationsFrg_prayers));
		presenter.loadPrayers();
		return view;
	}

	@Override
	public void logPrayerAdjustment(int prayerIndex, int minuteToAdd) {
		// prayerIndex is the row position, so Options.prayerNames is indexed without the storage
		// offset.
		analytics.logPrayerAdjustment(Options.prayerNames[prayerIndex], minuteToAdd);
	}

	@Override
	public void updatePrayers(List<PrayerMinuteToAdd> prayers, int prayerIndex) {
		// prayerIndex is not used; the adapter takes the whole new list and rebinds every row.
		adapter.updatePrayers(prayers);
	}

	@Override
	public void onSyncUpdateRequired() {

	}
}
