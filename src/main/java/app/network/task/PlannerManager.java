/*
 * Plans the reading of 240 rubas over a fixed number of days, keeping each plan's settings as
 * Gson-serialized PlannerData inside a Planner record stored through the DataRepository. New plans
 * get per-day ruba ranges, a target and an end date. savePlanDay decodes the stored planner,
 * records the latest ruba read, recomputes progress, target, expected end and remaining ranges,
 * and writes the JSON back. fetchPlanDays turns the same data into a week-aligned calendar of
 * PlanDay entries. The planTypes and planner fields are read as caches by the fetch, observe,
 * delete and save paths.
 */
package app.network.task;

import app.prayer.api.PlannerSource;
import app.repository.DataRepository;
import app.repository.QuranRepository;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.framework.data.local.RubasDistribution;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import common.async.callback.DbCallback;
import common.async.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class PlannerManager implements PlannerSource {


    @Override
    public void savePlanner(Planner planner, EmptyCallback obs) {
        store.savePlanner(planner, obs);
    }


    /**
     * Plan type cache: fetchPlanTypes emits it once it has entries, and new plans set their
     * matching entry active.
     */
    List<PlanType> planTypes = new ArrayList<>();
    DataRepository store;
    /**
     * Read as a cached planner: observePlanner emits it when set, and deletePlanner and savePlan
     * need it non-null.
     */
    Planner planner;
    private QuranRepository callback;
    private boolean initialized;


    /**
     * Finds the day whose inclusive range holds lastRubaRead. With ranges 1..8, 9..16, 17..24 and
     * last read 12 it returns 1. Nothing read gives 0, and when no range matches the stored day
     * index is kept.
     */
    private int computeCurrentDayIndex(PlannerData plannerData) {

        int indexOfDayLastRubaRead = plannerData.getCurrentDayIndex();


        if(plannerData.getLastRubaRead()==0){
            return  0;
        }

        List<RubasDistribution> rubas = plannerData.getRubasDistributions();
        for (int i = 0; i < rubas.size(); i++) {

            if(rubas.get(i).getStartRuba()<=plannerData.getLastRubaRead()
                    && rubas.get(i).getEndRuba()>= plannerData.getLastRubaRead()){

               indexOfDayLastRubaRead =  i;

            }

        }

        return indexOfDayLastRubaRead;
    }

    /**
     * Adjusts the plan's ranges to reading progress by comparing the day implied by lastRubaRead
     * with the stored day index. Behind: the progress day is cut at the last ruba read, the days
     * after it and before the stored day are emptied, and the unread rubas are spread from the
     * stored day on. Ahead: the stored day closes at the last ruba read and the rest are spread
     * over the later days. A fresh plan gets a new even split, and the last range always ends at
     * 240.
     */
    final List<RubasDistribution> redistributeRubas(PlannerData p) {

        List<RubasDistribution> rubas = p.getRubasDistributions();

        // Computed before the fresh-plan check; integer division drops the leftover, so 145 rubas
        // over 20 days gives 7 per day.
        int rubasLeft = 240 - p.getLastRubaRead();
        int daysLeft = p.getTotalDays() - p.getCurrentDayIndex();
        int rubasPerDay = rubasLeft / daysLeft;


        if(p.getCurrentDayIndex() == 0 && p.getLastRubaRead()==0){

            rubas = buildDistributions(PlanDuration.values()[p.getPlannerType()]);


           return rubas;
        }




        // Taken from where lastRubaRead falls in the ranges, so it can be below, above or equal to
        // the stored day index; when it is equal, only the final 240 step runs.
        int currentDayIndex =  computeCurrentDayIndex(p);//Day index based on progress

        if(currentDayIndex < p.getCurrentDayIndex() ){
            //Behind Reading
            int tempStart = p.getLastRubaRead()+1;

            for (int i = currentDayIndex; i < p.getTotalDays(); i++) {



                // The progress day runs from its old start, or from the last ruba read if that is
                // lower, to the last ruba read.
                if(i == currentDayIndex){

                    int startRubaTemp = p.getLastRubaRead() <= rubas.get(i).getStartRuba() ? p
                            .getLastRubaRead() : rubas.get(i).getStartRuba();

                    rubas.get(i).setStartRuba(startRubaTemp);
                    rubas.get(i).setEndRuba(p.getLastRubaRead());

                    continue;



                }else if(i< p.getCurrentDayIndex()){
                    rubas.get(i).setStartRuba(0);
                    rubas.get(i).setEndRuba(0);

                    continue;
                }



                // Spare rubas after the even split: 145 over 20 days at 7 each leaves 145 - 140 =
                // 5, while an exact 140 gives -1.
                int remainder = rubasPerDay * daysLeft;


                // Rubas left over after an even split, or -1 if none
                remainder  = remainder != rubasLeft  ? (rubasLeft-(remainder)) : -1 ;



                // Counted from the stored day, the first remainder days take rubasPerDay + 1. With
                // last read 95 and stored day 10 of 30, days 10 to 14 take 8 each (96..103,
                // 104..111, ...) and days 15 to 29 take 7, the last ending at 240.
                if(remainder>-1 && (i - p.getCurrentDayIndex()) < remainder){

                    rubas.get(i).setStartRuba(tempStart);
                    rubas.get(i).setEndRuba(tempStart+rubasPerDay);
                    tempStart = tempStart + rubasPerDay + 1;
                }else{

                    rubas.get(i).setStartRuba(tempStart);
                    rubas.get(i).setEndRuba(tempStart+rubasPerDay-1);
                    tempStart = tempStart + rubasPerDay;

                }
            }



        } else if(currentDayIndex > p.getCurrentDayIndex()){

            //Ahead reading


            rubasLeft = 240 - p.getLastRubaRead()+1;

            // By precedence, rubasLeft above is (240 - lastRubaRead) + 1, and this day count
            // leaves out the stored day, which is closed at the last ruba read. Example: last read
            // 50, 30 days and stored day 2 give 191 rubas over 27 days, 7 each, remainder 2.
            daysLeft = p.getTotalDays() - p.getCurrentDayIndex()-1;
            rubasPerDay = rubasLeft / daysLeft;
            //Set the end of the day's distribution
            rubas.get(p.getCurrentDayIndex()).setEndRuba(p.getLastRubaRead());
            int tempStart = p.getLastRubaRead() == 240 ? 240 : p.getLastRubaRead()+1;

            for (int i = p.getCurrentDayIndex()+1; i < p.getTotalDays(); i++) {


                int remainder = rubasPerDay * daysLeft;

                // Rubas left over after an even split, or -1 if none
                remainder  = remainder != rubasLeft  ? (rubasLeft-(remainder)) : -1 ;



                // Offsets start at 1 here, so only offsets below remainder get the extra ruba. In
                // that example day 3 takes 51..58 and days 4 to 29 take 7 each, ending at 240.
                if(remainder>-1 && (i - p.getCurrentDayIndex()) < remainder){

                    rubas.get(i).setStartRuba(tempStart);
                    rubas.get(i).setEndRuba(tempStart+rubasPerDay);
                    tempStart = tempStart + rubasPerDay + 1;
                }else{

                    rubas.get(i).setStartRuba(tempStart);
                    rubas.get(i).setEndRuba(tempStart+rubasPerDay-1);
                    tempStart = tempStart + rubasPerDay;

                }
            }



        }


        if( rubas.get(rubas.size()-1).getEndRuba() !=240 ){

            rubas.get(rubas.size()-1).setEndRuba(240);
        }



        return rubas;
    }

    /**
     * Target percent for the stored day: the per-day share of 240, rounded up to a whole percent,
     * times the day number. A 30-day plan has 8/240 = 3.33%, rounded up to 4, so day index 2 gives
     * 12.
     */
    float computeTarget(PlannerData p) {


        return (float) (Math.ceil(((rubasPerDay(PlanDuration.values()[p.getPlannerType()])/240f) *
                100)) * (int) (p.getCurrentDayIndex() + 1));


    }


    // Number of days used to split the rubas; falls back to 30
    private int getDistributionDays(PlanDuration duration) {

        switch (duration) {

            case DAYS10:
                return 10;
            case DAYS20:
                return 20;
            case DAYS30:
                return 30;
            case DAYS40:
                return 40;
            case DAYS60:
                return 60;
            case DAYS120:
                return 120;
            default:
                return 30;
        }

    }


    /**
     * Same mapping as getDistributionDays but with 0 as the default; new plans store it as their
     * total day count.
     */
    private int getPlanDays(PlanDuration duration) {

        switch (duration) {

            case DAYS10:
                return 10;
            case DAYS20:
                return 20;
            case DAYS30:
                return 30;
            case DAYS40:
                return 40;
            case DAYS60:
                return 60;
            case DAYS120:
                return 120;
            default:
                return 0;
        }

    }


    private int rubasPerDay(PlanDuration duration) {

        return 240 / getDistributionDays(duration);
    }


    /**
     * Inclusive end: a 10-day plan ends 9 days after its start, so the start counts as day one.
     * Durations with no case here return the start instant.
     */
    public long computeEndMillis(long startDateMillis, PlanDuration duration) {

        DateTime dt = new DateTime(startDateMillis);

        switch (duration) {

            case DAYS10:
                dt = dt.plusDays(9);

                break;
            case DAYS20:

                dt = dt.plusDays(19);

                break;
            case DAYS30:
                dt = dt.plusDays(29);
                break;
            case DAYS40:
                dt = dt.plusDays(39);
                break;

        }

        return dt.getMillis();

    }


    public PlannerManager(DataRepository store, QuranRepository callback) {
        this.store = store;
        this.callback = callback;
        this.initialized = false;
    }


    @Override
    public void observePlanners(io.reactivex.observers.DisposableObserver<Planner> callback) {
        store.disposePlannerObserver(callback);
    }


    @Override
    public void fetchPlanTypes(io.reactivex.subscribers.DisposableSubscriber<List<PlanType>> listCallback) {

        // A non-empty cache is emitted straight away; otherwise a PlannerLoadObserver built from
        // this manager and the subscriber listens to the store.
        if (planTypes.size() > 0) {
            listCallback.onNext(planTypes);
        } else {


            io.reactivex.observers.DisposableSingleObserver<Planner> callback = new PlannerLoadObserver(this,
                    listCallback);
            store.observePlanners(callback);


        }
    }


    /**
     * Fetch single planner
     */

    @Override
    public void fetchPlanner(io.reactivex.observers.DisposableSingleObserver<Planner> callback){


        store.observePlanners(new PlannerRecalcObserver(this, callback));

    }




    @Override
    public void observePlanner(io.reactivex.observers.DisposableObserver<Planner> callback) {

        // A cached planner is emitted at once with onNext only; otherwise the store loads planners
        // into a PlannerUpdateObserver tied to this manager.
        if (planner != null) {


            callback.onNext(planner);


        } else {


            DbCallback<Planner> fromDbCallback = new PlannerUpdateObserver(this, callback);

            store.loadPlanners(fromDbCallback);


        }


    }


    /**
     * Builds the plan calendar: one PlanDay per plan day, then OUT_OF_PLAN filler so the list runs
     * from a Monday to a Sunday. fetchPlanner's result or error goes to the given observer.
     */
    @Override
    public void fetchPlanDays(io.reactivex.observers.DisposableSingleObserver<List<PlanDay>> callback) {


        fetchPlanner(new ResultCallback<Planner>() {
            @Override
            public void onSuccess(Planner item) {


                List<PlanDay> longs = new ArrayList<>();

                PlannerData plannerData = new Gson().fromJson(item
                        .getPlannerData(), PlannerData.class);


                PlanDuration duration = PlanDuration.values()[plannerData.getPlannerType()];
                DateTime dt = new DateTime(plannerData.getStartDate());

              // Even ranges are rebuilt from the duration, not taken from the redistributed ranges
              // kept in PlannerData.
              List<RubasDistribution> rubasDistributions = buildDistributions(duration);


                for (int i = 0; i < plannerData.getTotalDays(); i++) {
                    PlanDay day = new PlanDay(dt.plusDays(i).getMillis(), rubasDistributions.get(i), i ==plannerData.getCurrentDayIndex());

                    // At or after the stored day, a day is AHEAD once lastRubaRead passes its end;
                    // at or before the stored day, it is BEHIND when lastRubaRead is below the
                    // stored day's start. With 8-per-day ranges and stored day 2 (17..24), last
                    // read 40 marks days 2 and 3 AHEAD, and last read 10 marks days 0 to 2 BEHIND.
                    if(i >= plannerData.getCurrentDayIndex() && plannerData.getLastRubaRead()> rubasDistributions.get(i).getEndRuba()){

                        day.setReadingType(PlanDay.READING_TYPE.AHEAD);

                    }else if(i<= plannerData.getCurrentDayIndex() && plannerData.getLastRubaRead()< rubasDistributions.get(plannerData.getCurrentDayIndex()).getStartRuba()){


                        day.setReadingType(PlanDay.READING_TYPE.BEHIND);

                    }else{
                        day.setReadingType(PlanDay.READING_TYPE.NORMAL);

                    }
                    longs.add(day);

                }

                // Joda-Time numbers days from Monday 1 to Sunday 7. A Wednesday start (3) inserts
                // Tuesday, then Monday, each at index 0, so the list stays in date order.
                int startWeekDay = dt.getDayOfWeek();

                if (startWeekDay > 1) {

                    for (int i = 1; i < (startWeekDay); i++) {

                        PlanDay day = new PlanDay(dt.minusDays(i).getMillis(), null, false);

                        day.setReadingType(PlanDay.READING_TYPE.OUT_OF_PLAN);
                        longs.add(0, day);

                    }

                }

                dt = new DateTime(plannerData.getEndDate());

                int endWeekDay = dt.getDayOfWeek();

                // Pads after the stored end date up to Sunday: a Friday end (5) adds Saturday and
                // Sunday.
                if (endWeekDay < 7) {
                    for (int i = 1; i <= (7 - endWeekDay); i++) {

                        PlanDay day = new PlanDay(dt.plusDays(i).getMillis(), null, false);

                        day.setReadingType(PlanDay.READING_TYPE.OUT_OF_PLAN);
                        longs.add(day);
                    }

                }

                callback.onSuccess(longs);


            }

            @Override
            public void onError(Throwable throwable) {

                callback.onError(throwable);

            }
        });


    }



    /**
     * Projects the finish from today at the current rate; a rate of 0 keeps the stored end date.
     */
    long computeExpectedEndDate(PlannerData plannerData) {

        float rubasPerDay = computeRubasPerDay(plannerData);


        if (rubasPerDay == 0f) {
            return plannerData.getEndDate();
        }

        DateTime dt = new DateTime();

        // With 80 rubas left at 8 rubas per day this gives 10.
        dt = dt.plusDays((int) ((240 - plannerData.getLastRubaRead()) / rubasPerDay));



        return dt.getMillis();


    }

    /**
     * Records progress: observePlanner supplies the planner, its JSON is decoded, the progress and
     * derived fields are recomputed, and the planner is saved with the caller's callback.
     */
    @Override
    public void savePlanDay(int progress, EmptyCallback callback) {

        DbCallback<Planner> dbCallback = new DbCallback<Planner>() {
            @Override
            public void onNext(Planner planner) {

                PlannerData plannerData = new Gson().fromJson(planner.getPlannerData(),
                        PlannerData.class);

                // Set first, since the progress, expected end and redistribution steps below read
                // the last ruba read.
                plannerData.setLastReadRubaId(progress);
                plannerData.setLastRubaRead(progress);
                plannerData.setIndexOfDayLastRubaRead(daysBetween(plannerData.getStartDate()));
                plannerData.setProgress(computeProgressPercent(plannerData.getLastRubaRead()));
                plannerData.setTarget(computeTarget(plannerData));
                plannerData.setExpectedEndDate(computeExpectedEndDate(plannerData));
                plannerData.setRubasDistributions(redistributeRubas(plannerData));



                planner.setPlannerData(new Gson().toJson(plannerData));

                store.savePlanner(planner, callback);

            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            // Completion of the planner stream also reaches the caller's callback.
            @Override
            public void onComplete() {
                callback.onComplete();

            }
        };


        observePlanner(dbCallback);

    }


    @Override
    public int getPlanCount(int reading_plan) {


        return callback.getSurahStartPage(reading_plan);


    }

    @Override
    public void deletePlanner(EmptyCallback callback) {


        // Needs the cached planner to be set; it is marked inactive and saved, with
        // PlannerDeactivateCompletable wrapping the caller's callback.
        planner.setActive(false);

        EmptyCallback dbCallback = new PlannerDeactivateCompletable(this, callback);
        store.savePlanner(planner, dbCallback);

    }




    /**
     * Builds one PlanType each for DAYS10, DAYS20, DAYS30 and DAYS40, all starting now; other
     * durations match no case and are left out. A type is active only if the planner is non-null,
     * has that ordinal as its type and is itself active.
     */
    List<PlanType> buildPlanTypes(Planner planner) {
        List<PlanType> planTypes = new ArrayList<>();

        long mills = System.currentTimeMillis();

        for (PlanDuration planDuration : PlanDuration.values()) {
            boolean isActive = false;
            switch (planDuration) {


                case DAYS10:

                    isActive = planner == null || planner.getType() != planDuration.ordinal() ? false : true;
                    isActive = isActive && planner.isActive();
                    planTypes.add(new PlanType(planDuration.ordinal(), isActive, mills,
                            computeEndMillis(mills, PlanDuration.DAYS10)));

                    break;
                case DAYS20:

                    isActive = planner == null || planner.getType() != planDuration.ordinal() ? false : true;
                    isActive = isActive && planner.isActive();
                    planTypes.add(new PlanType(planDuration.ordinal(), isActive, mills,
                            computeEndMillis(mills, PlanDuration.DAYS20)));

                    break;
                case DAYS30:


                    isActive = planner == null || planner.getType() != planDuration.ordinal() ? false : true;
                    isActive = isActive && planner.isActive();
                    planTypes.add(new PlanType(planDuration.ordinal(), isActive, mills,
                            computeEndMillis(mills, PlanDuration.DAYS30)));


                    break;
                case DAYS40:


                    isActive = planner == null || planner.getType() != planDuration.ordinal() ? false : true;
                    isActive = isActive && planner.isActive();
                    planTypes.add(new PlanType(planDuration.ordinal(), isActive, mills,
                            computeEndMillis(mills, PlanDuration.DAYS40)));


                    break;


            }
        }


        return planTypes;
    }

    /**
     * Splits 240 into consecutive 1-based ranges. Every day count from getDistributionDays divides
     * 240, so the last range ends at 240: for 30 days the ranges are 1..8, 9..16, ..., 233..240.
     */
    private List<RubasDistribution> buildDistributions(PlanDuration planDuration) {

        List<RubasDistribution> rubasDistributions = new ArrayList<>();

        int numOfDays = getDistributionDays(planDuration);

        int goalPerDay = 240 / numOfDays;

        int buffer = goalPerDay;

        int startPos = 1;

        for (int i = 0; i < numOfDays; i++) {


            rubasDistributions.add(new RubasDistribution(startPos, startPos + buffer - 1));

            startPos = startPos + buffer;

        }

        return rubasDistributions;

    }

    /**
     * Yields numOfDays ranges: entry 0 is the read part, the other days share the rest and the last
     * ends at 240. With 40 read over 20 days, entry 0 is 0..40, then 41..50 and so on, the last
     * day taking 221..240. With 37 read over 30 days, each later day gets 7, ending at 240.
     */
    private List<RubasDistribution> buildDistributionsFrom(PlanDuration planDuration,  int lastRubaRead) {

        List<RubasDistribution> rubasDistributions = new ArrayList<>();

        int numOfDays = getDistributionDays(planDuration);

        // The final range absorbs the integer division leftover. With 45 read over 20 days, 195 /
        // 19 = 10, giving 46..55 onward and a last range of 226..240.
        int goalPerDay = (240-lastRubaRead) / (numOfDays - 1);

        int buffer = goalPerDay;

        int startPos = lastRubaRead + 1;

        for (int i = 0; i < numOfDays - 1; i++) {

            // An extra first entry covers the rubas already read
            if(i ==0){
                rubasDistributions.add(new RubasDistribution(0, lastRubaRead));
            }

            rubasDistributions.add(new RubasDistribution(startPos, i == numOfDays - 2 ? 240 : startPos + buffer - 1));

            startPos = startPos + buffer;

        }

        return rubasDistributions;

    }


    /**
     * Counts calendar days by comparing local dates, so a start late yesterday and a call early
     * today give 1.
     */
    int daysBetween(long startDateMills) {
        DateTime start = new DateTime(startDateMills);
        DateTime today = new DateTime();


        return Days.daysBetween(start.toLocalDate(), today.toLocalDate()).getDays();

    }


    /**
     * Rubas per day: the plan's even rate when the plan is fresh, everything read so far on day 0,
     * and otherwise the last read ruba id over the stored day index.
     */
    private float computeRubasPerDay(PlannerData plannerData) {


        if(plannerData.getCurrentDayIndex()==0 && plannerData.getLastRubaRead()==0){

            return rubasPerDay(PlanDuration.values()[plannerData.getPlannerType()]);

        }else if(plannerData.getCurrentDayIndex()==0){

            return plannerData.getLastRubaRead();

        }else{

            // Integer division runs before the float return: id 45 at day index 4 gives 11, not
            // 11.25.
            return (plannerData.getLastReadRubaId()/plannerData.getCurrentDayIndex());

        }

    }


    private float computeProgressPercent(int progress) {

        return (float)(progress / (float) 240) * 100f;
    }

    /**
     * Starts a plan from now with even ranges, inserts it, then marks its cached plan type active.
     */
    @Override
    public void updatePlan(PlanDuration planDuration, final String token,
                           EmptyCallback callback) {


        long startDateMillis = System.currentTimeMillis();


        List<RubasDistribution> rubasDistributions = buildDistributions(planDuration);


        PlannerData plannerData = new PlannerData(planDuration.ordinal(), startDateMillis,
                computeEndMillis(startDateMillis, planDuration), token, getPlanDays(planDuration),
                rubasDistributions);


        plannerData.setTarget(computeTarget(plannerData));


        Planner p = new Planner(new Gson().toJson(plannerData), planDuration.ordinal(), true);

        store.insertPlanner(p, callback);

        // Set without waiting for the insert callback; other cached entries keep their flags.
        if (planTypes != null) {
            for (PlanType planType : planTypes) {
                if (planType.getPlanType() == planDuration.ordinal()) {
                    planType.setActive(true);
                    break;
                }
            }
        }

    }

    /**
     * Moves progress into a new plan. The cached planner is required: its lastRubaRead and
     * lastReadRubaId go, with the duration, token and callback, to a PlannerRetryCompletable that
     * is passed to deletePlanner.
     */
    @Override
    public void savePlan(PlanDuration planDuration, final String token, EmptyCallback callback) {



        PlannerData p = new Gson().fromJson(planner.getPlannerData(), PlannerData.class);


        int position =  p.getLastRubaRead();
        int id = p.getLastReadRubaId();


        deletePlanner(new PlannerRetryCompletable(this, planDuration,
                token, position, id, callback));


    }

    /**
     * Builds a plan starting now whose ranges follow position, records position and id as
     * progress, sets progress, target and expected end, inserts the plan and marks the cached plan
     * type active.
     */
    public void createPlanWithProgress(PlanDuration planDuration, final String token, int position, int id, EmptyCallback callback) {

        long startDateMillis = System.currentTimeMillis();


        List<RubasDistribution> rubas = buildDistributionsFrom(planDuration,
                position);
        PlannerData plannerData = new PlannerData(planDuration.ordinal(), startDateMillis,
                computeEndMillis(startDateMillis, planDuration), token, getPlanDays
                (planDuration), rubas);


        plannerData.setLastRubaRead(position);
        plannerData.setLastReadRubaId(id);
        plannerData.setProgress(computeProgressPercent(plannerData.getLastRubaRead()));
        plannerData.setTarget(computeTarget(plannerData));
        plannerData.setExpectedEndDate(computeExpectedEndDate(plannerData));


        Planner planner = new Planner(new Gson().toJson(plannerData), planDuration.ordinal(),
                true);

        store.insertPlanner(planner, callback);

        if (planTypes != null) {
            for (PlanType planType : planTypes) {
                if (planType.getPlanType() == planDuration.ordinal()) {
                    planType.setActive(true);
                    break;
                }
            }
        }


    }


}
