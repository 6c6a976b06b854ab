/*
 * Supplies a language helper by reading a context from its provider and passing it to the
 * presentation module, rejecting a null result; nothing is kept between get calls.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoUtilsFactory implements Factory<LanguageHelper> {
	private final PresentationModule module;

	private final Provider<Context> contextProvider;

	public InfoUtilsFactory(PresentationModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public LanguageHelper get() {
		return proxyProvide(module, contextProvider);
	}

	public static InfoUtilsFactory create(PresentationModule module, Provider<Context> contextProvider) {
		return new InfoUtilsFactory(module, contextProvider);
	}

	/** Proxies {@link PresentationModule#provideLanguageHelper(android.content.Context)}. */
	public static LanguageHelper proxyProvide(PresentationModule instance, Provider<Context> contextProvider) {
		// The context is read only here, at call time, so neither create nor construction touches
		// the provider.
		return provide(instance, contextProvider.get());
	}

	public static LanguageHelper provide(PresentationModule module, Context contextParam0) {
		LanguageHelper result = module.provideLanguageHelper(contextParam0);
		// checkNotNull throws a NullPointerException with this message if the module returned
		// null.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}
}
