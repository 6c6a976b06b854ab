package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Supplies MainActivitySubcomponent2's builder, which is separate from
 * MainActivitySubcomponent.Builder. Each get() makes a new MainActivity2Builder.
 */
class MainActivitySubcomponentBuilderProvider implements Provider<MainActivitySubcomponent2.MainActivitySubcomponentBuilder> {
    final AppComponent component;

    MainActivitySubcomponentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent2.MainActivitySubcomponentBuilder get() {
        return component.new MainActivity2Builder();
    }
}
