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
 * Settings page for daylight saving time: automatic, or one hour added to or taken from the
 * prayer times (the profile's prayer offset, in hours).
 */
public class DaylightSavingFrg extends Fragment {

    // Hours for each entry of daylightSavingFrg_listItems.
    private static final int[] OFFSETS = {0, 1, -1};

    public static DaylightSavingFrg newInstance() {
        return new DaylightSavingFrg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Profile profile = Profile.getInstance(getActivity());
        final ListView listView = new ListView(getActivity());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.daylightSavingFrg_listItems)));
        listView.setItemChecked(profile.getPrayerOffsetIndx(), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                profile.setPrayerOffsetIndx(position);
                profile.setPrayerOffset(OFFSETS[position]);
                getActivity().onBackPressed();
            }
        });
        return listView;
    }
}
