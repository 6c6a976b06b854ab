/*
 * Declares read access to Quran data: surahs, pages, rubas, ayahs and the surahs shown on a page.
 * Every method returns its result directly. Lookups go by id, page number or a start and end pair.
 * searchSurahs takes a query string and a limit, and getSurasOnPage also takes a reciter name.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.data.quran.Ayah;
import com.ralvoria.salam.framework.data.quran.Page;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.framework.data.quran.SuraOnPage;
import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.List;

public interface QuranSource {

    Surah getSurah(int id);

    List<Page> getAllPages();

    int getAyahCount(int id);

    List<Ruba> getRubasForSurah(int surahId);

    List<Ruba> getRubaRange(int start, int end);

    int getSurahNumberForPage(int pageNumber);

    int getPageCount(int surahId);

    List<SuraOnPage> getSurasOnPage(int rubaId, String reciter);

    List<Ayah> getAyahsForPage(int pageNumber);

    List<Ayah> getAyahRange(int start, int end);

    List<Surah> searchSurahs(String query, int limit);

}
