/*
 * Reports plain messages, warnings and Throwable errors to whatever implements it.
 */
package app.prayer.api;

public interface MessageCallback {
    void showMessage(String message);
    void showError(Throwable e);
    void showWarning(String message);
}
