package com.ralvoria.salam.presentation.topics.news.news_filter;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Pass-through to the DataRepository: pillars come from the local database, and the saved list
 * replaces the stored pillar settings.
 */
class NewsFilterInteractor implements NewsFilterUseCase {

    private final DataRepository dataRepository;

    NewsFilterInteractor(DataRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    @Override
    public void loadPillars(DisposableSubscriber<List<Pillar>> callback) {
        dataRepository.loadPillars(callback);
    }

    @Override
    public void saveSettings(List<PillarSettings> pillarSettings, BaseObserver<List<Long>> callback) {
        dataRepository.savePillarSettings(pillarSettings, callback);
    }
}
