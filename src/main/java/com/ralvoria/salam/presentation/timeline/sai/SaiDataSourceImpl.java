package com.ralvoria.salam.presentation.timeline.sai;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.Dua;

/**
 * Hajj progress is written with setCurrentPage and read with getPageCount. Umrah progress is
 * written with setCurrentPhase and read with getUnreadCount.
 */
public class SaiDataSourceImpl implements SaiDataSource {

    private DataRepository repository;

    public SaiDataSourceImpl(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public Dua getDua(int id) {
        return repository.getDuaById(id);
    }

    @Override
    public void setHajjProgress(int sai) {
        repository.setCurrentPage(sai);
    }

    @Override
    public void setUmrahProgress(int sai) {
        repository.setCurrentPhase(sai);
    }

    @Override
    public int getUmrahProgress() {
        return repository.getUnreadCount();
    }

    @Override
    public int getHajjProgress() {
        return repository.getPageCount();
    }
}
