/*
 * Bottom sheet for picking one sub-pillar of a pillar. newInstance packs the title, language,
 * analytics name, selected index and list into the arguments, and onCreateView inflates and binds
 * the views. onViewCreated reads the arguments back to build the adapter, and a row click returns
 * through onSubPillarClick, which reports the choice and dismisses the sheet.
 */
package com.ralvoria.salam.presentation.topics.news.select_subpillar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.SubPillar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class SelectSubPillarBottomSheetDialog extends BottomSheetDialogFragment implements SelectedSubPillarAdapter.OnSubPillarClickListener {

    RecyclerView selectSubPillar;

    Button close;

    List<SubPillar> subPillars;

    private SelectedSubPillarAdapter adapter;

    public interface OnSubPillarSelectedListener {
        void onSubPillarSelected(String subPillarAnalyticsName, int selectedIndex);
    }

    private OnSubPillarSelectedListener listener;

    public static SelectSubPillarBottomSheetDialog newInstance(String pillarTitle, String topicsLanguage, ArrayList<SubPillar> subPillars,
                                                               int selectedSubPillarIndex, String pillarAnalytics,
                                                               OnSubPillarSelectedListener listener) {
        SelectSubPillarBottomSheetDialog fragment = new SelectSubPillarBottomSheetDialog();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onViewCreated; the list is wrapped with Parcels
        // so it can be stored as a Parcelable.
        bundle.putString("PILLAR_TITLE", pillarTitle);
        bundle.putParcelable("SUBPILLARS", Parcels.wrap(subPillars));
        bundle.putString("PILLAR_ANALYTICS", pillarAnalytics);
        bundle.putInt("SELECTED_SUBPILLAR", selectedSubPillarIndex);
        bundle.putString("TOPICS_LANGUAGE", topicsLanguage);
        // The listener lives in a field, not in the bundle, so a sheet rebuilt from its arguments
        // has none; onSubPillarClick checks for null.
        fragment.listener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adapter row index: 0 is the top-stories row, and n is subPillars[n - 1].
     */
    private int selectedIndex = 0;

    void closeClicked() {
        // Uses cancel rather than the selection path, so no listener call is made.
        getDialog().cancel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subpillar_select_layout, container, false);
        // Fills selectSubPillar and close before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments no adapter is set and the list stays empty.
        if (getArguments() != null) {
            String pillarTitle = getArguments().getString("PILLAR_TITLE");
            String pillarAnalytics = getArguments().getString("PILLAR_ANALYTICS");
            String topicsLanguage = getArguments().getString("TOPICS_LANGUAGE");
            subPillars = Parcels.unwrap(getArguments().getParcelable("SUBPILLARS"));
            selectedIndex = getArguments().getInt("SELECTED_SUBPILLAR");
            adapter = new SelectedSubPillarAdapter(getContext(), topicsLanguage, selectedIndex, pillarTitle, subPillars, pillarAnalytics, this);
            selectSubPillar.setAdapter(adapter);
            selectSubPillar.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    public void onSubPillarClick(String subPillarAnalyticsName, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (listener != null) {
            listener.onSubPillarSelected(subPillarAnalyticsName, selectedIndex);
        }
        // Dismisses only after the listener has been told the selection.
        dismiss();
    }
}
