/*
 * Connects the fields of SliderDefaultFragment to views in an inflated layout using ButterKnife's
 * Finder, and releases them again. bind looks up every id as optional, so a layout without a given
 * id leaves that field null instead of failing. It also attaches a tap handler to the location
 * icon that calls target.openMap(). unbind clears the same fields and is meant to run once the
 * fragment's view is gone.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.ralvoria.salam.R;

/**
 * The generic bound lets one binder fill the package-private fields of SliderDefaultFragment or
 * any subclass of it.
 */
public class SliderDefaultFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.SliderDefaultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After the last lookup it still holds the location
    // icon, and the click wiring below depends on that.
    View view;
    // With a null description, an absent id yields no view rather than an exception. The "field
    // ..." text given to castView only appears in the error raised when a found view has the wrong
    // type.
    view = finder.findOptionalView(source, R.id.textOnRibbon, null);
    target.textOnRibbon = (TextView) finder.castView(view, R.id.textOnRibbon, "field 'textOnRibbon'");
    view = finder.findOptionalView(source, R.id.next, null);
    target.next = (RelativeLayout) finder.castView(view, R.id.next, "field 'next'");
    view = finder.findOptionalView(source, R.id.desc, null);
    target.desc = (TextView) finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findOptionalView(source, R.id.imageView, null);
    target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findOptionalView(source, R.id.imageViewOver, null);
    target.imageViewOver = (ImageView) finder.castView(view, R.id.imageViewOver, "field 'imageViewOver'");
    view = finder.findOptionalView(source, R.id.sponsoredTv, null);
    target.sponsoredTv = (TextView) finder.castView(view, R.id.sponsoredTv, "field 'sponsoredTv'");
    view = finder.findOptionalView(source, R.id.sponsoredImage, null);
    target.sponsoredImage = (ImageView) finder.castView(view, R.id.sponsoredImage, "field 'sponsoredImage'");
    view = finder.findOptionalView(source, R.id.betadineSponsorship, null);
    target.betadineSponsorship = (RelativeLayout) finder.castView(view, R.id.betadineSponsorship, "field 'betadineSponsorship'");
    view = finder.findOptionalView(source, R.id.sponsoredByDetolTv, null);
    target.sponsoredByDetolTv = (TextView) finder.castView(view, R.id.sponsoredByDetolTv, "field 'sponsoredByDetolTv'");
    view = finder.findOptionalView(source, R.id.relativeLayout, null);
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findOptionalView(source, R.id.congratsTextTT, null);
    target.congratsTextTT = (TextView) finder.castView(view, R.id.congratsTextTT, "field 'congratsTextTT'");
    view = finder.findOptionalView(source, R.id.congratsTitle, null);
    target.congratsTitle = (TextView) finder.castView(view, R.id.congratsTitle, "field 'congratsTitle'");
    view = finder.findOptionalView(source, R.id.betadineNumbers, null);
    target.mBetadineNumbers = (TextView) finder.castView(view, R.id.betadineNumbers, "field 'mBetadineNumbers'");
    view = finder.findOptionalView(source, R.id.anchor, null);
    // The field's type is View, so the lookup result is assigned without a cast.
    target.anchor = view;
    view = finder.findOptionalView(source, R.id.scroll, null);
    target.mScrollView = (ObservableScrollView) finder.castView(view, R.id.scroll, "field 'mScrollView'");
    view = finder.findOptionalView(source, R.id.locationTitle, null);
    target.mLocationTitle = (TextView) finder.castView(view, R.id.locationTitle, "field 'mLocationTitle'");
    view = finder.findOptionalView(source, R.id.locationIcon, null);
    target.mLocationIcon = (ImageView) finder.castView(view, R.id.locationIcon, "field 'mLocationIcon'");
    // This null check is needed because the icon is optional; without it, any layout lacking
    // locationIcon would crash here.
    if (view != null) {
      // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous
      // click has finished, so rapid taps open the map screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.openMap();
        }
      });
    }
  }

  @Override
  public void unbind(T target) {
    target.textOnRibbon = null;
    target.next = null;
    target.desc = null;
    target.imageView = null;
    target.imageViewOver = null;
    target.sponsoredTv = null;
    target.sponsoredImage = null;
    target.betadineSponsorship = null;
    target.sponsoredByDetolTv = null;
    target.relativeLayout = null;
    target.congratsTextTT = null;
    target.congratsTitle = null;
    target.mBetadineNumbers = null;
    target.anchor = null;
    target.mScrollView = null;
    target.mLocationTitle = null;
    target.mLocationIcon = null;
  }
}
