/*
 * Wires an AllFriendsFragment to its layout: bind finds the title, content and post button views
 * by id, casts each into the matching field, and routes clicks on the post button to
 * postToFacebook; unbind sets all three fields back to null.
 */
package com.ralvoria.salam.fragments.tracker;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class AllFriendsFragment$$ViewBinder<T extends AllFriendsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.btnPostToFacebook, "field 'postToFacebook' and method 'postToFacebook'");
    target.postToFacebook = finder.castView(view, R.id.btnPostToFacebook, "field 'postToFacebook'");
    // The click goes through ButterKnife's debouncing listener, which calls postToFacebook on the
    // target captured here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.postToFacebook();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.content = null;
    target.postToFacebook = null;
  }
}
