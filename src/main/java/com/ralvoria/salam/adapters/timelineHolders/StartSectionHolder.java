/*
 * Keeps references to an icon and a text view of one RecyclerView row. The constructor binds both
 * through ButterKnife, so itemView must contain icon_start and phaseName, or construction throws.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.BlockingImageView;

/**
 * View holder Class
 */
public class StartSectionHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.icon_start) public BlockingImageView iconStart;
    @Bind(R.id.phaseName) public TextView phaseName;

    public StartSectionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
