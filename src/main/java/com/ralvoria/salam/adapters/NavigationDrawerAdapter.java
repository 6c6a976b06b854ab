/*
 * Fills the navigation drawer with SectionItem rows of two kinds, headers and text entries, chosen
 * by each item's holder type. getItemViewType returns that type, and onCreateViewHolder inflates
 * the matching layout and holder for it. onBindViewHolder casts the holder back and sets the
 * title; for text entries it also sets an icon looked up by title. delete removes an item from the
 * shared list and animates its removal.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.navBarHolders.HeaderHolder;
import com.ralvoria.salam.adapters.navBarHolders.TextHolder;
import com.ralvoria.salam.data.adminModel.SectionItem;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * View type codes. getHolderType must return one of these, because onCreateViewHolder leaves
     * the holder null for any other value.
     */
    public static final int TYPE_HEADER_SECTION = 0;
    public static final int TYPE_TEXT_SECTION = 1;

    private List<SectionItem> data;

    public NavigationDrawerAdapter(Context context, List<SectionItem> items) {
        this.data = items;
        this.context = context;
    }

    /**
     * Removes the item from the list given to the constructor, so the caller's list changes too.
     * Only that position is notified, so the rows after it shift up by one. The position must lie
     * within the list.
     */
    public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_HEADER_SECTION:
                ViewGroup headerLayout = (ViewGroup)mInflater.inflate(R.layout.nav_drawer_header_item, parent, false);
                holder = new HeaderHolder(headerLayout);
                break;
            case TYPE_TEXT_SECTION:
                ViewGroup textLayout = (ViewGroup)mInflater.inflate(R.layout.nav_drawer_row, parent, false);
                holder = new TextHolder(textLayout);
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Branches on the holder's view type, the same value onCreateViewHolder used to choose the
        // holder class, so each cast matches the holder created for it.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER_SECTION:
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.titleHeader.setText(data.get(position).getTitle());
                break;
            case TYPE_TEXT_SECTION:
                TextHolder textSectionHolder = (TextHolder) holder;
                textSectionHolder.title.setText(data.get(position).getTitle());
                // An empty title hides the icon, and any other title shows it. A title not listed
                // in the switch leaves the icon visible with whatever image the recycled row had,
                // since no resource is set.
                if(data.get(position).getTitle().equals("")) {
                    ((TextHolder) holder).drawerItemIcon.setVisibility(View.GONE);
                } else {
                    ((TextHolder) holder).drawerItemIcon.setVisibility(View.VISIBLE);
                    String image = null;
                    switch (data.get(position).getTitle()) {
                        // Matching is exact and case-sensitive. "Team" and "Team Info" both map to
                        // icon_team_info, and "Group info" and "My Info" both map to icon_my_info.
                        case "Iteanary": image = "icon_itenary"; break;
                        case "Communicate": image = "icon_communicate"; break;
                        case "Team": image = "icon_team_info"; break;
                        case "Group info": image = "icon_my_info"; break;
                        case "My Flight": image = "icon_my_flight"; break;
                        case "Accommodation": image = "icon_accomodation"; break;
                        case "Sacrifice Voucher": image = "icon_voucher"; break;
                        case "Team Info": image = "icon_team_info"; break;
                        case "Emergency Info": image = "icon_emergency"; break;
                        case "My Info": image = "icon_my_info"; break;
                        case "Agenda": image = "icon_agenda"; break;
                    }
                    if(image != null) {
                        // getIdentifier resolves the drawable name to a resource id at run time
                        // and gives 0 if no such drawable exists.
                        int resourceImageId = context.getResources().getIdentifier(image, "drawable",
                                context.getPackageName());
                        ((TextHolder) holder).drawerItemIcon.setImageResource(resourceImageId);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getHolderType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
