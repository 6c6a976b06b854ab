package app.network.task;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlannerUpdateCompletable extends EmptyCallback {
    final PlannerUpdateObserver parent;

    PlannerUpdateCompletable(PlannerUpdateObserver parent) {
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
