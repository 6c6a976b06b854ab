/*
 * Binds a VideosAdapter row holder to its views: bind looks up the image, the name label and the
 * progress bar by id in the source view and casts each into the holder's field. unbind clears
 * those fields so the holder no longer points at the views.
 */
package com.ralvoria.salam.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.BlockingImageView;

public class VideosAdapter$ViewHolder$$ViewBinder<T extends VideosAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, and castView
    // fails if the view is of another type.
    view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
    target.mainImage = finder.<BlockingImageView>castView(view, R.id.mainImage, "field 'mainImage'");
    view = finder.findRequiredView(source, R.id.displayName, "field 'displayName'");
    target.displayName = finder.<TextView>castView(view, R.id.displayName, "field 'displayName'");
    view = finder.findRequiredView(source, R.id.progressDialog, "field 'progressDialog'");
    target.progressDialog = finder.<ProgressBar>castView(view, R.id.progressDialog, "field 'progressDialog'");
  }

  @Override public void unbind(T target) {
    target.mainImage = null;
    target.displayName = null;
    target.progressDialog = null;
  }
}
