package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.map.MapActivity;
import com.ralvoria.salam.presentation.map.MapActivityMembersInjector;
import com.ralvoria.salam.presentation.map.ProvideMapPresenterFactory;
import com.ralvoria.salam.presentation.map.ProvideMapViewFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the MapActivity activity that Android creates.
 */
final class MapActivitySubcomponentBuilderImpl extends MapActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private MapActivity seedInstance;

  MapActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(MapActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public MapActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, MapActivity.class);
    return new MapActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class MapActivitySubcomponentImpl implements MapActivitySubcomponent {
    private final SalamComponentImpl component;

    private final MapActivity seedInstance;

    private MapActivitySubcomponentImpl(SalamComponentImpl component, MapActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MapActivity arg0) {
      injectMapActivity(arg0);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      MapActivityMembersInjector.injectView(instance, ProvideMapViewFactory.provideMapView(seedInstance, component.getMessageCallback(),
          ProvideMapPresenterFactory.provideMapPresenter(component.getDataRepository(), component.getLocationSource())));
      return instance;
    }
  }
}
