/*
 * Logs failed autocomplete prediction requests at debug level under the PlacesSdkService tag;
 * shared by every search.
 */
package app.network.task

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object PredictionFailureLogger : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.d("PlacesSdkService", "Predictions error occurred: $exception")
    }
}
