/*
 * Shows the Hajj timeline as a vertical RecyclerView beside a column of phase icons, with one icon
 * per phase read from the database, and a bottom toolbar. onCreateView binds the views, sizes the
 * icons once the root is measured, builds the adapter from SplashActivity.itemsHajj and wires the
 * icon clicks. onResume registers on the Bus and installs a scroll listener. Scrolling keeps the
 * highlighted icon in step with the first visible item's phase, slides the bottom bar out or in,
 * resizes the icons to match and logs analytics. Tapping an icon highlights it and smooth-scrolls
 * to a fixed adapter position, sharing the changeIcons, scrollStateIdle and
 * previousPressedPosition flags with the scroll listener.
 */
package com.ralvoria.salam.fragments;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.ResizeHeightAnim;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.activities.SplashActivity;
import com.ralvoria.salam.adapters.LinearLayoutManagerWithSmoothScroller;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.contracts.OnClickListener;
import com.ralvoria.salam.data.PhaseItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.data.events.HideToolbarEvent;
import com.ralvoria.salam.database.DatabaseHandler;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CustomRecyclerView;

import java.util.ArrayList;

public class HajjFragment extends Fragment implements OnClickListener, TimelineAdapter.CheckForPermission, Animator.AnimatorListener {

    public static final String TAG = "HajjFragment";
    /**
     * Primary key passed to DatabaseHandler.getTimelineItemForPk when the Tawaf button opens
     * TawafFragment.
     */
    public static final int TAWAF_IFADAH_COUNTER_PRIMARY_KEY = 56;
    /**
     * These static fields are reassigned by each instance's onCreateView or initAdapterHajj, so
     * they hold the most recently created fragment's objects.
     */
    public static LinearLayoutManagerWithSmoothScroller linearLayoutManager;
    public static TimelineAdapter timelineAdapter;
    /**
     * Set from hajjPhases.size(); every loop over sideLayout children runs up to this count, so
     * the layout needs at least this many children.
     */
    public static int numberOfSideItems;
    public static RelativeLayout overlay;
    public static TableRow bottomHajj;
    public CustomRecyclerView hajjRecyclerView;
    @Bind(R.id.sideLayout)
    LinearLayout sideLayout;
    @Bind(R.id.rootLayout)
    RelativeLayout rootLayout;
    @Bind(R.id.phaseIconSee)
    ImageView mPhaseIconSee;
    private Profile profile;
    /**
     * Height in pixels given to each side icon; recomputed by the initial sizing and by both
     * resize animations.
     */
    private int sideItemHeight;
    private int rootLayoutHeight;
    /**
     * Phase index currently highlighted by scrolling; setSelectingSideIcons compares it with
     * getVisibleItemPosition to decide which icons to swap.
     */
    private int visibleItemPostion;
    private AnalyticsUtil analytics;
    /**
     * Last adapter position logged by logScrollEvent; starting at -1 lets the first scroll be
     * logged.
     */
    private int visibleItem = -1;
    /**
     * False after an icon tap, so the smooth scroll that the tap starts does not override the
     * tapped highlight; set back to true when the user starts dragging.
     */
    private boolean changeIcons = true;
    /**
     * Icon taps are ignored unless this is true, which holds only while the list is in
     * SCROLL_STATE_IDLE.
     */
    private boolean scrollStateIdle = true;
    private int previousPressedPosition = 0;

    /**
     * animationDoneDown and animationDoneUp make each resize animation run once per change of
     * scroll direction instead of on every onScrolled call.
     */
    private boolean animationDoneDown;

    private boolean animationDoneUp;
    /**
     * Measured height of the bottom bar, used as the translation that slides it off screen; it
     * stays 0 until the bar has been laid out.
     */
    private int bottomHeight = 0;
    /**
     * Cleared in onAnimationStart and set in onAnimationEnd, so scroll callbacks start no new
     * bottom-bar animation while one is running.
     */
    private boolean animationBottomViewDone = true;
    private View.OnClickListener sideItemListener;
    private ArrayList<PhaseItem> hajjPhases;

