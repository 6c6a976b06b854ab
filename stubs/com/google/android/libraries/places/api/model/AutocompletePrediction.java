// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): one suggestion for a search text; getFullText marks the parts that match the search text with the
// given style.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
  private final String placeId;
  private final String primaryText;
  private final String secondaryText;
  private final String query;

  private AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
    this.placeId = placeId;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.query = query;
  }

  public static AutocompletePrediction newInstance(String placeId, String primaryText, String secondaryText,
      String query) {
    return new AutocompletePrediction(placeId, primaryText, secondaryText, query);
  }

  public String getPlaceId() {
    return placeId;
  }

  public SpannableString getPrimaryText(CharacterStyle matchStyle) {
    return mark(primaryText, matchStyle);
  }

  public SpannableString getSecondaryText(CharacterStyle matchStyle) {
    return mark(secondaryText, matchStyle);
  }

  public SpannableString getFullText(CharacterStyle matchStyle) {
    String full = secondaryText == null || secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText;
    return mark(full, matchStyle);
  }

  /** Applies the style to every occurrence of the search text (ignoring case). */
  private SpannableString mark(String text, CharacterStyle matchStyle) {
    SpannableString spannable = new SpannableString(text == null ? "" : text);
    if (matchStyle == null || query == null || query.trim().isEmpty() || text == null) {
      return spannable;
    }
    String needle = query.trim().toLowerCase(Locale.ROOT);
    String haystack = text.toLowerCase(Locale.ROOT);
    for (int start = haystack.indexOf(needle); start >= 0; start = haystack.indexOf(needle, start + needle.length())) {
      spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + needle.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannable;
  }
}
