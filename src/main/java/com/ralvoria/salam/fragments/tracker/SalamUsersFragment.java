/*
 * Shows two stacked lists: Salam users found among the user's Facebook friends, and the phone
 * contacts that have an email or a number. refreshDate chains a Graph friends request into the
 * facebookers API call, whose reply fills the upper list. startContactsThread reads contacts on a
 * background thread and posts the adapter back to the UI thread. Every callback checks that the
 * fragment is still attached before touching views, because replies can arrive after it is gone.
 * Both adapters call back invite, which logs an analytics event.
 */
package com.ralvoria.salam.fragments.tracker;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.adapters.ContactsAdapter;
import com.ralvoria.salam.adapters.SalamUsersAdapter;
import com.ralvoria.salam.data.PhoneContact;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.FriendsID;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Third page of AddFriendsActivity: the user's Facebook friends who use Salam, to send friend
 * requests to, and the phone's contacts, to invite.
 */
public class SalamUsersFragment extends Fragment implements SalamUsersAdapter.InviteSent {

    public static final String SUGGESTED_TAG = "suggested";
    public static final String CONTACTS_TAG = "contacts";

    /**
     * Read from the arguments in onCreateView, "Unknown" when absent; passed to ContactsAdapter
     * and used as the category in invite.
     */
    private String categoryName;
    private String actionName;
    /**
     * Null until onCreateView runs, which refreshDate checks before loading.
     */
    private ListView suggestedList;
    private ListView contactsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments become an empty bundle, so the "Unknown" defaults below still apply.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        categoryName = bundle.getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = bundle.getString("ACTION_NAME_KEY", "Unknown");

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        suggestedList = new ListView(getActivity());
        contactsList = new ListView(getActivity());
        // Height 0 with weight 1 on both lists splits the height evenly between them.
        root.addView(suggestedList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(contactsList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Friends load every time the view is built. Contacts load only if READ_CONTACTS is
        // already granted, because querying the contacts provider without it throws a
        // SecurityException.
        refreshDate();
        if (Utils.hasPermission(getActivity(), Manifest.permission.READ_CONTACTS)) {
            startContactsThread();
        }
        return root;
    }

    /**
     * Reloads the Facebook friends who use Salam.
     */
    public void refreshDate() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Without a Facebook login there are no friends to ask about, and without the list there
        // is nowhere to show them.
        if (accessToken == null || suggestedList == null) {
            return;
        }
        GraphRequest.newMyFriendsRequest(accessToken, new GraphRequest.GraphJSONArrayCallback() {
            @Override
            public void onCompleted(JSONArray objects, GraphResponse response) {
                // A failed Graph request gives null, and the list keeps whatever adapter it had.
                if (objects == null) {
                    return;
                }
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < objects.length(); i++) {
                    // Entries that are not objects or have no id are skipped, e.g.
                    // [{"id":"7"},{},5] gives ["7"].
                    String id = objects.optJSONObject(i) != null ? objects.optJSONObject(i).optString("id", null) : null;
                    if (id != null) {
                        ids.add(id);
                    }
                }
                final Profile profile = Profile.getInstance(getActivity());
                // Sends the collected Facebook ids along with the user's API token; the users in
                // the reply become the rows of the suggested list.
                SalamApplication.apiClient.facebookers(profile.getToken(), new FriendsID(ids), new Callback<ArrayList<User>>() {
                    @Override
                    public void success(ArrayList<User> users, Response response) {
                        // The reply can come after the fragment is detached, when getActivity is
                        // null; then the result is dropped.
                        if (isAdded()) {
                            suggestedList.setAdapter(new SalamUsersAdapter(profile, getActivity(), users, SalamUsersFragment.this));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures are only printed, and the list keeps its previous adapter.
                        error.printStackTrace();
                    }
                });
            }
        }).executeAsync();
    }

    /**
     * Reads the phone's contacts off the main thread and lists them. Needs READ_CONTACTS.
     */
    public void startContactsThread() {
        if (getActivity() == null) {
            return;
        }
        // The resolver is taken here on the UI thread, because getActivity may be null by the time
        // the worker thread runs.
        final ContentResolver resolver = getActivity().getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PhoneContact> contacts = readContacts(resolver);
                // If the fragment was detached while contacts were read, the result is dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the fragment can be detached between posting
                            // and running.
                            if (isAdded()) {
                                contactsList.setAdapter(new ContactsAdapter(getActivity(), contacts, SalamUsersFragment.this,
                                        categoryName, actionName));
                            }
                        }
                    });
                }
            }
        }).start();
    }

    // Numbers are kept as "label,number", the form InviteContactDialog reads.
    private ArrayList<PhoneContact> readContacts(ContentResolver resolver) {
        // All three maps are keyed by contact id. LinkedHashMap keeps insertion order, so the
        // result follows the name order of the first query.
        LinkedHashMap<String, String[]> people = new LinkedHashMap<>();
        LinkedHashMap<String, ArrayList<String>> emails = new LinkedHashMap<>();
        LinkedHashMap<String, ArrayList<String>> numbers = new LinkedHashMap<>();

        // Projection positions 0, 1 and 2 are id, display name and photo URI, read by index below.
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI},
                null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                people.put(id, new String[]{cursor.getString(1), cursor.getString(2)});
                // Each contact gets empty lists up front, so the later loops only add to known ids
                // and the final filter never sees null.
                emails.put(id, new ArrayList<String>());
                numbers.put(id, new ArrayList<String>());
            }
            cursor.close();
        }

        cursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ArrayList<String> list = emails.get(cursor.getString(0));
                // Emails whose contact id was not in the first query are ignored.
                if (list != null) {
                    list.add(cursor.getString(1));
                }
            }
            cursor.close();
        }

        cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.LABEL, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ArrayList<String> list = numbers.get(cursor.getString(0));
                // getActivity is checked on every row because this runs off the UI thread; if the
                // fragment detaches partway, the remaining numbers are skipped.
                if (list != null && getActivity() != null) {
                    // Turns the type code into its localized label, using the LABEL column for a
                    // custom type, so a mobile number is stored as "Mobile,<number>".
                    CharSequence label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(getActivity().getResources(),
                            cursor.getInt(1), cursor.getString(2));
                    list.add(label + "," + cursor.getString(3));
                }
            }
            cursor.close();
        }

        ArrayList<PhoneContact> contacts = new ArrayList<>();
        for (String id : people.keySet()) {
            // Only contacts that can be reached are listed.
            if (!emails.get(id).isEmpty() || !numbers.get(id).isEmpty()) {
                // Index 0 is the display name and index 1 the photo URI, in the order put into
                // people.
                contacts.add(new PhoneContact(id, people.get(id)[0], people.get(id)[1], emails.get(id), numbers.get(id)));
            }
        }
        return contacts;
    }

    @Override
    public void invite(String requestedTab) {
        if (getActivity() != null) {
            // requestedTab is logged alongside the fixed "Invite" under this screen's category;
            // nothing is logged once the fragment is detached.
            AnalyticsUtil.Instance(getActivity()).logEvent(categoryName, "Invite", requestedTab, null);
        }
    }
}
