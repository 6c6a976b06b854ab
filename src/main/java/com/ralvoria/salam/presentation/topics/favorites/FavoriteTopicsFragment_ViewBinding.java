/*
 * Finds the fragment's five views by id in the inflated layout and stores them in its fields;
 * unbind sets them back to null. ButterKnife.bind in onCreateView creates this binding.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class FavoriteTopicsFragment_ViewBinding implements Unbinder {
  private FavoriteTopicsFragment target;

  @UiThread
  public FavoriteTopicsFragment_ViewBinding(FavoriteTopicsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.needLoginContainer = Utils.findRequiredViewAsType(source, R.id.needLoginContainer, "field 'needLoginContainer'", RelativeLayout.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
    target.emptyFavoritesContainer = Utils.findRequiredViewAsType(source, R.id.emptyFavoritesContainer, "field 'emptyFavoritesContainer'", RelativeLayout.class);
    target.favoriteTopicsList = Utils.findRequiredViewAsType(source, R.id.favoriteTopicsList, "field 'favoriteTopicsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTopicsFragment target = this.target;
    // target marks whether the bindings are live; once it is cleared, a further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so view callbacks must not run until a new
    // bind.
    target.swipeRefresh = null;
    target.needLoginContainer = null;
    target.loginButton = null;
    target.emptyFavoritesContainer = null;
    target.favoriteTopicsList = null;
  }
}
