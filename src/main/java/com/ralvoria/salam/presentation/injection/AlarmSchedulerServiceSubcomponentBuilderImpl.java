/*
 * seedInstance must receive a non-null service before build, which otherwise throws an
 * IllegalStateException. build then wraps the shared SalamComponentImpl in an inner subcomponent.
 * Its inject call gives the service five objects from the root component: the prayer settings, the
 * data repository as prayer repository, the sound source, the prayer item callback as alarm
 * scheduler and the message callback as error reporter.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.services.AlarmSchedulerService;
import com.ralvoria.salam.framework.services.AlarmSchedulerServiceInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the AlarmSchedulerService service or receiver that Android creates.
 */
final class AlarmSchedulerServiceSubcomponentBuilderImpl extends AlarmSchedulerServiceSubcomponent.Builder {
  private final SalamComponentImpl component;

  private AlarmSchedulerService seedInstance;

  AlarmSchedulerServiceSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(AlarmSchedulerService arg0) {
    // A null service fails here at once with a NullPointerException, not later in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public AlarmSchedulerServiceSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, AlarmSchedulerService.class);
    return new AlarmSchedulerServiceSubcomponentImpl(component, seedInstance);
  }

  private static final class AlarmSchedulerServiceSubcomponentImpl implements AlarmSchedulerServiceSubcomponent {
    private final SalamComponentImpl component;

    /**
     * The seed is required by build but not stored, since none of the five setters needs it.
     */
    private AlarmSchedulerServiceSubcomponentImpl(SalamComponentImpl component, AlarmSchedulerService seedInstance) {
      this.component = component;
    }

    @Override
    public void inject(AlarmSchedulerService arg0) {
      injectAlarmSchedulerService(arg0);
    }

    private AlarmSchedulerService injectAlarmSchedulerService(AlarmSchedulerService instance) {
      AlarmSchedulerServiceInjector.setSettings(instance, component.getPrayerSettings());
      AlarmSchedulerServiceInjector.setPrayerRepository(instance, component.getDataRepository());
      AlarmSchedulerServiceInjector.setSoundProvider(instance, component.getSoundSource());
      AlarmSchedulerServiceInjector.setAlarmScheduler(instance, component.getPrayerItemCallback());
      AlarmSchedulerServiceInjector.setErrorReporter(instance, component.getMessageCallback());
      return instance;
    }
  }
}
