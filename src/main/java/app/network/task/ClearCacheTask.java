package app.network.task;

import d.b.b_2;
import d.b.c_2;

class ClearCacheTask extends b_2 {
    final AppRepository appContext;

    ClearCacheTask(AppRepository appContext) {
        this.appContext = appContext;
    }

    @Override
    protected void b(c_2 e) {
        appContext.database.cacheDao().clear();
    }
}
