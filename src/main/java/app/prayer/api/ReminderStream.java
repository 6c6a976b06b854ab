/*
 * Supplies the RxJava Scheduler returned by getReminderStream.
 */
package app.prayer.api;

import io.reactivex.Scheduler;

public interface ReminderStream {
    Scheduler getReminderStream();
}
