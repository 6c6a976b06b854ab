/*
 * Hosts the saved-dua list and carries out the MyDuaView calls. onViewCreated binds the views,
 * builds the adapter with its item, tap and selection listeners, and then starts the presenter.
 * The mode buttons and list events go to the presenter, which answers through methods here such as
 * expandList, collapseList, toggleExpandedRow, copyToClipboard, shareText and showDeleteConfirm.
 * Playback in the adapter is stopped on pause, and a visibility listener passed to newInstance is
 * told false each time the fragment becomes visible to the user.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.dialog.AlertDialog;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dua list screen that forwards UI events to presenter and carries out the view calls it gets
 * back. Several MyDuaView callbacks here only log an analytics action.
 */
public class MyDuaFragment extends BaseFragment implements MyDuaView {

    /**
     * Must be injected before onViewCreated, since presenter.onStart is called there.
     */
    @Inject
    MyDuaPresenter presenter;

    /**
     * Created in setupList. Methods that use it, including onPause, assume the view has already
     * been created.
     */
    MyDuaAdapter adapter;

    RecyclerView myDuaList;

    Button expandedButton;
    Button collapsedButton;

    View separator;

    /**
     * Selection action mode. Mode switches, showDuaDetail and finishActionMode finish it only when
     * it is non-null.
     */
    ActionMode actionMode;

    /**
     * Created with the fragment and added to the list in setupList, after
     * MyDuaEmptyScrollListener.
     */
    private RecyclerView.OnScrollListener scrollListener = new MyDuaScrollListener(this);

    /**
     * Set only through newInstance. A fragment the system recreates with the no-argument
     * constructor keeps null here, and setUserVisibleHint then skips the call.
     */
    private Function1<Boolean, Unit> visibilityListener;

    public static MyDuaFragment newInstance(Function1<Boolean, Unit> visibilityListener) {
        MyDuaFragment fragment = new MyDuaFragment();
        fragment.visibilityListener = visibilityListener;
        return fragment;
    }

    //region ui initialization
    private void setupList() {
        // listener, viewMode and counter are all set here, so every bind wires the option menu,
        // row taps and long-press selection.
        adapter = new MyDuaAdapter(getContext());
        adapter.setListener(new MyDuaItemListener(this));
        // Row taps outside selection mode go to presenter.onItemClick. In collapsed mode that
        // toggles one row's expansion.
        adapter.setViewMode(i -> {
            presenter.onItemClick(i);
        });
        adapter.setCounter(new MyDuaSelectionListener(this));

        myDuaList.addOnScrollListener(new MyDuaEmptyScrollListener(this));
        myDuaList.addOnScrollListener(scrollListener);
        myDuaList.setLayoutManager(new LinearLayoutManager(getActivity()));
        myDuaList.setAdapter(adapter);

        // The buttons start in the collapsed style to match the adapter's default Collapsed mode.
        showCollapsedState();
    }
    //endregion

    //region mode switching
    private void showCollapsedState() {
        collapsedButton.setSelected(true);
        expandedButton.setSelected(false);
        // Only the expanded button swaps its icon between the active and inactive drawables. The
        // collapsed button keeps its icon and only its tint changes.
        expandedButton.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(getActivity(), R.drawable.expandedview_inactive), null, null, null);
        // getCompoundDrawablesRelative()[0] is the start drawable, so each button must already
        // have one set, here or in its layout.
        DrawableCompat.setTint(collapsedButton.getCompoundDrawablesRelative()[0], ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        DrawableCompat.setTint(expandedButton.getCompoundDrawablesRelative()[0], ContextCompat.getColor(getActivity(), R.color.light_blue_gray));
    }

    private void showExpandedState() {
        collapsedButton.setSelected(false);
        expandedButton.setSelected(true);
        expandedButton.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(getActivity(), R.drawable.expandedview_active), null, null, null);
        DrawableCompat.setTint(expandedButton.getCompoundDrawablesRelative()[0], ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        DrawableCompat.setTint(collapsedButton.getCompoundDrawablesRelative()[0], ContextCompat.getColor(getActivity(), R.color.light_blue_gray));
    }
    //endregion

