/*
 * Declares reads and writes for planners, plan types and plan days. Reads deliver their results to
 * RxJava subscribers or observers. Every write reports completion through an EmptyCallback.
 * getPlanCount is the only method that returns its value directly. A plan to save or update is
 * chosen by a PlanDuration constant together with a text value.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public interface PlannerSource {

    void fetchPlanTypes(DisposableSubscriber<List<PlanType>> callback);

    void fetchPlanner(DisposableSingleObserver<Planner> callback);

    void savePlanDay(int day, EmptyCallback callback);

    int getPlanCount(int type);

    void savePlan(PlanDuration duration, String text, EmptyCallback callback);

    void savePlanner(Planner planner, EmptyCallback callback);

    void updatePlan(PlanDuration duration, String value, EmptyCallback callback);

    void deletePlanner(EmptyCallback callback);

    void observePlanners(DisposableObserver<Planner> callback);

    void fetchPlanDays(DisposableSingleObserver<List<PlanDay>> callback);

    void observePlanner(DisposableObserver<Planner> callback);

    /**
     * The constants are not in length order, so ordinal() gives DAYS30 0, RAMADAN 1 and DAYS10 4.
     * Any mapping by ordinal would change if the constants were reordered.
     */
    enum PlanDuration {
        DAYS30,
        RAMADAN,
        DAYS60,
        DAYS120,
        DAYS10,
        DAYS20,
        DAYS40
    }
}
