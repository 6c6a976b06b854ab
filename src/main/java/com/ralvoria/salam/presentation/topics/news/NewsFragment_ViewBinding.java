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
import butterknife.a.d_2;

import com.ralvoria.salam.R;

/**
 * Binds NewsFragment's view fields from the inflated layout and attaches click actions to the
 * language and filter buttons. The filter button's id is newsFilterButton, but its field is
 * topicsFilterButton.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View topicLanguageView;
  private View filterView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.newsHeader = d_2.c(source, R.id.newsHeader, "field 'newsHeader'", ConstraintLayout.class);
    view = d_2.a(source, R.id.topicLanguageButton, "field 'topicLanguageButton' and method 'topicLanguageButtonClick'");
    target.topicLanguageButton = d_2.a(view, R.id.topicLanguageButton, "field 'topicLanguageButton'", ImageButton.class);
    this.topicLanguageView = view;
    view.setOnClickListener(new NewsLanguageClickAction(this, target));
    view = d_2.a(source, R.id.newsFilterButton, "field 'topicsFilterButton' and method 'filterClick'");
    target.topicsFilterButton = d_2.a(view, R.id.newsFilterButton, "field 'topicsFilterButton'", ImageButton.class);
    this.filterView = view;
    view.setOnClickListener(new NewsFilterClickAction(this, target));
    target.todaysDate = d_2.c(source, R.id.todaysDate, "field 'todaysDate'", TextView.class);
    target.todaysDate_pillar = d_2.c(source, R.id.todaysDate_pillar, "field 'todaysDate_pillar'", TextView.class);
    target.topicsList = d_2.c(source, R.id.topicsList, "field 'topicsList'", RecyclerView.class);
    target.subPillarSelectButton = d_2.c(source, R.id.subPillarSelectButton, "field 'subPillarSelectButton'", LinearLayout.class);
    target.selectedSubPillarText = d_2.c(source, R.id.selectedSubPillarText, "field 'selectedSubPillarText'", TextView.class);
    target.swipeRefresh = d_2.c(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.noInternetContainer = d_2.c(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    target.pillarsList = d_2.c(source, R.id.pillarsList, "field 'pillarsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // unbind may run only once. A second call throws IllegalStateException.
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

    // The listeners were built with the fragment, so clearing them stops these views from
    // referencing it after unbind.
    topicLanguageView.setOnClickListener(null);
    topicLanguageView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
