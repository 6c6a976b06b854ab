/*
 * Keeps the text and root layout of one timeline row. ButterKnife fills both fields from itemView
 * in the constructor, so they are set before the constructor returns.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class MersSectionHolder extends RecyclerView.ViewHolder {
    public MersSectionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    @Bind(R.id.mersTimelineLayout)
    public RelativeLayout rootLayout;
    @Bind(R.id.mersText)
    public TextView mersText;
}
