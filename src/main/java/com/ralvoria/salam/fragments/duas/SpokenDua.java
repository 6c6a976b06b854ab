package com.ralvoria.salam.fragments.duas;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;

/**
 * Same layout and view as EnglishDua, but the view is found by hand rather than through
 * ButterKnife.
 */
public class SpokenDua extends Fragment {
    private final String duaText;
    TextView content;

    public SpokenDua(String duaText) { this.duaText = duaText; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.english_dua, container, false);
        // If the layout lacks R.id.content, this returns null and the next line throws.
        content = (TextView)v.findViewById(R.id.content);
        content.setTypeface(SalamApplication.LIGHT);
        content.setText(duaText);
        return v;
    }
}
