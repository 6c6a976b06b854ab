package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.MapSettings;

import java.util.concurrent.Callable;

/**
 * Inserts one MapSettings in its own transaction. A failure rolls back, and the exception
 * propagates from call.
 */
class MapSettingsInsertCallable
        implements Callable<Void> {
    final PresentationModule dao;
    final MapSettings settings;

    MapSettingsInsertCallable(final PresentationModule dao, final MapSettings settings) {
        this.dao = dao;
        this.settings = settings;
    }

    @Override
    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.mapSettingsInsertAdapter.insert(this.settings);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
