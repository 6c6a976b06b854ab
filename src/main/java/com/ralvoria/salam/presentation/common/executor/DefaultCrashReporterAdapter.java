package com.ralvoria.salam.presentation.common.executor;

import app.prayer.api.ReminderStreamProvider;

import d.b.s;

/**
 * Holds no state; every call returns the result of d.b.a.b.b_2.a() directly.
 */
public class DefaultCrashReporterAdapter implements ReminderStreamProvider  {
    @Override
    public s getReminderStream() {
        return d.b.a.b.b_2.a();
    }

}
