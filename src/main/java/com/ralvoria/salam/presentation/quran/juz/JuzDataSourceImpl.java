/*
 * Serves juz rows by passing calls straight to the QuranRepository. getRubas returns the
 * repository's full ruba item list, and getRubasForPage hands its page number on as the juz to
 * load.
 */
package com.ralvoria.salam.presentation.quran.juz;

import com.ralvoria.salam.framework.data.quran.RubaItem;

import app.repository.QuranRepository;

import java.util.List;

public class JuzDataSourceImpl implements JuzDataSource {

   private QuranRepository repository;

   public JuzDataSourceImpl(QuranRepository repository) {
      this.repository = repository;
   }

   @Override public List<RubaItem> getRubas() {
      return repository.getRubaItems();
   }

   @Override public List<RubaItem> getRubasForPage(int page) {
      return repository.getRubaItemsForJuz(page);
   }
}
