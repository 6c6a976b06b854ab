/*
 * Subclasses supply three hooks: the string array to list, the position the profile holds now, and
 * what to do with a pick. onCreateView builds a single-choice list from them. A tap passes the
 * position to onItemPicked and then leaves the page through the activity's back action.
 */
package com.ralvoria.salam.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralvoria.salam.data.Profile;

/**
 * A settings page that lists the entries of one string array, checks the one the profile holds,
 * and stores the one picked before going back.
 */
public abstract class SingleChoiceFrg extends Fragment {

    /**
     * Resource id of the string array; its order fixes the positions that checkedItem returns and
     * onItemPicked receives, counted from 0.
     */
    protected abstract int itemsArray();

    /**
     * Position to mark as checked when the page opens, read from the same profile that
     * onItemPicked later gets.
     */
    protected abstract int checkedItem(Profile profile);

    /**
     * Gets the tapped position before the page closes, with the profile instance loaded when the
     * view was built.
     */
    protected abstract void onItemPicked(Profile profile, int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Profile profile = Profile.getInstance(getActivity());
        final ListView listView = new ListView(getActivity());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(itemsArray())));
        // Checking the current value before the listener is set means the click hook does not run
        // for this initial mark.
        listView.setItemChecked(checkedItem(profile), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(profile, position);
                // Leaving right after onItemPicked makes one tap both store the choice and return
                // to the previous page.
                getActivity().onBackPressed();
            }
        });
        return listView;
    }
}
