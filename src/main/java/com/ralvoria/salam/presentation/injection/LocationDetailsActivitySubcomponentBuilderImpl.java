/*
 * Provides the injector for LocationDetailsActivity, built over the app-wide SalamComponentImpl.
 * The builder takes the activity via seedInstance, and build() checks it and returns a private
 * implementation. On inject, base-activity members are set first. Then the presenter is assembled
 * from the seeded activity, a dependency object built from the data repository, and the message
 * callback, and is handed to the activity's members injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.map.details.LocationDetailsActivity;
import com.ralvoria.salam.presentation.map.details.LocationDetailsActivityMembersInjector;
import com.ralvoria.salam.presentation.map.details.ProvideLocationDetailsDepsFactory;
import com.ralvoria.salam.presentation.map.details.ProvideLocationDetailsPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the LocationDetailsActivity activity that Android creates.
 */
final class LocationDetailsActivitySubcomponentBuilderImpl extends LocationDetailsActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; the presenter is later bound to this activity.
   */
  private LocationDetailsActivity seedInstance;

  LocationDetailsActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(LocationDetailsActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public LocationDetailsActivitySubcomponent build() {
    // Throws IllegalStateException naming LocationDetailsActivity when no seed was given.
    Preconditions.checkBuilderRequirement(seedInstance, LocationDetailsActivity.class);
    return new LocationDetailsActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class LocationDetailsActivitySubcomponentImpl implements LocationDetailsActivitySubcomponent {
    private final SalamComponentImpl component;

    private final LocationDetailsActivity seedInstance;

    private LocationDetailsActivitySubcomponentImpl(SalamComponentImpl component, LocationDetailsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LocationDetailsActivity arg0) {
      injectLocationDetailsActivity(arg0);
    }

    /**
     * Nothing is cached: every call makes new dependencies and a new presenter.
     */
    private LocationDetailsActivity injectLocationDetailsActivity(LocationDetailsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      LocationDetailsActivityMembersInjector.injectPresenter(instance, ProvideLocationDetailsPresenterFactory.provideLocationDetailsPresenter(seedInstance,
          ProvideLocationDetailsDepsFactory.provideLocationDetailsDeps(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
