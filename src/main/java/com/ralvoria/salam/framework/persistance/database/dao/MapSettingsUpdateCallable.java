/*
 * Updates one MapSettings row through the DAO's update adapter inside an explicit transaction when
 * call() runs. The affected-row count from handle is discarded, and call() returns null.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.MapSettings;

import java.util.concurrent.Callable;

class MapSettingsUpdateCallable
        implements Callable<Void> {
    final MapSettingsDaoImpl dao;
    final MapSettings settings;

    MapSettingsUpdateCallable(final MapSettingsDaoImpl dao, final MapSettings settings) {
        this.dao = dao;
        this.settings = settings;
    }

    @Override
    public Void call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__updateAdapterOfMapSettings.handle(this.settings);
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            // Reached on every path, so a failed update is rolled back.
            this.dao.__db.endTransaction();
        }
    }
}
