/*
 * Inserts one QuranSettings row inside a database transaction, packaged as a Callable so it can be
 * run off the caller's thread. The dao supplies both the database and its insertion adapter, and
 * the settings object is captured when the callable is built.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.QuranSettings;

import java.util.concurrent.Callable;

class QuranSettingsInsertCallable implements Callable<Void> {
    final QuranSettingsDaoImpl dao;

    final QuranSettings settings;

    QuranSettingsInsertCallable(QuranSettingsDaoImpl dao, QuranSettings quranSettings) {
        this.dao = dao;
        this.settings = quranSettings;
    }

    @Override
    public Void call() throws Exception {
        // beginTransaction must be paired with endTransaction, which the finally block guarantees.
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.settings);
            // Marking success before endTransaction is what commits. If insert throws, this line
            // is skipped, endTransaction rolls the insert back and the exception reaches the
            // caller.
            this.dao.database.setTransactionSuccessful();
            // Void has no value, so null is the only possible result.
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
