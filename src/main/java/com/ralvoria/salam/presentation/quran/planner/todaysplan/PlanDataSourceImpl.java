/*
 * Adapts three injected repositories to PlanDataSource. Planner and plan-day loads are passed to
 * the planner source with the caller's callback unchanged. Ruba ranges come from the Quran
 * repository, and the day adjustment and language come from the prayer settings. It keeps no state
 * beyond these references, so each getter reads the settings again on every call.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.quran.Ruba;

import app.prayer.api.PlannerSource;
import app.prayer.api.PrayerSettings;
import app.repository.QuranRepository;
import common.async.callback.ResultCallback;

import java.util.List;

public class PlanDataSourceImpl implements PlanDataSource {

    private PlannerSource planRepository;
    private QuranRepository rubaRepository;
    private PrayerSettings settingsRepository;

    public PlanDataSourceImpl(PlannerSource planRepository, QuranRepository rubaRepository, PrayerSettings settingsRepository) {
        this.planRepository = planRepository;
        this.rubaRepository = rubaRepository;
        this.settingsRepository = settingsRepository;
    }

    @Override public void loadPlanner(ResultCallback<Planner> callback) {
        planRepository.fetchPlanner(callback);
    }

    @Override public void loadPlanDays(ResultCallback<List<PlanDay>> callback) {
        planRepository.fetchPlanDays(callback);
    }

    /**
     * Unwraps the settings' day-adjustment object into a plain count of days.
     */
    @Override public int getDayAdjustment() {
        return settingsRepository.getDayAdjustment().getDays();
    }

    @Override public String getLocale() {
        // The language code is used as the locale for calendar and Islamic date formatting.
        return settingsRepository.getLanguageCode();
    }

    @Override public List<Ruba> getRubasInRange(int startRubaId, int endRubaId) {
        return rubaRepository.getRubas(startRubaId, endRubaId);
    }
}
