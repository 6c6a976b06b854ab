/*
 * Holds the title, selection, arrow, switch and root views of one regular row in a RecyclerView.
 * ButterKnife fills the annotated fields from itemView as soon as the holder is built.
 */
package com.ralvoria.salam.adapters.prayerHolders;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class RegularLocationHolder extends RecyclerView.ViewHolder {
    public RegularLocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @Bind(R.id.titleLbl)
    public TextView titleLbl;
    @Bind(R.id.selectionLbl)
    public TextView selectionLbl;
    @Bind(R.id.arrowImg)
    public ImageView arrowImg;
    @Bind(R.id.switchBtn)
    public SwitchCompat switchBtn;
    /**
     * Uses the same rootLayoutPrayer ID as HeaderLocationHolder, but under a different field name.
     */
    @Bind(R.id.rootLayoutPrayer)
    public RelativeLayout rootLayout;
}
