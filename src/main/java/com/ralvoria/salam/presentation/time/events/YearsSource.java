package com.ralvoria.salam.presentation.time.events;

import d.b.e.c_2;

/**
 * Delivers the event years as strings through the given callback.
 */
public interface YearsSource {
    
    void loadYears(c_2<String[]> callback);
    
}