    void collapsedButtonClick() {
        // presenter.onCollapseClick switches the list to collapsed mode through collapseList. Any open
        // action mode is also ended.
        presenter.onCollapseClick();
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * presenter.onExpandClick switches to expanded mode through expandList.
     */
    void expandedButtonClick() {
        presenter.onExpandClick();
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    //region implement MyDuaView
    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void showDuas(List<MyDua> duas) {
        adapter.setItems(duas);
    }

    @Override
    public void trackCopy() {
        // Only logs. The copy itself happens in copyToClipboard.
        analytics.trackMyDuaAction("Copy");
    }

    @Override
    public void showDeleteConfirm(int position) {
        // The position is captured when the dialog is built, and the listener runs only when the
        // dialog is confirmed.
        AlertDialog alertDialog = AlertDialog.newInstance(getString(R.string.delete_dua_alert_title),
                getString(R.string.delete_dua_alert_body));
        alertDialog.setListener(() -> {
            // Deletion runs only if the dialog is confirmed. presenter.onItemDeleteConfirmed then makes the
            // storage call.
            presenter.onItemDeleteConfirmed(position);
            alertDialog.dismiss();
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "AlertDialogFragment");
    }

    @Override
    public void trackCollapse() {
        analytics.trackMyDuaCollapse();
    }

    @Override
    public void trackEdit() {
        analytics.trackMyDuaAction("Edit");
    }

    @Override
    public void copyToClipboard(String duaText) {
        // The dua text becomes the primary clip with the app name as its label, replacing whatever
        // the clipboard held.
        ClipboardManager clipboard =
                (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), duaText);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void expandList() {
        adapter.setDisplayMode(DisplayMode.Expanded);
        // Every current row is rebound so that getItemViewType returns the expanded layout.
        // expandedPosition is not reset, which makes no difference while all rows use that layout.
        adapter.notifyItemRangeChanged(0, adapter.getItems().size());
        showExpandedState();
    }

    @Override
    public void toggleExpandedRow(int position) {
        // Acts only in collapsed mode. The row at position is toggled as the expanded row and
        // that row is rebound.
        if (adapter.isCollapsed()) {
            // For example, tapping row 2 sets expandedPosition to 2 and rebinds row 2; tapping it
            // again sets -1 and rebinds it collapsed.
            adapter.setExpandedPosition(position);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void trackExpand() {
        analytics.trackMyDuaExpand();
    }

    @Override
    public void collapseList() {
        // The rows are notified before expandedPosition is reset. RecyclerView rebinds at its next
        // layout pass, when -1 is already set, so the previously expanded row also comes back
        // collapsed.
        adapter.setDisplayMode(DisplayMode.Collapsed);
        adapter.notifyItemRangeChanged(0, adapter.getItems().size());
        adapter.setExpandedPosition(-1);
        showCollapsedState();
    }

    @Override
    public void trackShare() {
        analytics.trackMyDuaAction("Share");
    }

    @Override
    public void showDuaDetail(MyDua myDua) {
        // Any selection mode is ended before the editor opens for this dua.
        if (actionMode != null) {
            actionMode.finish();
        }
        navigator.openComposeMyDuaForEdit(getActivity(), myDua, false);
    }

    @Override
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void shareText(String duaText, String filePath) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // An empty filePath means text only. Otherwise the file is turned into a content URI
        // through FileProvider with the given authority and attached as EXTRA_STREAM.
        Uri uri = filePath.length() > 0 ? FileProvider.getUriForFile(getContext(), "com.ralvoria.salam", new File(filePath)) : null;
        shareIntent.putExtra(Intent.EXTRA_TEXT, duaText);
        if (filePath.length() > 0) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        shareIntent.setType("text/plain");
        startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.menu_action_share)), 101);
    }

    @Override
    public void trackDelete() {
        analytics.trackMyDuaAction("Delete");
    }

    @Override
    public void handleSharedText() {
        // requireNonNull throws if the fragment has no host activity.
        Intent mIntent = Objects.requireNonNull(this.getActivity()).getIntent();
        String action = mIntent.getAction();
        String type = mIntent.getType();
        // Only a plain-text ACTION_SEND intent that carries EXTRA_TEXT opens the compose screen.
        // The text itself is not read here.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                if (mIntent.getStringExtra(Intent.EXTRA_TEXT) != null) {
                    // Handle text being sent
                    navigator.openComposeMyDua(getActivity(), false);
                }
            }
        }
    }

    /**
     * Collapsed is the adapter's default, and the adapter treats any value other than Expanded
     * like Collapsed.
     */
    enum DisplayMode {Collapsed, Expanded}
    //endregion


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_dua, container, false);
    }

    @Override
    public void onPause() {
        // Video and audio are stopped before super.onPause, so the media does not keep playing
        // after the screen leaves the foreground.
        adapter.stopPlayback();
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupList touches myDuaList and the buttons.
        // presenter.onStart runs only once the adapter exists.
        ButterKnife.bind(this, view);

        setupList();
        presenter.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible is reported, and always with false. Becoming hidden is not
        // reported.
        if (visibilityListener != null && isVisibleToUser) {
            visibilityListener.invoke(false);
        }
    }
}
