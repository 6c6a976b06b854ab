/*
 * seedInstance must receive a non-null receiver before build, which otherwise throws an
 * IllegalStateException. build then returns an inner subcomponent bound to the shared
 * SalamComponentImpl. Its inject call sets three members on the receiver it is given, each taken
 * from the root component: the settings store as language manager, the data repository as location
 * provider and the message callback as error logger.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.receivers.AlarmReceiver;
import com.ralvoria.salam.framework.receivers.AlarmReceiverMembersInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the AlarmReceiver service or receiver that Android creates.
 */
final class AlarmReceiverSubcomponentBuilderImpl extends AlarmReceiverSubcomponent.Builder {
  private final SalamComponentImpl component;

  private AlarmReceiver seedInstance;

  AlarmReceiverSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(AlarmReceiver arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public AlarmReceiverSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, AlarmReceiver.class);
    return new AlarmReceiverSubcomponentImpl(component, seedInstance);
  }

  private static final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {
    private final SalamComponentImpl component;

    /**
     * The seed is required by build but not stored, since none of the three injected members
     * depends on it. inject works only on the instance passed to it.
     */
    private AlarmReceiverSubcomponentImpl(SalamComponentImpl component, AlarmReceiver seedInstance) {
      this.component = component;
    }

    @Override
    public void inject(AlarmReceiver arg0) {
      injectAlarmReceiver(arg0);
    }

    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiverMembersInjector.injectLanguageManager(instance, component.getSettingsStore());
      AlarmReceiverMembersInjector.injectLocationProvider(instance, component.getDataRepository());
      AlarmReceiverMembersInjector.injectErrorLogger(instance, component.getMessageCallback());
      return instance;
    }
  }
}
