/*
 * Supplies years by requesting events from the data repository and letting YearsCallback reduce
 * them to sorted years for the caller's callback.
 */
package com.ralvoria.salam.presentation.time.events;

import app.repository.DataRepository;

import io.reactivex.observers.DisposableSingleObserver;

public class YearsRepository implements YearsSource {
    private DataRepository dataSource;

    public YearsRepository(DataRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void loadYears(DisposableSingleObserver<String[]> callback) {
        dataSource.getEvents(new YearsCallback(this, callback));
    }
    

}
