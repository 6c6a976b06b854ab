/*
 * Advances a Quran reading plan in the background after a page is shown. doInBackground loads
 * either "my plan" or the Ramadan plan from Profile and walks the page's ayahs. It calls
 * incrementRuba on the first ayah whose ruba id is past the last read one (ignoring ruba 1), or at
 * once on the final page. incrementRuba marks the day's next ruba complete, moves to the next day
 * when the day's quota is met, and saves the plan back to Profile. onPostExecute then reports, on
 * the UI thread, whether the day finished, how many ayahs came before the trigger, and the updated
 * last-read ruba id.
 */
package com.ralvoria.salam;

import android.content.Context;
import android.os.AsyncTask;

import com.ralvoria.salam.data.Ayah;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.data.Ruba;
import com.ralvoria.salam.fragments.QuranPlanerFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PlannerTask extends AsyncTask<Void,Void,Void> {

    private QuranPlanItem quranPlanItem;
    private LinkedHashMap<Integer, ArrayList<Ruba>> mapOfRubas;
    private int lastReadRubaId;
    /**
     * Stays false unless incrementRuba runs during this task.
     */
    public boolean isDayFinished;
    private Profile profile;
    private int indexOfDayRead;
    private ArrayList<Ruba> listOfRubas;
    private int page;
    /**
     * The page number treated as the final page of the Quran.
     */
    private int NUM_OF_PAGES = 603;
    private ArrayList<Ayah> ayahArrayList;
    private String plannerType;
    private DayFinishedCallback dayFinishedCallback;
    private int ayahNumb;

    public interface DayFinishedCallback{
        void dayFinished(boolean isDayFinished, int ayahNumb, int rubaId);
    }

    public PlannerTask(Context context,ArrayList<Ayah> ayahArrayList,
                       int page,String plannerType,DayFinishedCallback dayFinished) {
        profile = Profile.getInstance(context);
        dayFinishedCallback = dayFinished;
        this.ayahArrayList = ayahArrayList;
        this.page = page;
        this.plannerType = plannerType;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if(plannerType.equals(QuranPlanerFragment.MY_PLAN_KEY))
            quranPlanItem = profile.getMyPlan();
        else
            quranPlanItem = profile.getRamadanPlan();

        lastReadRubaId = quranPlanItem.getLastReadRubaId();

        // Counts the ayahs seen before the trigger; if nothing triggers, it ends equal to the list
        // size.
        ayahNumb = 0;
        for (Ayah a : ayahArrayList) {
            // Example: with lastReadRubaId 4, the first ayah of ruba 5 triggers one increment and
            // the loop stops. Ayahs of ruba 1 never trigger.
            if(a.getRuba()>lastReadRubaId && a.getRuba() != 1) {
                incrementRuba();
                break;
            }
            // The page test does not depend on the ayah, so on the final page the first ayah that
            // does not trigger by ruba triggers here, and ayahNumb stays 0.
            if(page==NUM_OF_PAGES){ //indicates last page!
                incrementRuba();
                break;
            }
            ayahNumb++;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        dayFinishedCallback.dayFinished(isDayFinished,ayahNumb,quranPlanItem.getLastReadRubaId());
        super.onPostExecute(aVoid);
    }

    private void incrementRuba() {
        mapOfRubas = quranPlanItem.getMapOFQuranPlan();
        indexOfDayRead = quranPlanItem.getIndexOfDayRead();
        // The plan map is keyed by day index; if the current day has no entry, nothing is marked
        // and the plan is not saved.
        listOfRubas = mapOfRubas.get(indexOfDayRead);
        if (listOfRubas == null)
            return;
        int numberOfMustReadForDay = listOfRubas.size();
        // The number of completed rubas is used as the index of the next one to mark, which
        // assumes completed rubas sit at the front of the list.
        int rubasRead = getRubasRead();

        try {
            // If every ruba of the day is already complete, this index is out of range and the
            // catch branch below takes over.
            listOfRubas.get(rubasRead).setCompleted(true); //try mark a ruba to read if it exists
            lastReadRubaId++;
            quranPlanItem.setidRubaLastToRead(lastReadRubaId);
            isDayFinished = false;
            // Example: a day of 3 rubas with 2 done marks the third; rubasRead 2 equals 3 - 1, so
            // the day index advances and the day counts as finished.
            if(rubasRead==numberOfMustReadForDay-1) {
                indexOfDayRead++;
                quranPlanItem.setIndexOfDayRead(indexOfDayRead);
                isDayFinished = true;
            }
        }
        catch (IndexOutOfBoundsException e){
            // The current day was already fully read, so the ruba is marked on a later day
            // instead.
            findNextRubaNotCompleted(indexOfDayRead);
            lastReadRubaId++;
            quranPlanItem.setidRubaLastToRead(lastReadRubaId);
            quranPlanItem.setIndexOfDayRead(indexOfDayRead);
            isDayFinished = true;
        }

        // Saves under the same plan key that doInBackground read from, so the change persists to
        // the right plan.
        if(plannerType.equals(QuranPlanerFragment.MY_PLAN_KEY))
            profile.setQuranMyPlan(quranPlanItem);
        else
            profile.setQuranRamadanPlan(quranPlanItem);
    }

    /**
     * Scans days index + 1 through the map size and marks the first incomplete ruba found.
     * indexOfDayRead is raised once per day scanned, including the day where the ruba was marked.
     * Example: from day 2, with day 3 fully done and day 4 not, it ends at 4.
     */
    private void findNextRubaNotCompleted(int index) {
        boolean allDone = false;
        for(int i = index + 1; i <= mapOfRubas.size(); i++){
            ArrayList<Ruba> listOfRubas = mapOfRubas.get(i);
            for(Ruba r : listOfRubas){
                if(!r.isCompleted()){
                    r.setCompleted(true);
                    allDone = true;
                    break;
                }
            }
            indexOfDayRead++;
            if(allDone){
                break;
            }
        }
    }

    /**
     * Counts completed rubas in the current day's list, whatever their positions.
     */
    private int getRubasRead(){
        int rubaTrue = 0;

        for(Ruba r : listOfRubas){
            if(r.isCompleted())
                rubaTrue++;
        }

        return rubaTrue;
    }
}
