package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivityMembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListPresenterFactory2;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the MyDuaListActivity activity that Android creates.
 */
final class MyDuaListActivitySubcomponentBuilderImpl extends MyDuaListActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private MyDuaListActivity seedInstance;

  MyDuaListActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(MyDuaListActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public MyDuaListActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, MyDuaListActivity.class);
    return new MyDuaListActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class MyDuaListActivitySubcomponentImpl implements MyDuaListActivitySubcomponent {
    private final SalamComponentImpl component;

    private final MyDuaListActivity seedInstance;

    private MyDuaListActivitySubcomponentImpl(SalamComponentImpl component, MyDuaListActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MyDuaListActivity arg0) {
      injectMyDuaListActivity(arg0);
    }

    private MyDuaListActivity injectMyDuaListActivity(MyDuaListActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      MyDuaListActivityMembersInjector.injectPresenter(instance, MyDuaListPresenterFactory2.providePresenter(seedInstance, component.getMessageCallback()));
      return instance;
    }
  }
}
