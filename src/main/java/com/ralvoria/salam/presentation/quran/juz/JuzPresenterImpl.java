package com.ralvoria.salam.presentation.quran.juz;

import com.ralvoria.salam.framework.data.quran.Ayah;
import com.ralvoria.salam.framework.data.quran.RubaItem;

import app.prayer.api.MessageCallback;

import java.util.List;

/**
 * Provides a presenter for showing juzs data. This presenter retrieves the data from the data source layer and gives
 * it to the view.
 */
public class JuzPresenterImpl implements JuzPresenter {

   private JuzView view;

   private JuzDataSource dataSource;

   /**
    * This is the same list object the adapter holds and appends to, so view positions index loaded
    * and appended items alike.
    */
   private List<RubaItem> rubas;

   private MessageCallback tracker;

   /**
    * Creates new instance of {@link JuzPresenterImpl}.
    *
    * @param view       the juz view.
    * @param dataSource the data source of the juz module.
    */
   public JuzPresenterImpl(JuzView view, JuzDataSource dataSource,
         MessageCallback tracker) {
      this.view = view;
      this.dataSource = dataSource;
      this.tracker = tracker;
   }

   @Override public void loadRubas() {
      // rubas stays null until this runs, so onVisibleItemChanged must not be called earlier.
      rubas = dataSource.getRubas();
      view.showRubas(rubas);
   }

   @Override public void loadMore(int page) {
      // Appended items are not added to rubas here. They reach it through the adapter's addAll on
      // the shared list.
      view.appendRubas(dataSource.getRubasForPage(page));
   }

   @Override public void onVisibleItemChanged(int position) {
      Ayah ayah = rubas.get(position).getAyah();
      view.trackListScroll(rubas.get(position).getRuba().getJuzId(),
            ayah.getRuba(),
            ayah.getVerseId());
   }

   @Override public void onAyahSelected(int juz, int rubaId, int ayahId, int page) {
      // trackRubaSelect runs before openPage, so the fragment logs the ruba before navigating to the
      // page.
      view.trackRubaSelect(juz, rubaId, ayahId);
      view.openPage(page);
   }
}
