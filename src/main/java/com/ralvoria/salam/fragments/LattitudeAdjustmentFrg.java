package com.ralvoria.salam.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;

/**
 * Settings page that picks how prayer times are adjusted at high latitudes, where the sun may
 * not reach the Fajr or Isha angle. Picking a method turns the automatic adjustment off. Opened
 * with the ShowDialog argument when the times could not be calculated.
 */
public class LattitudeAdjustmentFrg extends Fragment {

    public static LattitudeAdjustmentFrg newInstace() {
        return new LattitudeAdjustmentFrg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Profile profile = Profile.getInstance(getActivity());
        final ListView listView = new ListView(getActivity());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.lattitudeAdjustmentFrg_listTitles)));
        listView.setItemChecked(profile.getLatitudeMethodIndx(), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                profile.enableAutoLatAdjustment(false);
                profile.setLattitudeMethodIndx(position);
                getActivity().onBackPressed();
            }
        });
        return listView;
    }
}
