/*
 * Holds the icon, title and subtitle of one white info-list row, which ButterKnife assigns from
 * itemView in the constructor. Its IDs carry an info_list_white suffix, so a layout that uses the
 * blue row's plain iconBox, title and subtitle IDs will not bind here.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.BlockingImageView;

public class InfoListSectionWhiteViewHolder extends RecyclerView.ViewHolder {
    public InfoListSectionWhiteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
    @Bind(R.id.iconBox_info_list_white)
    public BlockingImageView iconBoxInfoListWhite;
    @Bind(R.id.title_info_list_white)
    public TextView titleInfoListWhite;
    @Bind(R.id.subtitle_info_list_white)
    public TextView subtitleInfoListWhite;

}
