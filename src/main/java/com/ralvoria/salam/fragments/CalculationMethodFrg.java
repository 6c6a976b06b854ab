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
 * Settings page that picks the prayer time calculation method; the position in
 * calculation_methods is the index the profile stores and PrayTime.listMethod reads.
 */
public class CalculationMethodFrg extends Fragment {

    public static CalculationMethodFrg newInstance() {
        return new CalculationMethodFrg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Profile profile = Profile.getInstance(getActivity());
        final ListView listView = new ListView(getActivity());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.calculation_methods)));
        listView.setItemChecked(profile.getCalculationMethod(), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                profile.setCalculationMethod(position);
                getActivity().onBackPressed();
            }
        });
        return listView;
    }
}
