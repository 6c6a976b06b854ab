/*
 * Copies one notification row's views into its NotificationsAdapter.ViewHolder by looking each one
 * up by id in the given source object and casting it to the field's type. Two ids differ from
 * their field names: newNotificationDot fills notificationDot and firstLayout fills rootLayout.
 * unbind clears the same five fields so the holder stops referencing the row's views.
 */
package com.ralvoria.salam.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class NotificationsAdapter$ViewHolder$$ViewBinder<T extends NotificationsAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{

    public NotificationsAdapter$ViewHolder$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T viewholder, Object obj)
    {
        // Each lookup is required. The description string names the field for the finder's error
        // message when the id is absent from the inflated row.
        View view = (View)finder.findRequiredView(obj, R.id.profilePicNotifications, "field 'profilePicNotifications'");
        viewholder.profilePicNotifications = (ImageView)finder.castView(view, R.id.profilePicNotifications, "field 'profilePicNotifications'");
        view = (View)finder.findRequiredView(obj, R.id.textNotification, "field 'textNotification'");
        viewholder.textNotification = (TextView)finder.castView(view, R.id.textNotification, "field 'textNotification'");
        view = (View)finder.findRequiredView(obj, R.id.notificationTimeText, "field 'notificationTimeText'");
        viewholder.notificationTimeText = (TextView)finder.castView(view, R.id.notificationTimeText, "field 'notificationTimeText'");
        view = (View)finder.findRequiredView(obj, R.id.newNotificationDot, "field 'notificationDot'");
        viewholder.notificationDot = (ImageView)finder.castView(view, R.id.newNotificationDot, "field 'notificationDot'");
        view = (View)finder.findRequiredView(obj, R.id.firstLayout, "field 'rootLayout'");
        // The row's root layout is held in the holder as a RelativeLayout, so the layout behind
        // firstLayout must be one, or the cast fails.
        viewholder.rootLayout = (RelativeLayout)finder.castView(view, R.id.firstLayout, "field 'rootLayout'");
    }

    @Override
    public void unbind(T viewholder)
    {
        // The fields are nulled in the same order they were bound.
        viewholder.profilePicNotifications = null;
        viewholder.textNotification = null;
        viewholder.notificationTimeText = null;
        viewholder.notificationDot = null;
        viewholder.rootLayout = null;
    }
}
