/*
 * Binds a SurahInJuzHolder's fields to views found by id in its item layout, and clears them again
 * in unbind. Each lookup is optional, so a field stays null when the inflated layout lacks that
 * id. The adapter relies on this, because it treats a non-null juzName as a header row. The
 * constructor must run before the fields are read, and unbind may run only once.
 */
package com.ralvoria.salam.presentation.quran.juz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class JuzAdapter$SurahInJuzHolder_ViewBinding implements Unbinder {
  private JuzAdapter.SurahInJuzHolder target;

  @UiThread
  public JuzAdapter$SurahInJuzHolder_ViewBinding(JuzAdapter.SurahInJuzHolder target, View source) {
    this.target = target;

    target.juzName = Utils.findOptionalViewAsType(source, R.id.juzName, "field 'juzName'", TextView.class);
    // divider is read with a plain findViewById, so it is also null when absent, but unlike the
    // other fields it gets no type check.
    target.divider = source.findViewById(R.id.divider);
    target.verse = Utils.findOptionalViewAsType(source, R.id.verse, "field 'verse'", TextView.class);
    target.surahsName = Utils.findOptionalViewAsType(source, R.id.surahsName, "field 'surahsName'", TextView.class);
    target.pageNumber = Utils.findOptionalViewAsType(source, R.id.pageNumber, "field 'pageNumber'", TextView.class);
    target.verseNumber = Utils.findOptionalViewAsType(source, R.id.verseNumber, "field 'verseNumber'", TextView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.progressImage, "field 'imageView'", ImageView.class);
    target.rubaNumber = Utils.findOptionalViewAsType(source, R.id.rubaNumber, "field 'rubaNumber'", TextView.class);
    target.rootLayout = Utils.findOptionalViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuzAdapter.SurahInJuzHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a second unbind fails the check above
    // and throws instead of running again.
    this.target = null;

    target.juzName = null;
    target.divider = null;
    target.verse = null;
    target.surahsName = null;
    target.pageNumber = null;
    target.verseNumber = null;
    target.imageView = null;
    target.rubaNumber = null;
    target.rootLayout = null;
  }
}
