/*
 * Settings screen that lists the prayer-time calculation methods with the current one marked.
 * onCreateView binds the list view and calls presenter.load, which calls back showSelection to
 * fill the list. Tapping a row calls presenter.select, which saves the choice and calls
 * onConventionChanged to log the old and new methods. The presenter is injected into the package
 * field and must be present before onCreateView runs.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.Options;
import app.prayer.api.PrayerSettings;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.settings.common.adapters.SelectedSettingAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class PrayerTimeConventionsFragment extends BaseFragment implements ConventionsView {

  /**
   * Filled in by PrayerTimeConventionsFragment_ViewBinding when ButterKnife.bind runs.
   */
  RecyclerView prayerTimeConventionsList;

  @Inject
  ConventionsPresenter presenter;

  public static PrayerTimeConventionsFragment newInstance() {

    return new PrayerTimeConventionsFragment();
  }



  /**
   * Does nothing: this screen does not react to sync updates.
   */
  @Override
  public void onSyncUpdateRequired() {
  }

  @Override
  public void showSelection(PrayerSettings.CalculationMethod selectedItem) {
    // Row labels come from the calculation_methods array and are paired by position with
    // CalculationMethod.values(), so the array must list the methods in enum order.
    ArrayList<String> items = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.calculation_methods)));
    // A row tap passes its position to presenter.select, which maps it back to a
    // CalculationMethod.
    RecyclerView.Adapter adapter = new SelectedSettingAdapter(items, PrayerSettings.CalculationMethod.values(), selectedItem, position -> presenter.select(position));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // The divider follows the layout manager's orientation, which is vertical by default.
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(prayerTimeConventionsList.getContext(), layoutManager.getOrientation());
    prayerTimeConventionsList.setLayoutManager(layoutManager);
    prayerTimeConventionsList.setAdapter(adapter);
    prayerTimeConventionsList.addItemDecoration(dividerItemDecoration);

  }

  @Override
  public void onConventionChanged(int fromValue,int toValue) {
    // Both ordinals index Options.calculationMethods, so that array must cover every
    // CalculationMethod ordinal in the same order.
    analytics.trackCalculationMethodChange(Options.calculationMethods[fromValue], Options.calculationMethods[toValue]);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_prayer_time_conventions, container, false);
    ButterKnife.bind(this, rootView);
    // load runs after binding because it calls back showSelection, which uses
    // prayerTimeConventionsList.
    presenter.load();
    return rootView;
  }
}
