/*
 * Shows the prayer list and carries out the list presenter's requests. Each resume and each
 * visible hint asks the presenter to load prayers, and the presenter answers with showPrayers or
 * showLocationMethodDialog. Choosing automatic location in that dialog, or granting the location
 * permission this page asks for, both call onAutoLocationClicked. The manual choice opens the
 * location picker, and a row tap goes to onItemClicked.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.presentation.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class PrayersListFragment extends BaseFragment implements PrayersListView {

    RecyclerView prayersList;

    private PrayersListAdapter adapter;
    @Inject
    PrayersListPresenter presenter;

    /**
     * Tags the permission request so onRequestPermissionsResult can match its answer.
     */
    private int permissionRequestCode = 200;
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};

    public static Fragment newInstance() {
        return new PrayersListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayers_list, container, false);
        // Binds prayersList, which showPrayers needs, so showPrayers must not run before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because one permission is requested. An empty result
        // array or a denial does nothing.
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.onAutoLocationClicked();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the location picker or prayer settings shows
        // fresh data.
        presenter.onResume();
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only becoming visible asks for a load; hiding does nothing.
        if (isVisibleToUser) {
            presenter.onVisible();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showPrayers(List<PrayerItem> prayers) {
        // Every call builds a new adapter and layout manager, replacing the list's rows entirely
        // rather than updating them.
        adapter = new PrayersListAdapter(prayers);
        adapter.setOnPrayerClickListener(position -> {
            // position here is the item's own getPosition() value, passed on by the adapter.
            presenter.onItemClicked(position);
        });
        prayersList.setLayoutManager(new LinearLayoutManager(getContext()));
        prayersList.setAdapter(adapter);
    }

    @Override
    public void openLocationPicker() {
        //open location picker
        navigator.openManualLocation(getActivity(),false);
    }

    //navigate to prayer settings
    @Override
    public void openPrayerSettings(PrayerItem item, int position) {
        navigator.openPrayerNotifications(getContext(), item, position, false);
    }

    @Override
    public void requestPermission() {
        requestPermissions(permissions, permissionRequestCode);
    }

    @Override
    public void showLocationMethodDialog() {
        // The prayers may arrive after the page has left its activity.
        if (getContext() == null) return;
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(getResources().getText(R.string.select_method_for_location))
                .setPositiveButton(getResources().getText(R.string.autoLoc), (clickedDialog, which) -> presenter.onAutoLocationClicked())
                .setNegativeButton(getResources().getText(R.string.manual), (clickedDialog, which) -> {
                    presenter.onManualLocationClicked();
                    clickedDialog.dismiss();
                }).create();
        // Button colours are set on show because getButton returns null until the dialog is shown.
        dialog.setOnShowListener(shownDialog -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        });
        dialog.show();
    }

    @Override
    public void showGpsSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.gps_settings_title));
        builder.setMessage(getString(R.string.gps_settings_message));
        builder.setPositiveButton(R.string.settings, (dialogInterface, i) -> {
            // Opens the system location settings screen through the activity.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            getActivity().startActivity(intent);
        });
        builder.setNegativeButton(R.string.feedback_dialog_cancel, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public void showGpsUnavailable() {
        // LENGTH_INDEFINITE keeps the message up until OK is tapped, and getView() must be
        // non-null here.
        Snackbar snackbar = Snackbar.make(getView(), getString(R.string.gps_not_available), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.ok, v -> snackbar.dismiss());
        snackbar.show();
    }

}
