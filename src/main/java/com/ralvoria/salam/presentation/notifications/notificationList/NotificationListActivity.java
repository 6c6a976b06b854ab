/*
 * Shows the signed-in user's notifications in a RecyclerView and routes a tapped one to
 * MainActivity. When logged in, onCreate subscribes StoredNotificationsSubscriber to the stored
 * list and starts the server fetch. NotificationsObserver saves the server list and then asks for
 * the unread count, which NotificationCountObserver saves. Row changes end in showNotifications,
 * and onDestroy disposes the stored-list subscription.
 */
package com.ralvoria.salam.presentation.notifications.notificationList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.rx.BaseObserver;
import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;
import app.repository.NotificationHandler;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.NotificationCount;
import com.ralvoria.salam.framework.data.local.Notification;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.main.MainActivity;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The user's notifications, opened by the bell. The list shown is the stored one (Room), which the
 * server's list from /user/notifications replaces; the server marks the listed ones read, so the
 * stored unread count is fetched again for the bell. A tap marks the row opened and is routed like
 * a push tap: MainActivity gets the same extras, marks it opened on the server and opens its screen.
 */
public class NotificationListActivity extends BaseActivity {

    /**
     * Set by NotificationListActivityMembersInjector; onCreate reads it right after
     * super.onCreate, so it has to be in place by then.
     */
    @Inject
    DataRepository repository;

    RecyclerView notificationsList;

    TextView emptyNotificationsMessage;

    /**
     * The backing list of NotificationsAdapter. It is final and refilled in place, so the adapter
     * never needs a new list reference.
     */
    final List<Notification> notifications = new ArrayList<>();

