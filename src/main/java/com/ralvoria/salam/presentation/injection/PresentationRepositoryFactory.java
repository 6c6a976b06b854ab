/*
 * Supplies a request executor by reading a reminder stream and a reminder stream provider from
 * their providers and passing both to the presentation module. Each get call repeats the reads and
 * the module call, and a null result is rejected before it can be returned.
 */
package com.ralvoria.salam.presentation.injection;

import app.prayer.api.ReminderStream;
import app.prayer.api.ReminderStreamProvider;
import app.network.rx.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationRepositoryFactory implements Factory<RequestExecutor> {
	private final PresentationModule module;

	private final Provider<ReminderStream> reminderStreamProvider;

	private final Provider<ReminderStreamProvider> reminderStreamProviderProvider;

	public PresentationRepositoryFactory(PresentationModule module, Provider<ReminderStream> reminderStreamProvider, Provider<ReminderStreamProvider> reminderStreamProviderProvider) {
		this.module = module;
		this.reminderStreamProvider = reminderStreamProvider;
		this.reminderStreamProviderProvider = reminderStreamProviderProvider;
	}

	@Override
	public RequestExecutor get() {
		// Routes through the static proxy so the instance and static paths behave the same.
		return proxyProvide(module, reminderStreamProvider, reminderStreamProviderProvider);
	}

	/**
	 * Only stores the arguments; the providers are first read when get is called.
	 */
	public static PresentationRepositoryFactory create(PresentationModule module, Provider<ReminderStream> reminderStreamProvider, Provider<ReminderStreamProvider> reminderStreamProviderProvider) {
		return new PresentationRepositoryFactory(module, reminderStreamProvider, reminderStreamProviderProvider);
	}

	/** Proxies {@link PresentationModule#provideRequestExecutor(ReminderStream, ReminderStreamProvider)}. */
	public static RequestExecutor proxyProvide(PresentationModule instance, Provider<ReminderStream> reminderStreamProvider, Provider<ReminderStreamProvider> reminderStreamProviderProvider) {
		// The stream is read before the stream provider, so if the first read throws, the second
		// never happens.
		return provide(instance, reminderStreamProvider.get(), reminderStreamProviderProvider.get());
	}

	public static RequestExecutor provide(PresentationModule module, ReminderStream reminderStreamParam1, ReminderStreamProvider reminderStreamProviderParam2) {
		RequestExecutor result = module.provideRequestExecutor(reminderStreamParam1, reminderStreamProviderParam2);
		// Turns a null from the module into a NullPointerException with this message.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}
}
