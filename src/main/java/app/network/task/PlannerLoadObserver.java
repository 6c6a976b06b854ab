/*
 * Delivers the plan types of a freshly loaded planner to a subscriber, caching both the planner
 * and the list on PlannerManager.
 */
package app.network.task;

import androidx.room.EmptyResultSetException;

import com.ralvoria.salam.framework.data.local.Planner;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

class PlannerLoadObserver extends DisposableSingleObserver<Planner> {
    final PlannerManager parent;
    final DisposableSubscriber observer;

    PlannerLoadObserver(PlannerManager parent, DisposableSubscriber observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void onSuccess(Planner planner) {
        parent.planner = planner;
        parent.planTypes = parent.buildPlanTypes(planner);
        observer.onNext(parent.planTypes);
    }

    @Override
    public void onError(Throwable e) {
        // Room's Single queries fail with EmptyResultSetException when no row exists. That case is
        // treated as having no planner: plan types built from null are emitted, and the cached
        // planner is left as it was.
        if (e instanceof EmptyResultSetException) {
            parent.planTypes = parent.buildPlanTypes(null);
            observer.onNext(parent.planTypes);
        } else {
            observer.onError(e);
        }
    }
}
