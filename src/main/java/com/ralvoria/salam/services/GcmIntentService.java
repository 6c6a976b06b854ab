package com.ralvoria.salam.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AddFriendsActivity;
import com.ralvoria.salam.activities.FriendInfoActivity;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.DuaCount;
import com.ralvoria.salam.data.events.RestartAppEvent;
import com.ralvoria.salam.fragments.MainFragment;
import com.ralvoria.salam.fragments.PersonalSocialDuaAct;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Turns a push intent's extras into a single notification, only for a profile that has an id.
 */
public class GcmIntentService extends IntentService {

    private Profile profile;
    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        profile = Profile.getInstance(this);
        // Without a stored profile id nothing is shown, vibrated or broadcast.
        if (!TextUtils.isEmpty(profile.getId())) {
            PendingIntent resultPendingIntent;
            NotificationCompat.Builder mBuilder = null;
            String inMsg = null;
            // username and userid may be absent; string concatenation then shows "null".
            String userName = intent.getExtras().getString("username");
            String id = intent.getExtras().getString("userid");
            int largeIconId = R.drawable.icon;
            Intent resultIntent = null;
            // Without a type extra no branch runs, so inMsg and resultIntent stay null.
            if (intent.hasExtra("type")) {
                String type = intent.getExtras().getString("type");
                System.out.println("Notification: "+ intent.getExtras().getString("type"));
                switch (type) {
                    case "friendRequest":
                        // For ar, fa and ur a right-to-left mark (U+200F) is prepended. The line
                        // then starts right-to-left even when userName is Latin text.
                        if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa")
                                || profile.getLanguage().equals("ur")) {
                            inMsg = "\u200F" + userName + " " + getResources().getString(R.string.friendRequest);
                        } else {
                            inMsg = userName + " " + getResources().getString(R.string.friendRequest);
                        }
                        largeIconId = R.drawable.icon;
                        resultIntent = new Intent(this, AddFriendsActivity.class);
                        resultIntent.putExtra("id", id);
                        resultIntent.putExtra(AddFriendsActivity.FROM_NOTIF, true);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    case "friendApproval":
                        if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa")
                                || profile.getLanguage().equals("ur")) {
                            inMsg = "\u200F" + userName + " " + getResources().getString(R.string.friendApproval);
                        } else {
                            inMsg = userName + " " + getResources().getString(R.string.friendApproval);
                        }
                        largeIconId = R.drawable.icon;
                        resultIntent = new Intent(this, FriendInfoActivity.class);
                        resultIntent.putExtra("id", id);
                        // The approval case reuses AddFriendsActivity's FROM_NOTIF key.
                        resultIntent.putExtra(AddFriendsActivity.FROM_NOTIF, true);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    case "newSocialDua":
                        if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa")
                                || profile.getLanguage().equals("ur")) {
                            inMsg = "\u200F" + userName + " " + getResources().getString(R.string.newSocialDua);
                        } else {
                            inMsg = userName + " " + getResources().getString(R.string.newSocialDua);
                        }
                        largeIconId = R.drawable.icon;
                        resultIntent = new Intent(this, PersonalSocialDuaAct.class);
                        // The userid extra is passed under the EMAIL_FROM_NOTIF key.
                        resultIntent.putExtra(PersonalSocialDuaAct.EMAIL_FROM_NOTIF, id);
                        resultIntent.putExtra(PersonalSocialDuaAct.FROM_NOTF, true);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    // This notification type open Social Duas Activity.
                    case "openSocialDua":
                        if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa")
                                || profile.getLanguage().equals("ur")) {
                            inMsg = "\u200F" + intent.getStringExtra("message");
                        } else {
                            inMsg = intent.getStringExtra("message");
                        }
                        largeIconId = R.drawable.icon;
                        resultIntent = new Intent(this, PersonalSocialDuaAct.class);
                        resultIntent.putExtra(PersonalSocialDuaAct.OPEN_SOCIAL_DUA_NOTIFICATION, true);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    // This notification type opens the Quran planner.
                    case "openQuranPlanner":
                        if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa")
                                || profile.getLanguage().equals("ur")) {
                            inMsg = "\u200F" + intent.getStringExtra("message");
                        } else {
                            inMsg = intent.getStringExtra("message");
                        }
                        largeIconId = R.drawable.icon;
                        resultIntent = new Intent(this, MainActivity.class);
                        resultIntent.putExtra(MainActivity.OPEN_QURAN_PLANNER, true);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    // Restarts the app when in foreground, otherwise marks the admin json for update.
                    case "openTourGroupChange":
                        // This type never shows a notification. It returns before the vibration,
                        // the unread-count refresh and the notif_Recived broadcast.
                        if (SalamApplication.isAppInForeground()) {
                            sendRestartAppEvent();
                        } else {
                            profile.setShouldUpdateAdminJson(true);
                        }
                        return;

                    // No right-to-left mark here, and the dome tours icon is used instead of the
                    // app icon.
                    case "openTourGroupGeneric":
                        inMsg = intent.getStringExtra("message");
                        largeIconId = R.drawable.icon_notification_dometours;
                        resultIntent = new Intent(this, MainActivity.class);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    // Unknown types open MainActivity flagged as a service message.
                    default:
                        if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa")
                                || profile.getLanguage().equals("ur")) {
                            inMsg = "\u200F" + intent.getStringExtra("message");
                        } else {
                            inMsg = intent.getStringExtra("message");
                        }
                        largeIconId = R.drawable.icon;
                        resultIntent = new Intent(this, MainActivity.class);
                        resultIntent.putExtra(MainActivity.SERVICE_MESSAGE, true);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                }
            }

            // Request code 1 with FLAG_UPDATE_CURRENT means all notifications share one
            // PendingIntent. Each new one replaces the extras of the previous.
            resultPendingIntent = PendingIntent.getActivity(this, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.icon_salam_notification)
                    .setTicker(inMsg)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIconId))
                    .setContentTitle(getString(R.string.app_name)).setContentText(inMsg);

            // This sets the notification as auto-cancel (Dismissed on user click)
            mBuilder.setAutoCancel(true);
            mBuilder.setContentIntent(resultPendingIntent);
            // A fixed id, so each notification replaces the one already in the tray.
            int mNotificationId = 1;
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(500);
            // The refresh is asynchronous and may finish after the notification is posted. Success
            // stores the count and posts DuaCountChanged on the shared Bus; failure only logs.
            if (isSocialDuaInitialized()) {
                SalamApplication.apiClient.getUnreadDuaCount(profile.getId(), profile.getPilgrimageId(),
                        new Callback<DuaCount>() {
                    @Override
                    public void success(DuaCount duaCount, Response response) {
                        profile.setUnreadDuaCount(duaCount.getUnreadCount());
                        Bus.getInstance().post(new MainFragment.DuaCountChanged());
                        GcmIntentService.this.stopSelf();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        error.printStackTrace();
                    }
                });
            }

            // Send broad cast after receiving the final push notification.
            sendBroadcast(new Intent("notif_Recived"));
            // notify runs whether or not the unread-count request has returned.
            NotificationManager mNotifyMgr = (NotificationManager) getSystemService(
                    NOTIFICATION_SERVICE);
            mNotifyMgr.notify(mNotificationId, mBuilder.build());
        }
    }

    /**
     * Always returns true, and the caller ignores the result.
     */
    private Boolean sendRestartAppEvent() {
        Bus.getInstance().post(new RestartAppEvent());
        return true;
    }

    /**
     * The profile id is already known non-empty in onHandleIntent, so there this effectively tests
     * the pilgrimage id.
     */
    private boolean isSocialDuaInitialized() {
        return !TextUtils.isEmpty(profile.getId()) && !TextUtils.isEmpty(profile.getPilgrimageId());
    }

}
