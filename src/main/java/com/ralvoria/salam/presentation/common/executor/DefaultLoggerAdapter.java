package com.ralvoria.salam.presentation.common.executor;

import app.prayer.api.ReminderStream;

/**
 * Holds no state; every call returns whatever io.reactivex.schedulers.Schedulers.io() gives.
 */
public class DefaultLoggerAdapter implements ReminderStream {

    @Override
    public io.reactivex.Scheduler getReminderStream() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
