/*
 * Binds EventsFragment's views from an inflated layout and undoes that binding. The constructor
 * looks up the two buttons, the year text and the pager by id and stores them in the fragment's
 * fields. It also attaches click listeners that call the fragment's previous and next handlers,
 * and unbind clears both the fields and the listeners.
 */
package com.ralvoria.salam.presentation.time.events;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ralvoria.salam.R;

public class EventsFragment_ViewBinding implements Unbinder {
    private EventsFragment target;

    private View prevYearView;
    private View nextYearView;

    @UiThread
    public EventsFragment_ViewBinding(final EventsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this description names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.prevYearButton, "field 'prevYearButton' and method 'prevYearButton'");
        target.prevYearButton = Utils.castView(view, R.id.prevYearButton, "field 'prevYearButton'", ImageButton.class);
        prevYearView = view;
        view.setOnClickListener(new PrevYearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nextYearButton, "field 'nextYearButton' and method 'nextYearButton'");
        target.nextYearButton = Utils.castView(view, R.id.nextYearButton, "field 'nextYearButton'", ImageButton.class);
        nextYearView = view;
        view.setOnClickListener(new NextYearClickListener(this, target));
        target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
        target.yearPager = Utils.findRequiredViewAsType(source, R.id.yearPager, "field 'yearPager'", RtlViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventsFragment target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prevYearButton = null;
        target.nextYearButton = null;
        target.yearText = null;
        target.yearPager = null;

        // The listeners are removed so the button views stop holding objects that reference the
        // fragment.
        prevYearView.setOnClickListener(null);
        prevYearView = null;
        nextYearView.setOnClickListener(null);
        nextYearView = null;
    }
}
