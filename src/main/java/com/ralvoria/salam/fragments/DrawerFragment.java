/*
 * Builds the admin navigation list from the exported tour data and reports taps on it to a
 * listener. onCreateView copies the items of the first menu section into a RecyclerView with
 * NavigationDrawerAdapter, but only when that section's title is exactly "Admin menu". A touch
 * listener turns a single tap on a row into an onDrawerItemSelected call and closes the drawer.
 * setUp needs the activity to already contain the container view; until it runs, taps still notify
 * the listener but the drawer does not close.
 */
package com.ralvoria.salam.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.NavigationDrawerAdapter;
import com.ralvoria.salam.data.adminModel.Export;
import com.ralvoria.salam.data.adminModel.ExportManager;
import com.ralvoria.salam.data.adminModel.SectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer of the older home screen for group admins: the items of the exported
 * "Admin menu" section. MainActivity sets it up and handles the picked item.
 */
public class DrawerFragment extends Fragment {

    public interface FragmentDrawerListener {

        void onDrawerItemSelected(View view, int position);
    }

    public ActionBarDrawerToggle mDrawerToggle;

    private DrawerLayout drawerLayout;
    private View containerView;
    private FragmentDrawerListener drawerListener;
    /**
     * The same list object is passed to the adapter and returned by getItems, so a position
     * reported to the listener indexes this list.
     */
    private final List<SectionItem> items = new ArrayList<>();

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    public List<SectionItem> getItems() {
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Export export = ExportManager.getInstance().getExportData();
        // Cleared first so that a recreated view does not append the items a second time.
        items.clear();
        // A null export, an empty menu or any other first section title leaves the drawer empty.
        if (export != null && export.getMenu() != null && !export.getMenu().isEmpty()
                && "Admin menu".equals(export.getMenu().get(0).getSectionTitle())) {
            items.addAll(export.getMenu().get(0).getSectionItems());
        }

        final RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new NavigationDrawerAdapter(getActivity(), items));

        // The detector recognises only a single tap-up; returning true here is what makes
        // onTouchEvent report that tap.
        final GestureDetector tapDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // True only for the event that completes a tap, so scrolls and drags select
                // nothing; child is the row under the finger.
                if (child != null && drawerListener != null && tapDetector.onTouchEvent(e)) {
                    drawerListener.onDrawerItemSelected(child, rv.getChildAdapterPosition(child));
                    if (drawerLayout != null && containerView != null) {
                        drawerLayout.closeDrawer(containerView);
                    }
                }
                // Always false, so the list never swallows events and scrolling keeps working.
                return false;
            }
        });
        return recyclerView;
    }

    // Ties the drawer to the toolbar's navigation button.
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.containerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        // app_name serves as both the open and the close accessibility description.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(mDrawerToggle);
        // Posted so that syncState runs after the current message, once the layout is set up, and
        // the toolbar icon shows the drawer's real state.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }
}
