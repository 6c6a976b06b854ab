/*
 * Provides NewsSubcomponent builders from a DataModule; each get() creates a new DataNewsBuilder
 * whose enclosing instance is that DataModule.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DataNewsBuilderProvider implements Provider<NewsSubcomponent.Builder> {
    final SalamComponentImpl.DataModule component;

    DataNewsBuilderProvider(SalamComponentImpl.DataModule component) {
        this.component = component;
    }

    @Override
    public NewsSubcomponent.Builder get() {
        return component.new DataNewsBuilder();
    }
}
