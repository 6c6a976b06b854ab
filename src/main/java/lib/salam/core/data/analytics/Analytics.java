package lib.salam.core.data.analytics;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: screens post events (post, send, publish and track are the same call) and
 * others subscribe to them (events, toObservable, observe, getEvents and observeEvents return the
 * same stream). Only events posted after a subscription reach it.
 */
public class Analytics {

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public void post(Object event) {
        bus.onNext(event);
    }

    public void send(Object event) {
        post(event);
    }

    public void publish(Object event) {
        post(event);
    }

    public void track(Object event) {
        post(event);
    }

    public Observable<Object> events() {
        return bus;
    }

    public Observable<Object> toObservable() {
        return events();
    }

    public Observable<Object> observe() {
        return events();
    }

    public Observable<Object> getEvents() {
        return events();
    }

    public Observable<Object> observeEvents() {
        return events();
    }
}
