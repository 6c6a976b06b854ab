package util.log;

import android.util.Log;

/**
 * Writes the app's messages, warnings and errors to the Android log.
 */
public final class ErrorLogger {

    private static final String TAG = "Salam";

    private ErrorLogger() {
    }

    public static void logMessage(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
