/*
 * Declares the same getReminderStream method as ReminderStream, returning an RxJava Scheduler.
 */
package app.prayer.api;

import io.reactivex.Scheduler;

public interface ReminderStreamProvider {

    Scheduler getReminderStream();

}
