/*
 * Adapter that shows a list of events as cards, using the past layout when built with PAST and the
 * upcoming one otherwise. getItemViewType returns the layout resource id itself, which
 * onCreateViewHolder inflates directly. onCreateViewHolder also stores the parent's Context, which
 * onBindViewHolder needs for strings. Binding fills the title, image, AH year and hijri date, then
 * asks the listener to load that event's settings with an EventSettingsObserver tied to the holder
 * and position. setListener must be called before the first bind.
 */
package com.ralvoria.salam.presentation.time.events.year;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.view.CacheImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

  List<Event> events;

  /**
   * Indexed like events. An entry is null when empty. onViewDetachedFromWindow calls dispose() on a
   * non-null entry and clears it.
   */
  List<Disposable> disposables;

  EventListType type;

  /**
   * Must be set before binding; onBindViewHolder calls it for every row.
   */
  EventClickListener listener;

  org.joda.time.format.DateTimeFormatter shortDateFormatter;

  org.joda.time.format.DateTimeFormatter dateTimeFormatter;

  /**
   * Taken from the parent in onCreateViewHolder, so it is set before any bind uses it.
   */
  Context context;

  public EventsAdapter(EventListType type, List<Event> events) {
    this.type = type;
    this.events = events;
    // Starts with one null slot per event, so 3 events give [null, null, null]. The list is never
    // resized afterward, so events must keep the same size.
    this.disposables = new ArrayList<>(Collections.nCopies(events.size(), null));
    dateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    shortDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM");
  }

  @Override
  public int getItemCount() {
    return events.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The layout id doubles as the view type, so PAST rows and other rows never share holders.
    if (type == EventListType.PAST) {
      return R.layout.item_event_past;
    }
    return R.layout.item_event;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.eventName.setText(events.get(position).getTitle());
    holder.eventImage.setImageDrawable(events.get(position).getImage());
    // Joins the AH start year and the ah string with a space, then converts the digits with
    // AppUtils.toLocalDigits.
    holder.eventYear.setText(AppUtils.toLocalDigits(String.format("%s %s", events.get(position).getAh_start(), context.getString(R.string.ah))));
    // hijri date
    if (events.get(position).getAh_end_date() != null) {
      // When an end date is present the row shows a start–end string; otherwise it shows only the
      // start date.
      holder.hijriDate.setText(context.getString(R.string.event_dates_string, events.get(position).getAh_start_date(), events.get(position).getAh_end_date()));
    }else {
      holder.hijriDate.setText(events.get(position).getAh_start_date());
    }
    // Settings are requested on every bind, so a recycled holder asks again for its new event.
    listener.loadEventSettings(events.get(position).getParent_event(), new EventSettingsObserver(this, holder,position));
  }


  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    context = parent.getContext();
    View v = LayoutInflater.from(parent.getContext())
        .inflate(viewType, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // Uses the holder's current adapter position to find the matching disposable, then disposes it
    // and clears the slot, so the row's subscription ends when the row leaves the screen.
    int position = holder.getAdapterPosition();
    if(disposables.get(position)!= null) {
      disposables.get(position).dispose();
      disposables.set(position,null);
    }
  }

  public void setListener(EventClickListener listener) {
    this.listener = listener;
  }

  enum EventListType {PAST, UPCOMING}

  public interface EventClickListener {
    void onEventClicked(Event event);

    void loadEventSettings(String parentEventId, io.reactivex.subscribers.DisposableSubscriber<List<EventSettings>> callback);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardLayout)
    CardView cardLayout;
    @BindView(R.id.eventName)
    TextView eventName;
    @BindView(R.id.eventImage)
    CacheImageView eventImage;
    @BindView(R.id.eventYear)
    TextView eventYear;
    @BindView(R.id.gregorianDate)
    TextView gregorianDate;
    @BindView(R.id.hijriDate)
    TextView hijriDate;
    @Nullable
    @BindView(R.id.timeZone)
    TextView timeZone;
    @Nullable
    @BindView(R.id.daysValue)
    TextView daysValue;
    @Nullable
    @BindView(R.id.hoursValue)
    TextView hoursValue;
    @Nullable
    @BindView(R.id.minutesValue)
    TextView minutesValue;
    @Nullable
    @BindView(R.id.secondsValue)
    TextView secondsValue;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
