/*
 * Implements TawafDataSource by delegating each call to a DataRepository. Umrah progress is the
 * repository's plain tawaf counter, and Hajj progress is its separate Hajj counter.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.Dua;

public class TawafDataSourceImpl implements TawafDataSource {

    private DataRepository repository;

    public TawafDataSourceImpl(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getUmrahProgress() {
        return repository.getTawafCounter();
    }

    @Override
    public void saveUmrahProgress(int counter) {
        repository.setTawafCounter(counter);
    }

    @Override
    public int getHajjProgress() {
        return repository.getTawafCounterHajj();
    }

    @Override
    public void saveHajjProgress(int counter) {
        repository.setTawafCounterHajj(counter);
    }

    @Override
    public Dua getDua(int position) {
        // The list position is passed on unchanged as the dua's id.
        return repository.getDuaById(position);
    }

}
