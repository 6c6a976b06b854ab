/*
 * Shows one dua text, handed in through the fragment arguments under the key duaText, in the
 * content TextView of the dua_example layout with the app's light typeface.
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

public class FirstDua extends Fragment {
    TextView arText;

    // The system rebuilds the fragment with this constructor; the text comes back from the arguments.
    public FirstDua() {}

    public FirstDua(String duaText) {
        Bundle args = new Bundle();
        args.putString("duaText", duaText);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dua_example, container, false);
        arText = (TextView)v.findViewById(R.id.content);
        arText.setTypeface(SalamApplication.LIGHT);
        // Reads the text stored by the one-argument constructor, so arguments must already be set
        // before the view is created.
        arText.setText(getArguments().getString("duaText"));
        return v;
    }
}
