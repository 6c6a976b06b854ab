/*
 * Lists the hotels stored in the profile's database in a dialog and opens a map app on the one
 * picked. newInstance puts the title into the fragment arguments. onCreateDialog reads the hotel
 * list once and builds the names in the same order, so the click index which points at the
 * matching hotel.
 */
package com.ralvoria.salam.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.ralvoria.salam.data.LocationItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.database.DatabaseHandler;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Dialog of the accommodation timeline item: lists the hotels of the database and shows the
 * picked one on a map.
 */
public class FindMyHotelFragment extends DialogFragment {

    private static final String GROUP_NAME_KEY = "groupName";
    private static final String TITLE_KEY = "title";

    public static FindMyHotelFragment newInstance(String groupName, String title) {
        FindMyHotelFragment fragment = new FindMyHotelFragment();
        Bundle arguments = new Bundle();
        arguments.putString(GROUP_NAME_KEY, groupName);
        arguments.putString(TITLE_KEY, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read on every dialog creation; an empty list gives a dialog with only the title.
        final ArrayList<LocationItem> hotels = DatabaseHandler.instance(getActivity(),
                Profile.getInstance(getActivity()).getDatabaseName()).getHotelLocations();
        String[] names = new String[hotels.size()];
        for (int i = 0; i < hotels.size(); i++) {
            names[i] = hotels.get(i).getTitle();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(TITLE_KEY))
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LocationItem hotel = hotels.get(which);
                        // Locale.US keeps a dot as the decimal separator so the geo URI parses.
                        // For example, 21.5 and 39.25 become
                        // geo:21.500000,39.250000?q=21.500000,39.250000 followed by the label. The
                        // title is encoded so spaces or parentheses cannot break the label.
                        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", hotel.getLatitude(),
                                hotel.getLongitude(), hotel.getLatitude(), hotel.getLongitude(), Uri.encode(hotel.getTitle())));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // With no app that handles geo URIs the tap does nothing, instead of
                        // throwing ActivityNotFoundException.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                })
                .create();
    }
}
