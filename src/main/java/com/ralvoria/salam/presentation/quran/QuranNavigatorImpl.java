/*
 * A navigator that stores the repository passed at construction and adds no methods to the
 * interface.
 */
package com.ralvoria.salam.presentation.quran;

import app.repository.QuranRepository;

public class QuranNavigatorImpl implements QuranNavigator {

	private QuranRepository  host;

	public QuranNavigatorImpl(QuranRepository host) {
		this.host = host;
	}

}
