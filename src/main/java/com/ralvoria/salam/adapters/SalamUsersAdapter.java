/*
 * Lists users with an avatar, full name and a check button that sends a request to that user
 * through the shared API client. The logged-in Profile supplies the token and id for the request.
 * On a tap the row is marked as a friend at once; the request's own callback undoes that mark on
 * failure. On success it hands off to callbackRequest, which stores the returned friends list in
 * the profile and shows a toast. The InviteSent owner is notified before each request, with the
 * tab to show.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.UserResponse;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.fragments.tracker.SalamUsersFragment;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalamUsersAdapter extends ArrayAdapter<User> {

    /**
     * The same list is given to the base adapter and read directly by getItem and getCount, so
     * both views of the data agree.
     */
    private final ArrayList<User> users;
    private final Context context;
    InviteSent inviteSent;
    private Profile profile;

    public SalamUsersAdapter(Profile profile, Context c, ArrayList<User> users, InviteSent inviteSent) {
        super(c, R.layout.salam_users_fragment_item, users);
        this.users = users;
        this.context = c;
        this.profile = profile;
        this.inviteSent = inviteSent;

    }

    @Override
    public User getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.salam_users_fragment_item, parent, false);
        }

        ImageView image = (ImageView) convertView.findViewById(R.id.userImage);
        TextView name = (TextView) convertView.findViewById(R.id.userName);
        ImageButton iconCheck = (ImageButton) convertView.findViewById(R.id.iconCheck);
        iconCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // First the host is told which tab to show, then the request is sent. The user is
                // marked as a friend and the list is redrawn without waiting for callbackRequest;
                // the mark is cleared again if the request fails.
                final User user = getItem(position);
                inviteSent.invite(SalamUsersFragment.SUGGESTED_TAG);
                SalamApplication.apiClient.request(profile.getToken(), profile.getId(), user.getId(), new Callback<UserResponse>() {
                    @Override
                    public void success(UserResponse userResponse, Response response) {
                        callbackRequest.success(userResponse, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        user.setIsFriend(false);
                        notifyDataSetChanged();
                        callbackRequest.failure(error);
                    }
                });
                getItem(position).setIsFriend(true);
                notifyDataSetChanged();

            }
        });

        int resource = 0;

        if (getItem(position).getIsFriend())
        {
            // getIdentifier looks the drawable up by name at run time; it returns 0 when no such
            // drawable exists in this package.
            resource = context.getResources().getIdentifier("tracker_check_icon_full", "drawable", context.getPackageName());
        }
        else
        {
            resource = context.getResources().getIdentifier("tracker_check_icon", "drawable", context.getPackageName());
        }

        // The icon is set on every bind, full or empty, so a recycled row never keeps the previous
        // user's state.
        iconCheck.setBackgroundResource(resource);

        // Picasso shows the placeholder until the avatar loads, then draws it through
        // CircleTransformBorder.
        Picasso.with(context).load(getItem(position).getAvatar()).placeholder(R.drawable.icon_avatar_placeholder).transform(new CircleTransformBorder()).into(image);
        // Name and surname are joined with one space, for example "Amina" and "Khan" giving "Amina
        // Khan".
        name.setText(getItem(position).getName() + " " + getItem(position).getSurname());
        name.setTypeface(SalamApplication.LIGHT);

        return convertView;
    }


    /**
     * Shared by every row's request. On success it replaces the profile's friends with the JSON
     * form of the friends returned by the server, then shows the two-line request-sent toast.
     */
    private final Callback<UserResponse> callbackRequest = new Callback<UserResponse>() {
        @Override
        public void success(UserResponse users, Response response) {
            Gson gson = new Gson();

            profile.setFriends(gson.toJson(users.getFriends()));
            Toast.makeText(context, context.getString(R.string.request_sent) +"\n"+ context.getString(R.string.request_sent_second_line), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void failure(RetrofitError error) {
            // A failure only prints the stack trace; the row's own callback clears the friend flag.
            error.printStackTrace();
        }
    };

    /**
     * Implemented by the host, which receives the tab name to show each time a request is about to
     * be sent.
     */
    public interface InviteSent{

        public void invite(String requestedTab);
    }
}
