/*
 * Screen that shows the info list of one timeline item, either as a plain bulleted list or as a
 * checklist. Callers start it with createIntent. onCreate binds the views, sets up the toolbar and
 * passes the three extras to the presenter, whose load calls back showList. The toolbar navigation
 * button and the system back key both go through presenter.onClose, which saves and then calls
 * close. Checkbox toggles in the adapter reach the presenter through onToggled.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.Options;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.callback.ToggleListener;

import javax.inject.Inject;

public class InfoListActivity extends BaseActivity implements InfoListView, ToggleListener {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.infoListItems)
    RecyclerView infoListItems;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.tipBox)
    LinearLayout tipBox;
    @Inject
    InfoListPresenter presenter;

    /**
     * The extra keys must match those read in onCreate. The presenter uses manasikIndex as an
     * index into PilgrimageType values, so all three extras are required.
     */
    public static Intent createIntent(Context context, int itemId, int timelineType, int manasikIndex) {

        Intent intent = new Intent(context, InfoListActivity.class);
        intent.putExtra("timeline_id", itemId);
        intent.putExtra("timeline_type", timelineType);
        intent.putExtra("manasik", manasikIndex);

        return intent;
    }

    private void setupToolbar() {

        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The built-in title is hidden because toolbarTitle shows the list title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // setup custom toolbar close button.
        toolbar.setNavigationOnClickListener((v) -> {

            presenter.onClose();
        });
    }

    @Override
    public void trackScreenView(String screenName) {
        analytics.trackScreenView(screenName);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. The presenter saves the checklist state and then calls close,
        // which finishes the activity.
        presenter.onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        // setup toolbar.
        setupToolbar();

        // Missing extras default to -1 and go straight to the presenter.
        presenter.load(getIntent().getIntExtra("timeline_id", -1), getIntent().getIntExtra("timeline_type", -1), getIntent().getIntExtra("manasik", -1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter tracks a screen view on every resume, not only on the first display.
        presenter.onResume();
    }

    @Override
    public void showList(InfoList list, int timelineType) {

        toolbarTitle.setText(list.getTitle());
        infoListItems.setLayoutManager(new LinearLayoutManager(this));

        InfoListAdapter adapter = new InfoListAdapter(list.getListItems(), timelineType);

        // For checklists, the tip box shows the list description, and the description line shows
        // the title followed by the checklist string. For example, a title T becomes "T " plus
        // that string.
        if(timelineType == AppConstants.TimelineType.CHECK_LIST_TIMELINE_TYPE.ordinal()) {
            tipText.setText(list.getDescription());
            description.setText(String.format("%s %s", toolbarTitle.getText(), getString(R.string.checklist)));

            // Only checklists get a toggle listener, so in other lists checkbox changes reach no
            // presenter.
            adapter.setCheckListener(this);
        }
        else {

            description.setText(list.getDescription());
            // A footer that is null or empty hides the whole tip box instead of showing an empty
            // one.
            if(list.getFooter() == null || list.getFooter().isEmpty()) {
                tipBox.setVisibility(View.GONE);
            }
            else {
                tipText.setText(list.getFooter());
            }
        }

        infoListItems.setAdapter(adapter);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void trackItemChecked(String eventTitle, String listItemTitle, AppConstants.PilgrimageType manasikType) {
        // The analytics category is the entry of Options.umrahHajjCategories at the position of
        // the pilgrimage type's ordinal.
        analytics.trackItemChecked(eventTitle, listItemTitle, Options.umrahHajjCategories.get(manasikType.ordinal()));
    }

    @Override
    public void onToggled(int adapterPosition, boolean toggleState) {
        // Forwards the row position and the new checked state to the presenter, which stores and
        // saves them.
        presenter.onItemChecked(adapterPosition, toggleState);
    }
}
