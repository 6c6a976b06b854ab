/*
 * Holder for a row with a text title and an icon. ButterKnife fills both public fields from the
 * item view in the constructor, so callers can set them right after the holder is created.
 */
package com.ralvoria.salam.adapters.navBarHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class TextHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.drawerItemIcon)
    public ImageView drawerItemIcon;


    public TextHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
