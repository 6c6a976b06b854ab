package com.ralvoria.salam.fragments.tracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AddFriendsActivity;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.UserResponse;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.data.events.OutgoingCallback;
import com.ralvoria.salam.data.events.RequestAnswered;
import com.ralvoria.salam.services.SalamApiMng;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment used for managing salam friends requests
 */


public class FriendsRequestFragment extends Fragment {

	/**
	 * Tag for identifying this fragment. The shown code never reads it.
	 */
	public static final String TAG = "FriendsRequestFragment";

	@Bind(R.id.listViewFriends) ListView lView;

	@Bind(R.id.noOutgoingImage) ImageView noOutgoingImage;
	@Bind(R.id.noReqIamge) ImageView noReqIamge;

	@Bind(R.id.noReqLabel) TextView noReqLabel;
	@Bind(R.id.noFriendsLayout) RelativeLayout noFriendsLayout;
	@Bind(R.id.friends_fragment) RelativeLayout friendsFragment;
    @Bind(R.id.noOutogingLabel) TextView noOutogingLabel;
	@Bind(R.id.switchLayout) LinearLayout switchLayout;
	@Bind(R.id.recivedbtn) TextView recivedbtn;
	@Bind(R.id.sentbtn) TextView sentbtn;


    private AnalyticsUtil analytics;
	private String categoryName;
	private String actionName;

	/**
	 * True while the Received tab is shown. Each response callback updates the list view only when
	 * its own tab is active. Otherwise it just stores the list and adapter for the tab click to
	 * use.
	 */
	private boolean recivedActive;
	/**
	 * Set to true on every view creation. It decides whether refreshData honours the FROM_NOTIF
	 * argument.
	 */
	private boolean firstTimeEnteredFromNotif;
	ProgressDialog dialog;

	private Context context;
	private Profile profile;

	private ArrayList<User> listOfRequests;
	private ArrayList<User> listOfOutgoing;

	private OutgoingAdapter outgoingAdapter;
	private FriendsRequestAdapter reqAdapter;


	/**
	 * Switches to the Received tab. It does nothing if that tab is already active, so repeated
	 * taps log no extra analytics.
	 */
	@OnClick(R.id.recivedbtn)
    public void recivedClick(){
        if(!recivedActive){

			analytics.logEvent(categoryName,
					actionName,
					"Requests Tab - Received ",
					null);

            // setBackground may replace the padding with the drawable's own. That is why both
            // buttons get their padding set again after the background swap: sent 45dp, received
            // 32dp, and 6dp top and bottom.
            recivedbtn.setBackground(getResources().getDrawable(R.drawable.button_shape_blue));
            recivedbtn.setTextColor(Color.WHITE);
            sentbtn.setBackground(getResources().getDrawable(R.drawable.button_shape_white));
            sentbtn.setTextColor(getResources().getColor(R.color.text_tab_selected));
            sentbtn.setPadding((int)Utils.convertDpToPixel(45,context),(int)Utils.convertDpToPixel(6,context),(int)Utils.convertDpToPixel(45,context),(int)Utils.convertDpToPixel(6,context));
            recivedbtn.setPadding((int)Utils.convertDpToPixel(32,context),(int)Utils.convertDpToPixel(6,context),(int)Utils.convertDpToPixel(32,context),(int)Utils.convertDpToPixel(6,context));

            noOutgoingImage.setVisibility(View.INVISIBLE);
            noOutogingLabel.setVisibility(View.INVISIBLE);

            noReqIamge.setVisibility(View.VISIBLE);
            noReqLabel.setVisibility(View.VISIBLE);

            // Only a loaded, empty list shows the placeholder. While the response is pending the
            // list is null, so the list view stays visible.
            if(listOfRequests != null && listOfRequests.isEmpty()){
                noFriendsLayout.setVisibility(View.VISIBLE);
                lView.setVisibility(View.INVISIBLE);
            }else {
                noFriendsLayout.setVisibility(View.INVISIBLE);
                lView.setVisibility(View.VISIBLE);
                lView.setAdapter(reqAdapter);

            }
            recivedActive = true;

        }
    }
    /**
     * Mirror of recivedClick for the Sent tab. It only acts when Received is the current tab.
     */
    @OnClick(R.id.sentbtn)
    public void sentClick(){
        if(recivedActive){

			analytics.logEvent(categoryName,
					actionName,
					"Requests Tab - Sent ",
					null);


            sentbtn.setBackground(getResources().getDrawable(R.drawable.button_shape_blue));
            sentbtn.setTextColor(Color.WHITE);
            recivedbtn.setBackground(getResources().getDrawable(R.drawable.button_shape_white));
            recivedbtn.setTextColor(getResources().getColor(R.color.text_tab_selected));

            sentbtn.setPadding((int)Utils.convertDpToPixel(45,context),(int)Utils.convertDpToPixel(6,context),(int)Utils.convertDpToPixel(45,context),(int)Utils.convertDpToPixel(6,context));
            recivedbtn.setPadding((int)Utils.convertDpToPixel(32,context),(int)Utils.convertDpToPixel(6,context),(int)Utils.convertDpToPixel(32,context),(int)Utils.convertDpToPixel(6,context));

            noOutgoingImage.setVisibility(View.VISIBLE);
            noReqIamge.setVisibility(View.INVISIBLE);
            noReqLabel.setVisibility(View.INVISIBLE);
            noOutogingLabel.setVisibility(View.VISIBLE);

            recivedActive = false;
            if(listOfOutgoing != null && listOfOutgoing.isEmpty()){
                noFriendsLayout.setVisibility(View.VISIBLE);
                lView.setVisibility(View.INVISIBLE);
            }else {
                lView.setVisibility(View.VISIBLE);
                noFriendsLayout.setVisibility(View.INVISIBLE);
                lView.setAdapter(outgoingAdapter);
            }
        }

    }


