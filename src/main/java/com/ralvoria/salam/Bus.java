package com.ralvoria.salam;

import android.os.Handler;
import android.os.Looper;

/**
 * The one event bus of the older version. Events posted from a worker thread are delivered on
 * the main thread.
 */
public final class Bus {

    private static final com.squareup.otto.Bus INSTANCE = new MainThreadBus();

    private Bus() {
    }

    public static com.squareup.otto.Bus getInstance() {
        return INSTANCE;
    }

    /**
     * Otto delivers on the posting thread; this subclass delivers on the main thread.
     */
    public static class MainThreadBus extends com.squareup.otto.Bus {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void post(final Object event) {
            // On the main thread the event is delivered before post returns. From any other thread
            // it is queued and delivered later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MainThreadBus.super.post(event);
                    }
                });
            }
        }
    }
}
