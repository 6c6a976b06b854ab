/*
 * Holder for a row with a single header TextView, filled by ButterKnife in the constructor so that
 * titleHeader is ready as soon as the holder exists.
 */
package com.ralvoria.salam.adapters.navBarHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class HeaderHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.titleHeader)
    public TextView titleHeader;

    public HeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
