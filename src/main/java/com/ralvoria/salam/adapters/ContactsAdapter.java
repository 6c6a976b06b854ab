/*
 * Backs a fast-scroll contact list in which each PhoneContact row shows a circular photo, a name
 * and an invited marker. Tapping a row notifies the InviteSent callback and opens an
 * InviteContactDialog for that contact. The SectionIndexer part groups consecutive contacts by the
 * first character of their name. setupSections builds the section labels and both lookup tables
 * once, in the constructor, from the list as it is at that moment. getSections,
 * getPositionForSection and getSectionForPosition only read those tables.
 */
package com.ralvoria.salam.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.PhoneContact;
import com.ralvoria.salam.fragments.InviteContactDialog;
import com.ralvoria.salam.fragments.tracker.SalamUsersFragment;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactsAdapter extends ArrayAdapter<PhoneContact> implements SectionIndexer {
    private final Context context;
    private final ArrayList<PhoneContact> users;
    public int position;
    private Object[] mSections;
    int[] mPositionsIndexedBySection;
    int[] mSectionsIndexedByPosition;
    private String categoryName;
    private String actionName;
    private SalamUsersAdapter.InviteSent inviteSent;

    /**
     * Walks the list once and starts a new section whenever a name's first character differs from
     * the one before it. An unsorted list therefore yields repeated labels. For example, names
     * Ann, Amy, Bob, Carl give sections [A, B, C], positions-by-section [0, 2, 3] and
     * sections-by-position [0, 0, 1, 2].
     */
    private void setupSections() {
        char prefixChar = '\0';
        List<String> sectionStrings = new ArrayList<>();
        mSectionsIndexedByPosition = new int[users.size()];
        // Sized for the worst case of one section per contact, then trimmed to the real section
        // count after the loop.
        mPositionsIndexedBySection = new int[users.size()];
        int sectionHeaderPosition = 0;
        for (int i = 0; i < users.size(); ++i) {
            PhoneContact element = users.get(i);
            if (prefixChar != element.getName().charAt(0)) {
                prefixChar = element.getName().substring(0, 1).charAt(0);
                sectionHeaderPosition = sectionStrings.size();
                sectionStrings.add(element.getName().substring(0, 1));
                mPositionsIndexedBySection[sectionHeaderPosition] = i;
                mSectionsIndexedByPosition[i] = sectionHeaderPosition;
            } else {
                mSectionsIndexedByPosition[i] = sectionHeaderPosition;
            }
        }
        mSections = sectionStrings.toArray();
        mPositionsIndexedBySection = Arrays.copyOf(mPositionsIndexedBySection, mSections.length);
    }

    public ContactsAdapter(Context c, ArrayList<PhoneContact> list, SalamUsersAdapter.InviteSent inviteSent,
                           String categoryName, String actionName) {
        super(c, R.layout.salam_users_fragment_item, list);
        this.users = list;
        this.context = c;

        this.inviteSent = inviteSent;
        this.categoryName = categoryName;
        this.actionName = actionName;

        // Sections are computed only here, so later changes to the list are not reflected in the
        // index tables.
        setupSections();
    }

    @Override
    public PhoneContact getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is; a new row is inflated only when none is given.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.contacts_frament_item, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.userImage);
        TextView name = (TextView) convertView.findViewById(R.id.userName);
        ImageView iconInvited = (ImageView) convertView.findViewById(R.id.invitedContactImage);

        // Visibility is set in both branches because the row may be recycled from another contact.
        if (getItem(position).isInvite()) {
            iconInvited.setVisibility(View.VISIBLE);
        } else {
            iconInvited.setVisibility(View.GONE);
        }

        // Picasso loads the photo asynchronously, showing the placeholder until it arrives and
        // cropping the result to a bordered circle. A new request for the same ImageView replaces
        // the earlier one, which keeps recycled rows from showing the wrong photo.
        Picasso.with(context)
                .load(getItem(position).getPhoto())
                .placeholder(R.drawable.icon_avatar_placeholder)
                .transform(new CircleTransformBorder())
                .into(image);

        name.setText(getItem(position).getName());
        name.setTypeface(SalamApplication.LIGHT);

        // The listener captures this call's position. A tap first reports the contacts tag to
        // inviteSent, then shows the dialog through the Activity's FragmentManager, so context
        // must be an Activity.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviteSent.invite(SalamUsersFragment.CONTACTS_TAG);
                FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
                InviteContactDialog.getInstance(position, getItem(position), categoryName, actionName)
                        .show(fragmentManager, "InviteContact");
            }
        });

        return convertView;
    }

    /**
     * Returns the first row index of the section, as recorded in setupSections.
     */
    @Override
    public int getPositionForSection(int section) {
        return mPositionsIndexedBySection[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        return mSectionsIndexedByPosition[position];
    }

    @Override
    public Object[] getSections() {
        return mSections;
    }
}
