/*
 * Produces ReaderStyleOptions from PresentationModule.provideReaderStyleOptions, which takes a
 * Context and a MessageCallback. get() hands both providers to provideFromProviders, which
 * resolves them in argument order and forwards to provideChecked. provideChecked calls the module
 * and throws if it returns null. Nothing is cached, so every get() calls both providers and the
 * module again.
 */
package com.ralvoria.salam.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.prayer.api.MessageCallback;
import app.repository.ReaderStyleOptions;

import javax.inject.Provider;

public final class ModuleContextPairFactory implements Factory<ReaderStyleOptions> {
  /**
   * The module whose provideReaderStyleOptions method supplies each value.
   */
  private final PresentationModule module;

  /**
   * Resolved on every get(), first of the two dependencies.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get(), after the Context.
   */
  private final Provider<MessageCallback> messageCallbackProvider;

  public ModuleContextPairFactory(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  /**
   * Delegates to the static chain; two calls yield two module invocations.
   */
  @Override
  public ReaderStyleOptions get() {
    return provideFromProviders(module, contextProvider, messageCallbackProvider);
  }

  /**
   * Static creation entry; same as calling the constructor.
   */
  public static ModuleContextPairFactory create(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    return new ModuleContextPairFactory(module, contextProvider, messageCallbackProvider);
  }

  public static ReaderStyleOptions provideFromProviders(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    // The Context provider is called before the MessageCallback provider because Java evaluates
    // arguments left to right.
    return provideChecked(module, contextProvider.get(), messageCallbackProvider.get());
  }

  /**
   * Accepts resolved values, letting callers skip the providers entirely.
   */
  public static ReaderStyleOptions provideChecked(
      PresentationModule module,
      Context context,
      MessageCallback messageCallback) {
    ReaderStyleOptions readerStyleOptions = module.provideReaderStyleOptions(context, messageCallback);
    // A null from the module throws NullPointerException here with the given message.
    Preconditions.checkNotNull(readerStyleOptions, "Cannot return null from a non-@Nullable @Provides method");
    return readerStyleOptions;
  }
}
