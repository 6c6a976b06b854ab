/*
 * Provider methods for the Quran screen: a navigator built over a repository, and a presenter
 * built from the view and the navigator.
 */
package com.ralvoria.salam.presentation.quran;

import app.repository.QuranRepository;

public abstract class QuranModule {

	static QuranNavigator provideNavigator(QuranRepository repository) {
		return new QuranNavigatorImpl(repository);
	}

	static QuranPresenter providePresenter(QuranView view, QuranNavigator navigator) {
		return new QuranPresenterImpl(view, navigator);
	}
}
