package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivityMembersInjector;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the PrayersActivity activity that Android creates.
 */
final class PrayersBuilder extends PrayersSubcomponent.Builder {
  private final SalamComponentImpl component;

  private PrayersActivity seedInstance;

  PrayersBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PrayersActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public PrayersSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, PrayersActivity.class);
    return new PrayersSubcomponentImpl(component, seedInstance);
  }

  private static final class PrayersSubcomponentImpl implements PrayersSubcomponent {
    private final SalamComponentImpl component;

    private final PrayersActivity seedInstance;

    private PrayersSubcomponentImpl(SalamComponentImpl component, PrayersActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayersActivity arg0) {
      injectPrayersActivity(arg0);
    }

    private PrayersActivity injectPrayersActivity(PrayersActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      PrayersActivityMembersInjector.injectMembers(instance, PrayersModule_ProvidePresenterFactory.providePresenter(seedInstance));
      return instance;
    }
  }
}
