/*
 * Binds NewsFragment's view fields to views in the inflated layout by id and wires clicks on the
 * two header buttons; unbind undoes all of it. The constructor uses required lookups, which throw
 * if an id is missing or the view has another type, so the layout must contain all eleven views.
 * The binding keeps the fragment and the two clickable views until unbind nulls them, and unbind
 * may run only once.
 */
package com.ralvoria.salam.presentation.topics.news;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View topicLanguageView;
  private View filterView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.newsHeader = Utils.findRequiredViewAsType(source, R.id.newsHeader, "field 'newsHeader'", ConstraintLayout.class);
    // The description string is what the thrown error reports if the view is missing; the filter
    // button's id is newsFilterButton while its field is topicsFilterButton.
    view = Utils.findRequiredView(source, R.id.topicLanguageButton, "field 'topicLanguageButton' and method 'topicLanguageButtonClick'");
    target.topicLanguageButton = Utils.castView(view, R.id.topicLanguageButton, "field 'topicLanguageButton'", ImageButton.class);
    this.topicLanguageView = view;
    // Each click listener receives this binding and the fragment.
    view.setOnClickListener(new NewsLanguageClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.newsFilterButton, "field 'topicsFilterButton' and method 'filterClick'");
    target.topicsFilterButton = Utils.castView(view, R.id.newsFilterButton, "field 'topicsFilterButton'", ImageButton.class);
    this.filterView = view;
    view.setOnClickListener(new NewsFilterClickAction(this, target));
    target.todaysDate = Utils.findRequiredViewAsType(source, R.id.todaysDate, "field 'todaysDate'", TextView.class);
    target.todaysDate_pillar = Utils.findRequiredViewAsType(source, R.id.todaysDate_pillar, "field 'todaysDate_pillar'", TextView.class);
    target.topicsList = Utils.findRequiredViewAsType(source, R.id.topicsList, "field 'topicsList'", RecyclerView.class);
    target.subPillarSelectButton = Utils.findRequiredViewAsType(source, R.id.subPillarSelectButton, "field 'subPillarSelectButton'", LinearLayout.class);
    target.selectedSubPillarText = Utils.findRequiredViewAsType(source, R.id.selectedSubPillarText, "field 'selectedSubPillarText'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    target.pillarsList = Utils.findRequiredViewAsType(source, R.id.pillarsList, "field 'pillarsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsHeader = null;
    target.topicLanguageButton = null;
    target.topicsFilterButton = null;
    target.todaysDate = null;
    target.todaysDate_pillar = null;
    target.topicsList = null;
    target.subPillarSelectButton = null;
    target.selectedSubPillarText = null;
    target.swipeRefresh = null;
    target.noInternetContainer = null;
    target.pillarsList = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    topicLanguageView.setOnClickListener(null);
    topicLanguageView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
