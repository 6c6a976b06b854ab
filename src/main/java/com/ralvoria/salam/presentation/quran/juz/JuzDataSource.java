package com.ralvoria.salam.presentation.quran.juz;

import com.ralvoria.salam.framework.data.quran.RubaItem;

import java.util.List;

/**
 * Abstraction for the source of juz data. Defines the methods to return the data items later
 * displayed in the view.
 **/
public interface JuzDataSource {

   /**
    * Items for the first showRubas call.
    */
   List<RubaItem> getRubas();

   /**
    * Items for one more page, appended after those already shown.
    */
   List<RubaItem> getRubasForPage(int page);
}
