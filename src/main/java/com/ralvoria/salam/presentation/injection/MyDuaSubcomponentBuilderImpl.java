/*
 * Seeds and builds the injector for MyDuaFragment. Injection first fills the base-fragment members
 * with the component's dispatching injector. It then gives the fragment a presenter made from the
 * seeded fragment, the message callback and a storage wrapping the component's data repository.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment_MembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaPresenterFactory;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaStorageFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the MyDuaFragment fragment that Android creates.
 */
class MyDuaSubcomponentBuilderImpl extends MyDuaSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs, and build refuses to proceed while it is still null.
   */
  private MyDuaFragment seedInstance;

  MyDuaSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(MyDuaFragment arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public MyDuaSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, MyDuaFragment.class);
    // Each call yields a separate subcomponent with its own final copy of the seed.
    return new MyDuaSubcomponentImpl(component, seedInstance);
  }

  private static final class MyDuaSubcomponentImpl implements MyDuaSubcomponent {
    private final SalamComponentImpl component;

    private final MyDuaFragment seedInstance;

    private MyDuaSubcomponentImpl(SalamComponentImpl component, MyDuaFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MyDuaFragment arg0) {
      injectMyDuaFragment(arg0);
    }

    private MyDuaFragment injectMyDuaFragment(MyDuaFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // A new storage and presenter are made on each inject call. The seeded fragment, not the
      // argument, is passed to the presenter factory; both are the same object when built through
      // AndroidInjector.Builder.create.
      MyDuaFragment_MembersInjector.injectPresenter(instance, MyDuaPresenterFactory.provideMyDuaPresenter(seedInstance,
          MyDuaStorageFactory.provideMyDuaStorage(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
