/*
 * Caches an image, a text view and a logo image for one timeline row. ButterKnife.bind in the
 * constructor fills them from itemView once, and they stay in place as RecyclerView recycles the
 * holder.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class BetadineSectionViewHolder extends RecyclerView.ViewHolder {
    public BetadineSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @Bind(R.id.betadinImg)
    public ImageView betadinImg;
    @Bind(R.id.betadinText)
    public TextView betadinText;
    @Bind(R.id.betadinLogo)
    public ImageView betadinLogo;
}
