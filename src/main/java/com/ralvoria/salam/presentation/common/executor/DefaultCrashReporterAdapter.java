package com.ralvoria.salam.presentation.common.executor;

import app.prayer.api.ReminderStreamProvider;

import io.reactivex.Scheduler;

/**
 * Holds no state; every call returns the result of io.reactivex.android.schedulers.AndroidSchedulers.mainThread() directly.
 */
public class DefaultCrashReporterAdapter implements ReminderStreamProvider  {
    @Override
    public Scheduler getReminderStream() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

}
