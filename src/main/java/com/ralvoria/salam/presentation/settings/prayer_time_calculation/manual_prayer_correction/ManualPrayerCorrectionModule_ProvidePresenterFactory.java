/*
 * Builds the presenter through ManualPrayerCorrectionModule.providePresenter, pulling the view and
 * repository as untyped objects and casting them before the call. Each get asks all three
 * providers again and creates a new presenter.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualPrayerCorrectionModule_ProvidePresenterFactory implements Factory<ManualPrayerCorrectionPresenter> {
	private final Provider<Object> viewProvider;

	private final Provider<Object> repositoryProvider;

	private final Provider<MessageCallback> errorHandlerProvider;

	public ManualPrayerCorrectionModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> errorHandlerProvider) {
		this.viewProvider = viewProvider;
		this.repositoryProvider = repositoryProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public ManualPrayerCorrectionPresenter get() {
		return providePresenter(viewProvider.get(), repositoryProvider.get(), errorHandlerProvider.get());
	}

	public static ManualPrayerCorrectionModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> errorHandlerProvider) {
		return new ManualPrayerCorrectionModule_ProvidePresenterFactory(viewProvider, repositoryProvider, errorHandlerProvider);
	}

	public static ManualPrayerCorrectionPresenter providePresenter(Object view, Object repository, MessageCallback errorHandler) {
		// The casts throw ClassCastException if a provider yields another type; checkNotNull
		// throws a NullPointerException with the quoted message on a null result, which the shown
		// module method never returns.
		return Preconditions.checkNotNull(ManualPrayerCorrectionModule.providePresenter((ManualPrayerCorrectionView) view, (ManualPrayerCorrectionRepository) repository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
	}
}
