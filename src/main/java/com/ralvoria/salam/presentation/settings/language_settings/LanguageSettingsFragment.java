/*
 * Shows the selectable app languages inside the settings screen. onCreateView binds the views and
 * asks the injected presenter to load languages, and the presenter calls back into showLanguages.
 * Row taps go from the adapter through onLanguageSelected to the presenter, which then calls
 * updateLanguageItems, trackLanguageChange and restartApp. The host activity must implement
 * MainSettingsFragment.SettingsListener, which sets the toolbar title while the fragment is
 * resumed.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.List;

import javax.inject.Inject;

public class LanguageSettingsFragment extends BaseFragment implements LanguageSettingsView,
        LanguageSettingsAdapter.OnLanguageClickListener {
    RecyclerView languageList;
    Unbinder unbinder;
    @Inject
    LanguageSettingsPresenter presenter;
    /**
     * Set in onAttach and cleared in onDetach, so onResume checks it for null.
     */
    private MainSettingsFragment.SettingsListener callbacks;
    private LanguageSettingsAdapter adapter;

    public static LanguageSettingsFragment newInstance() {
        return new LanguageSettingsFragment();
    }

    @Override
    public void showLanguages(List<ToggleItem> languages) {
        // The adapter keeps the presenter's own list, so the presenter's later setEnabled changes
        // show up once rows are rebound.
        adapter = new LanguageSettingsAdapter(languages, this);
        languageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        languageList.setAdapter(adapter);
    }

    @Override
    public void trackLanguageChange(String previousCode, String newCode) {
        analytics.trackLanguageChange(previousCode, newCode);
    }

    @Override
    public void updateLanguageItems(int fromPosition, int toPosition) {
        // Rebinds the old and the new row so one radio button turns off and the other on. It needs
        // showLanguages to have created the adapter first; when both positions are equal, the same
        // row is just rebound twice.
        adapter.notifyItemChanged(fromPosition);
        adapter.notifyItemChanged(toPosition);
    }

    @Override
    public void restartApp() {
        // navigator is inherited from BaseFragment; it opens the splash screen while clearing the
        // current task.
        navigator.openSplashAndClearTask(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stops with a RuntimeException at attach time when the host activity does not implement
        // SettingsListener.
        if (context instanceof MainSettingsFragment.SettingsListener) {
            callbacks = (MainSettingsFragment.SettingsListener) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language_settings, container, false);
        // Binding comes before loadLanguages because the presenter immediately calls
        // showLanguages, which uses languageList. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        presenter.loadLanguages();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields, which must happen only once per onCreateView binding.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (callbacks != null) {
            callbacks.setToolbarTitle(getString(R.string.language));
        }
    }

    @Override
    public void onSyncUpdateRequired() {
    }

    @Override
    public void onLanguageSelected(int position) {
        presenter.onLanguageSelected(position);
    }
}
