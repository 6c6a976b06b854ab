package app.network.rx;

import d.b.e.b_2;

import d.b.r;

/**
 * Empty overrides, so subclasses override only the callbacks they need.
 */
public class BaseObserver<T> extends b_2<T> implements r<T> {

    @Override
    public void a() {

    }

    @Override
    public void a(T items) {

    }

    @Override
    public void a(Throwable e) {

    }
}
