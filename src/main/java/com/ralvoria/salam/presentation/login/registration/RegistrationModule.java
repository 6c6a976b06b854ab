package com.ralvoria.salam.presentation.login.registration;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

/**
 * Holds static provider methods only. The presenter gets the view, the service and the
 * MessageCallback logger.
 */
public abstract class RegistrationModule {
	static RegistrationService provideRegistrationService(DataRepository api) {
		return new RegistrationServiceImpl(api);
	}

	static RegistrationPresenter providePresenter(RegistrationView view, RegistrationService service, MessageCallback logger) {
		return new RegistrationPresenterImpl(view, service, logger);
	}
}
