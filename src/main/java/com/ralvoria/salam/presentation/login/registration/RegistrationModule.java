package com.ralvoria.salam.presentation.login.registration;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

/**
 * Holds static provider methods only. The presenter gets the view, the service and the
 * MessageCallback that the call names "schedulers".
 */
public abstract class RegistrationModule {
	static RegistrationService provideRegistrationService(DataRepository api) {
		return new RegistrationServiceImpl(api);
	}

	static RegistrationPresenter providePresenter(RegistrationView view, RegistrationService service, MessageCallback schedulers) {
		return new RegistrationPresenterImpl(view, service, schedulers);
	}
}
