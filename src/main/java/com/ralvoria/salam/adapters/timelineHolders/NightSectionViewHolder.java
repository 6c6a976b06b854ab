/*
 * Keeps references to three child views of one RecyclerView row: an image, a text and the
 * LinearLayout that contains the section. The constructor binds them through ButterKnife, so
 * itemView must contain all three ids.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.BlockingImageView;

/**
 * View holder Class
 */
public class NightSectionViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.icon_night) public BlockingImageView iconNight;
    @Bind(R.id.text_night) public TextView textNight;
    @Bind(R.id.nightSection) public LinearLayout nightSection;

    public NightSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