    /**
     * Waits for a layout pass that gives a non-zero root height, then gives every icon an equal
     * share of that height minus 45dp. For example, at a density where 45dp is 135 px, (1135 -
     * 135) / 8 = 125 px. The listener removes itself only after a non-zero height, so layout
     * passes with zero height are simply retried.
     */
    private void setHeightOfSideListItems() {
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayoutHeight = rootLayout.getHeight();
                if (rootLayoutHeight != 0) {
                    sideItemHeight = (int) ((rootLayoutHeight - Utils.convertDpToPixel(45.0f, getContext())) / numberOfSideItems);
                    for (int i = 0; i < numberOfSideItems; i++) {
                        ViewGroup.LayoutParams params = sideLayout.getChildAt(i).getLayoutParams();
                        params.height = sideItemHeight;
                        sideLayout.getChildAt(i).setLayoutParams(params);
                    }
                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void setSideLayoutListeners() {
        for (int i = 0; i < numberOfSideItems; i++) {
            sideLayout.getChildAt(i).setOnClickListener(sideItemListener);
        }
    }

    private void scrollTo(int position) {
        hajjRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.hajj_fragment, container, false);
        // Fills the @Bind fields and click methods through HajjFragment$$ViewBinder; sideLayout
        // and rootLayout are null until this runs.
        ButterKnife.bind(this, v);

        analytics = AnalyticsUtil.Instance(getActivity());
        overlay = (RelativeLayout) v.findViewById(R.id.overlay);
        bottomHajj = (TableRow) v.findViewById(R.id.bottomHajj);
        // Keeps listening until the bottom bar reports a non-zero height, which then becomes the
        // slide distance used in onScrolled.
        bottomHajj.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomHeight = bottomHajj.getHeight();
                if (bottomHeight != 0) {
                    bottomHajj.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });


        // The listener fires after onCreateView returns, by which point numberOfSideItems has been
        // assigned below.
        setHeightOfSideListItems();

        hajjRecyclerView = (CustomRecyclerView) v.findViewById(R.id.recViewHajj);
        profile = Profile.getInstance(getActivity());
        final DatabaseHandler db = DatabaseHandler.instance(getActivity(), profile.getDatabaseName());
        hajjPhases = db.getHajjPhases();
        numberOfSideItems = hajjPhases.size();

        // On the first Hajj run, adapter setup is posted 10 ms later on this thread's Handler, and
        // the first-run flag is cleared at the same time. Otherwise the adapter is set up at once.
        // Exceptions are only printed.
        try {
            if (profile.isFirstHajjRun()) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        profile.setFirstRunHajj(false);
                        initAdapterHajj(v);
                    }
                }, 10);
            } else {
                initAdapterHajj(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While the list is idle, a tap resets the previously tapped icon to its normal drawable,
        // marks the tapped one active and remembers its index. It then scrolls to that section's
        // fixed start position and logs the section name.
        sideItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scrollStateIdle) {
                    int position = sideLayout.indexOfChild(v);
                    // Stops onScrolled from recomputing the highlight during the smooth scroll
                    // this tap triggers, until the next drag.
                    changeIcons = false;

                    final int resource = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(previousPressedPosition).getIconNormal());
                    ImageView previousImageView = (ImageView) sideLayout.getChildAt(previousPressedPosition);
                    previousImageView.setImageResource(resource);

                    int resourceNew = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(position).getIconActive());
                    ImageView newimageView = (ImageView) sideLayout.getChildAt(position);
                    newimageView.setImageResource(resourceNew);
                    previousPressedPosition = position;

                    // Child index maps to a fixed adapter position. For example, index 3 scrolls
                    // to 20 and logs "Section Muzdalifah Night clicks". An index above 7 keeps
                    // "Unknown" and does not scroll.
                    String sectionName = "Unknown";
                    if (position == 0) {
                        sectionName = "Prepare";
                        scrollTo(0);
                    }
                    else if (position == 1) {
                        sectionName = "Day 1";
                        scrollTo(6);

                    }
                    else if (position == 2) {
                        sectionName = "Day 2";
                        scrollTo(14);

                    }
                    else if (position == 3) {
                        sectionName = "Muzdalifah Night";
                        scrollTo(20);

                    }
                    else if (position == 4) {
                        sectionName = "Day 3";
                        scrollTo(24);

                    }
                    else if (position == 5) {
                        sectionName = "Day 4";
                        scrollTo(36);

                    }
                    else if (position == 6) {
                        sectionName = "Day 5";
                        scrollTo(44);

                    }
                    else if (position == 7) {
                        sectionName = "Day 6";
                        scrollTo(52);
                    }
                    AnalyticsUtil analytics = AnalyticsUtil.Instance(getActivity());
                    analytics.logEvent("Hajj- Navbar Item- Progress bar- Actions", String.format("Section %s clicks",
                            sectionName), "Unknown", null);
                }
            }
        };
        // Must follow the assignment of sideItemListener, because setSideLayoutListeners reads
        // that field.
        setSideLayoutListeners();
        setFirstSideIconSelected();
        return v;

    }

    /**
     * This fragment is passed as both the item-click and the permission callback. onScrolled later
     * reads the static layout manager created here.
     */
    private void initAdapterHajj(View v) {
        linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getContext(), LinearLayoutManager.VERTICAL, false);
        timelineAdapter = new TimelineAdapter(v.getContext(), SplashActivity.itemsHajj, getFragmentManager(), getActivity(), this, this, "HajjFragment");
        hajjRecyclerView.setLayoutManager(linearLayoutManager);
        hajjRecyclerView.setAdapter(timelineAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bus.getInstance().register(this);
        // Runs on each onResume. setOnScrollListener keeps a single listener, so a new one
        // replaces the previous one.
        hajjRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                hajjRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // When a drag begins, an icon left active by a tap is reset to normal and
                        // scroll-driven highlighting is switched back on.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            if (!changeIcons) {
                                final int resource = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(previousPressedPosition).getIconNormal());
                                ImageView imageView = (ImageView) sideLayout.getChildAt(previousPressedPosition);
                                imageView.setImageResource(resource);
                            }
                            changeIcons = true;
                        }
                        // Dragging and settling both count as busy, so taps during a fling or a
                        // smooth scroll are ignored.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            scrollStateIdle = true;
                        } else {
                            scrollStateIdle = false;
                        }
                    }

                    @Override
                    public void onScrolled(final RecyclerView recyclerView, int dx, final int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (changeIcons) {
                            // Seeds previousPressedPosition with the scroll-driven index, so the
                            // next tap resets that icon rather than an earlier tapped one.
                            previousPressedPosition = visibleItemPostion;
                            setSelectingSideIcons();
                        }

                        // A positive dy slides the bottom bar down by its own height and grows the
                        // icons. Any other dy, including 0, brings the bar back and shrinks the
                        // icons. Each bar animation reports to this fragment, which gates new ones
                        // until it ends.
                        if (animationBottomViewDone) {
                            if (dy > 0) {
                                if (!animationDoneDown) {
                                    animateSideLayutDown();
                                    animationDoneUp = false;
                                    animationDoneDown = true;
                                }
                                bottomHajj.animate().translationY(bottomHeight).setDuration(150).setListener(HajjFragment.this).start();
                            } else {
                                if (!animationDoneUp) {
                                    animateSideLayutUp();
                                    animationDoneDown = false;
                                    animationDoneUp = true;
                                }
                                bottomHajj.animate().translationY(0).setDuration(150).setListener(HajjFragment.this).start();
                            }

                        }

                        // Adapter positions from the layout manager index itemsHajjAnalyticsEng in
                        // logScrollEvent.
                        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        logScrollEvent(firstVisiblePosition);
                    }
                });
            }
        });
    }
    /**
     * Started once per switch to downward scrolling. Each child runs its own linear 150 ms
     * ResizeHeightAnim from its current height to the shared target. Unlike the initial sizing, no
     * 45dp is subtracted.
     */
    public void animateSideLayutDown()
    {
        sideItemHeight = (rootLayoutHeight) / numberOfSideItems;
        // Counts down to 0, so every child is resized. Items share the whole root height, e.g.
        // 1000 / 8 = 125 px, filling the space the hidden bottom bar leaves.
        for (int i = numberOfSideItems-1; i >= 0; i--) {
            Animation ani = new ResizeHeightAnim(sideLayout.getChildAt(i), sideLayout.getChildAt(i).getHeight(),sideItemHeight);

            ani.setDuration(150);
            ani.setInterpolator(new LinearInterpolator());
            sideLayout.getChildAt(i).startAnimation(ani);

        }


    }

    /**
     * Target height excludes the bottom bar's current height, for example (1000 - 120) / 8 = 110
     * px, so the icons shrink back as the bar returns.
     */
    public void animateSideLayutUp(){
        sideItemHeight = (rootLayoutHeight-bottomHajj.getHeight())/numberOfSideItems;
        for (int i = numberOfSideItems-1; i >= 0; i--) {
            Animation ani = new ResizeHeightAnim(sideLayout.getChildAt(i), sideLayout.getChildAt(i).getHeight(),sideItemHeight);
            ani.setDuration(150);
            ani.setInterpolator(new LinearInterpolator());
            sideLayout.getChildAt(i).startAnimation(ani);

        }
    }

    /**
     * Updates the highlight when the first visible phase changes. Moving forward activates the new
     * icon and resets the one before it; moving backward activates the new icon and resets the one
     * after it. For example, a stored 2 and a current 3 make icon 3 active and reset icon 2. If
     * the indices are equal, nothing changes.
     */
    private void setSelectingSideIcons() {
        try {
            if (visibleItemPostion < getVisibleItemPosition()) {
                visibleItemPostion = getVisibleItemPosition();
                if (visibleItemPostion >= 1) {
                    int resourceNew = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(visibleItemPostion).getIconActive());
                    ImageView newImageView = (ImageView) sideLayout.getChildAt(visibleItemPostion);
                    newImageView.setImageResource(resourceNew);

                    if (visibleItemPostion - 1 >= 0) {
                        int resourcePrevious = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(visibleItemPostion - 1).getIconNormal());
                        ImageView previousimage = (ImageView) sideLayout.getChildAt(visibleItemPostion - 1);
                        previousimage.setImageResource(resourcePrevious);
                    }
                }
            } else if (visibleItemPostion > getVisibleItemPosition()) {
                visibleItemPostion = getVisibleItemPosition();
                if (visibleItemPostion >= 0) {
                    int resourcePrevious = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(visibleItemPostion).getIconActive());
                    ImageView previousImageView = (ImageView) sideLayout.getChildAt(visibleItemPostion);
                    previousImageView.setImageResource(resourcePrevious);

                    if (visibleItemPostion <= numberOfSideItems) {
                        int resourceNew = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(visibleItemPostion + 1).getIconNormal());
                        ImageView newImageView = (ImageView) sideLayout.getChildAt(visibleItemPostion + 1);
                        newImageView.setImageResource(resourceNew);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Matches the initial previousPressedPosition of 0, so the first tap resets this icon.
     */
    private void setFirstSideIconSelected() {
        int resourceFirst = Utils.getDrawableResFromDBWithoutExtension(getActivity(), hajjPhases.get(0).getIconActive());
        ImageView firstImageView = (ImageView) sideLayout.getChildAt(0);
        firstImageView.setImageResource(resourceFirst);
    }

    /**
     * Returns the phase index of the first visible timeline item, plus one when that item ends its
     * section, so a phase-2 end item yields 3. It returns 1 when itemsHajj is null or the lookup
     * throws.
     */
    public int getVisibleItemPosition() {
        int phase_id = 1;
        if (SplashActivity.itemsHajj != null) {
            try {
                TimelineItem item = SplashActivity.itemsHajj.get(hajjRecyclerView.getRecyclerViewPositionHelper().findFirstVisibleItemPosition());
                phase_id = SplashActivity.itemsHajj.get(hajjRecyclerView.getRecyclerViewPositionHelper().findFirstVisibleItemPosition()).getPhaseIndex();
                if(item.isEndSection())
                    phase_id++;
                System.out.println("phase_id = "+phase_id);
            } catch (Exception e) {
                phase_id = 1;
            }
        }

        return phase_id;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so Bus events reach this fragment only while it
        // is resumed.
        Bus.getInstance().unregister(this);
    }

    /**
     * Opens PersonalSocialDuaAct with the analytics category as an extra, using a right-to-left
     * slide transition.
     */
    @OnClick(R.id.btnPersonalDuaRelative)
    void note() {
        analytics.logEvent("Hajj- Toolbar Item- My Du'a", "none", "none", null);
        Intent i = new Intent(getActivity(), PersonalSocialDuaAct.class);
        i.putExtra("CATEGORY_NAME_KEY", "Hajj- Toolbar Item- My Du'a");
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * hideMenus and the log call run immediately; the MapFragment dialog is shown 150 ms later
     * through a Handler.
     */
    @OnClick(R.id.btnMap)
    void map() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MapFragment mf = new MapFragment("Hajj- Toolbar Item- Map Actions", false, false, true);
                mf.show(getActivity().getSupportFragmentManager(), "MapFragment");
            }
        }, 150);
        MainActivity.isFromRightMenu = false;
        hideMenus();
        analytics.logEvent("Hajj- Toolbar Item- Map", "none", "none", null);
    }


    /**
     * Same sequence as map: the Tawaf item is looked up in itemsHajjAnalyticsEng by its primary
     * key and shown as a TawafFragment dialog after 150 ms.
     */
    @OnClick(R.id.btnTawaf)
    void tawafShow() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TimelineItem item = DatabaseHandler.getTimelineItemForPk(SplashActivity.itemsHajjAnalyticsEng, TAWAF_IFADAH_COUNTER_PRIMARY_KEY);
                TawafFragment tF = TawafFragment.newInstance(item);
                tF.show(getActivity().getSupportFragmentManager(), "TawafFragment");
            }
        }, 150);
        MainActivity.isFromRightMenu = false;
        hideMenus();
        analytics.logEvent("Hajj- Toolbar Item- Tawaf", "none", "none", null);
    }

    /**
     * Hides MainFragment.ind and posts a HideToolbarEvent on the Bus for subscribers to hide the
     * toolbar.
     */
    private void hideMenus() {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(300);
        MainFragment.ind.setVisibility(View.GONE);
        Bus.getInstance().post(new HideToolbarEvent());
    }

    /**
     * The adapter position is used as an index into itemsHajjAnalyticsEng, not into the adapter's
     * itemsHajj list.
     */
    @Override
    public void onClick(int position) {

        TimelineItem item = SplashActivity.itemsHajjAnalyticsEng.get(position);
        logTimelineItemOpened(item);

    }

    private void logTimelineItemOpened(TimelineItem item) {
        String phaseGroup = item.getGroupName();
        String title = item.getTitle();
        // For example, group "G" and title "T" give the category "G- T- Timeline Item opened".
        String category = phaseGroup + "- " + title + "- Timeline Item opened";
        analytics.logEvent(category, "none", "none", null);
    }

    /**
     * Logs once per change of first visible position and skips items that start a section.
     * visibleItem is not updated for a skipped item, so a later return to the previous position is
     * not logged again.
     */
    private void logScrollEvent(int firstVisibleItem) {
        TimelineItem item = SplashActivity.itemsHajjAnalyticsEng.get(firstVisibleItem);
        if (!item.isStartSection() && visibleItem != firstVisibleItem) {
            String phaseGroup = item.getGroupName();
            String title = item.getTitle();
            String category = phaseGroup + "- " + title + "- Timeline scroll";
            analytics.logEvent(category, "none", "none", null);
            visibleItem = firstVisibleItem;
        }
    }

    /**
     * The cast requires the hosting context to be a MainActivity, which receives the position and
     * tag.
     */
    @Override
    public void check(int position, String tag) {
        ((MainActivity) getContext()).showExternal(position, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the ViewBinder's unbind once the view hierarchy is
        // gone.
        ButterKnife.unbind(this);
    }

    /**
     * The bottom bar's ViewPropertyAnimator calls onAnimationStart and onAnimationEnd, which
     * toggle the gate that onScrolled checks.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        animationBottomViewDone = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animationBottomViewDone = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
