/*
 * Logs failed place-detail requests at debug level under the PlacesSdkService tag; stateless and
 * shared by all fetchPlace calls.
 */
package app.network.task

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object FetchPlaceFailureLogger : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.d("PlacesSdkService", "Place error occurred: $exception")
    }
}
