/*
 * Shows a list of personal dua items, one text row each, over the list passed to the constructor.
 * That list is both handed to the animation-library base adapter and kept as itemList, which
 * count, lookup and rendering all read.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.PersonalDuaItem;
import com.nhaarman.listviewanimations.ArrayAdapter;

import java.util.ArrayList;

public class PersonalDuasAdapter extends ArrayAdapter<PersonalDuaItem> {

    final Context context;
    ArrayList<PersonalDuaItem> itemList = new ArrayList<>();


    public PersonalDuasAdapter(Context c, ArrayList<PersonalDuaItem> appList) {
        super(appList);
        context = c;
        // The caller's list is kept, not copied, so changes the caller makes to it show on the
        // next redraw.
        itemList = appList;

    }

    public int getCount() {
        return itemList.size();
    }

    public PersonalDuaItem getItem(int i) {
        return itemList.get(i);
    }

    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(final int position, View view, ViewGroup parent) {

        // A recycled row is reused as is; only its text and typeface are set again below.
        if (view == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.personal_dua_item, parent, false);
        }

        TextView txt = (TextView) view.findViewById(R.id.personalText);
        // Position must be within itemList, or get throws.
        txt.setText(itemList.get(position).getPersonalDua());
        txt.setTypeface(SalamApplication.REGULAR);
        return view;
    }
}
