/*
 * Implements NewsRepository by delegating each call to DataRepository, except getTopicFilters,
 * which comes from LanguageHelper. Several methods forward to a DataRepository method of a
 * different name: subscribeTopic calls hideTopic, unfollowTopic calls addFavorite,
 * unsubscribeTopic calls removeFavoriteTopic, and removeTopic calls setTopicsLanguage. Both
 * topic-loading methods read the current topics language from DataRepository themselves and never
 * take it from the caller.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.presentation.common.utils.LanguageHelper;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import retrofit2.Response;

public class NewsRepositoryImpl implements NewsRepository {
    private DataRepository dataRepository;
    private LanguageHelper languageHelper;

    public NewsRepositoryImpl(DataRepository dataRepository, LanguageHelper languageHelper) {
        this.dataRepository = dataRepository;
        this.languageHelper = languageHelper;
    }


    @Override
    public boolean isLoggedIn() {
        return dataRepository.isUserLoggedIn();
    }

    @Override
    public void subscribeTopic(String userId, BaseObserver<Response<Void>> observer) {
        dataRepository.hideTopic(userId, observer);
    }

    @Override
    public String getTopicsLanguage() {
        return dataRepository.getTopicsLanguage();
    }

    @Override
    public void loadTopicsForPillar(String pillarId, BaseObserver<List<Topic>> callback) {
        String currentLanguage = dataRepository.getTopicsLanguage();
        // This is sent as its string form, "0", in the last string slot of
        // DataRepository.loadTopics. That is the slot where loadTopics passes its own second
        // argument.
        int i = 0;
        dataRepository.loadTopics(currentLanguage, pillarId, String.valueOf(i), callback);
    }

    @Override
    public void loadPillars(BaseObserver<List<Pillar>> callback) {
        // Pillars are requested with the app language, "ar" or else "en", as the key.
        String language = dataRepository.getArabicOrEnglishLanguage();
        dataRepository.fetchPillars(language, callback);
    }

    @Override
    public void loadTopic(String entityId, int index, BaseObserver<Topic> callback) {
        dataRepository.loadTopic(entityId,index, callback);
    }

    @Override
    public void unfollowTopic(String entityId, BaseObserver<Response<Void>> callback) {
        dataRepository.addFavorite(entityId,callback);
    }

    @Override
    public List<ToggleItem> getTopicFilters() {
        // The filters are LanguageHelper's language list. Nothing here is read from
        // DataRepository.
        return languageHelper.getLanguagesWithAll();
    }

    @Override
    public void removeTopic(String index) {
        // The argument is handed to setTopicsLanguage. getTopicsLanguage and both loading methods
        // read the language back through DataRepository.getTopicsLanguage.
        dataRepository.setTopicsLanguage(index);
    }

    @Override
    public void loadPillarSettings(DisposableSubscriber<List<PillarSettings>> callback) {
        dataRepository.loadPillarSettings(callback);
    }

    @Override
    public void loadTopics(String entityId, String pillarId, BaseObserver<List<Topic>> callback) {
        // The caller's two strings follow the stored language in the call, so neither of them is
        // used as a language here.
        String currentLanguage = dataRepository.getTopicsLanguage();
        dataRepository.loadTopics(currentLanguage, entityId, pillarId, callback);
    }

    @Override
    public void savePillarSettings(List<PillarSettings> pillars, BaseObserver<List<Long>> callback) {
        dataRepository.savePillarSettings(pillars,callback);
    }

    @Override
    public void markTopicRead(String entityId, int index, BaseObserver<Response<Void>> callback) {
        dataRepository.markTopicRead(entityId, index, callback);
    }

    @Override
    public void unsubscribeTopic(String entityId, BaseObserver<Response<Void>> callback) {
        // This is the counterpart of unfollowTopic, which calls addFavorite on the same
        // DataRepository.
        dataRepository.removeFavoriteTopic(entityId, callback);
    }
}
