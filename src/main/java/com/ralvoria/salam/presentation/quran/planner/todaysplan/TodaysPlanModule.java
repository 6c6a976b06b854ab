/*
 * Supplies the two objects the screen's Dagger graph needs: a presenter built from the view, data
 * source and message callback, and a data source built from the planner, Quran and settings
 * repositories. Each call returns a new instance.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import app.prayer.api.MessageCallback;
import app.prayer.api.PlannerSource;
import app.prayer.api.PrayerSettings;
import app.repository.QuranRepository;

public abstract class TodaysPlanModule {

    static TodaysPlanPresenter providePresenter(TodaysPlanView view, PlanDataSource dataSource, MessageCallback errorReporter) {
        return new TodaysPlanPresenterImpl(view, dataSource, errorReporter);
    }

    static PlanDataSource providePlanDataSource(PlannerSource planRepository, QuranRepository rubaRepository,
            PrayerSettings settingsRepository) {
        return new PlanDataSourceImpl(planRepository, rubaRepository, settingsRepository);
    }
}