    /**
     * Stays null when logged out, which is why onDestroy checks it before disposing.
     */
    private StoredNotificationsSubscriber storedNotifications;

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> finish());

        notificationsList = findViewById(R.id.notificationsList);
        emptyNotificationsMessage = findViewById(R.id.emptyNotificationsMessage);
        notificationsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to be set before any showNotifications call, since that method calls
        // getAdapter().notifyDataSetChanged() and would throw on a null adapter.
        notificationsList.setAdapter(new NotificationsAdapter());

        // Tracked before the login check, so logged-out visits count too.
        analytics.trackNotificationListEntry();

        // Notifications belong to an account; logged out, the screen only says there are none.
        if (!repository.isLoggedIn()) {
            showNotifications(null);
            return;
        }
        storedNotifications = new StoredNotificationsSubscriber();
        // The stored list is subscribed first so rows appear without waiting on the network. The
        // server list, once saved, reaches the screen again through this subscriber.
        repository.loadNotifications(storedNotifications);
        repository.fetchNotifications(new NotificationsObserver());
    }

    @Override
    protected void onDestroy() {
        if (storedNotifications != null) {
            storedNotifications.dispose();
        }
        super.onDestroy();
    }

    /**
     * Null counts as empty. showNotifications(null) clears the rows and shows the empty message,
     * while a list of three items shows three rows and hides it.
     */
    void showNotifications(List<Notification> items) {
        notifications.clear();
        if (items != null) {
            notifications.addAll(items);
        }
        notificationsList.getAdapter().notifyDataSetChanged();
        emptyNotificationsMessage.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The extras NotificationDisplayer puts on a push tap's intent, so MainActivity handles the tap
     * as it handles a push tap.
     */
    void openNotification(Notification notification) {
        // The stored row is marked opened before leaving, so a later visit shows it in normal
        // rather than bold type; the save's result is not acted on here.
        notification.setStatus(NotificationHandler.NotificationStatus.OPENED.getCode());
        repository.saveNotification(notification, new EmptyCallback());

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and clears the activities above
        // it. It hands that activity the intent through onNewIntent instead of starting a second
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notification_type", notification.getNotificationType());
        intent.putExtra("notification_id", notification.getId());
        com.ralvoria.salam.framework.api.entity.Notification.NotificationData data = notification.getNotificationDataParsed();
        // Without parsed data, only the type and id extras are sent.
        if (data != null) {
            putIfNotEmpty(intent, "notification_url", data.getWeblink());
            putIfNotEmpty(intent, "notification_topic_id", data.getTopicId());
            putIfNotEmpty(intent, "notification_comment_id", data.getCommentId());
            putIfNotEmpty(intent, "notification_social_dua_id", data.getMyDuaId());
            putIfNotEmpty(intent, "notification_social_dua_list_id", data.getMyDuaListId());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Skips null and empty values, so MainActivity sees an absent extra rather than an empty one;
     * for example, an empty weblink adds no notification_url.
     */
    private static void putIfNotEmpty(Intent intent, String key, String value) {
        if (value != null && !value.isEmpty()) {
            intent.putExtra(key, value);
        }
    }

    /** The stored list, at once and after every change to it. */
    class StoredNotificationsSubscriber extends DisposableSubscriber<List<Notification>> {

        @Override
        public void onNext(List<Notification> items) {
            showNotifications(items);
        }

        @Override
        public void onError(Throwable e) {
            // Errors from the stored list go to the shared error reporter; the rows already shown
            // stay as they were.
            errorReporter.showError(e);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Handles the server list. Saving it lets the stored-list subscriber redraw, and the unread
     * count is fetched only after a list arrives.
     */
    class NotificationsObserver extends ErrorHandlingObserver<List<com.ralvoria.salam.framework.api.entity.Notification>> {

        @Override
        public void onNext(List<com.ralvoria.salam.framework.api.entity.Notification> items) {
            repository.saveNotifications(items, new BaseObserver<>());
            repository.fetchNotificationCount(new NotificationCountObserver());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            errorReporter.showError(e);
        }

        @Override
        protected void handleErrorCode(int code) {
            // As MainPresenter.handleResult: 1100 is no connection. The stored list stays.
            if (code == 1100) {
                // For example, code 1100 calls onConnectionError, while 500 or any other code
                // calls onServiceError.
                onConnectionError();
            } else {
                onServiceError();
            }
        }
    }

    /**
     * Saves the unread count for the bell. handleErrorCode is empty, so a failed count request
     * shows no message and the stored count stays.
     */
    class NotificationCountObserver extends ErrorHandlingObserver<NotificationCount> {

        @Override
        public void onNext(NotificationCount count) {
            repository.saveNotificationCount(count, new EmptyCallback());
        }

        @Override
        protected void handleErrorCode(int code) {
        }
    }

    class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // When the parsed data or its content map is null, the title and body are set to null
            // and the icon is cleared.
            Notification notification = notifications.get(position);
            com.ralvoria.salam.framework.api.entity.Notification.NotificationData data = notification.getNotificationDataParsed();
            // In the app's language, as NotificationDisplayer shows a push (getLanguageCode is the language).
            Map<String, String> content = data != null ? data.getNotificationContent(repository.getLanguageCode()) : null;
            String icon = content != null ? content.get(com.ralvoria.salam.framework.api.entity.Notification.content.ICON.name()) : null;
            holder.title.setText(content != null ? content.get(com.ralvoria.salam.framework.api.entity.Notification.content.TITLE.name()) : null);
            // Unopened rows get a bold title: a status equal to the OPENED code shows NORMAL, any
            // other status BOLD.
            holder.title.setTypeface(null, notification.getStatus() == NotificationHandler.NotificationStatus.OPENED.getCode()
                    ? Typeface.NORMAL : Typeface.BOLD);
            holder.text.setText(content != null ? content.get(com.ralvoria.salam.framework.api.entity.Notification.content.BODY.name()) : null);
            if (icon != null && !icon.isEmpty()) {
                ImageLoader.getInstance().loadImageDefault(holder.itemView.getContext(), icon, holder.icon);
            } else {
                // Rows are recycled, so the icon is cleared here or a previous row's image would
                // remain.
                holder.icon.setImageDrawable(null);
            }
            // The listener is set on every bind so a recycled row opens the notification it now
            // shows.
            holder.itemView.setOnClickListener(view -> openNotification(notification));
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView title;
            final TextView text;

            ViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.notificationIcon);
                title = itemView.findViewById(R.id.notificationTitle);
                text = itemView.findViewById(R.id.notificationText);
            }
        }
    }
}
