/*
 * Serves Quran data by forwarding to a QuranSource and keeping some results in memory. Pages,
 * surahs, the full ruba item list and ayahs per page load once and are reused, while the other
 * lookups query the source on every call. The SettingsStore supplies the language code for surah
 * searches, so getSurahs keeps the language in effect at its first call, whereas getSurahsByJuz
 * reads the current one each time.
 */
package app.network.task;

import app.prayer.api.MessageCallback;
import app.prayer.api.QuranSource;
import app.prayer.api.SettingsStore;
import app.repository.QuranRepository;

import com.ralvoria.salam.framework.data.quran.Ayah;
import com.ralvoria.salam.framework.data.quran.Page;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.framework.data.quran.RubaItem;
import com.ralvoria.salam.framework.data.quran.SuraOnPage;
import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuranDataRepository implements QuranRepository {
    private List<Surah> surahs;
    private List<Page> pages;
    private QuranSource dataSource;
    private MessageCallback pageSource;
    private SettingsStore prefs;
    private List<RubaItem> rubaItems;
    private Map<Integer, List<Ayah>> ayahsByPage;


    public QuranDataRepository(SettingsStore preferences,
                               QuranSource data, MessageCallback pages) {
        // Starting with an empty list lets getPages' empty check trigger the first load. If the
        // source returns an empty list, it is fetched again on every call.
        this.pages = new ArrayList<> ();
        this.ayahsByPage=new HashMap<> ();
        this.prefs = preferences;
        this.dataSource = data;
        this.pageSource = pages;
    }


    @Override
    public List<Page> getPages() {
        if (pages == null || pages.size () == 0) {
            pages = dataSource.getAllPages ();
        }
        return pages;
    }

    @Override
    public List<Surah> getSurahs() {
        // Only null triggers a load, so an empty result stays cached.
        if (surahs == null) {
            surahs = dataSource.searchSurahs (prefs.getLanguageCode(), 0);
        }
        return surahs;
    }

    @Override
    public Surah getSurah(int surahNumber) {
        return dataSource.getSurah (surahNumber);
    }

    @Override
    public int getAyahCount(int surahNumber) {
        return dataSource.getAyahCount(surahNumber);
    }


    /**
     * Pairs ruba i with ayah i and adds a HEADER item before every eighth ruba (i = 0, 8, 16,
     * ...). For example, 16 rubas give 18 items. The ayah list must be at least as long as the
     * ruba list.
     */
    @Override
    public List<RubaItem> getRubaItemsForJuz(int surah) {
        List<RubaItem> items = new ArrayList<> ();
        List<Ruba> rubas = dataSource.getRubasForSurah (surah);
        List<Ayah> ayahs = dataSource.getAyahsForPage (surah);

        for (int i = 0; i < rubas.size (); i++) {
            Ruba ruba = rubas.get (i);
            if (i % 8 == 0)
                items.add (new RubaItem (ruba, ayahs.get (i), RubaItem.TYPE.HEADER));
            items.add (new RubaItem (ruba, ayahs.get (i), RubaItem.TYPE.RUBA));

        }
        return items;
    }

    @Override
    public int getSurahAyahCount(int surahNumber) {
        return dataSource.getSurahNumberForPage (surahNumber);
    }

    @Override
    public List<RubaItem> getRubaItems() {
        // Runs the same build as getRubaItemsForJuz with 0 passed to both source queries, and
        // keeps the result for later calls.
        if (rubaItems == null) {
            rubaItems = new ArrayList<> ();
            List<Ruba> rubas = dataSource.getRubasForSurah (0);
            List<Ayah> ayahs = dataSource.getAyahsForPage (0);

            for (int i = 0; i < rubas.size (); i++) {
                Ruba ruba = rubas.get (i);
                if (i % 8 == 0)
                    rubaItems.add (new RubaItem (ruba, ayahs.get (i), RubaItem.TYPE.HEADER));
                rubaItems.add (new RubaItem (ruba, ayahs.get (i), RubaItem.TYPE.RUBA));

            }
        }
        return rubaItems;
    }

    @Override
    public List<Ayah> getAyahsOnPage(final Page page) {
        // Keyed by page number alone, so two Page objects with the same number share one entry,
        // taken from whichever is queried first.
        if (!ayahsByPage.containsKey (page.getNumber ())) {
            List<Ayah> ayahs = dataSource.getAyahRange (page.getFromVerse (), page.getToVerse ());
            ayahsByPage.put (page.getNumber (), ayahs);
        }
        return ayahsByPage.get (page.getNumber ());


    }

    @Override
    public List<Surah> getSurahsByJuz(int juz) {
        return dataSource.searchSurahs (prefs.getLanguageCode(), juz);
    }

    @Override
    public List<Ruba> getRubas(int fromSurah, int surahNumber) {
        return dataSource.getRubaRange (fromSurah, surahNumber);
    }

    @Override
    public int getSurahStartPage(int surahNumber) {
        return dataSource.getPageCount (surahNumber);
    }

    @Override
    public List<SuraOnPage> getSurasOnPage(int level, String page) {
        return dataSource.getSurasOnPage (level, page);
    }
}