	/**
	 * Event subscriber - catch and proccess events send by the click event from the FriendsReqAdapter
	 *
	 * @param event
	 */
	@Subscribe
	public void requestAnswered(RequestAnswered event) {

		// The same dialog is dismissed in callbackRequests, on both success and failure.
		dialog.show();
		// callbackRequests reloads the received list from the approve or reject response. It does
		// not refetch separately.
		if(event.isApproved) {
			SalamApplication.apiClient.approve(profile.getToken(), profile.getId(), event.getId(), callbackRequests);
		} else {
			SalamApplication.apiClient.reject(profile.getToken(), profile.getId(), event.getId(), callbackRequests);
		}
	}

	/**
	 * onCreateView method of the FriendsRequestFragment class
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.request_layout, container, false);


        // The profile must be loaded before any API call, because every request sends its token
        // and id.
        profile = Profile.getInstance(getActivity());

		// Binding must happen before the visibility calls below, which use the bound views.
		ButterKnife.bind(this, v);

		onBackPressed(v);
		analytics = AnalyticsUtil.Instance(getActivity());
		// Missing arguments fall back to an empty Bundle, so both names default to "Unknown".
		Bundle bundle = (getArguments() == null) ? new Bundle() : getArguments();
		categoryName = bundle.getString("CATEGORY_NAME_KEY", "Unknown");
		actionName = bundle.getString("ACTION_NAME_KEY", "Unknown");

		analytics.logEvent(categoryName,actionName,"Requests Tab - Received ", null);

		dialog = new ProgressDialog(v.getContext());
		dialog.setMessage("Please wait");
		context = v.getContext();
        // The fragment always opens on the Received tab. This matches the analytics event logged
        // above.
        recivedActive = true;
        noOutgoingImage.setVisibility(View.INVISIBLE);
        noOutogingLabel.setVisibility(View.INVISIBLE);
        noReqIamge.setVisibility(View.VISIBLE);
        noReqLabel.setVisibility(View.VISIBLE);

		// Set the title on the Settings activity header depending on what page has been instantiated
		if(getActivity() instanceof SettingsActivity) {
			SettingsActivity parentAct = (SettingsActivity) getActivity();
			parentAct.setActivityTitle(getString(R.string.friendsFrg_title));
		}
		//base on this variable we will now if we need to refresh the data and the list of friends
		firstTimeEnteredFromNotif = true;

		return v;
	}



	@Override
	public void onResume() {
		super.onResume();

		// The bus receives RequestAnswered events only between onResume and onPause. Taps posted
		// while paused reach no handler here.
		Bus.getInstance().register(this);

		// Both lists are fetched again on every resume, so returning to the screen shows current
		// data.
		SalamApiMng.getSalamFriends(callbackRequests);

        SalamApplication.apiClient.outgoingRequests(profile.getToken(), profile.getId(), callbackOugoing);
	}

	@Override
	public void onPause() {
		super.onPause();

		Bus.getInstance().unregister(this);
	}


	/**
	 * When firstTimeEnteredFromNotif is false, the outgoing list is reloaded unless the fragment
	 * was opened with FROM_NOTIF set.
	 */
	public void refreshData(){
		if(!firstTimeEnteredFromNotif){

			if(!getArguments().getBoolean(AddFriendsActivity.FROM_NOTIF)) {
				SalamApplication.apiClient.outgoingRequests(profile.getToken(), profile.getId(), callbackOugoing);
			}

		}else{
			SalamApplication.apiClient.outgoingRequests(profile.getToken(), profile.getId(), callbackOugoing);
		}



	}

