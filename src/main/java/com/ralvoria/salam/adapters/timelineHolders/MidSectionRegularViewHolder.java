/*
 * Keeps direct references to nine child views of one RecyclerView row, covering images, text and
 * two RelativeLayouts, so an adapter can fill the row cheaply. The constructor binds them all
 * through ButterKnife.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.BlockingImageView;

/**
 * View holder Class
 */
public class MidSectionRegularViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.mainImage) public BlockingImageView mainImage;
    @Bind(R.id.sponsoredByDetolTv) public TextView sponsoredByDetolTv;
    @Bind(R.id.displayName) public TextView displayName;
    @Bind(R.id.betadineSponsorship) public RelativeLayout betadineSponsorship;
    /**
     * Unlike mainImage, this field is a plain ImageView. The binder's cast follows this declared
     * type, so the layout view must be at least an ImageView.
     */
    @Bind(R.id.sponsorship_image) public ImageView sponsorshipImage;
    @Bind(R.id.sponsored_by_tv) public TextView sponsoredByTv;
    @Bind(R.id.arrowText) public TextView arrowText;
    @Bind(R.id.arrowImage) public RelativeLayout arrowImage;
    @Bind(R.id.betadineNumbersTxt) public TextView betadineNumbersTxt;


    /**
     * itemView must contain all nine bound ids, or ButterKnife.bind throws while the holder is
     * constructed.
     */
    public MidSectionRegularViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
