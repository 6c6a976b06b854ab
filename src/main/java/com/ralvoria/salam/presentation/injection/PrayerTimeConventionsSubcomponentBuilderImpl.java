/*
 * Seeds and builds the injector for PrayerTimeConventionsFragment. Each inject call fills the
 * base-fragment members, then assigns a presenter made from the seeded fragment, an interactor and
 * the message callback. The interactor draws on the component's prayer item callback, prayer
 * settings, location source and message callback, so getMessageCallback is called twice, once for
 * the interactor and once for the presenter.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.ConventionsFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.ConventionsInteractorFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.ConventionsPresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the PrayerTimeConventionsFragment fragment that Android creates.
 */
class PrayerTimeConventionsSubcomponentBuilderImpl extends PrayerTimeConventionsSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance is called, and build throws IllegalStateException while it stays null.
   */
  private PrayerTimeConventionsFragment seedInstance;

  PrayerTimeConventionsSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PrayerTimeConventionsFragment arg0) {
    // A null fragment throws NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public PrayerTimeConventionsSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, PrayerTimeConventionsFragment.class);
    // Each build returns a new subcomponent with the seed fixed in a final field.
    return new PrayerTimeConventionsSubcomponentImpl(component, seedInstance);
  }

  private static final class PrayerTimeConventionsSubcomponentImpl implements PrayerTimeConventionsSubcomponent {
    private final SalamComponentImpl component;

    private final PrayerTimeConventionsFragment seedInstance;

    private PrayerTimeConventionsSubcomponentImpl(SalamComponentImpl component, PrayerTimeConventionsFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayerTimeConventionsFragment arg0) {
      injectPrayerTimeConventionsFragment(arg0);
    }

    private PrayerTimeConventionsFragment injectPrayerTimeConventionsFragment(PrayerTimeConventionsFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The interactor and presenter are created anew on every inject call, and the seeded
      // fragment is what the presenter factory receives.
      ConventionsFragment_MembersInjector.injectPresenter(instance, ConventionsPresenterFactory.providePresenter(seedInstance,
          ConventionsInteractorFactory.provideInteractor(component.getPrayerItemCallback(), component.getPrayerSettings(), component.getLocationSource(), component.getMessageCallback()), component.getMessageCallback()));
      return instance;
    }
  }
}
