/*
 * Adds no threading, caching or mapping of its own, so when callbacks fire and on which thread
 * depends entirely on DataRepository.
 */
package com.ralvoria.salam.presentation.topics.news.news_filter;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Passes both calls to DataRepository unchanged.
 */
public class NewsFilterUseCaseImpl implements NewsFilterUseCase {

    private final DataRepository repository;

    public NewsFilterUseCaseImpl(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadPillars(DisposableSubscriber<List<Pillar>> callback) {
        repository.loadPillars(callback);
    }

    @Override
    public void saveSettings(List<PillarSettings> pillarSettings, BaseObserver<List<Long>> callback) {
        // The settings go on in the order the activity built them, and the ids the repository
        // returns reach the callback as a List<Long>.
        repository.savePillarSettings(pillarSettings, callback);
    }
}
