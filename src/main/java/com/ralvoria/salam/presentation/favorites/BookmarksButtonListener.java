/*
 * Routes each click that ButterKnife's debouncing base class lets through to
 * fragment.bookmarksButtonClick(), ignoring which view was clicked.
 */
package com.ralvoria.salam.presentation.favorites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookmarksButtonListener extends DebouncingOnClickListener {

  final FavoritesFragment_ViewBinding binding;
  final FavoritesFragment fragment;

  BookmarksButtonListener(FavoritesFragment_ViewBinding binding, FavoritesFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.bookmarksButtonClick();
  }
}
