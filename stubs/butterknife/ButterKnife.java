// Stand-in for butterknife.ButterKnife, merging the APIs of ButterKnife 7.0.1 and 10.2.3 (no single version
// serves all callers): the v10 bind(...) methods returning Unbinder, which use the generated <Target>_ViewBinding
// classes, and the v7 unbind(Object), ViewBinder and Finder, which the generated <Target>$$ViewBinder classes use.
// butterknife-runtime/-annotations 10.2.3 supply Unbinder, internal.Utils, DebouncingOnClickListener, BindView,
// OnClick and OnItemClick.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
  private static final String TAG = "ButterKnife";

  /** v7: the generated {@code $$ViewBinder} classes implement this. */
  public interface ViewBinder<T> {
    void bind(Finder finder, T target, Object source);

    void unbind(T target);
  }

  /** v7: how a {@code $$ViewBinder} looks up views in its source (a View, an Activity or a Dialog). */
  public enum Finder {
    VIEW {
      @Override protected View findView(Object source, int id) {
        return ((View) source).findViewById(id);
      }

      @Override protected Context getContext(Object source) {
        return ((View) source).getContext();
      }
    },
    ACTIVITY {
      @Override protected View findView(Object source, int id) {
        return ((Activity) source).findViewById(id);
      }

      @Override protected Context getContext(Object source) {
        return (Activity) source;
      }
    },
    DIALOG {
      @Override protected View findView(Object source, int id) {
        return ((Dialog) source).findViewById(id);
      }

      @Override protected Context getContext(Object source) {
        return ((Dialog) source).getContext();
      }
    };

    protected abstract View findView(Object source, int id);

    protected abstract Context getContext(Object source);

    public <T> T findRequiredView(Object source, int id, String who) {
      T view = findOptionalView(source, id, who);
      if (view == null) {
        throw new IllegalStateException("Required view '" + idName(source, id) + "' with ID " + id + " for " + who
            + " was not found. If this view is optional add '@Nullable' annotation.");
      }
      return view;
    }

    public <T> T findOptionalView(Object source, int id, String who) {
      return castView(findView(source, id), id, who);
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
      // The caller's assignment does the checked cast; an unchecked one is all that can be done here.
      return (T) view;
    }

    private String idName(Object source, int id) {
      try {
        return getContext(source).getResources().getResourceEntryName(id);
      } catch (RuntimeException e) {
        return String.valueOf(id);
      }
    }
  }

  /** A binding found for a target class: a v10 _ViewBinding constructor or a v7 $$ViewBinder. */
  private static final class Binding {
    final Constructor<? extends Unbinder> constructor;
    final ViewBinder<Object> viewBinder;

    Binding(Constructor<? extends Unbinder> constructor, ViewBinder<Object> viewBinder) {
      this.constructor = constructor;
      this.viewBinder = viewBinder;
    }
  }

  private static final Binding NONE = new Binding(null, null);
  private static final Map<Class<?>, Binding> BINDINGS = new LinkedHashMap<>();

  private ButterKnife() {
    throw new AssertionError("No instances.");
  }

  public static Unbinder bind(Activity target) {
    return bind(target, target);
  }

  public static Unbinder bind(View target) {
    return bind(target, target);
  }

  public static Unbinder bind(Dialog target) {
    return bind(target, target);
  }

  public static Unbinder bind(Object target, Activity source) {
    return bind(target, source, source.getWindow().getDecorView(), Finder.ACTIVITY);
  }

  public static Unbinder bind(Object target, View source) {
    return bind(target, source, source, Finder.VIEW);
  }

  public static Unbinder bind(Object target, Dialog source) {
    return bind(target, source, source.getWindow().getDecorView(), Finder.DIALOG);
  }

  /** v7: undoes the binding of {@code target} through its $$ViewBinder (clears its view fields). */
  public static void unbind(Object target) {
    Binding binding = findBinding(target.getClass());
    if (binding.viewBinder != null) {
      binding.viewBinder.unbind(target);
    }
  }

  private static Unbinder bind(final Object target, Object source, View sourceView, Finder finder) {
    Binding binding = findBinding(target.getClass());
    if (binding.constructor != null) {
      return newBinding(binding.constructor, target, sourceView);
    }
    if (binding.viewBinder == null) {
      // This stub logs every miss; ButterKnife 10 logs only when debug is switched on, though both
      // return Unbinder.EMPTY.
      Log.d(TAG, "No binding found for " + target.getClass().getName());
      return Unbinder.EMPTY;
    }
    final ViewBinder<Object> viewBinder = binding.viewBinder;
    viewBinder.bind(finder, target, source);
    return new Unbinder() {
      @Override public void unbind() {
        viewBinder.unbind(target);
      }
    };
  }

  private static Unbinder newBinding(Constructor<? extends Unbinder> constructor, Object target, View source) {
    try {
      return constructor.newInstance(target, source);
    } catch (IllegalAccessException | InstantiationException e) {
      throw new RuntimeException("Unable to invoke " + constructor, e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException("Unable to create binding instance.", cause);
    }
  }

  @SuppressWarnings("unchecked")
  private static Binding findBinding(Class<?> cls) {
    synchronized (BINDINGS) {
      Binding cached = BINDINGS.get(cls);
      if (cached != null) {
        return cached;
      }
    }
    Binding binding = NONE;
    String name = cls.getName();
    if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
      ClassLoader loader = cls.getClassLoader();
      Class<?> generated = load(loader, name + "_ViewBinding");
      // Any declared (target-compatible, View) constructor is used, made accessible; ButterKnife
      // 10 asks only for the public (target, View) one and throws "Unable to find binding
      // constructor" when a _ViewBinding lacks it, where this stub falls through to $$ViewBinder
      // or the superclass.
      Constructor<? extends Unbinder> constructor = generated == null ? null : viewConstructor(generated, cls);
      if (constructor != null) {
        binding = new Binding(constructor, null);
      } else {
        Class<?> v7 = load(loader, name + "$$ViewBinder");
        if (v7 != null && ViewBinder.class.isAssignableFrom(v7)) {
          try {
            Constructor<?> c = v7.getDeclaredConstructor();
            c.setAccessible(true);
            binding = new Binding(null, (ViewBinder<Object>) c.newInstance());
          } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + name, e);
          }
        } else if (cls.getSuperclass() != null) {
          // The superclass's result is cached for this class as well, so later lookups skip the
          // class loading.
          binding = findBinding(cls.getSuperclass());
        }
      }
    }
    synchronized (BINDINGS) {
      BINDINGS.put(cls, binding);
    }
    return binding;
  }

  private static Class<?> load(ClassLoader loader, String name) {
    try {
      return loader == null ? Class.forName(name) : loader.loadClass(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** The generated (target, View source) constructor of a v10 _ViewBinding class. */
  @SuppressWarnings("unchecked")
  private static Constructor<? extends Unbinder> viewConstructor(Class<?> generated, Class<?> target) {
    if (!Unbinder.class.isAssignableFrom(generated)) {
      return null;
    }
    for (Constructor<?> c : generated.getDeclaredConstructors()) {
      Class<?>[] params = c.getParameterTypes();
      if (params.length == 2 && params[0].isAssignableFrom(target) && params[1] == View.class) {
        c.setAccessible(true);
        return (Constructor<? extends Unbinder>) c;
      }
    }
    return null;
  }
}
