/*
 * Keeps the title text, root layout and icon of one admin-user row in a RecyclerView. The
 * constructor has ButterKnife assign the three annotated fields from itemView, so they are set
 * before the constructor returns.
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

public class AdminUserHolder extends RecyclerView.ViewHolder {
    public AdminUserHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @Bind(R.id.titleAdminUser)
    public TextView titleAdminUser;
    @Bind(R.id.rootAdminLayout)
    public RelativeLayout adminRoot;
    @Bind(R.id.adminIconItem)
    public ImageView adminIcon;
}
