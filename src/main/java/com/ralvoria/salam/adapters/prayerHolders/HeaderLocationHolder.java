/*
 * Holds the views of one header row for a RecyclerView, so the code that fills the row does not
 * have to search the layout again. The constructor passes itemView to ButterKnife, which fills
 * every annotated field through the matching $$ViewBinder class.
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

public class HeaderLocationHolder extends RecyclerView.ViewHolder {
    public HeaderLocationHolder(View itemView) {
        super(itemView);
        // The fields are set once, when the holder is created, and stay set while RecyclerView
        // reuses the holder for other positions.
        ButterKnife.bind(this, itemView);
    }
    /**
     * The fields must stay non-private because the binder assigns them directly.
     */
    @Bind(R.id.titleLbl)
    public TextView titleLbl;
    @Bind(R.id.selectionLbl)
    public TextView selectionLbl;
    @Bind(R.id.locationLbl)
    public TextView locationLbl;
    @Bind(R.id.arrowImg)
    public ImageView arrowImg;
    @Bind(R.id.switchBtn)
    public SwitchCompat switchBtn;
    @Bind(R.id.headerRoot)
    public RelativeLayout headerRoot;
    @Bind(R.id.locationRoot)
    public RelativeLayout locationRoot;
    @Bind(R.id.rootLayoutPrayer)
    public RelativeLayout rootLayoutPrayer;
    @Bind(R.id.dividerPrayer)
    public TextView divider;
}
