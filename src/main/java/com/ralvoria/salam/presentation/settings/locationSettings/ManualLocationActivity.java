/*
 * Screen where the user types a city name and picks one from place autocomplete results. The
 * activity only wires widgets to the injected presenter. Query text goes through
 * SearchQueryListener to the presenter, which answers with showPredictions or clearResults, and a
 * tapped row sends its place id to onLocationSelected. The presenter ends the screen through
 * finishWithResult, which reports RESULT_OK both after a save and on cancel.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ManualLocationActivity extends BaseActivity implements ManualLocationView {


    @BindView(R.id.locationList)
    RecyclerView locationList;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    SearchView search;
    /**
     * Must be set before onCreate reaches presenter.onCreate and before any listener fires;
     * ManualLocationActivity_MembersInjector assigns it.
     */
    @Inject
    ManualLocationPresenter presenter;
    private ManualLocationAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ManualLocationActivity.class);
    }

    private void setUpList() {
        locationList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManualLocationAdapter();
        locationList.setAdapter(adapter);
        // The adapter passes the tapped prediction's place id, not its display text.
        adapter.setClickListener(s -> presenter.onLocationSelected(s));
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.select_your_city));
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow cancels through the presenter, which still finishes with RESULT_OK.
        toolbar.setNavigationOnClickListener(view -> presenter.onCancel());
        search.setIconifiedByDefault(false);



    }

    @Override
    public void clearResults() {
        adapter.clearPredictions();
    }

    @Override
    public void showPredictions(List<AutocompletePrediction> predictions) {
        adapter.setPredictions(predictions);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_location);
        // Binding must follow setContentView so that the annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        setUpToolbar();
        setUpList();
        // The query listener is attached after setUpList, so showPredictions never meets a null
        // adapter.
        search.setOnQueryTextListener(new SearchQueryListener(this));
        // Starts loading the current location last, once all views are ready.
        presenter.onCreate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen stops, including after finishWithResult.
        presenter.onStop();
    }

    @Override
    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void logLocationChange(String currentLocation, String newLocation) {
        analytics.logLocationChange(currentLocation, newLocation, false);
    }
}
