/*
 * Binds the views of FriendInfoActivity to its fields with ButterKnife and undoes that binding.
 * bind first lets the base binder fill the inherited fields, then looks up each view in source by
 * its resource id, casts it to the field's type and stores it, and hooks the invite button to
 * deleteFriend. unbind clears the same fields after the base binder has cleared its own, so bind
 * must run before the activity reads any of them.
 */
package com.ralvoria.salam.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class FriendInfoActivity$$ViewBinder<T extends FriendInfoActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent, so every view listed
   * here must exist in the layout the target has set; castView names the field in its own error if
   * the view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.profilePic, "field 'profilePic'");
    target.profilePic = finder.castView(view, R.id.profilePic, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.Name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.Name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.Website, "field 'websiteTv'");
    target.websiteTv = finder.castView(view, R.id.Website, "field 'websiteTv'");
    view = finder.findRequiredView(source, R.id.Location, "field 'locationTv'");
    target.locationTv = finder.castView(view, R.id.Location, "field 'locationTv'");
    view = finder.findRequiredView(source, R.id.Desc, "field 'descTv'");
    target.descTv = finder.castView(view, R.id.Desc, "field 'descTv'");
    // The description names both the field and the click method because this one view serves both;
    // it is fetched once and reused for the listener below.
    view = finder.findRequiredView(source, R.id.btnInviteFriends, "field 'btnInviteFriends' and method 'deleteFriend'");
    target.btnInviteFriends = finder.castView(view, R.id.btnInviteFriends, "field 'btnInviteFriends'");
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap does not send two invite or unfriend requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.deleteFriend();
        }
      });
    view = finder.findRequiredView(source, R.id.infLabel, "field 'infLabel'");
    target.infLabel = finder.castView(view, R.id.infLabel, "field 'infLabel'");
    view = finder.findRequiredView(source, R.id.separator, "field 'separator'");
    target.separator = finder.castView(view, R.id.separator, "field 'separator'");
    view = finder.findRequiredView(source, R.id.publicLayout, "field 'publicLayout'");
    target.publicLayout = finder.castView(view, R.id.publicLayout, "field 'publicLayout'");
    view = finder.findRequiredView(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'");
    target.mainRelativeLayout = finder.castView(view, R.id.mainRelativeLayout, "field 'mainRelativeLayout'");
    view = finder.findRequiredView(source, R.id.profileFragmentMain, "field 'profileFragmentMain'");
    target.profileFragmentMain = finder.castView(view, R.id.profileFragmentMain, "field 'profileFragmentMain'");
    view = finder.findRequiredView(source, R.id.websiteLayout, "field 'websiteLayout'");
    target.websiteLayout = finder.castView(view, R.id.websiteLayout, "field 'websiteLayout'");
    view = finder.findRequiredView(source, R.id.locationLayout, "field 'locationLayout'");
    target.locationLayout = finder.castView(view, R.id.locationLayout, "field 'locationLayout'");
    view = finder.findRequiredView(source, R.id.descLayout, "field 'descLayout'");
    target.descLayout = finder.castView(view, R.id.descLayout, "field 'descLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the activity's hold on its views; reading any of them after unbind
    // gives null.
    target.profilePic = null;
    target.nameTv = null;
    target.websiteTv = null;
    target.locationTv = null;
    target.descTv = null;
    target.btnInviteFriends = null;
    target.infLabel = null;
    target.separator = null;
    target.publicLayout = null;
    target.mainRelativeLayout = null;
    target.profileFragmentMain = null;
    target.websiteLayout = null;
    target.locationLayout = null;
    target.descLayout = null;
  }
}
