/*
 * Lets the user pick one phone number or several email addresses of a contact, then sends an
 * invitation by SMS or by email. getInstance stores the contact's lists, id, analytics labels and
 * list position as arguments. The two list click handlers clear each other's choices and set the
 * number and entered flags. The invite button uses those flags to pick a branch, records the
 * contact id, starts the sending activity and publishes the position before dismissing.
 */
package com.ralvoria.salam.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.PhoneContact;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;

public class InviteContactDialog extends DialogFragment{
	@Bind(R.id.numberlistView)
	ListView numberlistView;
	@Bind(R.id.emailListView)
	ListView emailListView;
	@Bind(R.id.smslabel)
	TextView smslabel;
	@Bind(R.id.emaiLabel)
	TextView emaiLabel;
	@Bind(R.id.cancelBtn)
	TextView cancel;
	@Bind(R.id.inviteBtn)
	TextView invite;
	
	private Profile profile;
	private String id;
	private boolean number;
	private String numberToSet;
	/**
	 * Stays false until a row is chosen, and invite clicks are ignored while it is false; number
	 * picks SMS over email.
	 */
	private boolean entered;
	private ArrayList<String> emailList;
	private ArrayList<String> numberList;
	private String categoryname;
	private String actionName;
	private AnalyticsUtil analyticsUtil;
	/**
	 * Position of the last invited contact, shared by all instances; it stays -1 until an invite
	 * is sent.
	 */
	public static int positionOfInvitedContactInList=-1;
	public static InviteContactDialog getInstance(int position,PhoneContact contact,String categoryname,String actionName){
		InviteContactDialog inviteContactDialog=new InviteContactDialog();
		Bundle bundle=new Bundle();
		bundle.putStringArrayList("emails", contact.getEmails());
		bundle.putStringArrayList("numbers", contact.getNumbers());
		bundle.putString("id", contact.getId());
		bundle.putString("category", categoryname);
		bundle.putString("action", actionName);
		bundle.putInt("position", position);
		inviteContactDialog.setArguments(bundle);
		return inviteContactDialog;
	}
	/**
	 * Replaces every comma with ": " for display, e.g. "Home,123" becomes "Home: 123". numberList
	 * itself keeps its commas for splitting later.
	 */
	private ArrayList<String> removeCollon(ArrayList<String> list){
		ArrayList<String> newList=new ArrayList<String>();
		for(String s:list){
			newList.add(s.replace(",", ": "));
		}
		return newList;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setCancelable(true);
		getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationZoom;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.invite_dialog_layout,container,false);
		ButterKnife.bind(this, v);
		getDialog().setCancelable(true);
		entered=false;
		profile=Profile.getInstance(getActivity());
		analyticsUtil=AnalyticsUtil.Instance(getActivity());
		
		emailList=getArguments().getStringArrayList("emails");
		numberList=getArguments().getStringArrayList("numbers");
		id=getArguments().getString("id");
		categoryname=getArguments().getString("category");
		actionName=getArguments().getString("action");
		
		numberlistView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The list shows display copies in the same order, so a click position indexes the raw
		// entry in numberList.
		numberlistView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, removeCollon(numberList)));
		
		emailListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		emailListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_multiple_choice, emailList));
		
		
		numberlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				analyticsUtil.logEvent(categoryname, actionName, "Add Friend Tab - contacts - Plus Button - Select Number", null);
				// Clearing the email choices keeps the two lists exclusive, so the invite goes out
				// by one channel only.
				emailListView.clearChoices();
				emailListView.requestLayout();
				number=true;
				entered=true;
				// Takes the text after the first comma, e.g. "Home,123" gives "123".
				numberToSet=numberList.get(position).split(",")[1];
			}
		});
		emailListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				analyticsUtil.logEvent(categoryname, actionName, "Add Friend Tab - contacts - Plus Button - Select Email", null);
				numberlistView.clearChoices();
				numberlistView.requestLayout();
				number=false;
				// entered is true only while at least one address is checked.
				entered=emailListView.getCheckedItemCount()>0;
			}
		});
		
		invite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(entered && !number){					
					ArrayList<String> idsOld=profile.getContactIds();
					// The id is appended only when the profile already returns a list; otherwise
					// nothing is recorded.
					if(idsOld!=null){
						idsOld.add(id);
						profile.setContacsIds(idsOld);
					}					
					String subjects="";
				    // Joins the checked addresses with spaces, then splits them again for
				    // EXTRA_EMAIL. For example, checked rows 0 and 2 of [a@x, b@x, c@x] give "a@x
				    // c@x ", then {a@x, c@x}.
				    int len=emailListView.getCount();
				    SparseBooleanArray checked = emailListView.getCheckedItemPositions();
				    for (int i = 0; i < len; i++)
						if (checked.get(i) == true) {
							subjects=subjects+emailList.get(i)+" ";
					}
					Intent i = new Intent(Intent.ACTION_SEND);
					// The message/rfc822 type steers the chooser toward apps that handle email.
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL  , subjects.trim().split(" "));
					i.putExtra(Intent.EXTRA_SUBJECT, "Salam");  
					i.putExtra(Intent.EXTRA_TEXT   , getResources().getString(R.string.tell_friend_text)+""+"\n"+"Android: www.pilgrim-app.example/download"+"\n"+"IOS: www.pilgrim-app.example/download");
					startActivity(Intent.createChooser(i, "Send mail..."));
					// Falls back to -1 if the argument is missing.
					positionOfInvitedContactInList=getArguments().getInt("position", -1);
					getDialog().dismiss();
				}else if(entered && number){
					ArrayList<String> idsOld=profile.getContactIds();
					if(idsOld!=null){
						idsOld.add(id);
						profile.setContacsIds(idsOld);
					}
					// An smsto URI with the encoded number opens an SMS app addressed to it; the
					// address and sms_body extras carry the number and the prefilled text.
					Uri uri = Uri.parse("smsto:"+Uri.encode(numberToSet));
				    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
				    intent.putExtra("address", numberToSet);
				    intent.putExtra("sms_body", getResources().getString(R.string.tell_friend_text)+""+"\n"+"Android: www.pilgrim-app.example/download"+"\n"+"IOS: www.pilgrim-app.example/download");
				    startActivity(intent);
				    positionOfInvitedContactInList=getArguments().getInt("position", -1);
				    getDialog().dismiss();
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getDialog().dismiss();
			}
		});
		return v;
	}
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Builds the dialog with the borderless style; onCreateView then supplies its content.
		return new Dialog(getActivity(),R.style.DialogNoBorder);
	}
	@Override
	public void onResume() {
		super.onResume();
		Window window = getDialog().getWindow();
		// Sets the width to 260 dp converted to pixels for this screen, with the height following
		// the content.
		int width = (int)Utils.convertDpToPixel(260, getActivity());
		window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT );
	}
}
