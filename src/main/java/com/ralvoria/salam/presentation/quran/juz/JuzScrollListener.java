/*
 * Connects the endless-scroll base class to the juz screen. Each onLoadMore passes its page number
 * to the fragment's presenter, which is read at call time, and the presenter sends the new rows
 * back to be appended.
 */
package com.ralvoria.salam.presentation.quran.juz;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvoria.salam.presentation.common.view.pagination.EndlessScrollListener;

class JuzScrollListener extends EndlessScrollListener {

  final JuzFragment fragment;

  JuzScrollListener(JuzFragment juzFragment, LinearLayoutManager layoutManager, int threshold) {
    super(layoutManager, threshold);
    this.fragment = juzFragment;
  }

  @Override public void onLoadMore(int page) {
    fragment.presenter.loadMore(page);
  }
}
