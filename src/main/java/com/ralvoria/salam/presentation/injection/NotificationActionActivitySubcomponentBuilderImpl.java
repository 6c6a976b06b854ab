package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivityMembersInjector;
import com.ralvoria.salam.presentation.notifications.action.ProvideNotificationActionDepsFactory;
import com.ralvoria.salam.presentation.notifications.action.ProvideNotificationActionPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the NotificationActionActivity activity that Android creates.
 */
final class NotificationActionActivitySubcomponentBuilderImpl extends NotificationActionActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private NotificationActionActivity seedInstance;

  NotificationActionActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NotificationActionActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public NotificationActionActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, NotificationActionActivity.class);
    return new NotificationActionActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class NotificationActionActivitySubcomponentImpl implements NotificationActionActivitySubcomponent {
    private final SalamComponentImpl component;

    private final NotificationActionActivity seedInstance;

    private NotificationActionActivitySubcomponentImpl(SalamComponentImpl component, NotificationActionActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NotificationActionActivity arg0) {
      injectNotificationActionActivity(arg0);
    }

    private NotificationActionActivity injectNotificationActionActivity(NotificationActionActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      NotificationActionActivityMembersInjector.injectPresenter(instance, ProvideNotificationActionPresenterFactory.providePresenter(seedInstance,
          ProvideNotificationActionDepsFactory.provideDeps(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
