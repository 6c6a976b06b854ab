/*
 * Wraps the Places SDK client for city autocomplete and place-detail lookups, with both sharing
 * one session token. initialize must run first; until then placesClient is null and both requests
 * are skipped through safe calls. A search creates a token when none is active and stamps
 * lastSearchTime. A following fetchPlace reuses that token if the last search was under two
 * minutes ago, then clears it. Results reach the caller's success listener, and failures go to the
 * logger objects.
 */
package app.network.task

import android.content.Context
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.TimeUnit

class PlacesService {
    companion object {
        private const val API_KEY = "YOUR_PLACES_API_KEY"
    }

    private var placesClient: PlacesClient? = null
    private var sessionToken: AutocompleteSessionToken? = null
    private var lastSearchTime = 0L

    /**
     * Place details request only name, coordinates and address components.
     */
    private val placeFields = listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)

    fun initialize(context: Context) {
        Places.initialize(context.applicationContext, API_KEY)
        placesClient = Places.createClient(context)
    }

    fun findAutocompletePredictions(constraint: String, onSuccessListener: OnSuccessListener<FindAutocompletePredictionsResponse>) {
        if (!isSessionActive()) {
            sessionToken = AutocompleteSessionToken.newInstance()
        }
        val request =
                FindAutocompletePredictionsRequest.builder()
                        .setTypeFilter(TypeFilter.CITIES)
                        .setSessionToken(sessionToken)
                        .setQuery(constraint)
                        .build()

        placesClient?.findAutocompletePredictions(request)
                ?.addOnSuccessListener(onSuccessListener)
                ?.addOnFailureListener(PredictionFailureLogger)

        // Stamped even when placesClient is null, so the two-minute window counts from the call,
        // not from a response.
        lastSearchTime = System.currentTimeMillis()
    }

    fun fetchPlace(placeId: String, onSuccessListener: OnSuccessListener<FetchPlaceResponse>) {
        val placeRequestBuilder = FetchPlaceRequest.builder(placeId, placeFields)

        // if the session is still active, its token is attached to the request;
        // otherwise the request is sent without a session token.
        if(isSessionActive()){
            placeRequestBuilder.setSessionToken(sessionToken)
        }
        val request = placeRequestBuilder.build()

        placesClient?.fetchPlace(request)
                ?.addOnSuccessListener(onSuccessListener)
                ?.addOnFailureListener(FetchPlaceFailureLogger)

        // fetching a place ends the session; the next search starts a new one.
        sessionToken = null
    }

    /**
     * Example: a search at 0 ms and a fetch at 90,000 ms keep the token, since 90,000 is below
     * 120,000; a fetch at 130,000 ms goes without one.
     */
    private fun isSessionActive() = sessionToken != null && System.currentTimeMillis() - lastSearchTime < TimeUnit.MINUTES.toMillis(2)
}
