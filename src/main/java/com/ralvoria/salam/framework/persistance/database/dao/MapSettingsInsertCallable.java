/*
 * Inserts one MapSettings row inside an explicit transaction when call() runs, so an Rx wrapper
 * can hold back the write until it is subscribed and run it on its own thread.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.MapSettings;

import java.util.concurrent.Callable;

class MapSettingsInsertCallable
        implements Callable<Void> {
    final MapSettingsDaoImpl dao;
    final MapSettings settings;

    MapSettingsInsertCallable(final MapSettingsDaoImpl dao, final MapSettings settings) {
        this.dao = dao;
        this.settings = settings;
    }

    @Override
    public Void call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfMapSettings.insert(this.settings);
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            // Runs on every path, so an insert that threw before setTransactionSuccessful is
            // rolled back.
            this.dao.__db.endTransaction();
        }
    }
}
