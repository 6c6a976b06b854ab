package com.ralvoria.salam.fragments;

import android.content.Context;

import com.ralvoria.salam.data.Profile;

import java.util.Locale;

/**
 * The language page of the settings (LanguageFragment), with the language suffix used in the
 * names of shared pictures.
 */
public class LanguageFrg extends LanguageFragment {

    // "en" for "en_US", "ar" for "ar".
    public static String getLanguagExtension(Context context) {
        String language = Profile.getInstance(context).getLanguage();
        int separator = language.indexOf('_');
        return (separator > 0 ? language.substring(0, separator) : language).toLowerCase(Locale.ENGLISH);
    }
}
