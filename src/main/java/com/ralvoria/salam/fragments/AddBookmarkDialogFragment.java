/*
 * Shows a dialog with a text passed at creation and reports back to the fragment that targeted it
 * when the dialog's view is torn down. The text and a page number travel in the argument bundle
 * set by instance, so they survive re-creation, and onCreateView reads them back.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralvoria.salam.R;

public class AddBookmarkDialogFragment extends DialogFragment {

    String text;
    int page;
    public static String TEXT_KEY = "TEXT_KEY";
    public static String PAGE_KEY = "PAGE_KEY";

    public static AddBookmarkDialogFragment instance(String text,int page) {
        Bundle bundle = new Bundle();
        bundle.putString(TEXT_KEY, text);
        bundle.putInt(PAGE_KEY, page);
        AddBookmarkDialogFragment inst = new AddBookmarkDialogFragment();
        inst.setArguments(bundle);
        return inst;
    }

    public AddBookmarkDialogFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text  =getArguments().getString(TEXT_KEY);
        page = getArguments().getInt(PAGE_KEY);
        View v = inflater.inflate(R.layout.add_bookmark, container, false);
        // Window features must be requested before the dialog gets its content, which is why this
        // runs in onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        TextView txt = (TextView) v.findViewById(R.id.verse);
        txt.setText(text);

        return v;
    }

    @Override
    public void onDestroyView() {
        Intent i = new Intent();
        // Sends result code 50 with an empty intent each time the view is destroyed; a target
        // fragment must have been set, since getTargetFragment is used without a null check.
        getTargetFragment().onActivityResult( getTargetRequestCode(), 50 ,i );

        super.onDestroyView();
    }



}
