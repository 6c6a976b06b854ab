/*
 * Produces a SettingsStore by handing a Context and a MessageCallback to
 * PresentationModule.provideSettingsStore. get() passes the stored providers to
 * provideFromProviders, which resolves each one and then calls provideChecked. That method calls
 * the module and throws on a null result. The factory caches nothing, so any scoping or reuse must
 * come from whatever holds it.
 */
package com.ralvoria.salam.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import javax.inject.Provider;

public final class ModuleContextFactory implements Factory<SettingsStore> {
  /**
   * The module that owns the provideSettingsStore method.
   */
  private final PresentationModule module;

  /**
   * Resolved only inside get(), not at construction, so the Context is read at the time it is
   * requested.
   */
  private final Provider<Context> contextProvider;

  /**
   * Also resolved on each get(); two calls to get() query this provider twice.
   */
  private final Provider<MessageCallback> messageCallbackProvider;

  public ModuleContextFactory(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  /**
   * Each call rebuilds the store from scratch through the static chain below.
   */
  @Override
  public SettingsStore get() {
    return provideFromProviders(module, contextProvider, messageCallbackProvider);
  }

  /**
   * Static creation entry; equivalent to the constructor.
   */
  public static ModuleContextFactory create(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    return new ModuleContextFactory(module, contextProvider, messageCallbackProvider);
  }

  public static SettingsStore provideFromProviders(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    // Java evaluates arguments left to right, so the Context provider runs before the
    // MessageCallback provider.
    return provideChecked(module, contextProvider.get(), messageCallbackProvider.get());
  }

  /**
   * Takes already-resolved values, so it can be called directly when no providers are at hand.
   */
  public static SettingsStore provideChecked(
      PresentationModule module,
      Context context,
      MessageCallback messageCallback) {
    SettingsStore settingsStore = module.provideSettingsStore(context, messageCallback);
    // A null from the module throws NullPointerException with this message instead of reaching an
    // injection site.
    Preconditions.checkNotNull(settingsStore, "Cannot return null from a non-@Nullable @Provides method");
    return settingsStore;
  }
}
