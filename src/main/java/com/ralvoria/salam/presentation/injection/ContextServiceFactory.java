/*
 * Supplies a local data source by reading a context from its provider and handing it to the
 * presentation module, refusing a null result; each get repeats both steps.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import app.prayer.api.LocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<LocalDataSource> {
	private final PresentationModule module;

	private final Provider<Context> contextProvider;

	public ContextServiceFactory(PresentationModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public LocalDataSource get() {
		// Nothing is cached here, so every call reads the context provider and calls the module
		// anew.
		return proxyProvide(module, contextProvider);
	}

	public static ContextServiceFactory create(PresentationModule module, Provider<Context> contextProvider) {
		return new ContextServiceFactory(module, contextProvider);
	}

	/** Proxies {@link PresentationModule#provideLocalDataSource(android.content.Context)}. */
	public static LocalDataSource proxyProvide(PresentationModule instance, Provider<Context> contextProvider) {
		return provide(instance, contextProvider.get());
	}

	public static LocalDataSource provide(PresentationModule module, Context contextParam0) {
		LocalDataSource result = module.provideLocalDataSource(contextParam0);
		// A null from the module ends in a NullPointerException with this message rather than a
		// null result.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}
}
