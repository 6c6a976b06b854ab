/*
 * Keeps the DataRepository given at construction in a private field and exposes no methods beyond
 * the empty interface.
 */
package com.ralvoria.salam.presentation.notifications.action;

import app.repository.DataRepository;

public class NotificationActionDepsImpl implements NotificationActionDeps {
    private DataRepository source;

    public NotificationActionDepsImpl(DataRepository source) {
        this.source = source;
    }
}
