package com.ralvoria.salam.fragments.duas;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;

/**
 * Shows one dua's text in the english_dua layout. The text is kept in the fragment's arguments,
 * so the system can rebuild the fragment, with its no-argument constructor, after a rotation.
 */
public class EnglishDua extends Fragment {
    @Bind(R.id.content) TextView content;

    public EnglishDua() {}

    public EnglishDua(String duaText) {
        Bundle args = new Bundle();
        args.putString("duaText", duaText);
        setArguments(args);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.english_dua, container, false);

        // Binding has to happen first, because content stays null until then.
        ButterKnife.bind(this, v);

        content.setTypeface(SalamApplication.LIGHT);
        content.setText(getArguments().getString("duaText"));

        return v;
    }
}
