/*
 * No fields and an empty constructor; the type itself is all it conveys.
 */
package com.ralvoria.salam.data.events;

public class OpenQuranPlanner {
    public OpenQuranPlanner(){

    }
}
