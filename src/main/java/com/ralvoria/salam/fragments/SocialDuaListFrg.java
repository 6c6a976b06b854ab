/*
 * Shows the social du'a requests returned by the pilgrimages API, grouped into one sticky-header
 * section per sender email, and lets the user delete a request or email its sender. onCreateView
 * binds the views, registers on the event bus and, when online, starts a fetch.
 * pilgrimagesCallback merges the server list with the JSON cache kept in Profile, sorts and groups
 * the entries into sections, and hands the flattened list to DuasAdapter. The adapter and its
 * header views share the sections map, newCachedDuas and the notified flags with the fragment.
 * After a successful load, onDestroyView marks every cached entry read and saves the per-section
 * notified flags.
 */
package com.ralvoria.salam.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.Pilgrimages;
import com.ralvoria.salam.data.api.ReadDuasResult;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.NetworkUtil;
import com.ralvoria.salam.util.TimeUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SocialDuaListFrg extends Fragment  {
	/**
	 * Email body template; {name} is replaced with duaCompleterName before Html.fromHtml converts
	 * the result.
	 */
	public static final String EMAIL_HTML = 
			"Congratulations!<br>\n"
			+ "Your friend,<b><font color='#348eda'> {name}</font></b> just made Du’a for you in Makkah.<br>\n"
			+ "May Allah accept, Insha’Allah!<br><br>\n"
			+ "Check this amazing app I've been using called <a href=\"https://www.dua-app.example/download\">Salam</a>";

	public static final String TAG = "SocialDuaListFrg";

	/**
	 * Bound by ButterKnife.bind in onCreateView; showNoDuaSreen shows either this list or
	 * noDuaContainer, never both.
	 */
	@Bind (R.id.list)
	StickyListHeadersListView list;

	@Bind(R.id.noDuaContainer)
	RelativeLayout noDuaContainer;

	@Bind(R.id.postAgainBtn)
	RelativeLayout postAgainBtn;

	/**
	 * Made visible by showLoadingDialog before the first fetch and hidden by either outcome of the
	 * callback.
	 */
	@Bind(R.id.progressDialog)
	ProgressBar progressDialog;

	/**
	 * Set only by a successful load. It guards onDestroyView, because markAllMsgsRead and
	 * persistData need newCachedDuas and isDuaSectioNotified, which only that load fills in.
	 */
	private boolean shouldSave = false;
	/**
	 * When true, the next successful load logs how many rows arrived beyond the cache and then
	 * resets the flag.
	 */
	private boolean shouldSendDuaCount = false;
	/**
	 * Entries decoded from the profile cache on the last load; stays an empty list when nothing
	 * was cached.
	 */
	private List<Pilgrimages.SocialDua> oldCachedDuas;
	/**
	 * Working cache of the entries being shown, written back to the profile as JSON after loads,
	 * deletions and marking read.
	 */
	private List<Pilgrimages.SocialDua> newCachedDuas;
	private DuasAdapter adapter;
	private Profile profile;
	/**
	 * Ids of completed entries to delete on the server; ids are only ever added, so each
	 * deleteDuas call also carries the ids collected earlier.
	 */
	private ArrayList<String> listToDeleteDuas;
	private AnalyticsUtil analytics;
	private String categoryName;
	private String duaCompleterName;
	private HashMap<String, Integer> duaSectionCount;
	/**
	 * Flag per sender email for whether that sender was emailed; loaded from the profile on each
	 * load and written back by persistData.
	 */
	private HashMap<String, Boolean> isDuaSectioNotified;
	/**
	 * Email whose section the list scrolls to after loading; null disables the scroll.
	 */
	private String emailFromNotification;
	/**
	 * Maps a sender email to that sender's entries, newest first. It is rebuilt on each load and
	 * then replaced by sortByComparator with the sections ordered newest first.
	 */
	LinkedHashMap<String, ArrayList<Pilgrimages.SocialDua>> sections; 
	public SocialDuaListFrg() {}

	/**
	 * Single-key orderings of entries that getComparator combines; DATE_SORT compares the creation
	 * time TimeUtil extracts from each entry's id.
	 */
	enum DuaComparator implements Comparator<Pilgrimages.SocialDua>
	{
		NAME_SORT {
			public int compare(Pilgrimages.SocialDua o1, Pilgrimages.SocialDua o2) {
				return o1.from.compareTo(o2.from);
			}
		}, MAIL_SORT {
			public int compare(Pilgrimages.SocialDua o1, Pilgrimages.SocialDua o2) {
				return o1.getEmail().compareTo(o2.getEmail());
			}
		},DATE_SORT{
			public int compare(Pilgrimages.SocialDua o1, Pilgrimages.SocialDua o2) {
				Date date1 = TimeUtil.getDateFromBson(o1.get_id());
				Date date2 = TimeUtil.getDateFromBson(o2.get_id());
				return (date1.compareTo(date2));
			}
		};

		/**
		 * Negates another comparator's result, so a pair it ranks as 3 becomes -3 and the order
		 * flips.
		 */
		public static Comparator<Pilgrimages.SocialDua> decending(final Comparator<Pilgrimages.SocialDua> other) {
			return new Comparator<Pilgrimages.SocialDua>() {
				public int compare(Pilgrimages.SocialDua o1, Pilgrimages.SocialDua o2) {
					return -1 * other.compare(o1, o2);
				}
			};
		}

		/**
		 * Tries the options in the given order and returns the first nonzero result; with
		 * MAIL_SORT then DATE_SORT, two entries from the same email are ordered by date. Returns 0
		 * only when every option ties or no option is given.
		 */
		public static Comparator<Pilgrimages.SocialDua> getComparator(final SocialDuaListFrg.DuaComparator... multipleOptions) {
			return new Comparator<Pilgrimages.SocialDua>() {
				public int compare(Pilgrimages.SocialDua o1, Pilgrimages.SocialDua o2) {
					for (SocialDuaListFrg.DuaComparator option : multipleOptions) {
						int result = option.compare(o1, o2);
						if (result != 0) {
							return result;
						}
					}
					return 0;
				}
			};
		}


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG,"DUA_API onCreateView");
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.frg_social_dua_list, container, false);

		// Installs a key listener on the root view that logs back presses; the view needs focus in
		// touch mode to receive key events.
		onBackPressed(view);
		ButterKnife.bind(this, view);

		// Paired with unregister in onDestroyView; delivers DuaCountChanged events to getMessage.
		Bus.getInstance().register(this);

		profile = Profile.getInstance(getActivity());

		analytics = AnalyticsUtil.Instance(getActivity());
		categoryName = PersonalSocialDuaAct.categoryName;
		// Posts a SET_ACTION_DRAWABLE request carrying the post icon on the bus.
		Bus.getInstance().post(new PersonalSocialDuaAct.ActionRequest(PersonalSocialDuaAct.RequestType.SET_ACTION_DRAWABLE, R.drawable.icon_navbar_post));

		// Sender name that goes into the notification email body.
		duaCompleterName = profile.getName() + " " + profile.getSurname();

		listToDeleteDuas = new ArrayList<String>();		

		if (NetworkUtil.haveNetworkConnection(getActivity())) {
			showLoadingDialog();
			SalamApplication.apiClient.getPilgrimages(profile.getId(), pilgrimagesCallback);
			// Unread entries exist, so the next load logs the row count and a count change is
			// announced. This fragment's own getMessage skips the refetch here, since isVisible()
			// is false until onCreateView has returned its view.
			if (profile.getUnreadDuaCount() > 0)
			{
				shouldSendDuaCount = true;
				Bus.getInstance().post(new MainFragment.DuaCountChanged());
			}
		}

		else {
			Toast.makeText(SocialDuaListFrg.this.getActivity(), R.string.socialDuaListFrg_connectToInternet, Toast.LENGTH_SHORT).show();
		}

		postAgainBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Swaps in SocialPilgrimageFrg and adds the transaction to the back stack, so Back
				// returns to this list.
				getFragmentManager().beginTransaction().replace(R.id.container_dua, new SocialPilgrimageFrg()).addToBackStack("SocialPilgrimageFrg").commit();
			}
		});

        // Read later by the success callback to scroll to that sender's section; stays null when
        // the argument is absent.
        if (getArguments() != null && (getArguments().getString("emailFromNotification") != null))
        {
            emailFromNotification = getArguments().getString("emailFromNotification");
        }
        else
        {
            emailFromNotification = null;
        }

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.d(TAG,"DUA_API onDestroyView()");
		// Unregistering before markAllMsgsRead keeps its DuaCountChanged post from reaching this
		// fragment's getMessage.
		Bus.getInstance().unregister(this);

		// Skipped when no load succeeded, because newCachedDuas and isDuaSectioNotified would
		// still be null.
		if (shouldSave) {
			markAllMsgsRead();
			persistData();
		}
	}

	public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Logs only on key release, so once per press; returning false leaves the back
				// press to normal handling.
				if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					analytics.logEvent(categoryName, "Back Button", "none", null);
				}
				return false;
			}
		});
	}

	// dua count changed
	@Subscribe
	public void getMessage(MainFragment.DuaCountChanged msg)
	{
		Log.d(TAG, "DUA_API getId -> isAdded():" + SocialDuaListFrg.this.isAdded() + " isVisible()" + SocialDuaListFrg.this.isVisible());
		// Refetches only while the fragment is shown; the list is made visible again in case the
		// empty screen was showing.
		if (isAdded() && isVisible()) {
			shouldSendDuaCount = true;
            showNoDuaSreen(false);
			SalamApplication.apiClient.getPilgrimages(profile.getId(), pilgrimagesCallback);
		}		
	}

	/**
	 * Merges server entries with the profile cache: cached entries that are not completed stay,
	 * completed ones are sent for deletion and dropped, and server entries past the cached count
	 * are appended as new. The result is then sorted, grouped into sections and shown.
	 */
	final Callback<Pilgrimages> pilgrimagesCallback = new Callback<Pilgrimages>() {
		@Override
		public void success(Pilgrimages pilgrimages, Response response) {

		Log.d(TAG,"DUA_API pilgrimagesCallback -> success");

        // The response can arrive after the fragment is detached; this returns before touching
        // views or setting shouldSave.
        if (!SocialDuaListFrg.this.isAdded()) {
            return;
        }

        shouldSave = true;
		progressDialog.setVisibility(View.GONE);
		newCachedDuas = new ArrayList<>();
		List<Pilgrimages.SocialDua> serviceDuas = Arrays.asList(pilgrimages.socialDuas);
		List<Pilgrimages.SocialDua> result = new ArrayList<>();

		// getting notified status per section
		isDuaSectioNotified = profile.getDuaSectionsSelectionStateMap();
		Log.d(TAG, "DUA_API pilgrimagesCallback -> success -> isDuaSectionSelected.size():" + isDuaSectioNotified.size());

		Gson gson = new Gson();

		oldCachedDuas = new ArrayList<>();

		if (serviceDuas.size() == 0) {
			// service has no duas ... leaving old cached or initialized dua list
		}

		else {
			// service has duas and old cached duas is empty. it means that this is the first we are getting duas.
			if (profile.getPilgrimages().isEmpty()) {
				for (Pilgrimages.SocialDua dua : serviceDuas) {
					result.add(dua);
					newCachedDuas.add(dua);
				}
			} 

			// service has duas and cached ... we need to check new duas and deleted duas
			else {

				oldCachedDuas = Arrays.asList(gson.fromJson(profile.getPilgrimages(), Pilgrimages.SocialDua[].class));
				Log.d(TAG, "DUA_API pilgrimagesCallback -> success -> oldCachedDuas.size():" + oldCachedDuas.size());
				newCachedDuas = new ArrayList<>();

				// Keeps every cached entry the user has not deleted; entries that the row delete
				// action marked completed are sent to the server for deletion instead.
				for (Pilgrimages.SocialDua anOld : oldCachedDuas) {
					if (!anOld.isCompleted()) {
						result.add(anOld);
						newCachedDuas.add(anOld);
					}

					else {
						listToDeleteDuas.add(anOld.get_id());
						// Each call sends the whole accumulated id list, and deleteCallback
						// ignores the result.
						SalamApplication.apiClient.deleteDuas(profile.getId(), profile.getPilgrimageId(), listToDeleteDuas, deleteCallback);
					}
				}

				// Server entries at indexes past the cached count are treated as new, so this
				// relies on the server keeping the cached entries first and in the same order. For
				// example, 3 cached and 5 from the server appends server entries 3 and 4; a server
				// list of 3 or fewer appends nothing.
				for (int i = oldCachedDuas.size(); i < serviceDuas.size(); i++) {
					result.add(serviceDuas.get(i));
					newCachedDuas.add(serviceDuas.get(i));
				}
			}
		}

		if (shouldSendDuaCount) {
			shouldSendDuaCount = false;
			// For example, 5 from the server and 3 cached logs 2; with no cache it logs the full
			// server count.
			analytics.logEvent(categoryName,
					String.format("Social- Number of Rows %d", serviceDuas.size() - oldCachedDuas.size())
					, "none", null);
		}

		sections = new LinkedHashMap<String, ArrayList<Pilgrimages.SocialDua>>();

		// An empty result shows the empty screen and leaves the cached JSON as it was, since
		// setPilgrimages runs only in the other branch.
		if (result.isEmpty()) {
			showNoDuaSreen(true);
		}

		else {
			List<Pilgrimages.SocialDua> sortedList = getSortedDuas(result);
			// getSortedDuas orders by email, then date, then name, all ascending; reversing gives
			// newest first within each email, which sortByComparator and getHeaderView rely on
			// when they read each section's first entry.
			Collections.reverse(sortedList);
			for (Pilgrimages.SocialDua d : sortedList)
			{
				// Entries land in their sections in list order, so each section keeps its entries
				// newest first.
				String duaCntKey = d.email;
				if (sections.containsKey(duaCntKey)) {
					sections.get(duaCntKey).add(d);
				} else {
					ArrayList<Pilgrimages.SocialDua> listDua = new ArrayList<>();
					listDua.add(d);
					sections.put(duaCntKey, listDua);
				}
			}

			// Also replaces the sections field with the reordered map; the flattened list keeps
			// each sender's entries adjacent, so getHeaderId puts them under one header.
			ArrayList<Pilgrimages.SocialDua> newSortedList = sortByComparator(sections);
			profile.setPilgrimages(gson.toJson(newCachedDuas));
			adapter = new DuasAdapter(SocialDuaListFrg.this.getActivity(), newSortedList);
			list.setAdapter(adapter);
			list.canScrollVertically(1);
            int position = 0;

            if (emailFromNotification != null)
            {
                // Finds the first entry from the notified sender; position stays 0 when none
                // matches, so the list scrolls to the top.
                for (Pilgrimages.SocialDua i: newSortedList)
                {
                    if (i.getEmail().equals(emailFromNotification)) {
                        position = newSortedList.indexOf(i);
                        break;
                    }
                }

                final int finalPosition = position;

                // Posting defers the scroll until the list has laid out the new adapter's rows.
                list.post(new Runnable() {
                    @Override
                    public void run() {
                        list.smoothScrollToPositionFromTop(finalPosition, 0);
                    }
                });
            }
        }
	}

		@Override
		public void failure(RetrofitError retrofitError) {
			Log.d(TAG,"DUA_API pilgrimagesCallback -> failure");

			retrofitError.printStackTrace();

			if (!SocialDuaListFrg.this.isAdded()) {
				return;
			}
			// A failure only hides the progress bar; the list stays as it was and shouldSave is
			// not changed.
			progressDialog.setVisibility(View.GONE);
		}
	};

	private void showLoadingDialog() {
		progressDialog.setVisibility(View.VISIBLE);
	}

	/**
	 * Rows are the flattened, section-ordered list from sortByComparator, while headers are
	 * computed from the fragment's sections map. Both must hold the same entries, so a deletion
	 * removes the entry from both.
	 */
	public class DuasAdapter extends BaseAdapter implements StickyListHeadersAdapter {

		private final LayoutInflater inflater;
		private final List<Pilgrimages.SocialDua> duas;

		public DuasAdapter(Context context, List<Pilgrimages.SocialDua> duas) {
			inflater = LayoutInflater.from(context);
			this.duas = duas;
		}

		@Override
		public int getCount() {
			return duas.size();
		}

		@Override
		public Object getItem(int position) {
			return duas.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position serves as the id, so ids shift after a deletion.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Recycled rows are fully rebound below, including a fresh long-click listener for the
			// new position.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.frg_social_dua_list_item, parent, false);
			}

			convertView.setBackgroundResource(R.drawable.settings_btnbgd_none);

			TextView duaText = (TextView) convertView.findViewById(R.id.duaText);
			duaText.setText(duas.get(position).getText());

			TextView duaTimeStamp = (TextView) convertView.findViewById(R.id.timeStamp);
			Date timeStamp = TimeUtil.getDateFromBson(duas.get(position).get_id());
			duaTimeStamp.setText(TimeUtil.formatDate(timeStamp, false, getActivity()));
			// Unread entries show their time in red.
			duaTimeStamp.setTextColor(duas.get(position).isRead ? getResources().getColor(R.color.text_gray) : Color.RED);

			convertView.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {

					final Dialog deleteDialog = new Dialog(getActivity());
					deleteDialog.setContentView(R.layout.frg_social_dua_list_dialog);
					deleteDialog.setTitle("Choose action");

					TextView deleteLbl = (TextView) deleteDialog.findViewById(R.id.deleteLbl);
					deleteLbl.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							analytics.logEvent(categoryName, "Delete Dua"
									, "none", null);
							Gson gson = new Gson();

							// This finds the same object in newCachedDuas, since the load filled
							// both lists with the same entries. Marking it completed instead of
							// removing it lets the next load send it for server deletion.
							int duaIndx = newCachedDuas.indexOf(duas.get(position));
							Log.d(TAG,"DUA_API getView -> onLongClick -> newCachedDuas -> duaIndx:"+duaIndx);

							newCachedDuas.get(duaIndx).setCompleted(true);
							profile.setPilgrimages(gson.toJson(newCachedDuas));
							// Removing it from its section keeps the header count right;
							// duas.remove shifts the later rows, and notifyDataSetChanged rebinds
							// them with their new positions.
							sections.get(duas.get(position).email).remove(duas.get(position));
							duas.remove(position);
							deleteDialog.dismiss();

							if (duas.isEmpty())
							{
								showNoDuaSreen(true);
							}

							else {
								adapter.notifyDataSetChanged();
							}
						}
					});

					TextView cancelLbl = (TextView) deleteDialog.findViewById(R.id.cancelLbl);
					cancelLbl.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							deleteDialog.dismiss();
						}
					});

					deleteDialog.show();

					return true;
				}
			});

			return convertView;
		}

		@Override
		public View getHeaderView(final int position, View convertView, ViewGroup parent) {
			final HeaderViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.social_dua_section_header, parent, false);
				holder = new HeaderViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (HeaderViewHolder) convertView.getTag();
			}

			// position is a row index; the header shows that row's sender section, using the first
			// (newest) entry's from name and the section size, e.g. "3 Request Total".
			String duaCntKey = duas.get(position).email;
			holder.sectionFrom.setText(sections.get(duaCntKey).get(0).from);
			holder.sectionNumOfDuas.setText(sections.get(duaCntKey).size()+" Request Total");

			// Reset first because a recycled header view may still show another section's selected
			// state; the null check covers senders that were never notified.
			holder.completeNotifBtn.setSelected(false);
			final String duaSectionIsNotifiedKey = duas.get(position).email;

			if (isDuaSectioNotified.get(duaSectionIsNotifiedKey) != null
					&& isDuaSectioNotified.get(duaSectionIsNotifiedKey) == true)
			{
				holder.completeNotifBtn.setSelected(true);
			}

			convertView.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {

					final Dialog notifyDialog = new Dialog(getActivity());
					notifyDialog.setContentView(R.layout.frg_social_dua_list_notification_dialog);
					notifyDialog.setTitle("Notify by:");

					TextView emailBtn = (TextView) notifyDialog.findViewById(R.id.emailNotifLbl);
					TextView cancelBtn = (TextView) notifyDialog.findViewById(R.id.cancelNotifLbl);
					emailBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							analytics.logEvent(categoryName, "Notify by Email"
									, "none", null);

							// A send intent addressed to the section's sender, whose body is the
							// template with the completer's name converted from HTML.
							Intent i = new Intent(Intent.ACTION_SEND);
							i.setType("text/html");
							i.putExtra(Intent.EXTRA_EMAIL,  new String[]{duas.get(position).getEmail()});
							i.putExtra(Intent.EXTRA_SUBJECT, "Duas completed");
                            i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(EMAIL_HTML.replace("{name}", duaCompleterName)));
							try {
								startActivity(Intent.createChooser(i, "Send email"));
							} catch (ActivityNotFoundException ex) {
								Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
							}
							// The button and the flag are set whether the chooser launched or the
							// toast showed; the flag reaches the profile only through persistData
							// in onDestroyView.
							holder.completeNotifBtn.setSelected(true);
							isDuaSectioNotified.put(duaSectionIsNotifiedKey, true);

							notifyDialog.dismiss();
						}});

					cancelBtn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							notifyDialog.dismiss();
						}
					});

					notifyDialog.show();

					return true;
				}
			});

			return convertView;
		}

		@Override
		public long getHeaderId(int position) {
			// Rows that share an email share a header id; rows from one sender must be adjacent,
			// which the flattened section order ensures.
			int id = duas.get(position).email.hashCode();
			return id;
		}

		/**
		 * Kept as the header view's tag so recycled headers skip the view lookups.
		 */
		class HeaderViewHolder {
			@Bind(R.id.sectionFrom)
			TextView sectionFrom;

			@Bind(R.id.sectionNumOfDuas)
			TextView sectionNumOfDuas;

			@Bind(R.id.completeNotifBtn)
			ImageView completeNotifBtn;

			HeaderViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}

	}

	/**
	 * Deletion results are ignored; the completed entries have already been left out of
	 * newCachedDuas.
	 */
	private Callback<Object> deleteCallback = new Callback<Object>() {
		@Override
		public void success(Object o, Response response) {	}

		@Override
		public void failure(RetrofitError retrofitError) {	}
	};

	/**
	 * Orders sections by the date of their first entry, newest first: with section A starting at
	 * t=5 and B at t=7, B comes first. Each list must be non-empty and start with its newest
	 * entry. The method assigns the ordered map to sections and returns all entries concatenated
	 * in that order.
	 */
	private ArrayList<Pilgrimages.SocialDua> sortByComparator(Map<String, ArrayList<Pilgrimages.SocialDua>> unsortMap) {

		// Convert Map to List
		List<Map.Entry<String, ArrayList<Pilgrimages.SocialDua>>> list =
				new LinkedList<Map.Entry<String, ArrayList<Pilgrimages.SocialDua>>>(unsortMap.entrySet());

		// Sort list with comparator, to compare the Map values
		Collections.sort(list, new Comparator<Map.Entry<String, ArrayList<Pilgrimages.SocialDua>>>() {
			@Override
			public int compare(Map.Entry<String, ArrayList<Pilgrimages.SocialDua>> o1,
					Map.Entry<String, ArrayList<Pilgrimages.SocialDua>> o2) {
				return TimeUtil.getDateFromBson((o2.getValue().get(0)).get_id()).compareTo(TimeUtil.getDateFromBson((o1.getValue().get(0)).get_id()));
			}
		});

		// Convert sorted map back to a Map
		LinkedHashMap<String, ArrayList<Pilgrimages.SocialDua>> sortedMap = new LinkedHashMap<String, ArrayList<Pilgrimages.SocialDua>>();

		for (Iterator<Map.Entry<String, ArrayList<Pilgrimages.SocialDua>>> it = list.iterator(); it.hasNext();) {
			Map.Entry<String, ArrayList<Pilgrimages.SocialDua>> entry = it.next();
			sortedMap.put(entry.getKey(), entry.getValue());
		}

		sections = sortedMap;

		ArrayList<Pilgrimages.SocialDua> listOfDuas = new ArrayList<Pilgrimages.SocialDua>();
		for (ArrayList<Pilgrimages.SocialDua> i : sortedMap.values()) {
			listOfDuas.addAll(i);
		}

		return listOfDuas;
	}

	/**
	 * Switches between the list and the empty screen, keeping exactly one of them visible.
	 */
	private void showNoDuaSreen(boolean isNoDuaVisible)
	{
		list.setVisibility(isNoDuaVisible ? View.GONE : View.VISIBLE);
		noDuaContainer.setVisibility(isNoDuaVisible ? View.VISIBLE : View.GONE);
	}

	private List<Pilgrimages.SocialDua> getSortedDuas(List<Pilgrimages.SocialDua> unsortedDuas)
	{
        // Sorts the given list in place and returns it, by email, then date, then sender name for
        // ties; two entries from one email with different times come out oldest first.
        Collections.sort(unsortedDuas, DuaComparator.getComparator(DuaComparator.MAIL_SORT, DuaComparator.DATE_SORT, DuaComparator.NAME_SORT));
		return unsortedDuas;
	}

	/**
	 * Marks every cached entry read locally, saves the cache, zeroes the unread count and
	 * announces it on the bus, then reports the newly read ids to the server. Entries read earlier
	 * are not resent, and the server call is skipped when none were unread.
	 */
	private void markAllMsgsRead() {
		List<String> readDuasIds = new ArrayList<String>();

		for (Pilgrimages.SocialDua d : newCachedDuas) {
			if (!d.isRead) {
				d.isRead = true;
				readDuasIds.add(d.get_id());
				Log.d(TAG,"DUA_API -> markAllMsgsRead -> readDuaId:"+d.get_id());
			}
		}

		Gson gson = new Gson();

		profile.setPilgrimages(gson.toJson(newCachedDuas));
		profile.setUnreadDuaCount(0);
		Bus.getInstance().post(new MainFragment.DuaCountChanged());

		if (readDuasIds.size() > 0) {
			ReadDuas readDuas = new ReadDuas();
			readDuas.setReadDuas(readDuasIds.toArray(new String[readDuasIds.size()]));

			Log.d(TAG,"DUA_API gson -> readDuas:"+gson.toJson(readDuas));

			// A failure is only logged, and the local entries stay marked read.
			SalamApplication.apiClient.sendReadDuas(profile.getId(), profile.getPilgrimageId(), readDuas, new Callback<ReadDuasResult>() {
				@Override
				public void success(ReadDuasResult readDuasResult, Response response) {
					Log.d(TAG," DUA_API sendReadDuas -> success -> isResult:"+readDuasResult.isResult()+ " unreadCount:"+readDuasResult.getUnreadCount());
				}

				@Override
				public void failure(RetrofitError retrofitError) {
					Log.d(TAG," DUA_API sendReadDuas -> failure -> msg:"+retrofitError.getMessage());
					retrofitError.printStackTrace();
				}
			});
		}
	}

	private void persistData()
	{
		// Writes the per-sender notified flags, including those set from header dialogs, to the
		// profile.
		profile.setDuaSectionsSelectionStateMap(isDuaSectioNotified);
	}

	/**
	 * Request body listing the ids of read entries; Gson serializes by field name, so the JSON key
	 * is duaIds, not readDuas.
	 */
	public static class ReadDuas {
		private String[] duaIds;

		public String[] getReadDuas() {
			return duaIds;
		}

		public void setReadDuas(String[] readDuas) {
			this.duaIds = readDuas;
		}
	}
}
