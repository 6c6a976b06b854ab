package com.ralvoria.salam.presentation.common.executor;

import app.prayer.api.ReminderStream;

/**
 * Holds no state; every call returns whatever d.b.g.b_2.b() gives.
 */
public class DefaultLoggerAdapter implements ReminderStream {

    @Override
    public d.b.s getReminderStream() {
        return d.b.g.b_2.b();
    }
}
