/*
 * Looks up each required view of the social dua layout by id inside the given source, casts it to
 * its widget type and stores it on the matching fragment field. The share and login buttons also
 * get click listeners that call the fragment's sharePilgrimageWithFriends and facebookLogin
 * methods. unbind clears the same six fields.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class SocialDuaFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.SocialDuaFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A required id that cannot be found, or a view of the wrong type, stops binding with an error.
   * The description string names the field, and the method where there is one, so that error says
   * which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.socialDua, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.socialDua, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = (TextView) finder.castView(view, R.id.description, "field 'description'");
    view = (View) finder.findRequiredView(source, R.id.btnShare, "field 'shareBtn' and method 'sharePilgrimageWithFriends'");
    target.shareBtn = (Button) finder.castView(view, R.id.btnShare, "field 'shareBtn'");
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap starts
    // only one share transaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.sharePilgrimageWithFriends();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.loginButton, "field 'loginBtn' and method 'facebookLogin'");
    target.loginBtn = (Button) finder.castView(view, R.id.loginButton, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.facebookLogin();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.selection_profile_pic, "field 'profilePic'");
    target.profilePic = (ImageView) finder.castView(view, R.id.selection_profile_pic, "field 'profilePic'");
    view = (View) finder.findRequiredView(source, R.id.progressDialog, "field 'progressDialog'");
    target.progressDialog = (ProgressBar) finder.castView(view, R.id.progressDialog, "field 'progressDialog'");
  }

  /**
   * Nulls exactly the fields that bind set. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.shareBtn = null;
    target.loginBtn = null;
    target.profilePic = null;
    target.progressDialog = null;
  }
}
