/*
 * Adapts the MessageCallback interface to ErrorLogger by forwarding each message, warning and
 * throwable unchanged to the matching static logging call.
 */
package app.logging;

import app.prayer.api.MessageCallback;

import util.log.ErrorLogger;

public class AppLogger implements MessageCallback {
    @Override
    public void showMessage(String message) {
        ErrorLogger.logMessage(message);
    }

    @Override
    public void showWarning(String message) {
        ErrorLogger.logWarning(message);
    }

    @Override
    public void showError(Throwable e) {
        ErrorLogger.logError(e);
    }
}
