package app.prayer.api;

import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import d.b.e.b_2;
import d.b.e.c_2;
import d.b.i.a_2;

import java.util.List;

public interface PlannerSource {

    void fetchPlanTypes(a_2<List<PlanType>> callback);

    void fetchPlanner(c_2<Planner> callback);

    void savePlanDay(int day, EmptyCallback callback);

    /**
     * This is the only synchronous call here; every other method reports through a callback.
     */
    int getPlanCount(int type);

    void savePlan(PlanDuration duration, String text, EmptyCallback callback);

    void savePlanner(Planner planner, EmptyCallback callback);

    void updatePlan(PlanDuration duration, String value, EmptyCallback callback);

    void deletePlanner(EmptyCallback callback);

    void observePlanners(b_2<Planner> callback);

    void fetchPlanDays(c_2<List<PlanDay>> callback);

    void observePlanner(b_2<Planner> callback);

    /**
     * Constants are not in length order, and RAMADAN sits second. DAYS10 has ordinal 4, so
     * ordinal() cannot be used to compare or sort durations.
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
