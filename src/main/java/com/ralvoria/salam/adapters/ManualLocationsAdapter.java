/*
 * Binds location rows into recycled one-line text views and forwards the tapped row's location
 * object to the listener given at construction. swapItems replaces the whole list and redraws, so
 * the adapter always shows the last list passed in.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvoria.salam.data.LocationGeoName;

import java.util.ArrayList;

/**
 * Rows of the manual location list: countries, or cities as "city, country". A tap goes to the
 * OnCountryClickInterface.
 */
public class ManualLocationsAdapter extends BaseAdapter {

    /**
     * Receives the bound location object itself, not its position.
     */
    public interface OnCountryClickInterface {

        void onClickItem(LocationGeoName locationGeoName);
    }

    private final Context context;
    /**
     * Not final because swapItems replaces it; the adapter keeps the caller's list rather than a
     * copy.
     */
    private ArrayList<LocationGeoName> items;
    private final OnCountryClickInterface clickInterface;

    public ManualLocationsAdapter(Context context, ArrayList<LocationGeoName> items, OnCountryClickInterface clickInterface) {
        this.context = context;
        this.items = items;
        this.clickInterface = clickInterface;
    }

    /**
     * Takes the new list by reference and notifies the view, which then re-reads getCount and
     * rebinds visible rows.
     */
    public void swapItems(ArrayList<LocationGeoName> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LocationGeoName getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever swapItems changes the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1 has a TextView as its root, which makes the cast when setting the
            // text valid.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        final LocationGeoName item = getItem(position);
        // A null or empty city shows only the country: city "Amman" with country "Jordan" gives
        // "Amman, Jordan", an empty city gives "Jordan".
        String cityName = item.getCityName();
        ((TextView) convertView).setText(cityName == null || cityName.isEmpty()
                ? item.getCountryName() : cityName + ", " + item.getCountryName());
        // The listener is set on every bind because a recycled row would otherwise keep the
        // listener, and so the location, of the row it last showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured item is passed, so until the row is rebound a tap reports the
                // location it was bound with, even after a swap.
                clickInterface.onClickItem(item);
            }
        });
        return convertView;
    }
}
