package com.ralvoria.salam.presentation.timeline.sai;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.Dua;

/**
 * Hajj progress is written with setStepPositionHajj and read with getStepPositionHajj. Umrah progress is
 * written with setStepPosition and read with getStepPosition.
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
        repository.setStepPositionHajj(sai);
    }

    @Override
    public void setUmrahProgress(int sai) {
        repository.setStepPosition(sai);
    }

    @Override
    public int getUmrahProgress() {
        return repository.getStepPosition();
    }

    @Override
    public int getHajjProgress() {
        return repository.getStepPositionHajj();
    }
}
