/*
 * Declares read-only lookups over pages, surahs, juz and ruba divisions, with two default aliases
 * that forward to getAyahsOnPage and getPages.
 */
package app.repository;

import com.ralvoria.salam.framework.data.quran.Ayah;
import com.ralvoria.salam.framework.data.quran.Page;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.framework.data.quran.RubaItem;
import com.ralvoria.salam.framework.data.quran.SuraOnPage;
import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.List;

public interface QuranRepository {
    List<Page> getPages();
    int getSurahStartPage(int surahNumber);
    List<Ruba> getRubas(int juzNumber, int rubaIndex);
    List<SuraOnPage> getSurasOnPage(int pageNumber,String languageKey);
    List<Ayah> getAyahsOnPage(Page page);
    List<Surah> getSurahs();
    List<Surah> getSurahsByJuz(int juzNumber);

    Surah getSurah(int surahNumber);

    List<RubaItem> getRubaItems();

   int getAyahCount(int surahNumber);

   List<RubaItem> getRubaItemsForJuz(int juzNumber);

    int getSurahAyahCount(int surahNumber);

    /**
     * Passes the same Page object through, so an override of getAyahsOnPage changes this result
     * too unless this default is overridden as well.
     */
    default List<Ayah> getVersesForPage(Page page) {
        return getAyahsOnPage(page);
    }

    default List<Page> getAllPages() {
        return getPages();
    }
}
