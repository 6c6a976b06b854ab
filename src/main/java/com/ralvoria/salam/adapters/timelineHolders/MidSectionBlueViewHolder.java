/*
 * Keeps direct references to six child views of one RecyclerView row, so an adapter can fill them
 * without searching the layout each time. The constructor fills the fields through ButterKnife,
 * which uses the matching ViewBinder.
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

/**
 * View holder Class
 */
public class MidSectionBlueViewHolder  extends RecyclerView.ViewHolder {

    @Bind(R.id.mainImageSecond) public BlockingImageView mainImageSecond;
    @Bind(R.id.iconOnTexture) public BlockingImageView iconOnTexture;
    @Bind(R.id.arrowImage) public RelativeLayout arrowImage;
    @Bind(R.id.inner) public RelativeLayout inner;
    @Bind(R.id.displayNameOnTexture) public TextView displayNameOnTexture;
    @Bind(R.id.arrowText) public TextView arrowText;

    /**
     * itemView must contain every bound id, or the binding throws while the holder is being built.
     */
    public MidSectionBlueViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
