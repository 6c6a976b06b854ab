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
 * Shows one dua's text in the english_dua layout. The text is fixed when the fragment is
 * constructed.
 */
public class EnglishDua extends Fragment {
    private final String duaText;
    @Bind(R.id.content) TextView content;

    public EnglishDua(String duaText) {this.duaText = duaText;}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.english_dua, container, false);

        // Binding has to happen first, because content stays null until then.
        ButterKnife.bind(this, v);

        content.setTypeface(SalamApplication.LIGHT);
        content.setText(duaText);

        return v;
    }
}
