/*
 * Caches the icon, title, subtitle and container layout for one blue info-list row. The
 * constructor has ButterKnife fill them from itemView.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.BlockingImageView;

public class InfoListSectionBlueViewHolder extends RecyclerView.ViewHolder {
    public InfoListSectionBlueViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    /**
     * Binds to the plain ID iconBox, while InfoListSectionWhiteViewHolder uses its own suffixed
     * IDs.
     */
    @Bind(R.id.iconBox)
    public BlockingImageView iconBox;
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.subtitle)
    public TextView subtitle;

    @Bind(R.id.list_info_blue)
    public RelativeLayout listInfoBlue;
}
