/*
 * Keeps references to an image, a ProgressBar and a text view of one RecyclerView row, so an
 * adapter can update them directly. The constructor binds all three through ButterKnife, so
 * itemView must contain every bound id.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.BlockingImageView;

/**
 * View holder Class
 */
public class VideoSectionViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.mainImage) public BlockingImageView mainImage;
    @Bind(R.id.progressDialog) public ProgressBar progressDialog;
    @Bind(R.id.displayName) public TextView displayName;

    public VideoSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
