/*
 * Shows the Umrah timeline: a RecyclerView lists SplashActivity.itemsUmrah through a
 * TimelineAdapter, and a strip of phase icons in sideLayout both mirrors and drives it. Tapping an
 * icon smooth-scrolls to a fixed timeline position, while scrolling by hand moves the active icon
 * via getVisibleItemPosition; the changeIcons flag decides which of the two currently owns the
 * highlight. Scrolling also slides the bottom bar away or back and resizes the icons to fill the
 * freed space, one bar animation at a time. A local broadcast feeds download progress to the
 * adapter and opens the finished video, and analytics events are logged for taps, scrolls and
 * toolbar buttons.
 */
package com.ralvoria.salam.fragments;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.ResizeHeightAnim;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.activities.SplashActivity;
import com.ralvoria.salam.activities.VideoSampleActivity;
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
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class UmrahFragment extends Fragment implements OnClickListener, TimelineAdapter.CheckForPermission,
        Animator.AnimatorListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by the unbind in onDestroyView, so
     * these view fields are valid only between those two calls.
     */
    @Bind(R.id.rootLayout)
    RelativeLayout rootLayout;
    @Bind(R.id.sideLayout)
    LinearLayout sideLayout;
    /**
     * Measured height of rootLayout, captured once layout reports a nonzero value; the side item
     * heights are derived from it.
     */
    private int rootLayoutHeight;
    private int sideItemHeight;
    /**
     * Number of phases read from the database, which is also the number of side icons sized, wired
     * and animated; it is static and overwritten on every onCreateView.
     */
    static public int numberOfSideItems;
    private View.OnClickListener sideItemListener;
    /**
     * Replaced each time initUmrahAdapter runs; the broadcast receiver below writes download
     * progress into it.
     */
    public static TimelineAdapter adapter;
    private BroadcastReceiver receiver;
    private int progress = 0;
    private Context context;
    @Bind(R.id.recyclerViewUmrah)
    CustomRecyclerView recView;
    private ArrayList<PhaseItem> umrahPhases;
    private LinearLayoutManagerWithSmoothScroller linearLayoutManager;
    private Profile profile;
    public static TableRow bottom;
    private AnalyticsUtil analytics;
    public static RelativeLayout overlay;
    @Bind(R.id.phaseIconSee)
    ImageView mPhaseIconSee;
    /**
     * First visible adapter position last reported by logScrollEvent, kept so the same position is
     * not logged twice.
     */
    int visibleItem = 0;
    public static final String TAG = "UmrahFragment";
    /**
     * True while scrolling decides the active side icon; a side tap sets it false so the tapped
     * icon keeps its highlight until the user drags again.
     */
    private boolean changeIcons = true;
    /**
     * Kept current by the scroll listener; side taps are ignored unless the list is idle.
     */
    private boolean scrollStateIdle = true;
    /**
     * Index of the side icon currently shown as active; it is reset to its normal image before
     * another icon is highlighted.
     */
    private int previousPressedPosition = 0;
    /**
     * These make the side resize animation run once per change of scroll direction rather than on
     * every scroll callback.
     */
    private boolean animationDoneDown, animationDoneUp;
    /**
     * Phase index last highlighted by setSelectingSideIcons, compared with the current phase to
     * decide which icons to swap.
     */
    private int visibleItemPostion;
    private TextView duaBubbleCnt;
    /**
     * Used both as the adapter position redrawn on download progress and as the primary key of the
     * timeline item handed to TawafFragment.
     */
    public static final int TAWAF_COUNTER_PRIMARY_KEY = 19;

    public static UmrahFragment newInstance() {
        return new UmrahFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.umrah_fragment, container, false);
        // Binding has to come before any use of rootLayout, sideLayout or recView further down.
        ButterKnife.bind(this, v);
        profile = Profile.getInstance(getActivity());
        analytics = AnalyticsUtil.Instance(getActivity());
        context = v.getContext();
        bottom = ((TableRow) v.findViewById(R.id.bottom));
        // The bar's height is zero until it has been laid out, so the listener keeps waiting and
        // removes itself only after a nonzero height arrives; onScrolled slides the bar down by
        // exactly this amount.
        bottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomHeight = bottom.getHeight();
                if (bottomHeight != 0)
                    bottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        overlay = (RelativeLayout) v.findViewById(R.id.overlay);
        duaBubbleCnt = (TextView) v.findViewById(R.id.duaBubbleCnt);

        umrahPhases = DatabaseHandler.instance(context, profile.getDatabaseName()).getUmrahPhases();
        numberOfSideItems = umrahPhases.size();
        // The heights are applied later, on the first layout that gives rootLayout a size.
        setHeightOfSideListItems();
        sideItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a drag or fling are dropped, so a side tap never competes with a
                // scroll already in progress.
                if (scrollStateIdle) {
                    // The icon's index among sideLayout's children is its phase index; the old
                    // active icon is reset first, then the tapped one gets its active image.
                    final int number = sideLayout.indexOfChild(v);
                    // With changeIcons false, onScrolled stops moving the highlight while the
                    // smooth scroll below passes through other phases.
                    changeIcons = false;
                    int img = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(previousPressedPosition).getIconNormal());
                    final ImageView imageView = (ImageView) sideLayout.getChildAt(previousPressedPosition);
                    imageView.setImageResource(img);
                    int imgActive = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(number).getIconActive());
                    final ImageView imageViewActive = (ImageView) sideLayout.getChildAt(number);
                    imageViewActive.setImageResource(imgActive);
                    previousPressedPosition = number;

                    String actionName = "Unknown";
                    // Each phase maps to a fixed timeline position and analytics name; for example
                    // tapping the fourth icon (index 3) scrolls to position 17 and logs "Section
                    // Tawaf clicks". An index above 7 scrolls nowhere and logs "Section Unknown
                    // clicks".
                    if (number == 0) {
                        scrollTo(0);
                        actionName = "Prepare";

                    } else if (number == 1) {
                        scrollTo(7);
                        actionName = "Transit";

                    } else if (number == 2) {
                        scrollTo(13);
                        actionName = "Airport";

                    } else if (number == 3) {
                        scrollTo(17);
                        actionName = "Tawaf";

                    } else if (number == 4) {
                        scrollTo(22);
                        actionName = "Maqam Ibrahim";

                    } else if (number == 5) {
                        scrollTo(26);
                        actionName = "Sai";

                    } else if (number == 6) {
                        scrollTo(29);
                        actionName = "Haircut";

                    } else if (number == 7) {
                        scrollTo(32);
                        actionName = "Complete";

                    }
                    AnalyticsUtil analytics = AnalyticsUtil.Instance(getActivity());
                    String category = "Umrah- Navbar Item- Progress bar- Actions";
                    String action = String.format("Section %s clicks", actionName);
                    String label = "Unknown";

                    analytics.logEvent(category, action, label, null);
                }
            }
        };

        try {

            // On the first Umrah visit the setup is posted 10 ms later on the main thread and the
            // first-run flag is cleared inside it; otherwise it runs at once. Both paths create
            // the adapter, then attach the side listeners, then highlight the first icon. An
            // exception thrown while scheduling or during the immediate path is printed and
            // swallowed.
            if (profile.isFirstUmrahRun()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        profile.setFirstRunUmrah(false);
                        initUmrahAdapter(v);
                        setSideLayoutListeners();
                        setFirstSideIconSelected();
                    }
                }, 10);
            } else {

                initUmrahAdapter(v);
                setSideLayoutListeners();
                setFirstSideIconSelected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(final Context context, Intent intent) {
                // A missing extra counts as 0 progress; the adapter receives the value before the
                // row is redrawn below.
                progress = intent.getIntExtra("progress", 0);
                adapter.setProgress(progress);

                // At 100 the file in the "path" extra is offered to any app that views video; if
                // starting that fails, the URI is passed through VideoSampleActivity's static
                // field and that activity is started instead.
                if (progress == 100) {
                    try {

                        final Uri intentUri = Uri.parse(intent.getStringExtra("path"));
                        final Intent intt = new Intent();
                        intt.setAction(Intent.ACTION_VIEW);
                        intt.setDataAndType(intentUri, "video/*");
                        getActivity().startActivity(intt);
                    } catch (Exception e) {
                        VideoSampleActivity._uri = Uri.parse(intent.getStringExtra("path"));
                        getActivity().startActivity(new Intent(context, VideoSampleActivity.class));
                    }

                }

                // Redraws only the row at position 19, the same constant used for the Tawaf item.
                adapter.notifyItemChanged(TAWAF_COUNTER_PRIMARY_KEY);


            }
        };
        // Local: only DownloadService, in this app, can send the progress and the path to open.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("umrah_download_progress"));

        // Shows the unread du'a count right away; later changes arrive through getMessage.
        setDuaCountBubbleNotif();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so Bus events such as DuaCountChanged reach
        // this fragment only while it is resumed.
        Bus.getInstance().register(this);
        if (recView != null) {
            // The scroll listener is installed from a posted runnable, so it is attached only
            // after work already queued on the view's thread has run.
            recView.post(new Runnable() {
                @Override
                public void run() {
                    recView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            // A drag means the user has taken over: if a side tap had made an icon
                            // active, that icon returns to its normal image and scroll tracking
                            // resumes.
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                if (!changeIcons) {
                                    int img = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(previousPressedPosition).getIconNormal());
                                    final ImageView imageView = (ImageView) sideLayout.getChildAt(previousPressedPosition);
                                    imageView.setImageResource(img);
                                }
                                changeIcons = true;
                            }

                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                scrollStateIdle = true;
                            } else {
                                scrollStateIdle = false;
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // While tracking is on, the tapped index follows the
                            // scroll-highlighted phase, so a later side tap resets the right icon.
                            if (changeIcons) {
                                previousPressedPosition = visibleItemPostion;
                                setSelectingSideIcons();
                            }

                            // A new bottom bar animation starts only after the previous one has
                            // ended, because the AnimatorListener callbacks at the end of the
                            // class toggle animationBottomViewDone.
                            if (animationBottomViewDone) {
                                // Positive dy (moving further down the list) slides the bar down
                                // by its own height and grows the side items; any other dy,
                                // including 0, brings the bar back and shrinks them.
                                if (dy > 0) {
                                    if (!animationDoneDown) {
                                        animateSideLayutDown();
                                        animationDoneUp = false;
                                        animationDoneDown = true;
                                    }
                                    bottom.animate()
                                            .translationY(bottomHeight)
                                            .setDuration(150)
                                            .setListener(UmrahFragment.this)
                                            .start();
                                } else {
                                    if (!animationDoneUp) {
                                        animateSideLayutUp();
                                        animationDoneDown = false;
                                        animationDoneUp = true;
                                    }
                                    bottom.animate()
                                            .translationY(0)
                                            .setDuration(150)
                                            .setListener(UmrahFragment.this)
                                            .start();
                                }
                            }
                            // Every scroll callback passes the first visible position to
                            // logScrollEvent, which filters out repeats.
                            int postion = linearLayoutManager.findFirstVisibleItemPosition();
                            logScrollEvent(postion);
                        }
                    });
                }
            });
        }
    }

    /**
     * Height of the bottom bar, set by the layout listener in onCreateView and used as the offset
     * when hiding it.
     */
    int bottomHeight = 0;
    boolean animationBottomViewDone = true;

    private void setHeightOfSideListItems() {
        // Runs on each layout until rootLayout reports a nonzero height, then sets every side
        // item's height once and removes itself. The root height minus 45dp is split evenly: with
        // a 1200 px root, 45dp as 90 px and 8 items, each gets (1200 - 90) / 8 = 138 px after the
        // int cast. sideLayout must hold at least numberOfSideItems children, since child i is
        // read directly.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayoutHeight = rootLayout.getHeight();
                if (rootLayoutHeight != 0) {
                    sideItemHeight = (int) ((rootLayoutHeight - Utils.convertDpToPixel(45.0f, context)) / numberOfSideItems);
                    for (int i = 0; i < numberOfSideItems; i++) {
                        final ViewGroup.LayoutParams params = sideLayout.getChildAt(i).getLayoutParams();
                        params.height = sideItemHeight;
                        sideLayout.getChildAt(i).setLayoutParams(params);
                    }

                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Every child shares one listener, which tells the icons apart by their index in sideLayout.
     */
    private void setSideLayoutListeners() {
        for (int i = 0; i < numberOfSideItems; i++) {
            sideLayout.getChildAt(i).setOnClickListener(sideItemListener);
        }
    }

    private void scrollTo(int position) {
        recView.smoothScrollToPosition(position);
    }

    /**
     * Run at the end of setup so the first phase starts highlighted, matching the initial
     * previousPressedPosition of 0.
     */
    private void setFirstSideIconSelected() {
        int img = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(0).getIconActive());
        final ImageView imageView = (ImageView) sideLayout.getChildAt(0);
        imageView.setImageResource(img);
    }

    /**
     * The item list comes from SplashActivity, and this fragment passes itself both as the click
     * callback and as the permission check.
     */
    private void initUmrahAdapter(View v) {
        linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getContext(), LinearLayoutManagerWithSmoothScroller.VERTICAL, false);
        adapter = new TimelineAdapter(v.getContext(), SplashActivity.itemsUmrah, getFragmentManager(), getActivity(), this, this, "UmrahFragment");
        recView.setLayoutManager(linearLayoutManager);
        recView.setAdapter(adapter);
    }

    /**
     * Used when the bar hides, so the items share the whole root height, e.g. 1200 / 8 = 150 px
     * each. The loop runs from the last child down to index 1, so the first item is not resized
     * here. Each item animates from its current height to the target in 150 ms, the same duration
     * as the bar slide.
     */
    public void animateSideLayutDown() {
        sideItemHeight = rootLayoutHeight / numberOfSideItems;
        for (int i = numberOfSideItems - 1; i > 0; i--) {
            Animation ani = new ResizeHeightAnim(sideLayout.getChildAt(i), sideLayout.getChildAt(i).getHeight(), sideItemHeight);
            ani.setDuration(150);
            ani.setInterpolator(new LinearInterpolator());
            sideLayout.getChildAt(i).startAnimation(ani);

        }
    }

    /**
     * Used when the bar returns, so the bar's current height is subtracted first, e.g. (1200 - 96)
     * / 8 = 138 px per item.
     */
    public void animateSideLayutUp() {
        sideItemHeight = (rootLayoutHeight - bottom.getHeight()) / numberOfSideItems;
        for (int i = numberOfSideItems - 1; i > 0; i--) {
            Animation ani = new ResizeHeightAnim(sideLayout.getChildAt(i), sideLayout.getChildAt(i).getHeight(), sideItemHeight);
            ani.setDuration(150);
            ani.setInterpolator(new LinearInterpolator());
            sideLayout.getChildAt(i).startAnimation(ani);
        }
    }

    /**
     * Swaps icons by comparing the stored phase with the phase now at the top. Moving forward
     * (stored 2, now 3) activates icon 3 and resets icon 2; moving back (stored 3, now 2)
     * activates icon 2 and resets icon 3. Equal values change nothing.
     */
    private void setSelectingSideIcons() {
        if (sideLayout != null) {
            if (visibleItemPostion < getVisibleItemPosition()) {
                visibleItemPostion = getVisibleItemPosition();

                int imgNew = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(visibleItemPostion).getIconActive());
                final ImageView newimageView = (ImageView) sideLayout.getChildAt(visibleItemPostion);
                newimageView.setImageResource(imgNew);

                if (visibleItemPostion - 1 >= 0) {
                    int imgPrevious = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(visibleItemPostion - 1).getIconNormal());
                    final ImageView previousImageView = (ImageView) sideLayout.getChildAt(visibleItemPostion - 1);
                    previousImageView.setImageResource(imgPrevious);
                }
            } else if (visibleItemPostion > getVisibleItemPosition()) {
                visibleItemPostion = getVisibleItemPosition();

                int imgPrevious = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(visibleItemPostion).getIconActive());
                final ImageView previousimageView = (ImageView) sideLayout.getChildAt(visibleItemPostion);
                previousimageView.setImageResource(imgPrevious);

                if (visibleItemPostion <= numberOfSideItems) {
                    int imgNew = Utils.getDrawableResFromDBWithoutExtension(getActivity(), umrahPhases.get(visibleItemPostion + 1).getIconNormal());
                    final ImageView newimageView = (ImageView) sideLayout.getChildAt(visibleItemPostion + 1);
                    newimageView.setImageResource(imgNew);
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
    }

    /**
     * Undoes what onCreateView set up: the progress receiver is unregistered, progress returns to
     * 0 and the unbind nulls the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        Log.d(TAG, " DUA_API onDestroyView -> bus -> unregister");
        progress = 0;
        ButterKnife.unbind(this);
    }

    /**
     * Otto calls this on DuaCountChanged while the fragment is registered; the isAdded check
     * inside setDuaCountBubbleNotif keeps a detached fragment from touching its views.
     */
    @Subscribe
    public void getMessage(MainFragment.DuaCountChanged msg) {
        Log.d(TAG, " DUA_API getId ->isAdded():" + isAdded());
        setDuaCountBubbleNotif();
    }

    private void setDuaCountBubbleNotif() {
        if (isAdded()) {
            if (profile.getUnreadDuaCount() > 0) {
                Log.d(TAG, " DUA_API -> setDuaCountBubbleNotif -> cnt>0");
                duaBubbleCnt.setVisibility(View.VISIBLE);
                duaBubbleCnt.setText(Integer.toString(profile.getUnreadDuaCount()));
            } else {
                Log.d(TAG, " DUA_API -> setDuaCountBubbleNotif -> cnt=0");
                duaBubbleCnt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the phase of the first visible timeline item, and an item that ends its section counts
     * as the next phase, so phase 3 with isEndSection gives 4. With no item list the result is 1,
     * and any exception during the lookup also gives 1.
     */
    public int getVisibleItemPosition() {
        int decision = 1;

        if (SplashActivity.itemsUmrah != null) {
            try {
                decision = SplashActivity.itemsUmrah.get(recView.getRecyclerViewPositionHelper().findFirstVisibleItemPosition()).getPhaseIndex();

                if (SplashActivity.itemsUmrah.get(recView.getRecyclerViewPositionHelper().findFirstVisibleItemPosition()).isEndSection())
                    decision += 1;

            } catch (Exception e) {
                decision = 1;
            }
        }
        return decision;
    }

    /**
     * The category name is both the analytics category and an extra for the du'a screen, which
     * opens with a slide in from the right.
     */
    @OnClick(R.id.btnPersonalDuaRelative)
    void note() {
        analytics.logEvent("Umrah- Toolbar Item- My Du'a", "none", "none", null);
        Intent i = new Intent(getActivity(), PersonalSocialDuaAct.class);
        i.putExtra("CATEGORY_NAME_KEY", "Umrah- Toolbar Item- My Du'a");
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.btnMap)
    void map() {
        // The map dialog appears 150 ms later, while the menus are hidden and the event is logged
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MapFragment mf = new MapFragment("Umrah- Toolbar Item- Map Actions", false, false, false);
                mf.show(getActivity().getSupportFragmentManager(), "MapFragment");
            }
        }, 150);
        MainActivity.isFromRightMenu = false;
        hideMenus();
        analytics.logEvent("Umrah- Toolbar Item- Map", "none", "none", null);
    }

    @OnClick(R.id.btnTawaf)
    void tawafShow() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The item is looked up by primary key 19 in the English analytics list, not by
                // adapter position.
                TimelineItem item = DatabaseHandler.getTimelineItemForPk(SplashActivity.itemsUmrahAnalyticsEng, TAWAF_COUNTER_PRIMARY_KEY);
                TawafFragment tF = TawafFragment.newInstance(item);
                tF.show(getActivity().getSupportFragmentManager(), "TawafFragment");
            }
        }, 150);
        MainActivity.isFromRightMenu = false;
        hideMenus();
        analytics.logEvent("Umrah- Toolbar Item- Tawaf", "none", "none", null);
    }

    /**
     * Hides MainFragment's shared ind view and asks Bus subscribers to hide the toolbar.
     */
    private void hideMenus() {
        MainFragment.ind.setVisibility(View.GONE);
        Bus.getInstance().post(new HideToolbarEvent());
    }

    /**
     * Called by the adapter with a timeline position; itemsUmrahAnalyticsEng is indexed by the
     * same positions, so the event names come from that list.
     */
    @Override
    public void onClick(int pos) {
        TimelineItem item = SplashActivity.itemsUmrahAnalyticsEng.get(pos);
        logTimelineItemOpened(item);
    }

    /**
     * The category joins group and title, e.g. group "Tawaf" and title "Start" give "Tawaf- Start-
     * Timeline Item opened".
     */
    private void logTimelineItemOpened(TimelineItem item) {
        String phaseGroup = item.getGroupName();
        String title = item.getTitle();
        String category = phaseGroup + "- " + title + "- Timeline Item opened";

        analytics.logEvent(category, "none", "none", null);
    }

    /**
     * Section-start items and the position logged last are skipped; otherwise the event is sent
     * and the position remembered.
     */
    private void logScrollEvent(int firstVisibleItem) {
        TimelineItem item = SplashActivity.itemsUmrahAnalyticsEng.get(firstVisibleItem);
        if (!item.isStartSection() && visibleItem != firstVisibleItem) {
            String phaseGroup = item.getGroupName();
            String title = item.getTitle();
            String category = phaseGroup + "- " + title + "- Timeline scroll";

            analytics.logEvent(category, "none", "none", null);
            visibleItem = firstVisibleItem;
        }
    }

    /**
     * The host context is cast to MainActivity, so the adapter's check callback works only while
     * this fragment sits in that activity.
     */
    @Override
    public void check(int pos, String url) {
        ((MainActivity) getContext()).showExternal(pos, url);
    }

    /**
     * These callbacks come from the bottom bar's animator; start and end flip the flag that gates
     * the next slide in onScrolled.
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
