/*
 * Supplies a message callback straight from the presentation module, which takes no arguments
 * here, and rejects a null result; each get asks the module again.
 */
package com.ralvoria.salam.presentation.injection;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<MessageCallback> {
	private final PresentationModule module;

	public ServiceFactory(PresentationModule module) {
		this.module = module;
	}

	@Override
	public MessageCallback get() {
		return proxyProvide(module);
	}

	public static ServiceFactory create(PresentationModule module) {
		return new ServiceFactory(module);
	}

	/** Proxies {@link PresentationModule#provideMessageCallback()}. */
	public static MessageCallback proxyProvide(PresentationModule instance) {
		return provide(instance);
	}

	public static MessageCallback provide(PresentationModule module) {
		MessageCallback result = module.provideMessageCallback();
		// A null from the module throws a NullPointerException with this message instead of being
		// returned.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}
}
