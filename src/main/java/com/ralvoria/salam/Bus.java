package com.ralvoria.salam;

import com.ralvoria.salam.services.GcmIntentService;

/**
 * The one event bus of the older version. Events posted from a worker thread are delivered on
 * the main thread.
 */
public final class Bus {

    private static final com.squareup.otto.Bus INSTANCE = new GcmIntentService.MainThreadBus();

    private Bus() {
    }

    public static com.squareup.otto.Bus getInstance() {
        return INSTANCE;
    }
}
