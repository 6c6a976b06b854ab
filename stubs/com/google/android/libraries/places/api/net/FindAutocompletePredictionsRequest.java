// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): an autocomplete request: the search text, a type filter and the session token.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

/**
 * Holds only the query, type filter and session token; the library's request also carries options
 * such as location bias and countries, which this stub lacks.
 */
public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final TypeFilter typeFilter;
  private final AutocompleteSessionToken sessionToken;

  private FindAutocompletePredictionsRequest(Builder builder) {
    query = builder.query;
    typeFilter = builder.typeFilter;
    sessionToken = builder.sessionToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static FindAutocompletePredictionsRequest newInstance(String query) {
    return builder().setQuery(query).build();
  }

  public String getQuery() {
    return query;
  }

  public TypeFilter getTypeFilter() {
    return typeFilter;
  }

  public AutocompleteSessionToken getSessionToken() {
    return sessionToken;
  }

  public static final class Builder {
    private String query;
    private TypeFilter typeFilter;
    private AutocompleteSessionToken sessionToken;

    private Builder() {
    }

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setTypeFilter(TypeFilter typeFilter) {
      this.typeFilter = typeFilter;
      return this;
    }

    public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
      this.sessionToken = sessionToken;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(this);
    }
  }
}
