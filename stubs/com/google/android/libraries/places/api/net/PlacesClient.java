// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): the client that answers autocomplete and place requests; its tasks complete on a worker thread and
// call their listeners on the main thread.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
  Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

  Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
