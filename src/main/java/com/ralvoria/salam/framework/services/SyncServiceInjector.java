package com.ralvoria.salam.framework.services;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

/**
 * Setter names differ from their targets: setPrayerRepository writes contentManager, and
 * setErrorReporter writes logger.
 */
public final class SyncServiceInjector implements c.b_2<SyncService> {

  public static void setPrayerRepository(SyncService instance, DataRepository contentManager) {
    instance.contentManager = contentManager;
  }

  public static void setErrorReporter(SyncService instance, MessageCallback logger) {
    instance.logger = logger;
  }
}
