/*
 * Builds the injector for PrayersListFragment. The AndroidInjector.Builder path passes the
 * fragment to seedInstance and then calls build(), which pairs it with the application component.
 * inject() then writes the base fragment fields and a presenter built from the component's
 * singletons. The class is not final: the QuranScreenActivity subcomponent in SalamComponentImpl
 * extends it as an inner builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragmentMembersInjector;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListModule_ProvideInteractorFactory;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the PrayersListFragment fragment that Android creates.
 */
class PrayersListFragmentSubcomponentBuilderImpl extends PrayersListFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private PrayersListFragment seedInstance;

  PrayersListFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PrayersListFragment arg0) {
    // A null fragment is rejected here, so build() fails only when seedInstance was never called.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public PrayersListFragmentSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, PrayersListFragment.class);
    // Each build() returns a new subcomponent holding the same application component.
    return new PrayersListFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class PrayersListFragmentSubcomponentImpl implements PrayersListFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final PrayersListFragment seedInstance;

    private PrayersListFragmentSubcomponentImpl(SalamComponentImpl component, PrayersListFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayersListFragment arg0) {
      injectPrayersListFragment(arg0);
    }

    /**
     * The presenter is built around the seeded fragment, while the fields are written into the
     * argument; on the create path both are the same object.
     */
    private PrayersListFragment injectPrayersListFragment(PrayersListFragment instance) {
      // Base fields come first, with a dispatching injector over the application map only, so
      // fragments nested in this one resolve against that map.
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The interactor takes four cached singletons and a prayer item callback that the component
      // does not cache, so each injection gets a new callback.
      PrayersListFragmentMembersInjector.injectMembers(instance, PrayersListModule_ProvidePresenterFactory.providePresenter(seedInstance,
          PrayersListModule_ProvideInteractorFactory.provideInteractor(component.getPrayerSettings(), component.getLocationSource(), component.getSoundSource(), component.getDataRepository(), component.getPrayerItemCallback()), component.getMessageCallback()));
      return instance;
    }
  }
}
