package app.prayer.api;

import d.b.s;

public interface ReminderStream {
    s getReminderStream();
}
