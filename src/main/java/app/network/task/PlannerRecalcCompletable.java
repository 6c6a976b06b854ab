package app.network.task;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlannerRecalcCompletable extends EmptyCallback {
    final PlannerRecalcObserver parent;

    PlannerRecalcCompletable(PlannerRecalcObserver parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        parent.parent.deletePlanner(parent.callback);
    }

    @Override
    public void a(Throwable e) {
        parent.callback.a(e);
    }
}
