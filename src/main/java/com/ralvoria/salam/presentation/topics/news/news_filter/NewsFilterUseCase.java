package com.ralvoria.salam.presentation.topics.news.news_filter;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Loads the pillars and stores the user's pillar settings. Results come back through the
 * callbacks.
 */
public interface NewsFilterUseCase {

    void loadPillars(DisposableSubscriber<List<Pillar>> callback);

    void saveSettings(List<PillarSettings> pillarSettings, BaseObserver<List<Long>> callback);
}
