/*
 * Builds the language choices as ToggleItem lists, using the Context to fetch each localized name.
 * It also offers static helpers that detect Arabic text and turn a language code into a Locale.
 * The codes in the lists have the shapes toLocale accepts: a bare language such as "tr" or
 * language-hyphen-country such as "hi-IN".
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageHelper {
    private Context context;

    public LanguageHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds a new list of ten entries on every call, in fixed order, each passed false as its
     * last argument.
     */
    public List<ToggleItem> getLanguages() {
        List<ToggleItem> radioButtons = new ArrayList<>();
        radioButtons.add(new ToggleItem("العربية", context.getString(R.string.arabic), "ar", false));
        radioButtons.add(new ToggleItem("English", context.getString(R.string.english), "en", false));
        radioButtons.add(new ToggleItem("Français", context.getString(R.string.french), "fr",  false));
        radioButtons.add(new ToggleItem("Urdu", context.getString(R.string.urdu), "ur",  false));
        radioButtons.add(new ToggleItem("Bahasa Indonesia", context.getString(R.string.indonesian), "id-ID", false));
        radioButtons.add(new ToggleItem("Bahasa Melayu", context.getString(R.string.malaysian), "ms-MY",  false));
        radioButtons.add(new ToggleItem("Turkish", context.getString(R.string.turkish), "tr",  false));
        radioButtons.add(new ToggleItem("Russian", context.getString(R.string.russian), "ru",  false));
        radioButtons.add(new ToggleItem("Hindi", context.getString(R.string.hindi), "hi-IN",  false));
        radioButtons.add(new ToggleItem("Bengali", context.getString(R.string.bengali), "bn-IN",  false));
        return radioButtons;
    }

    /**
     * Holds three entries: the first carries an empty code, followed by the same Arabic and
     * English entries as getLanguages.
     */
    public List<ToggleItem> getLanguagesWithAll() {
        List<ToggleItem> radioButtons = new ArrayList<>();
        radioButtons.add(new ToggleItem("English", context.getString(R.string.all_languages), "", false));
        radioButtons.add(new ToggleItem("العربية", context.getString(R.string.arabic), "ar", false));
        radioButtons.add(new ToggleItem("English", context.getString(R.string.english), "en", false));
        return radioButtons;
    }

    /**
     * Scans every char and returns true at the first one in the basic Arabic Unicode block.
     * Characters from other blocks, such as Arabic presentation forms, do not count; an empty
     * string returns false, and null text throws.
     */
    public static boolean containsArabic(String text) {

        final char[] chars = text.toCharArray();
        for (char c : chars) {
            final Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            if (block == Character.UnicodeBlock.ARABIC) {

                return true;
            }
        }
        return false;
    }

    /**
     * A hyphenated code is split into language and country, so "id-ID" gives Locale("id", "ID")
     * while "en" gives Locale("en"). Parts after a second hyphen are ignored, and null throws.
     */
    public static Locale toLocale(String lang) {
        if (lang.contains("-")) {
            String[] parts = lang.split("-");
            return new Locale(parts[0], parts[1]);
        } else {
            return new Locale(lang);
        }
    }
}
