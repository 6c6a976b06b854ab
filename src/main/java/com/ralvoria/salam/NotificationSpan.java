/*
 * Colours the sender's name at the start of a notification's text. The constructor picks a [start,
 * stop) range from the notification type. It uses the sender's name, plus the surname for friend
 * approvals and requests, and adds one character when the profile language is ar, fa or ur.
 * setSpans then applies a foreground colour to that range and puts the spannable into the
 * TextView. Types other than the three handled leave start and stop at 0, so the coloured range is
 * empty.
 */
package com.ralvoria.salam;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.Notification;

public class NotificationSpan {

    private final String type;
    private final Notification item;
    private final Profile profile;
    private final Activity activity;
    private final Context context;
    private final TextView textView;
    private final Spannable spannable;
    private int start, stop;

    public NotificationSpan(Context context, Profile profile, Notification item, Spannable spannable, TextView textView) {
        this.item = item;
        this.spannable = spannable;
        this.context = context;
        this.textView = textView;
        this.profile = profile;
        // The cast needs the context to be an Activity, or construction fails with
        // ClassCastException.
        activity = (Activity) context;
        type = item.getType();

        switch (item.getType()) {
            case "friendApproval":

                start = 0;
                // Example: name "Ali" and surname "Reza" give "Ali Reza", length 8, so stop is 9
                // in ar/fa/ur and 8 otherwise.
                if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur"))
                    stop = (item.getData().getFrom().getName() + " " + item.getData().getFrom().getSurname()).length() + 1;
                else
                    stop = (item.getData().getFrom().getName() + " " + item.getData().getFrom().getSurname()).length();
                break;

            case "newSocialDua":

                start = 0;
                if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur"))
                    stop = item.getData().getFrom().getName().length() + 1;
                else
                    stop = item.getData().getFrom().getName().length();
                break;

            case "friendRequest":

                start = 0;
                if (profile.getLanguage().equals("ar") || profile.getLanguage().equals("fa") || profile.getLanguage().equals("ur"))
                    stop = (item.getData().getFrom().getName() + " " + item.getData().getFrom().getSurname()).length() + 1;
                else
                    stop = (item.getData().getFrom().getName() + " " + item.getData().getFrom().getSurname()).length();
                break;
        }
    }

    public void setSpans() {
        // stop must not exceed the spannable's length, or setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_tab_selected)), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
        textView.setFocusable(false);
    }

    /**
     * Colours only the first occurrence of word in the spannable text.
     */
    private void setSpanByWord(String word) {
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_tab_selected)), spannable.toString().indexOf(word), spannable.toString().indexOf(word) + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
