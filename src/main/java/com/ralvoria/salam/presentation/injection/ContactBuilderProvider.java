/*
 * Hands out ContactSubcomponent builders; each get() constructs a new ContactBuilder and passes it
 * the SalamComponentImpl stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ContactBuilderProvider implements Provider<ContactSubcomponent.Builder> {
    final SalamComponentImpl component;

    ContactBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public ContactSubcomponent.Builder get() {
        return new ContactBuilder(component);
    }
}
