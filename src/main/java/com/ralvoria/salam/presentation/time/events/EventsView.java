/*
 * View side of the events screen, which receives loaded years as strings.
 */
package com.ralvoria.salam.presentation.time.events;

interface EventsView {

    void showYears(String[] years);

}
