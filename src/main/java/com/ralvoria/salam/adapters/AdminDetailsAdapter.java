/*
 * Shows a list of Detail name/value pairs in a RecyclerView, one admin_detail_item row per entry.
 * onCreateViewHolder inflates a row, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills in the name and renders the value in one of three ways: a tap-to-call
 * link, auto-linked text, or plain text. It also hides the divider on the last row. The list
 * passed to the constructor is held by reference, so getItemCount follows that list's current
 * size.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.adminModel.Detail;

import java.util.ArrayList;

public class AdminDetailsAdapter extends RecyclerView.Adapter<AdminDetailsAdapter.ViewHolder> {

    private ArrayList<Detail> detailList;
    private Context context;

    public AdminDetailsAdapter(ArrayList<Detail> list, Context context) {
        this.detailList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.admin_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry leaves the recycled row's name and value as the previous binding set them;
        // the divider is still updated below.
        if (detailList.get(position) != null) {
            if (detailList.get(position).getName() != null)
                holder.name.setText(detailList.get(position).getName());
            else
                holder.name.setText(null);

            Detail detail = detailList.get(position);
            // The auto-link mask and movement method are reset first because rows are recycled.
            // Without this, a row that once showed a link would keep linkifying later plain
            // values.
            holder.value.setAutoLinkMask(0);
            holder.value.setMovementMethod(null);
            if (detail.isLinkable() && detail.getValue() != null && detail.getUrl() != null) {
                holder.value.setMovementMethod(LinkMovementMethod.getInstance());
                // For a url containing "tel:", the value is wrapped in an anchor. For example,
                // value 12345 gives <a href=tel:12345>12345</a>, which Html.fromHtml turns into a
                // clickable span that LinkMovementMethod handles.
                if (detail.getUrl().contains("tel:")) {
                    String text = "<a href=tel:" + detail.getValue() + ">" + detail.getValue() + "</a>";

                    holder.value.setText(Html.fromHtml(text));
                } else {
                    holder.value.setAutoLinkMask(Linkify.ALL);
                    holder.value.setText(detail.getValue());
                }
            } else if (detail.getValue() != null) {
                holder.value.setText(detail.getValue());
            } else {
                holder.value.setText(null);
            }
        }

        // Only the final position hides the divider. For example, with 3 details, rows 0 and 1
        // show it and row 2 does not. It is set in both branches because holders are reused across
        // positions.
        if (position == detailList.size() -1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.nameDetailAdmin)
        TextView name;
        @Bind(R.id.valueDetailAdmin)
        TextView value;
        @Bind(R.id.dividerAdmin)
        TextView divider;
        @Bind(R.id.icon)
        ImageView mIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
