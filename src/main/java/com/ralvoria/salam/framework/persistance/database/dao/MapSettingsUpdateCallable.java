package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.MapSettings;

import java.util.concurrent.Callable;

/**
 * handle returns the number of changed rows, which is discarded here, so an id with no row
 * completes without error.
 */
class MapSettingsUpdateCallable
        implements Callable<Void> {
    final PresentationModule dao;
    final MapSettings settings;

    MapSettingsUpdateCallable(final PresentationModule dao, final MapSettings settings) {
        this.dao = dao;
        this.settings = settings;
    }

    @Override
    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.mapSettingsUpdateAdapter.handle(this.settings);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