	/**
	 * Focus is requested so the root view receives key events. The listener only logs the press.
	 */
	public void onBackPressed(View v) {
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.setOnKeyListener( new View.OnKeyListener() {
			@Override
			public boolean onKey( View v, int keyCode, KeyEvent event ) {
				// Only ACTION_UP is checked, so one back press logs once instead of twice.
				if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {

					analytics.logEvent(categoryName,
							actionName,
							"Salam Friends- Back button",
							null);
				}
				// Returning false leaves the back key unconsumed, so normal back navigation still
				// runs.
				return false;
			}
		} );
	}

	/**
	 * Adapter for sent requests. Each row shows only a decline button, which withdraws the
	 * request.
	 */
	public class OutgoingAdapter extends ArrayAdapter<User> {
		private ArrayList<User> users;
		private final Context context;
		private Profile profile;

		public OutgoingAdapter(Profile profile, Context c, ArrayList<User> users){
			// No list is passed to the super constructor. getItem and getCount are overridden so
			// the adapter reads from users instead.
			super(c,R.layout.salam_users_fragment_item);
			this.users = users;
			this.context = c;
			this.profile = profile;

		}


		@Override
		public User getItem(int position){
			return users.get(position);
		}

		@Override
		public int getCount(){
			return users.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {


			if (convertView == null) {

				LayoutInflater infalInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.friends_fragment_item, parent,false);

			}

			ImageView image = (ImageView) convertView.findViewById(R.id.userImage);
			TextView name = (TextView) convertView.findViewById(R.id.userName);
			ImageButton iconCheck = (ImageButton) convertView.findViewById(R.id.iconAccept);
			ImageButton iconDecline = (ImageButton) convertView.findViewById(R.id.iconDecline);
			ImageView arrow = (ImageView)convertView.findViewById(R.id.arrow);
			arrow.setVisibility(View.GONE);
			iconCheck.setVisibility(View.GONE);
			iconDecline.setVisibility(View.VISIBLE);
			iconDecline.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					analytics.logEvent(categoryName,
							actionName,
							"Request Tab - Sent - Decline",
							null);

					// These settings stay on the shared dialog for every later show, including
					// requestAnswered.
					dialog.setCancelable(false);
					dialog.setMessage(context.getResources().getString(R.string.socialDuaListFrg_loading));
					dialog.show();
					ArrayList<String> listToDelete = new ArrayList<String>();
					// Exactly one id is sent per tap: the request shown in this row.
					listToDelete.add(users.get(position).getId());
					SalamApplication.apiClient.deleteOutgingRequests(profile.getToken(), profile.getId(), listToDelete, new Callback<OutgoingCallback>() {
						@Override
						public void success(OutgoingCallback outgoingCallback, Response response) {
							// After a deletion the outgoing list is refetched. callbackOugoing
							// then rebuilds the adapter and dismisses the dialog if it is still
							// showing.
							SalamApplication.apiClient.outgoingRequests(profile.getToken(), profile.getId(), callbackOugoing);
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						}

						@Override
						public void failure(RetrofitError error) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					});
				}
			});




			Picasso.with(context).load("http:" + getItem(position).getAvatar()).placeholder(R.drawable.icon_avatar_placeholder).transform(new CircleTransformBorder()).into(image);
			name.setText(getItem(position).getName() + " " +getItem(position).getSurname());
			name.setTypeface(SalamApplication.LIGHT);

			return convertView;
		}
	}

	/**
	 * Adapter for received requests. Its buttons post RequestAnswered on the bus instead of
	 * calling the API, and requestAnswered in the fragment performs the call.
	 */
	public class FriendsRequestAdapter extends ArrayAdapter<User> {
		private final Context context;
		private final ArrayList<User> users;
		/**
		 * This dialog is separate from the fragment's dialog, which the callbacks dismiss.
		 */
		public ProgressDialog dialog;

		public FriendsRequestAdapter(Context c, ArrayList<User> users) {
			super(c, R.layout.salam_users_fragment_item, users);
			this.users = users;
			this.context = c;
			dialog = new ProgressDialog(c);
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
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater
						.inflate(R.layout.friends_fragment_item, parent, false);
			}


			ImageView image = (ImageView) convertView.findViewById(R.id.userImage);
			TextView name = (TextView) convertView.findViewById(R.id.userName);
			ImageButton iconCheck = (ImageButton) convertView.findViewById(R.id.iconAccept);
			ImageButton iconDecline = (ImageButton) convertView.findViewById(R.id.iconDecline);


			iconDecline.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {


					analytics.logEvent(categoryName,
							actionName,
							"Request Tab - Requests - Decline",
							null);

					RequestAnswered event = new RequestAnswered(false, getItem(position).getId(), false);

					// Any exception thrown while posting is swallowed, so the tap then has no
					// effect.
					try {
						Bus.getInstance().post(event);
					} catch (Exception e) {
						return;
					}

				}
			});
			iconCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					analytics.logEvent(categoryName,
							actionName,
							"Request Tab - Requests - Accept",
							null);

					RequestAnswered event = new RequestAnswered(true, getItem(position).getId(), false);

					try {

						Bus.getInstance().post(event);
					} catch (Exception e) {
						return;
					}

				}
			});

			Picasso.with(context).load("http:" + getItem(position).getAvatar()).placeholder(R.drawable.icon_avatar_placeholder).transform(new CircleTransformBorder()).into(image);
			name.setText(getItem(position).getName() + " " +getItem(position).getSurname());
			name.setTypeface(SalamApplication.LIGHT);

			return convertView;
		}
	}


	/**
	 * Handles the outgoing-requests response. A null list becomes empty, so the Sent tab shows its
	 * placeholder.
	 */
	public final Callback<UserResponse> callbackOugoing = new Callback<UserResponse>() {
		@Override
		public void success(UserResponse userResponse, Response response) {

			listOfOutgoing = userResponse.getFriendsOutboundRequests();
			if (listOfOutgoing == null) {
				listOfOutgoing = new ArrayList<User>();
			}
			outgoingAdapter = new OutgoingAdapter(profile, context, listOfOutgoing);
			// lView is null once views are unbound. The check avoids touching views after that
			// point.
			if (lView != null && !recivedActive && !listOfOutgoing.isEmpty()) {
				noFriendsLayout.setVisibility(View.INVISIBLE);
				lView.setVisibility(View.VISIBLE);
				lView.setAdapter(outgoingAdapter);
				// The list height is recomputed from its rows, presumably because the list sits
				// inside another scrolling layout.
				Utils.setListViewHeightBasedOnChildren(lView);

			} else if (lView != null && !recivedActive) {
				lView.setVisibility(View.INVISIBLE);
				noFriendsLayout.setVisibility(View.VISIBLE);
			}

			if(dialog.isShowing()){
				dialog.dismiss();
			}

			// Logs the row count on every response, including an empty list logged as "Rows 0".
			analytics.logEvent(categoryName,
					actionName,
					"Requests Tab - Sent - Rows " + listOfOutgoing.size(),
					null);

		}

		@Override
		public void failure(RetrofitError error) {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}

		}
	};



	public final Callback<UserResponse> callbackRequests = new Callback<UserResponse>() {

		@Override
		public void success(final UserResponse user, Response response) {

			// Responses that arrive after the fragment is detached are dropped, and the stored
			// list is left unchanged.
			if (isAdded()) {

				listOfRequests = user.getFriendsInboundRequests();
				if (listOfRequests == null) {
					listOfRequests = new ArrayList<User>();
				}

				// A new adapter is built on every response. It is attached only when the Received
				// tab is active.
				reqAdapter = new FriendsRequestAdapter(context, listOfRequests);

				if (lView != null && recivedActive && !listOfRequests.isEmpty()) {
					lView.setVisibility(View.VISIBLE);
					lView.setAdapter(reqAdapter);
					noFriendsLayout.setVisibility(View.INVISIBLE);

				} else if (lView != null && recivedActive) {
					lView.setVisibility(View.INVISIBLE);
					noFriendsLayout.setVisibility(View.VISIBLE);
				}

				if(dialog.isShowing()){
					dialog.dismiss();
				}

				analytics.logEvent(categoryName,
						actionName,
						"Requests Tab - Received - Rows " + listOfRequests.size(),
						null);

			}

		}



		@Override
		public void failure(RetrofitError error) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

}
