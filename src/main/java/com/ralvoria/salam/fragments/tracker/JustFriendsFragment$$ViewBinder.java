/*
 * Wires the views of the friends list screen into a JustFriendsFragment instance. bind looks up
 * each required view in the inflated layout, casts it into the matching target field, and puts the
 * row click listener on the list; unbind clears those fields again. The fragment calls bind from
 * onCreateView and unbind from onDestroyView through ButterKnife, so the fields are non-null only
 * between those two calls.
 */
package com.ralvoria.salam.fragments.tracker;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class JustFriendsFragment$$ViewBinder<T extends JustFriendsFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this description when the id is missing from
        // the layout, so every id listed here must exist in it; the same view object also receives
        // the click listener below before the variable is reused.
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.listViewFriends, "field 'listFriends' and method 'onItemClick'");
        target.listFriends = finder.castView(view, com.ralvoria.salam.R.id.listViewFriends, "field 'listFriends'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        // Of the four listener arguments only the row position p2 is passed on,
                        // and the target uses it as an index into its friend list, so adapter rows
                        // and that list must line up.
                        target.onItemClick(
                                p2
                        );
                    }
                });
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.noFriendsImage, "field 'noFriendsImage'");
        target.noFriendsImage = finder.castView(view, com.ralvoria.salam.R.id.noFriendsImage, "field 'noFriendsImage'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.noFirendsLabel, "field 'noFirendsLabel'");
        target.noFirendsLabel = finder.castView(view, com.ralvoria.salam.R.id.noFirendsLabel, "field 'noFirendsLabel'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.noFriendsLayout, "field 'noFriendsLayout'");
        target.noFriendsLayout = finder.castView(view, com.ralvoria.salam.R.id.noFriendsLayout, "field 'noFriendsLayout'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.friends_fragment, "field 'friendsFragment'");
        target.friendsFragment = finder.castView(view, com.ralvoria.salam.R.id.friends_fragment, "field 'friendsFragment'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.btnInviteFriends, "field 'btnInviteFriends'");
        target.btnInviteFriends = finder.castView(view, com.ralvoria.salam.R.id.btnInviteFriends, "field 'btnInviteFriends'");
    }

    @Override public void unbind(T target) {
        // Once these fields are null, any asynchronous callback that still touches them after the
        // view is destroyed sees null.
        target.listFriends = null;
        target.noFriendsImage = null;
        target.noFirendsLabel = null;
        target.noFriendsLayout = null;
        target.friendsFragment = null;
        target.btnInviteFriends = null;
    }
}
