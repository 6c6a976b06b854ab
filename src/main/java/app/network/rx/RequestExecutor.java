package app.network.rx;

import app.prayer.api.ReminderStream;
import app.prayer.api.ReminderStreamProvider;

import d.b.e.c_2;
import d.b.f_2;
import d.b.i.a_2;
import d.b.n;
import d.b.t;

public class RequestExecutor {

    /**
     * Shared by all four execute overloads; each adds what its chain returns here.
     */
    private d.b.b.b_2 disposables = new d.b.b.b_2();
    private ReminderStream subscribeScheduler;
    private ReminderStreamProvider observeScheduler;

    public RequestExecutor(ReminderStream subscribeScheduler, ReminderStreamProvider observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Both providers are asked again on every call, so a stream change applies only to later
     * calls. The three overloads below repeat this chain.
     */
    public <T> void execute(n<T> source, d.b.e.b_2<T> callback) {
        disposables.b(source
                .b(subscribeScheduler.getReminderStream())
                .a(observeScheduler.getReminderStream())
                .c(callback));
    }

    public <T> void execute(f_2<T> flowable, a_2<T> callback) {
        disposables.b(flowable
                .b(subscribeScheduler.getReminderStream())
                .a(observeScheduler.getReminderStream())
                .c(callback));
    }

    public <T> void execute(t<T> single, c_2<T> callback) {
        disposables.b(single
                .b(subscribeScheduler.getReminderStream())
                .a(observeScheduler.getReminderStream())
                .c(callback));
    }

    public void execute(d.b.b_2 completable, d.b.e.a_2 callback) {
        disposables.b(completable
                .b(subscribeScheduler.getReminderStream())
                .a(observeScheduler.getReminderStream())
                .c(callback));
    }

    /**
     * Accepts only the callback type of the first execute overload.
     */
    public <T> void dispose(d.b.e.b_2<T> callback) {
        disposables.a(callback);
    }

}
