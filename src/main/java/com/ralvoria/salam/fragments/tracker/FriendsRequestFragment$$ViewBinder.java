package com.ralvoria.salam.fragments.tracker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

/**
 * Wires the fields and click handlers annotated in FriendsRequestFragment to views in its layout.
 */
public class FriendsRequestFragment$$ViewBinder<T extends FriendsRequestFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the layout lacks an id. The quoted string names the field or method
   * in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listViewFriends, "field 'lView'");
    target.lView = finder.castView(view, R.id.listViewFriends, "field 'lView'");
    view = finder.findRequiredView(source, R.id.noOutgoingImage, "field 'noOutgoingImage'");
    target.noOutgoingImage = finder.castView(view, R.id.noOutgoingImage, "field 'noOutgoingImage'");
    view = finder.findRequiredView(source, R.id.noReqIamge, "field 'noReqIamge'");
    target.noReqIamge = finder.castView(view, R.id.noReqIamge, "field 'noReqIamge'");
    view = finder.findRequiredView(source, R.id.noReqLabel, "field 'noReqLabel'");
    target.noReqLabel = finder.castView(view, R.id.noReqLabel, "field 'noReqLabel'");
    view = finder.findRequiredView(source, R.id.noFriendsLayout, "field 'noFriendsLayout'");
    target.noFriendsLayout = finder.castView(view, R.id.noFriendsLayout, "field 'noFriendsLayout'");
    view = finder.findRequiredView(source, R.id.friends_fragment, "field 'friendsFragment'");
    target.friendsFragment = finder.castView(view, R.id.friends_fragment, "field 'friendsFragment'");
    view = finder.findRequiredView(source, R.id.noOutogingLabel, "field 'noOutogingLabel'");
    target.noOutogingLabel = finder.castView(view, R.id.noOutogingLabel, "field 'noOutogingLabel'");
    view = finder.findRequiredView(source, R.id.switchLayout, "field 'switchLayout'");
    target.switchLayout = finder.castView(view, R.id.switchLayout, "field 'switchLayout'");
    view = finder.findRequiredView(source, R.id.recivedbtn, "field 'recivedbtn' and method 'recivedClick'");
    target.recivedbtn = finder.castView(view, R.id.recivedbtn, "field 'recivedbtn'");
    // DebouncingOnClickListener drops a second click that arrives before the next frame. A double
    // tap therefore switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.recivedClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sentbtn, "field 'sentbtn' and method 'sentClick'");
    target.sentbtn = finder.castView(view, R.id.sentbtn, "field 'sentbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.sentClick();
      }
    });
  }

  /**
   * After unbind, every view field is null. The response callbacks check lView for exactly this
   * case. The click listeners are left set.
   */
  @Override public void unbind(T target) {
    target.lView = null;
    target.noOutgoingImage = null;
    target.noReqIamge = null;
    target.noReqLabel = null;
    target.noFriendsLayout = null;
    target.friendsFragment = null;
    target.noOutogingLabel = null;
    target.switchLayout = null;
    target.recivedbtn = null;
    target.sentbtn = null;
  }
}
