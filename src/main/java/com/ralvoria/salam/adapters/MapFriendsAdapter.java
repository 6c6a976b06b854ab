/*
 * Shows friends as list rows with a full name and a circular avatar, built on the
 * listviewanimations ArrayAdapter. The list given to the constructor goes to the superclass and is
 * also kept in itemList, which getCount reads. getView reads each friend through getItem.
 */
package com.ralvoria.salam.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Friends;
import com.ralvoria.salam.views.CircleTransform;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MapFriendsAdapter extends ArrayAdapter<Friends> {
    final Context context;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    ArrayList<Friends> itemList = new ArrayList<>();

    public MapFriendsAdapter(Context c, ArrayList<Friends> list) {
        super(list);
        this.context = c;
        itemList = list;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.friends_map_item, parent, false);
        }

        TextView txt = (TextView) convertView.findViewById(R.id.name);
        // Name and surname are joined with one space; for example, name A and surname B give "A
        // B".
        txt.setText(getItem(position).getName() + " " + getItem(position).getSurname());
        txt.setTypeface(SalamApplication.LIGHT);

        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        // The stored avatar string is prefixed with "http:", so it must be a scheme-relative
        // address for the result to be a complete URL. No placeholder is set, so a recycled row
        // keeps its old image until the new one loads.
        Picasso.with(context).load("http:" + getItem(position).getAvatar())
                .transform(new CircleTransform()).into(image);

        return convertView;
    }
}
