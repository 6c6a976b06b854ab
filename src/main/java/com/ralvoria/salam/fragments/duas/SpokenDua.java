/*
 * Shows one dua text, passed in through the fragment arguments under the key duaText, in the
 * content TextView of the english_dua layout with the app's light typeface.
 */
package com.ralvoria.salam.fragments.duas;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;

public class SpokenDua extends Fragment {
    TextView content;

    // The system rebuilds the fragment with this constructor; the text comes back from the arguments.
    public SpokenDua() {}

    public SpokenDua(String duaText) {
        Bundle args = new Bundle();
        args.putString("duaText", duaText);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.english_dua, container, false);
        content = (TextView)v.findViewById(R.id.content);
        content.setTypeface(SalamApplication.LIGHT);
        // The text comes from the arguments set by the one-argument constructor, so arguments must
        // be present before onCreateView runs.
        content.setText(getArguments().getString("duaText"));
        return v;
    }
}
