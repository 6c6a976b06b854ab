/*
 * Inserts a list of PillarSettings through the DAO's insertion adapter in one transaction and
 * returns the new row ids in list order.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class PillarSettingsInsertListCallable implements Callable<List<Long>> {

    final PillarSettingsDaoImpl dao;
    final List pillarSettings;

    PillarSettingsInsertListCallable(PillarSettingsDaoImpl dao, List pillarSettings) {
        this.dao = dao;
        this.pillarSettings = pillarSettings;
    }

    @Override
    public List<Long> call() throws Exception {
        dao.database.beginTransaction();
        try {
            List<Long> response = dao.insertAdapter.insertAndReturnIdsList(pillarSettings);
            dao.database.setTransactionSuccessful();
            // The ids are returned only after the success mark. If any insert throws,
            // endTransaction rolls back the whole list.
            return response;
        } finally {
            dao.database.endTransaction();
        }
    }
}
