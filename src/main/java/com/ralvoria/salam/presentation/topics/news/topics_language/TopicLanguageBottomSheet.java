package com.ralvoria.salam.presentation.topics.news.topics_language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.List;

/**
 * Bottom sheet listing the topic languages with their on/off state. A tap is passed to the
 * listener and the rows are redrawn from the items; cancel closes the sheet.
 */
public class TopicLanguageBottomSheet extends BottomSheetDialogFragment implements TopicsLanguageSettingsAdapter.OnLanguageClickListener {

    RecyclerView actionsList;

    Button cancelButton;

    private List<ToggleItem> languages;
    private TopicsLanguageSettingsAdapter.OnLanguageClickListener listener;
    private TopicsLanguageSettingsAdapter adapter;

    /**
     * Used when the system restores the sheet. The languages and listener are not kept, so a
     * restored sheet closes itself.
     */
    public TopicLanguageBottomSheet() {
    }

    public TopicLanguageBottomSheet(List<ToggleItem> languages, TopicsLanguageSettingsAdapter.OnLanguageClickListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_language, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (languages == null || listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        adapter = new TopicsLanguageSettingsAdapter(languages, this);
        actionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        actionsList.setAdapter(adapter);
        cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onLanguageClick(int position) {
        listener.onLanguageClick(position);
        adapter.notifyDataSetChanged();
    }
}
