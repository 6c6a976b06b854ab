package com.ralvoria.salam.presentation.notifications.notificationList;

import android.content.Context;
import android.content.Intent;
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

import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Notification;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The user's notifications from /user/notifications. A tap is routed like a push tap: MainActivity
 * gets the same extras and handles them in onNewIntent.
 */
public class NotificationListActivity extends BaseActivity {

    @Inject
    DataRepository repository;

    RecyclerView notificationsList;

    TextView emptyNotificationsMessage;

    final List<Notification> notifications = new ArrayList<>();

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
        notificationsList.setAdapter(new NotificationsAdapter());

        repository.fetchNotifications(new NotificationsObserver());
    }

    void showNotifications(List<Notification> items) {
        notifications.clear();
        if (items != null) {
            notifications.addAll(items);
        }
        notificationsList.getAdapter().notifyDataSetChanged();
        emptyNotificationsMessage.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The extras NotificationDisplayer puts on a push tap's intent, so MainActivity opens the
     * notification's screen and marks it opened.
     */
    void openNotification(Notification notification) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notification_type", notification.getNotificationType());
        intent.putExtra("notification_id", notification.getId());
        Notification.NotificationData data = notification.getNotificationData();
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

    private static void putIfNotEmpty(Intent intent, String key, String value) {
        if (value != null && !value.isEmpty()) {
            intent.putExtra(key, value);
        }
    }

    class NotificationsObserver extends ErrorHandlingObserver<List<Notification>> {

        @Override
        public void onNext(List<Notification> items) {
            showNotifications(items);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            errorReporter.showError(e);
        }

        @Override
        protected void handleErrorCode(int code) {
            // 1100 is no connection; the list stays as it is.
            if (code == 1100) {
                onPlaybackStopped();
            } else {
                onPlaybackStarted();
            }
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
            Notification notification = notifications.get(position);
            Notification.NotificationData data = notification.getNotificationData();
            // The texts follow the app language, with English for languages without their own.
            Map<String, String> content = data != null
                    ? data.getNotificationContent(Locale.getDefault().getLanguage()) : null;
            String icon = content != null ? content.get(Notification.content.ICON.name()) : null;
            holder.title.setText(content != null ? content.get(Notification.content.TITLE.name()) : null);
            holder.text.setText(content != null ? content.get(Notification.content.BODY.name()) : null);
            if (icon != null && !icon.isEmpty()) {
                ImageLoader.getInstance().loadImageDefault(holder.itemView.getContext(), icon, holder.icon);
            } else {
                holder.icon.setImageDrawable(null);
            }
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
