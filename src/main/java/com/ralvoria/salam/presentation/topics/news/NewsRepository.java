/*
 * Data contract used by the news presenter. Login state, topics language and topic filters are
 * returned directly, while loading, saving and topic actions report back through the observer or
 * subscriber passed in. NewsRepositoryImpl forwards each call to DataRepository or LanguageHelper,
 * in several cases to a differently named method.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import retrofit2.Response;

public interface NewsRepository {
    boolean isLoggedIn();

    void subscribeTopic(String topicId, BaseObserver<Response<Void>> callback);

    String getTopicsLanguage();

    void loadTopicsForPillar(String pillarId, BaseObserver<List<Topic>> callback);

    void loadPillars(BaseObserver<List<Pillar>> callback);

    void loadTopic(String topicId, int position, BaseObserver<Topic> callback);

    void unfollowTopic(String topicId, BaseObserver<Response<Void>> callback);

    List<ToggleItem> getTopicFilters();

    void removeTopic(String topicId);

    void loadPillarSettings(DisposableSubscriber<List<PillarSettings>> callback);

    /**
     * NewsRepositoryImpl sends the stored topics language to DataRepository itself. The first
     * argument here goes into the slot that loadTopicsForPillar fills with a pillar id, and the
     * second goes into the slot it fills with "0".
     */
    void loadTopics(String language, String pillarId, BaseObserver<List<Topic>> callback);

    void savePillarSettings(List<PillarSettings> pillars, BaseObserver<List<Long>> callback);

    void markTopicRead(String topicId, int position, BaseObserver<Response<Void>> callback);

    void unsubscribeTopic(String topicId, BaseObserver<Response<Void>> callback);
}
