/*
 * Connects a MapFragment to its inflated layout. bind looks up each required view by resource ID
 * through the Finder, casts it into the matching field on the target, and attaches debounced click
 * listeners that forward taps to the target's handler methods. unbind later nulls the same fields.
 * bind must run before any target code that reads these fields, and unbind drops the view
 * references once the target's view is gone.
 */
package com.ralvoria.salam.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

/**
 * Works for MapFragment or any subtype T. It writes the target's fields and calls its handlers
 * directly, so those members cannot be private in MapFragment.
 */
public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches; here that is the root view passed to
   * ButterKnife.bind(this, v). findRequiredView is expected to fail with the quoted description
   * when an ID is absent, so every view listed below must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each setOnClickListener call applies to whichever view was looked
    // up just before it.
    View view;
    view = finder.findRequiredView(source, R.id.btnFriends, "field 'btnFriends' and method 'friends'");
    target.btnFriends = finder.castView(view, R.id.btnFriends, "field 'btnFriends'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls the
    // handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.friends();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPlaces, "field 'btnPlaces' and method 'places'");
    target.btnPlaces = finder.castView(view, R.id.btnPlaces, "field 'btnPlaces'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.places();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCloseFriends, "field 'btnCloseFriends' and method 'closeFriends'");
    target.btnCloseFriends = finder.castView(view, R.id.btnCloseFriends, "field 'btnCloseFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeFriends();
      }
    });
    view = finder.findRequiredView(source, R.id.friendsList, "field 'friendsList'");
    target.friendsList = finder.castView(view, R.id.friendsList, "field 'friendsList'");
    view = finder.findRequiredView(source, R.id.placesList, "field 'placesList'");
    target.placesList = finder.castView(view, R.id.placesList, "field 'placesList'");
    view = finder.findRequiredView(source, R.id.listViewFriends, "field 'listViewFriends'");
    target.listViewFriends = finder.castView(view, R.id.listViewFriends, "field 'listViewFriends'");
    view = finder.findRequiredView(source, R.id.listViewPlaces, "field 'listViewPlaces'");
    target.listViewPlaces = finder.castView(view, R.id.listViewPlaces, "field 'listViewPlaces'");
    view = finder.findRequiredView(source, R.id.placesTitle, "field 'placesTitle'");
    target.placesTitle = finder.castView(view, R.id.placesTitle, "field 'placesTitle'");
    // The layout ID loginButton differs from the field name btnLogin. The description strings name
    // the field, so an error message points at the Java side.
    view = finder.findRequiredView(source, R.id.loginButton, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.loginButton, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.inviteFriendsButton, "field 'btnInviteFriends' and method 'inviteFriends'");
    target.btnInviteFriends = finder.castView(view, R.id.inviteFriendsButton, "field 'btnInviteFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inviteFriends();
      }
    });
    view = finder.findRequiredView(source, R.id.haircut_layout, "field 'haircupLayout'");
    target.haircupLayout = finder.castView(view, R.id.haircut_layout, "field 'haircupLayout'");
    view = finder.findRequiredView(source, R.id.hView, "field 'hView'");
    target.hView = finder.castView(view, R.id.hView, "field 'hView'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.sponsorship_haircut_image, "field 'sponsorshipHaircutImage'");
    target.sponsorshipHaircutImage = finder.castView(view, R.id.sponsorship_haircut_image, "field 'sponsorshipHaircutImage'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    target.lineThree = finder.castView(view, R.id.line_three, "field 'lineThree'");
    view = finder.findRequiredView(source, R.id.btnMyLocationHaircut, "field 'btnMyLocationHaircut'");
    target.btnMyLocationHaircut = finder.castView(view, R.id.btnMyLocationHaircut, "field 'btnMyLocationHaircut'");
    view = finder.findRequiredView(source, R.id.sponsorship_image, "field 'sponsorshipImage'");
    target.sponsorshipImage = finder.castView(view, R.id.sponsorship_image, "field 'sponsorshipImage'");
    // This view gets only a click handler and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btnClosePlaces, "method 'closePlaces'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closePlaces();
      }
    });
  }

  /**
   * Nulls the same eighteen fields that bind assigned. The click listeners stay on the views
   * themselves and are released along with them.
   */
  @Override public void unbind(T target) {
    target.btnFriends = null;
    target.btnPlaces = null;
    target.btnCloseFriends = null;
    target.friendsList = null;
    target.placesList = null;
    target.listViewFriends = null;
    target.listViewPlaces = null;
    target.placesTitle = null;
    target.btnLogin = null;
    target.btnInviteFriends = null;
    target.haircupLayout = null;
    target.hView = null;
    target.bottom = null;
    target.sponsorshipHaircutImage = null;
    target.title = null;
    target.lineThree = null;
    target.btnMyLocationHaircut = null;
    target.sponsorshipImage = null;
  }
}
