/*
 * Loads event years asynchronously and reports them to the given single observer.
 */
package com.ralvoria.salam.presentation.time.events;

import io.reactivex.observers.DisposableSingleObserver;

public interface YearsSource {
    
    void loadYears(DisposableSingleObserver<String[]> callback);
    
}
