package com.ralvoria.salam.presentation.quran.juz;

/**
 * Defines the interface to be implemented by the juz presenter.
 */
public interface JuzPresenter {

   /**
    * Load rubas
    */
   void loadRubas();

   /**
    * page comes from JuzScrollListener.onLoadMore.
    */
   void loadMore(int page);

   /**
    * position is an adapter position and counts header rows.
    */
   void onVisibleItemChanged(int position);

   /**
    * Opens the selected ayah and its page.
    */
   void onAyahSelected(int juz, int rubaId, int ayatId, int page);
}
