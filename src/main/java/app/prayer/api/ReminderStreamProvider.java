package app.prayer.api;

import d.b.s;

/**
 * Declares the same method as ReminderStream, but neither interface extends the other.
 */
public interface ReminderStreamProvider {

    s getReminderStream();

}
