/*
 * Holds the image, title, message, arrow text, display name and arrow container of one timeline
 * row. ButterKnife fills them from itemView inside the constructor.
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

public class CongratsSectionViewHolder extends RecyclerView.ViewHolder {
    public CongratsSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    /**
     * mainImage is typed as the project's BlockingImageView, so the layout must use that class for
     * this ID or binding fails.
     */
    @Bind(R.id.mainImage)
    public BlockingImageView mainImage;
    @Bind(R.id.congratsTitle)
    public TextView congratsTitle;
    @Bind(R.id.congratulationsText)
    public TextView congratulationsText;
    @Bind(R.id.arrowText)
    public TextView arrowText;
    @Bind(R.id.displayName)
    public TextView displayName;
    @Bind(R.id.arrowImage)
    public RelativeLayout arrowImage;
}
