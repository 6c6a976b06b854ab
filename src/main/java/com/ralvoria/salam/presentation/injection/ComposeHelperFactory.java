/*
 * Supplies a location source by reading five dependencies from their providers and passing them to
 * the presentation module's provider method. The instance form keeps the module and providers for
 * repeated get calls. The static create, proxyProvide and provide methods let callers build the
 * factory or run the same steps without an instance. Nothing is cached, so each get reads every
 * provider again and calls the module again.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import app.prayer.api.CountryRepository;
import app.prayer.api.LocationSource;
import app.prayer.api.ReminderStream;
import app.prayer.api.ReminderStreamProvider;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeHelperFactory implements Factory<LocationSource> {
	/**
	 * Module whose provideLocationSource method builds every result; all get calls share it.
	 */
	private final PresentationModule module;

	private final Provider<Context> contextProvider;

	private final Provider<ReminderStream> reminderStreamProvider;

	private final Provider<ReminderStreamProvider> reminderStreamProviderProvider;

	private final Provider<CountryRepository> countryRepositoryProvider;

	private final Provider<DataRepository> dataRepositoryProvider;

	public ComposeHelperFactory(PresentationModule module, Provider<Context> contextProvider, Provider<ReminderStream> reminderStreamProvider, Provider<ReminderStreamProvider> reminderStreamProviderProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<DataRepository> dataRepositoryProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.reminderStreamProvider = reminderStreamProvider;
		this.reminderStreamProviderProvider = reminderStreamProviderProvider;
		this.countryRepositoryProvider = countryRepositoryProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
	}

	@Override
	public LocationSource get() {
		// Delegates to the static path so instance and static callers follow one route; every
		// invocation makes a new module call.
		return proxyProvide(module, contextProvider, reminderStreamProvider, reminderStreamProviderProvider, countryRepositoryProvider, dataRepositoryProvider);
	}

	/**
	 * Only wraps the arguments; no provider is read until get runs.
	 */
	public static ComposeHelperFactory create(PresentationModule module, Provider<Context> contextProvider, Provider<ReminderStream> reminderStreamProvider, Provider<ReminderStreamProvider> reminderStreamProviderProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<DataRepository> dataRepositoryProvider) {
		return new ComposeHelperFactory(module, contextProvider, reminderStreamProvider, reminderStreamProviderProvider, countryRepositoryProvider, dataRepositoryProvider);
	}

	/** Proxies {@link PresentationModule#provideLocationSource(android.content.Context, ReminderStream, ReminderStreamProvider, CountryRepository, DataRepository)}. */
	public static LocationSource proxyProvide(PresentationModule instance, Provider<Context> contextProvider, Provider<ReminderStream> reminderStreamProvider, Provider<ReminderStreamProvider> reminderStreamProviderProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<DataRepository> dataRepositoryProvider) {
		// Providers are read left to right, context first and data repository last, so a failure
		// in an earlier provider stops the later ones from being read.
		return provide(instance, contextProvider.get(), reminderStreamProvider.get(), reminderStreamProviderProvider.get(), countryRepositoryProvider.get(), dataRepositoryProvider.get());
	}

	public static LocationSource provide(PresentationModule module, Context contextParam0, ReminderStream reminderStreamParam1, ReminderStreamProvider reminderStreamProviderParam2, CountryRepository countryRepositoryParam3, DataRepository dataRepositoryParam4) {
		LocationSource result = module.provideLocationSource(contextParam0, reminderStreamParam1, reminderStreamProviderParam2, countryRepositoryParam3, dataRepositoryParam4);
		// A null from the module is not passed on: checkNotNull throws a NullPointerException
		// carrying this message.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}
}
