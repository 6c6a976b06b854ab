/*
 * Creates a subcomponent per SyncService that sets the service's repository and error reporter
 * from the shared SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance
 * and then build, and build refuses a missing seed. Inject then hands the component's data
 * repository and message callback to SyncServiceInjector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.services.SyncService;
import com.ralvoria.salam.framework.services.SyncServiceInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SyncService service or receiver that Android creates.
 */
final class SyncServiceSubcomponentBuilderImpl extends SyncServiceSubcomponent.Builder {
  private final SalamComponentImpl component;

  private SyncService seedInstance;

  SyncServiceSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SyncService arg0) {
    // A null service throws NullPointerException here rather than later.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SyncServiceSubcomponent build() {
    // Throws IllegalStateException naming SyncService if seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, SyncService.class);
    return new SyncServiceSubcomponentImpl(component, seedInstance);
  }

  private static final class SyncServiceSubcomponentImpl implements SyncServiceSubcomponent {
    private final SalamComponentImpl component;

    private SyncServiceSubcomponentImpl(SalamComponentImpl component, SyncService seedInstance) {
      this.component = component;
    }

    @Override
    public void inject(SyncService arg0) {
      injectSyncService(arg0);
    }

    private SyncService injectSyncService(SyncService instance) {
      // Both values come from component getters on each inject call.
      SyncServiceInjector.setPrayerRepository(instance, component.getDataRepository());
      SyncServiceInjector.setErrorReporter(instance, component.getMessageCallback());
      return instance;
    }
  }
}
