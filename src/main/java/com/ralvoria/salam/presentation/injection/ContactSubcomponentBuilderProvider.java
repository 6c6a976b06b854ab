/*
 * Returns a new ContactSubcomponent.Builder on every get call. Each builder is an inner instance
 * of the held QuranScreenActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ContactSubcomponentBuilderProvider implements Provider<ContactSubcomponent.Builder> {
    final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

    ContactSubcomponentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ContactSubcomponent.Builder get() {
        return component.new ContactSubcomponentBuilderImpl();
    }
}
