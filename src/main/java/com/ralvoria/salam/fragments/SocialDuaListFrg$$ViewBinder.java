/*
 * Connects the fragment's list, empty-state container, post button and progress bar fields to
 * views in its layout. Each id is looked up as required, which throws when the view is absent, and
 * the view is then cast to the field's type.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SocialDuaListFrg$$ViewBinder<T extends SocialDuaListFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noDuaContainer, "field 'noDuaContainer'");
    target.noDuaContainer = finder.castView(view, R.id.noDuaContainer, "field 'noDuaContainer'");
    view = finder.findRequiredView(source, R.id.postAgainBtn, "field 'postAgainBtn'");
    target.postAgainBtn = finder.castView(view, R.id.postAgainBtn, "field 'postAgainBtn'");
    view = finder.findRequiredView(source, R.id.progressDialog, "field 'progressDialog'");
    target.progressDialog = finder.castView(view, R.id.progressDialog, "field 'progressDialog'");
  }

  /**
   * Sets all four fields to null so the fragment keeps no references to those views.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.noDuaContainer = null;
    target.postAgainBtn = null;
    target.progressDialog = null;
  }
}
