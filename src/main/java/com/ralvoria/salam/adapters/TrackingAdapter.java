/*
 * Shows a list of friends, each row with a circular avatar loaded over the network, the full name
 * in the app's light typeface, and a tracker icon whose selected state marks whether that friend
 * has any locations. getItem and getCount read the list given to the constructor directly, so a
 * change to that list appears once the adapter is told its data changed.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Friends;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TrackingAdapter extends ArrayAdapter<Friends> {

    private final Context context;
    private final ArrayList<Friends> users;

    public TrackingAdapter(Context ctx, ArrayList<Friends> users) {
        super(ctx, R.layout.salam_users_fragment_item, users);
        this.users = users;
        context = ctx;
    }

    public Friends getItem(int position) {
        return users.get(position);
    }

    public int getCount() {
        return users.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; only a null convertView is inflated, with
        // parent used just for layout params and the row not attached to it.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.tracking_list_item, parent, false);
        }

        ImageView image = (ImageView) convertView.findViewById(R.id.userImage);
        TextView name = (TextView) convertView.findViewById(R.id.userName);
        ImageView trackerIcon = (ImageView) convertView.findViewById(R.id.trackerIcon);
        // Selected only when locations is non-null with at least one entry; null and empty both
        // clear it, which also resets a recycled row.
        if (getItem(position).locations != null) {
            if (getItem(position).locations.length > 0) {
                trackerIcon.setSelected(true);
            } else {
                trackerIcon.setSelected(false);
            }
        } else {
            trackerIcon.setSelected(false);
        }
        // The avatar string gets "http:" put in front before Picasso loads it asynchronously and
        // crops it to a bordered circle.
        Picasso.with(context).load("http:" + getItem(position).getAvatar())
                .transform(new CircleTransformBorder()).into(image);
        name.setText(getItem(position).getName() + " " + getItem(position).getSurname());
        name.setTypeface(SalamApplication.LIGHT);
        return convertView;
    }
}
