/*
 * Shows a user's notifications as a newest-first list that merges server notifications with
 * locally stored prayer and event reminders. Each fetch, started in onResume or when a
 * "notif_Recived" broadcast arrives, builds display text for every server item, appends entries
 * built from local records, sorts by time and hands the list to the adapter, showing the empty
 * state when nothing remains. A scroll listener records the furthest position seen, and onPause
 * reports positions up to it as read: local records are flagged and saved, other ids go to the
 * server. Taps route by type to other activities or to tabs of the main pager.
 */
package com.ralvoria.salam.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AddFriendsActivity;
import com.ralvoria.salam.activities.FriendInfoActivity;
import com.ralvoria.salam.adapters.NotificationsAdapter;
import com.ralvoria.salam.data.LocalNotifications;
import com.ralvoria.salam.data.NotificaionReadCallback;
import com.ralvoria.salam.data.NotificationsRead;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.Notification;
import com.ralvoria.salam.data.events.ChangeChildTabEvent;
import com.ralvoria.salam.data.events.OpenQuranPlanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationsFragment extends Fragment implements NotificationsAdapter.onClickInterface {

    @Bind(R.id.listNotifications)
    RecyclerView recViewNotifications;
    @Bind(R.id.noNotifLayout)
    RelativeLayout noNotifLayout;
    @Bind(R.id.noNotifProgress)
    ProgressBar noNotifProgress;
    @Bind(R.id.loadingTv)
    TextView loadingText;
    @Bind(R.id.noNotifText)
    TextView noNotifText;

    /**
     * Receives a new list through swapItems after each successful fetch; on failure the list is
     * changed in place and only notifyDataSetChanged is called.
     */
    private NotificationsAdapter adapter;
    private List<Notification> notificationsList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Highest adapter position seen on screen since the last resume; it only grows while scrolling
     * and bounds how many items onPause marks as read.
     */
    private int lastVisibleItem;
    private Profile profile;
    private BroadcastReceiver receiverNotifications;
    /**
     * Parses notification time strings for the sort; Joda's parseDateTime throws if an entry's
     * time does not match this pattern.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private List<LocalNotifications> localNotificationses;
    /**
     * Locale at view creation; its language selects the localized event name in local reminder
     * text.
     */
    private Locale currentLocale;
    /**
     * Prayer names indexed by a local record's position value; position 2 never reads from it.
     */
    private ArrayList<String> listOfNamesPrayers;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.notifications_fragment, container, false);
        ButterKnife.bind(this, v);

        currentLocale = getResources().getConfiguration().locale;
        listOfNamesPrayers = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.prayerNotificationsFrg_prayers)));

        // Supplies the token, id and language used by every fetch, read report and text build.
        profile = Profile.getInstance(getActivity());

        // Runs the same fetch as getNotifications whenever the broadcast registered in onResume
        // arrives.
        receiverNotifications = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (profile != null && !profile.getId().isEmpty()) {

                    SalamApplication.apiClient.notifications(profile.getToken(), profile.getId(), new Callback<List<Notification>>() {
                        @Override
                        public void success(List<Notification> notifications, Response response) {

                            // Responses can arrive after the fragment has detached; the steps
                            // below need its resources and views, so the result is dropped then.
                            if (!isAdded()) {
                                return;
                            }

                            // The server list becomes the field that clicks and the read report
                            // index into.
                            notificationsList = notifications;

                            for (Notification notification : notificationsList) {
                                setMessageForNotification(notification);
                            }

                            // Local reminders are appended to this same list before sorting, so
                            // server and local items interleave by time.
                            addLocalNotificationsAndSort(notificationsList);

                            if (notificationsList != null || !notificationsList.isEmpty()) {
                                adapter.swapItems(notificationsList);
                            }

                            // The empty state appears only when neither server nor local entries
                            // exist.
                            if (!notificationsList.isEmpty()) {
                                noNotifLayout.setVisibility(View.GONE);
                                recViewNotifications.setVisibility(View.VISIBLE);
                            } else {
                                setNoNotifLayoutHandler();
                            }

                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {

                            // The current list is emptied and refilled from local records alone,
                            // then the adapter is told its data changed.
                            notificationsList.clear();
                            addLocalNotificationsAndSort(notificationsList);
                            adapter.notifyDataSetChanged();

                            if (!notificationsList.isEmpty()) {
                                noNotifLayout.setVisibility(View.GONE);
                                recViewNotifications.setVisibility(View.VISIBLE);
                            } else {
                                setNoNotifLayoutHandler();
                            }

                        }
                    });

                }

            }
        };

        // Starts empty so the adapter has a list before any fetch returns.
        notificationsList = new ArrayList<>();

        adapter = new NotificationsAdapter(getActivity(), notificationsList, this);

        mLayoutManager = new LinearLayoutManager(getActivity());
        recViewNotifications.setItemAnimator(new DefaultItemAnimator());
        recViewNotifications.setLayoutManager(mLayoutManager);
        recViewNotifications.setAdapter(adapter);

        recViewNotifications.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // findLastVisibleItemPosition reports the lowest item on screen; keeping the
                // maximum means scrolling back up does not shrink the read range. For example,
                // after reaching position 8 and scrolling back to show 0 to 3, the value stays 8.
                if (mLayoutManager.findLastVisibleItemPosition() > lastVisibleItem) {
                    lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                }

            }
        });

        return v;
    }

    @Override
    public void onResume() {

        super.onResume();

        // The receiver and Bus registration made here are undone in onPause, keeping them paired
        // per resume.
        getActivity().registerReceiver(receiverNotifications, new IntentFilter("notif_Recived"));
        Bus.getInstance().register(this);

        getNotifications();

        // Resets the read range to what is visible now; while the list is still empty
        // LinearLayoutManager reports NO_POSITION, which is -1.
        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

    }

    @Override
    public void onPause() {

        super.onPause();

        Bus.getInstance().unregister(this);

        // Reads are only reported when the list has items; the report covers positions 0 through
        // lastVisibleItem.
        if (notificationsList != null && notificationsList.size() > 0) {

            NotificationsRead notificationsRead = findNotificationsRead(notificationsList);

            SalamApplication.apiClient.markNotificationsAsRead(profile.getToken(), profile.getId(), notificationsRead, new Callback<NotificaionReadCallback>() {
                @Override
                public void success(NotificaionReadCallback notificaionRead, Response response) {
                    System.out.println("response = " + response);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    System.out.println("retrofitError = " + retrofitError.getMessage());
                }
            });

        }

        getActivity().unregisterReceiver(receiverNotifications);
    }

    /**
     * Fetches the signed-in user's server notifications when the profile has a non-empty id;
     * otherwise nothing is requested and the list stays as it was.
     */
    public void getNotifications() {
        if (profile != null && !profile.getId().isEmpty()) {
            SalamApplication.apiClient.notifications(profile.getToken(), profile.getId(), new Callback<List<Notification>>() {
                @Override
                public void success(List<Notification> notifications, Response response) {
                    if (isAdded()) {

                        notificationsList = notifications;

                        for (Notification notification : notificationsList) {
                            setMessageForNotification(notification);
                        }

                        addLocalNotificationsAndSort(notificationsList);

                        adapter.swapItems(notificationsList);

                        if (!notificationsList.isEmpty()) {
                            noNotifLayout.setVisibility(View.GONE);
                            recViewNotifications.setVisibility(View.VISIBLE);
                        } else {
                            setNoNotifLayoutHandler();
                        }

                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {

                    notificationsList.clear();
                    addLocalNotificationsAndSort(notificationsList);
                    adapter.notifyDataSetChanged();

                    // A null view field means the views are no longer bound, so the visibility
                    // updates are skipped.
                    if (recViewNotifications != null) {

                        if (!notificationsList.isEmpty()) {

                            noNotifLayout.setVisibility(View.GONE);
                            recViewNotifications.setVisibility(View.VISIBLE);

                        } else {
                            setNoNotifLayoutHandler();
                        }

                    }

                }
            });
        }
    }

    /**
     * Shows the empty state after a one-second delay: the spinner and loading text are hidden and
     * the no-notifications text shown. Each view is checked for null because the fragment's views
     * may be unbound by the time the delayed task runs.
     */
    private void setNoNotifLayoutHandler() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (noNotifProgress != null) {
                    noNotifProgress.setVisibility(View.GONE);
                }

                if (loadingText != null) {
                    loadingText.setVisibility(View.GONE);
                }


                if (noNotifText != null) {
                    noNotifText.setVisibility(View.VISIBLE);
                }

            }
        }, 1000);

    }

    /**
     * Fills the display text of a server notification. With an empty type the server's message is
     * used as is; for friendRequest, friendApproval and newSocialDua it is the sender's name and
     * surname, trimmed, then a space and a localized phrase; other types keep whatever text they
     * had. For the ar, fa and ur profile languages a right-to-left mark is prepended so the line
     * lays out right to left. Example: name "A" with an empty surname gives "A " trimmed to "A",
     * then " " and the phrase.
     */
    private void setMessageForNotification(Notification notification) {

        if (notification.getType().isEmpty()) {

            if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur")) {
                notification.setMessageWhole("\u200F" + notification.getData().getMessage());
            } else {
                notification.setMessageWhole(notification.getData().getMessage());
            }

        } else {

            switch (notification.getType()) {
                case "friendRequest":

                    if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur")) {
                        notification.setMessageWhole("\u200F" + (notification.getData().getFrom().getName() + " " + notification.getData().getFrom().getSurname()).trim() + " " + getResources().getString(R.string.friendRequest).trim());
                    } else {
                        notification.setMessageWhole((notification.getData().getFrom().getName() + " " + notification.getData().getFrom().getSurname()).trim() + " " + getResources().getString(R.string.friendRequest).trim());
                    }

                    break;
                case "friendApproval":

                    if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur")) {
                        notification.setMessageWhole("\u200F" + (notification.getData().getFrom().getName() + " " + notification.getData().getFrom().getSurname()).trim() + " " + getResources().getString(R.string.friendApproval));
                    } else {
                        notification.setMessageWhole((notification.getData().getFrom().getName() + " " + notification.getData().getFrom().getSurname()).trim() + " " + getResources().getString(R.string.friendApproval));
                    }

                    break;
                case "newSocialDua":

                    if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur")) {
                        notification.setMessageWhole("\u200F" + (notification.getData().getFrom().getName() + " " + notification.getData().getFrom().getSurname()).trim() + " " + getResources().getString(R.string.newSocialDua).trim());
                    } else {
                        notification.setMessageWhole((notification.getData().getFrom().getName() + " " + notification.getData().getFrom().getSurname()).trim() + " " + getResources().getString(R.string.newSocialDua).trim());
                    }

                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Builds the read report for positions 0..lastVisibleItem, capped at the last position in
     * notificationsList.
     */
    public NotificationsRead findNotificationsRead(List<Notification> notificationsList) {

        // Example: lastVisibleItem 3 with ten items gives lastReadItem 3 and four slots;
        // lastVisibleItem 12 with five items gives 4 and five slots; -1 with an empty list gives
        // an empty array.
        int lastReadItem = Math.min(lastVisibleItem, notificationsList.size() - 1);

        String[] readIds = new String[lastReadItem + 1];

        if (readIds.length > 0 && notificationsList.size() > 0) {

            for (int i = 0; i <= lastReadItem; i++) {

                // Prayer and event entries come from local records, so their id is a local record
                // id: that record is loaded, flagged read and saved, and its slot in the array
                // stays null. Any other entry's server id is put in its slot.
                if (notificationsList.get(i).getType().equals("prayer") || notificationsList.get(i).getType().equals("event")) {
                    LocalNotifications localNotifications = LocalNotifications.findById(LocalNotifications.class, Long.valueOf(notificationsList.get(i).getId()));
                    localNotifications.setRead(true);
                    localNotifications.save();
                } else {
                    readIds[i] = notificationsList.get(i).getId();
                }

            }

        }

        NotificationsRead notificationsRead = new NotificationsRead();
        notificationsRead.setNotificationIds(readIds);

        return notificationsRead;


    }

    /**
     * Routes a tap by the item's type: friend approvals open the sender's profile, friend requests
     * open the add-friends screen, the two social dua types open that activity, and Quran planner,
     * prayer and event types switch the main pager and post a Bus event. Types matched by neither
     * check do nothing.
     */
    private void setClicksForNotificationTypes(int index) {

        switch (notificationsList.get(index).getType()) {
            case "friendApproval":

                String id = notificationsList.get(index).getData().getFrom().getId();

                Intent profileItent = new Intent(getActivity(), FriendInfoActivity.class);
                profileItent.putExtra("id", id);

                Bundle bundle = new Bundle();
                // Category and action labels travel to the opened activity under these fixed keys.
                bundle.putString("CATEGORY_NAME_KEY", "Tabbar Item- Notifications");
                bundle.putString("ACTION_NAME_KEY", "Notifications- Navbar Item- Settings- Actions");
                profileItent.putExtras(bundle);

                startActivity(profileItent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case "friendRequest":

                Intent settingsIntent = new Intent(getActivity(), AddFriendsActivity.class);
                settingsIntent.putExtra(AddFriendsActivity.FROM_NOTIF, true);

                bundle = new Bundle();
                bundle.putString("CATEGORY_NAME_KEY", "Tabbar Item- Notifications");
                bundle.putString("ACTION_NAME_KEY", "Notification- Navbar Item- Friends- Actions");
                settingsIntent.putExtras(bundle);

                startActivity(settingsIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case "newSocialDua":

                Intent socialDuaIntent = new Intent(getActivity(), PersonalSocialDuaAct.class);

                bundle = new Bundle();
                bundle.putString("CATEGORY_NAME_KEY", "Tabbar Item- Notifications");
                bundle.putString("ACTION_NAME_KEY", "Notification- Navbar Item- Dua- Actions");
                socialDuaIntent.putExtras(bundle);

                socialDuaIntent.putExtra(PersonalSocialDuaAct.EMAIL_FROM_NOTIF, notificationsList.get(index).getData().getFrom().getEmail());
                startActivity(socialDuaIntent);
                break;
            case "openSocialDua":

                Intent openSocialDuaIntent = new Intent(getActivity(), PersonalSocialDuaAct.class);
                openSocialDuaIntent.putExtra(PersonalSocialDuaAct.OPEN_SOCIAL_DUA_NOTIFICATION, true);
                startActivity(openSocialDuaIntent);
                break;
            case "openQuranPlanner":

                MainFragment.pager.setCurrentItem(1, true);
                Bus.getInstance().post(new OpenQuranPlanner());

                break;
        }

        // Prayer and event items are handled after the switch; both move to pager page 2 and
        // differ only in the child tab named in the event.
        if (notificationsList.get(index).getType().equals("prayer")) {
            MainFragment.pager.setCurrentItem(2, true);
            Bus.getInstance().post(new ChangeChildTabEvent("prayers"));

        } else if (notificationsList.get(index).getType().equals("event")) {
            MainFragment.pager.setCurrentItem(2, true);
            Bus.getInstance().post(new ChangeChildTabEvent("events"));
        }

    }


    /**
     * Appends one Notification per locally stored reminder to the given list, then sorts the whole
     * list newest first. Does nothing while the fragment is detached, since the text needs its
     * resources.
     */
    private void addLocalNotificationsAndSort(List<Notification> notificationsList) {

        if (isAdded()) {

            localNotificationses = LocalNotifications.listAll(LocalNotifications.class);

            for (LocalNotifications localNotifications : localNotificationses) {

                Notification notification = new Notification();

                Notification.Data dataNotification = new Notification.Data();
                Notification.Data.From dataNotificationFrom = new Notification.Data.From();

                // Local entries get a sender with empty name and surname rather than none, so
                // reads through getData().getFrom() find an object.
                dataNotificationFrom.setName("");
                dataNotificationFrom.setSurname("");

                dataNotification.setFrom(dataNotificationFrom);

                notification.setTime(localNotifications.getDateTime());

                String notifText = "";

                if (localNotifications.getType().equals("prayer")) {

                    // Position 2 uses a fixed sunrise string; any other position builds prayer
                    // phrase, name and tab label from the prayer name array, so positions must
                    // fall inside that array.
                    if (localNotifications.getPositionInStringArray() == 2) {
                        notifText = getResources().getString(R.string.sunrisePrayer);
                    } else {
                        notifText = getResources().getString(R.string.PrayerNotification) + " " + listOfNamesPrayers.get(localNotifications.getPositionInStringArray()) + " " + getResources().getString(R.string.prayers_tab);
                    }

                } else if (localNotifications.getType().equals("event")) {

                    // Only 1, 7 and 14 days have text; any other value leaves notifText empty.
                    switch (localNotifications.getNumberOfDaysBeforeEvent()) {
                        case 1:

                            if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur")) {
                                notifText = "\u200F" + localNotifications.getLanugageName(currentLocale.getLanguage()) + " " + getString(R.string.event_day_before);
                            } else {
                                notifText = localNotifications.getLanugageName(currentLocale.getLanguage()) + " " + getString(R.string.event_day_before);
                            }

                            break;
                        case 7:

                            if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur")) {
                                notifText = "\u200F" + localNotifications.getLanugageName(currentLocale.getLanguage()) + " " + getString(R.string.event_week_before);
                            } else {
                                notifText = localNotifications.getLanugageName(currentLocale.getLanguage()) + " " + getString(R.string.event_week_before);
                            }

                            break;
                        case 14:

                            if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur")) {
                                notifText = "\u200F" + localNotifications.getLanugageName(currentLocale.getLanguage()) + " " + getString(R.string.event_two_weeks_before);
                            } else {
                                notifText = localNotifications.getLanugageName(currentLocale.getLanguage()) + " " + getString(R.string.event_two_weeks_before);
                            }

                            break;
                    }

                }

                notification.setMessageWhole(notifText);
                notification.setType(localNotifications.getType());
                notification.setRead(localNotifications.isRead());
                // The local record id, as a string, becomes the notification id that
                // findNotificationsRead parses back to load the record.
                notification.setId(String.valueOf(localNotifications.getId()));

                notification.setData(dataNotification);

                notificationsList.add(notification);

            }

            // newest first
            Collections.sort(notificationsList, new Comparator<Notification>() {
                // Compares the second argument against the first, which reverses the order: an
                // entry at 10:00 sorts before one at 09:00.
                public int compare(Notification not1, Notification not2) {

                    return formatter.parseDateTime(not2.getTime()).compareTo(formatter.parseDateTime(not1.getTime()));

                }
            });

        }

    }

    /**
     * Adapter tap callback; routes only when the list has items.
     */
    @Override
    public void onItemClick(int index) {

        if (notificationsList != null && notificationsList.size() > 0) {
            setClicksForNotificationTypes(index);
        }

    }

}
