/*
 * Builds one page of Quran text as stacked text blocks and surah title layouts inside a relative
 * layout, then frames them with border tiles that are placed on the first layout pass. Verses are
 * read from the paged database by id range, and each change of surah closes the current text block
 * and inserts a header. New text size and colour arrive through the event bus, which is registered
 * only between onResume and onPause, or from a pinch on the scroll view. After either change the
 * border tiles are laid out again against an estimated content height. A planner scheduler is
 * given every verse and text piece as they are built, and is later asked to place a popup once
 * layout settles.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.QuranPlanerScheduler;
import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.FullScreenQuranActivity;
import com.ralvoria.salam.data.Ayah;
import com.ralvoria.salam.data.PageNew;
import com.ralvoria.salam.data.Surah;
import com.ralvoria.salam.data.events.DisableViewPagerEvent;
import com.ralvoria.salam.data.events.QuranColorEvent;
import com.ralvoria.salam.data.events.TextSizeEvent;
import com.ralvoria.salam.database.BookmarksHandler;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.util.QuranBitmapLoaderContainer;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CustomTextView;
import com.ralvoria.salam.views.MyScaleGestureListener;
import com.ralvoria.salam.views.TopQuranLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class QuranTextFragment extends Fragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set to null in
     * onDestroyView, so they are usable only while the view exists. layoutPage holds every text
     * block, header and border tile.
     */
    @Bind(R.id.layoutPage)
    RelativeLayout layoutPage;
    @Bind(R.id.quranScroll)
    ScrollView quranScroll;
    @Bind(R.id.popUpPlaner)
    LinearLayout popUpPlaner;
    @Bind(R.id.bookmarkQuran)
    ImageView bookmarkQuran;
    private PageNew page;
    private Context context;
    private Surah surah;
    /**
     * Holds one view per run of consecutive verses from the same surah, in top-to-bottom order.
     * The list is rebuilt in each onCreateView and is the list passed to the scheduler's
     * calculate.
     */
    private ArrayList<CustomTextView> textViews;
    /**
     * Holds one header per surah start shown on this page.
     */
    private ArrayList<TopQuranLayout> topQuranLayouts;

    private int textColor;
    /**
     * A value of 0 means the size is not set yet, so onCreateView takes it from the arguments. A
     * size set earlier, for example by a pinch before a detach/attach, survives because the
     * instance is retained.
     */
    private float textSize;

    private ScaleGestureDetector scaleGestureDetector;
    /**
     * The listener holds the pinch scale factor, and doScaling truncates it to an int to get the
     * new text size.
     */
    private MyScaleGestureListener scaleGestureListener;
    private String backgroundMode;
    private String borderMode;


    /**
     * Created in initBitmaps; it supplies the tile drawables for each border mode and their
     * measured sizes.
     */
    private QuranBitmapLoaderContainer quranBitmapLoaderContainer;

    /**
     * Holds the eight border tile views that setBorders adds, with ids 501 to 508 so that
     * changeBorders can tell them apart. It is cleared in onDestroyView so that a rebuilt view
     * starts with an empty list.
     */
    private final List<ImageView> listOfBorders = new ArrayList<>();

    /**
     * These tile sizes are copied from the container in initBitmaps. bitmapHorizontalWidth is an
     * integer divisor in the border arithmetic, so it must be non-zero before a layout listener
     * runs.
     */
    private int bitmapBorderWidth;
    private int bitmapBorderHeight;
    private int bitmapHorizontalHeight = 0;
    private int bitmapVerticalHeight;
    private int bitmapHorizontalWidth;

    // Arabic-Indic digits used for verse numbers
    private final char[] arabicChars = {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};




    private boolean fromPlaner;
    private QuranPlanerScheduler quranPlanerScheduler;

    private String plannerType;
    /**
     * Mirrors the last setMenuVisibility value. It limits popup recalculation and the scroll event
     * to the page currently shown.
     */
    private boolean fragmentVisible;

    /**
     * The framework recreates fragments through a public no-argument constructor, so any settings
     * must be passed through newInstance's arguments.
     */
    public QuranTextFragment() {

    }

    /**
     * Packs the settings into the arguments bundle under the keys onCreateView reads back. page
     * goes in through putSerializable, so PageNew must be Serializable.
     */
    public static QuranTextFragment newInstance(PageNew page, float size, int textColor, String backGroundMode, String borderMode, boolean fromPlaner, String planType) {
        QuranTextFragment myFragment = new QuranTextFragment();

        Bundle args = new Bundle();
        args.putFloat("textSize", size);
        args.putInt("color", textColor);
        args.putSerializable("page", page);
        args.putString("backgroundMode", backGroundMode);
        args.putString("borderMode", borderMode);
        args.putBoolean(FullScreenQuranActivity.FROM_PLANNER, fromPlaner);
        args.putString(QuranPlanerFragment.QURAN_PLAN_NAME, planType);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object and its fields across activity recreation. The else branch below
        // relies on this when it finds modes or a size that are already set.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.text_fragment, container, false);
        ButterKnife.bind(this, v);

        // Every touch goes to the scale detector, and the listener returns true only while a pinch
        // is in progress, so ordinary scrolling still reaches the ScrollView. The detector is
        // assigned further down, which works because touches arrive only after this method
        // returns.
        quranScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;
                scaleGestureDetector.onTouchEvent(event);
                if (scaleGestureDetector.isInProgress()) {
                    doScaling();
                    handled = true;
                }
                return handled;
            }
        });

        // This branch is taken only when the incoming bundle carries a "size" entry. Otherwise the
        // retained fields or the arguments supply the values.
        if (savedInstanceState != null && savedInstanceState.get("size") != null) {
            textSize = savedInstanceState.getFloat("size");
            textColor = savedInstanceState.getInt("color");
            backgroundMode = savedInstanceState.getString("backgroundMode");
            borderMode = savedInstanceState.getString("borderMode");

        } else {
            // Modes and color set before a rebuild survive in the retained instance as well.
            if (backgroundMode == null) {
                backgroundMode = getArguments().getString("backgroundMode");
                borderMode = getArguments().getString("borderMode");
                textColor = getArguments().getInt("color");
            }
            // Example: after a pinch-size event has set textSize to 30 and the fragment is
            // detached and reattached, 30 is kept instead of the argument value.
            if (textSize == 0) {
                textSize = getArguments().getFloat("textSize");
            }
        }

        context = getActivity();
        scaleGestureListener = new MyScaleGestureListener();
        scaleGestureDetector = new ScaleGestureDetector(context, scaleGestureListener);
        // Seeds the listener with the size on screen, so a pinch starts from the size shown and
        // not from the listener's own starting value.
        scaleGestureListener.setScaleFactor(textSize);
        page = (PageNew) getArguments().getSerializable("page");
        // page, borderMode and backgroundMode must already be set here, and bookmarkQuran bound,
        // because setBookmarks reads all of them.
        setBookmarks();


        fromPlaner = getArguments().getBoolean(FullScreenQuranActivity.FROM_PLANNER);
        plannerType = getArguments().getString(QuranPlanerFragment.QURAN_PLAN_NAME);
        System.out.println("type " + plannerType);

        // The scheduler gets the scroll view and popup so it can later position the popup inside
        // this page.
        quranPlanerScheduler = new QuranPlanerScheduler(getActivity(), quranScroll, popUpPlaner, page.getNumber(), fromPlaner, plannerType);


        String text = "";

        textViews = new ArrayList<>();
        topQuranLayouts = new ArrayList<>();


        // The first verse of the page decides the surah shown at the start, and that surah is kept
        // for bookmarking.
        Ayah firstAyah = QuranHandler.instance(context, "QuranArabicPaged.sqlite").getAyahById(page.getFromVerse());
        int suraIdControler = firstAyah.getSuraId();
        surah = QuranHandler.instance(context, "QuranArabicPaged.sqlite").getSurahById(suraIdControler);
        // idLayout counts the headers and is the id a text block is placed below, with 0 meaning
        // no header above it. Text block ids count up from 10.
        int idLayout = 0, idText = 10;

        // A page that starts at verse 1 opens with that surah's header before any text.
        if (firstAyah.getVerseId() == 1) {
            idLayout++;
            TopQuranLayout titleLayout = new TopQuranLayout(context, page.getNumber(), backgroundMode, borderMode, textSize, idText, idLayout, surah);
            layoutPage.addView(titleLayout);
            quranPlanerScheduler.setSizeofHeader(titleLayout);
            topQuranLayouts.add(titleLayout);
        }

        // The range is inclusive at both ends, and every verse goes to the scheduler before it is
        // grouped into a block.
        for (int i = page.getFromVerse(); i <= page.getToVerse(); i++) {
            Ayah ayah = QuranHandler.instance(context, "QuranArabicPaged.sqlite").getAyahById(i);
            quranPlanerScheduler.addAyah(ayah);
            int suraId = ayah.suraId;
            // On a surah change the text gathered so far becomes a block, then the new surah's
            // header is added. Example: a page starting mid-surah with one change gives block 11
            // at the top with no header, header 1, then the final block 12 below header 1.
            if (suraId != suraIdControler) {
                idText++;
                addTextView(text, idText, idLayout, false);
                idLayout++;
                TopQuranLayout titleLayout = new TopQuranLayout(context, page.getNumber(), backgroundMode, borderMode, textSize, idText, idLayout, QuranHandler.instance(context, "QuranArabicPaged.sqlite").getSurahById(suraId));
                quranPlanerScheduler.setSizeofHeader(titleLayout);
                layoutPage.addView(titleLayout);
                topQuranLayouts.add(titleLayout);
                suraIdControler = suraId;
                text = "";
            }

            // Each decimal digit becomes the matching Arabic-Indic digit, indexed by subtracting
            // 48, the code of '0'. Example: verse 12 gives arabicChars[1] then arabicChars[2].
            String str = String.valueOf(ayah.getVerseId());
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < str.length(); j++) {
                if (Character.isDigit(str.charAt(j))) {
                    builder.append(arabicChars[str.charAt(j) - 48]);
                } else {
                    builder.append(str.charAt(j));
                }
            }

            String newText;
            if (i == page.getFromVerse()) {
                newText = ayah.getText() + " ۝" + builder.toString() + " ";
            } else if (i == page.getToVerse()) {
                newText = ayah.getText() + " ۝" + builder.toString() + " ";
            } else {
                newText = ayah.getText() + " ۝" + builder.toString() + " ";
            }

            text += newText;
            // The scheduler receives exactly the piece appended to the block, so its running text
            // matches the text views' contents.
            quranPlanerScheduler.addText(newText);

        }

        // The final block is always added and marked last, which gives it a 20dp bottom margin.
        // Its id is one above the last flushed block.
        addTextView(text, idText + 1, idLayout, true);


        setMargins();
        // The tile drawables and sizes must be loaded before setBorders, because its layout
        // listener reads them. setBorders only registers that listener; the tiles are added on the
        // first layout pass.
        initBitmaps();


        setBorders();

        // Sets the ready flag that setMenuVisibility checks, so a visibility call that arrives
        // before the page is built does not run calculate.
        quranPlanerScheduler.setAyahsAded(true);


        return v;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // When the page becomes visible and its verses have been added, the scheduler recalculates
        // over the current text blocks.
        if (menuVisible) {
            if (quranPlanerScheduler != null) {
                if (quranPlanerScheduler.isAyahsAded()) {
                    quranPlanerScheduler.calculate(textViews);
                }
            }
        }
        fragmentVisible = menuVisible;
        super.setMenuVisibility(menuVisible);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        Bundle outState = new Bundle();
        outState.putFloat("size", textSize);
        outState.putInt("color", textColor);
        outState.putString("backgroundMode", backgroundMode);
        outState.putString("borderMode", borderMode);
        outState.putInt("orientation", getResources().getConfiguration().orientation);
        this.onSaveInstanceState(outState);


        // Posts the header margin update 100 ms later on the main thread. It reads the
        // configuration at that moment, not newConfig.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (TopQuranLayout view : topQuranLayouts) {
                    view.changeMarginsForConfiguration(getResources().getConfiguration());
                }
            }
        }, 100);

        // In landscape the content height is estimated from the views' current, pre-change
        // heights. Each block adds 57% of its height minus its top margin, truncated to an int,
        // and each header adds its height plus 30dp. Example: a 1000px block with a 30px top
        // margin adds 1000 - 30 - 430 = 540. In portrait, 0 makes changeBorders use the measured
        // height instead.
        int diff = 0;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            for (CustomTextView view : textViews) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                diff += view.getHeight() - lp.topMargin - view.getHeight() * 0.43f;
            }
            for (TopQuranLayout view : topQuranLayouts) {
                diff += view.getHeight() + (int) Utils.convertDpToPixel(30, context);
            }
            changeBorders(diff);
        } else {
            changeBorders(0);
        }

        // The listener stays attached until the target text view reports a non-zero height and
        // text size, so the popup is recalculated on each layout pass until that view is measured.
        if (quranPlanerScheduler.getTextViewWhereDayIsFinished() !=null && fragmentVisible) {
            quranPlanerScheduler.getTextViewWhereDayIsFinished().getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {

                            quranPlanerScheduler.calculatePopUpAndDisplay(quranPlanerScheduler.getTargetWord(), quranPlanerScheduler.getTextViewWhereDayIsFinished(), quranPlanerScheduler.getScrollY(), quranPlanerScheduler.getHeightOfaTextViews());

                            if (quranPlanerScheduler.getTextViewWhereDayIsFinished().getHeight() != 0 &&
                                    quranPlanerScheduler.getTextViewWhereDayIsFinished().getTextSize() != 0) {
                                QuranTextFragment.this.quranPlanerScheduler.getTextViewWhereDayIsFinished().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }

                    });
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resumed fragment receives bus events; onPause unregisters it.
        Bus.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
    }

    /**
     * Stores the new modes, recolours the text blocks and headers, updates the bookmark icon, and
     * swaps the drawables on the existing tile views without rebuilding them.
     */
    @Subscribe
    public void onChangeTextColor(QuranColorEvent event) {
        this.textColor = event.getColor();
        this.borderMode = event.getBorderMode();
        backgroundMode = event.getBackGroundMode();

        for (CustomTextView view : textViews) {
            view.setTextColor(textColor);
        }

        for (TopQuranLayout view : topQuranLayouts) {
            view.changeBackgroundColor(textColor, borderMode, backgroundMode);
        }

        setBookmarks();
        quranBitmapLoaderContainer.changeBorderResource(borderMode, listOfBorders);
    }

    @Subscribe
    public void onChangeTextSize(TextSizeEvent event) {


        // For a pinch-sourced size, only pages not visible to the user rebuild through
        // detach/attach. onCreateView then keeps the new non-zero textSize and lays the page out
        // at that size.
        if (event.isFromPinch()) {
            if (!getUserVisibleHint()) {
                textSize = event.getSize();
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            }
        } else {

            // Each view is resized, and a height estimate is built for the border tiles. When the
            // size grows, diff stays 0 so changeBorders measures the real height. When it shrinks,
            // diff sums each block's current height minus both margins.
            int diff = 0;
            for (CustomTextView view : textViews) {
                view.setTextSize(event.getSize());
                if (textSize < event.getSize()) {
                    diff = 0;
                } else {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    diff += view.getHeight() - lp.bottomMargin - lp.topMargin;
                }
            }
            for (TopQuranLayout view : topQuranLayouts) {
                view.changeSubtitleSize(event.getSize());
                if (textSize < event.getSize()) {
                    diff = 0;
                } else {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // Each header adds its height minus its top margin plus its bottom margin plus
                    // 6dp.
                    diff += view.getHeight() - lp.topMargin + lp.bottomMargin + Utils.convertDpToPixel(6, getActivity());
                }
            }

            // The field is updated only after both loops, because they compare against the old
            // size.
            this.textSize = event.getSize();
            scaleGestureListener.setScaleFactor(this.textSize);
            changeBorders(diff);
        }

        if (quranPlanerScheduler.getTextViewWhereDayIsFinished() !=null && fragmentVisible) {
            quranPlanerScheduler.getTextViewWhereDayIsFinished().getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            quranPlanerScheduler.calculatePopUpAndDisplay(quranPlanerScheduler.getTargetWord(), quranPlanerScheduler.getTextViewWhereDayIsFinished(), quranPlanerScheduler.getScrollY(), quranPlanerScheduler.getHeightOfaTextViews());


                            if (quranPlanerScheduler.getTextViewWhereDayIsFinished().getHeight() != 0 &&
                                    quranPlanerScheduler.getTextViewWhereDayIsFinished().getTextSize() != 0) {
                                QuranTextFragment.this.quranPlanerScheduler.getTextViewWhereDayIsFinished().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }

                    });

        }

    }

    /**
     * Creates one text block. Left and right margins are always 34dp and 6dp. A block under a
     * header is placed below it with no top margin, while a block without one gets 12dp on top.
     * The last block gets 20dp at the bottom. Example: a single-surah page with no header gives
     * margins 34, 12, 6 and 20dp.
     */
    private void addTextView(String text, int idToset, int subtitleIdToAlign, boolean last) {

        CustomTextView quranTextView = new CustomTextView(getActivity(), "Text", text);

        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (subtitleIdToAlign != 0 && !last) {
            llp.addRule(RelativeLayout.BELOW, subtitleIdToAlign);
            llp.setMargins((int) Utils.convertDpToPixel(34, context), (int) Utils.convertDpToPixel(0, context), (int) Utils.convertDpToPixel(6, context), (int) Utils.convertDpToPixel(0, context));
        } else if (subtitleIdToAlign != 0 && last) {
            llp.addRule(RelativeLayout.BELOW, subtitleIdToAlign);
            llp.setMargins((int) Utils.convertDpToPixel(34, context), (int) Utils.convertDpToPixel(0, context), (int) Utils.convertDpToPixel(6, context), (int) Utils.convertDpToPixel(20, context));
        } else if (subtitleIdToAlign == 0 && last) {
            llp.setMargins((int) Utils.convertDpToPixel(34, context), (int) Utils.convertDpToPixel(12, context), (int) Utils.convertDpToPixel(6, context), (int) Utils.convertDpToPixel(20, context));
        } else if (subtitleIdToAlign == 0 && !last) {
            llp.setMargins((int) Utils.convertDpToPixel(34, context), (int) Utils.convertDpToPixel(12, context), (int) Utils.convertDpToPixel(6, context), (int) Utils.convertDpToPixel(0, context));
        }
        quranTextView.setHeaderId(subtitleIdToAlign);
        quranTextView.setId(idToset);
        quranTextView.setLayoutParams(llp);
        quranTextView.setTextSize(textSize);
        quranTextView.setTextColor(textColor);


        layoutPage.addView(quranTextView);

        // Adding to the list in creation order keeps textViews in the same top-to-bottom order as
        // the layout.
        textViews.add(quranTextView);
    }


    private void initBitmaps() {

        // context must already be set, and the modes passed here decide which drawables and sizes
        // the container prepares.
        quranBitmapLoaderContainer = new QuranBitmapLoaderContainer(context, backgroundMode, borderMode);
        quranBitmapLoaderContainer.initBitmapDrawablesAndMeasurments();

        this.bitmapBorderWidth = quranBitmapLoaderContainer.getBitmapBorderWidth();
        this.bitmapBorderHeight = quranBitmapLoaderContainer.getBitmapBorderHeight();
        this.bitmapHorizontalHeight = quranBitmapLoaderContainer.getBitmapHorizontalHeight();
        this.bitmapVerticalHeight = quranBitmapLoaderContainer.getBitmapVerticalHeight();
        this.bitmapHorizontalWidth = quranBitmapLoaderContainer.getBitmapHorizontalWidth();

    }

    private void setMargins() {


        ViewGroup.MarginLayoutParams pageParams = ((ViewGroup.MarginLayoutParams) layoutPage.getLayoutParams());

        // Pages for which Utils.isTheLeftPageOfQuran returns true get a 40dp right margin and none
        // on the left. Other pages get 40dp left and 8dp right.
        if (Utils.isTheLeftPageOfQuran(page.getNumber())) {
            pageParams.leftMargin = (int) Utils.convertDpToPixel(0, context);
            pageParams.rightMargin = (int) Utils.convertDpToPixel(40, context);

        } else {
            pageParams.leftMargin = (int) Utils.convertDpToPixel(40, context);
            pageParams.rightMargin = (int) Utils.convertDpToPixel(8, context);
        }

        layoutPage.setLayoutParams(pageParams);
    }

    private void doScaling() {
        // The truncated factor is compared with the float textSize, so 22.9 against 22.5 still
        // counts as a change and applies size 22.
        int scaleFactorCircle = (int) scaleGestureListener.getScaleFactor();

        int diff = 0;
        if (scaleFactorCircle != textSize) {
            for (CustomTextView view : textViews) {
                view.setTextSize(scaleFactorCircle);
                if (textSize < scaleFactorCircle) {
                    diff = 0;
                } else {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    diff += view.getHeight() - lp.topMargin - lp.bottomMargin;
                }
            }


            for (TopQuranLayout view : topQuranLayouts) {
                view.changeSubtitleSize(scaleFactorCircle);
                if (textSize < scaleFactorCircle) {
                    diff = 0;
                } else {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    diff += view.getHeight() - lp.topMargin + lp.bottomMargin + Utils.convertDpToPixel(6, getActivity());
                }
            }

            // The new size is stored only after both loops have compared against the old one.
            textSize = scaleFactorCircle;
            changeBorders(diff);

            // Unlike the other popup listeners, this one removes itself after its first call and
            // passes the scroll view's live scroll offset.
            if (quranPlanerScheduler.getTextViewWhereDayIsFinished() != null && fragmentVisible) {
                quranPlanerScheduler.getTextViewWhereDayIsFinished().getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                            @SuppressWarnings("deprecation")
                            @Override
                            public void onGlobalLayout() {


                                quranPlanerScheduler.calculatePopUpAndDisplay(quranPlanerScheduler.getTargetWord(), quranPlanerScheduler.getTextViewWhereDayIsFinished(), quranScroll.getScrollY(), quranPlanerScheduler.getHeightOfaTextViews());
                                quranPlanerScheduler.getTextViewWhereDayIsFinished().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            }

                        });
            }
        }
    }


    /**
     * Registers a one-shot layout listener that creates the eight tiles and then removes itself.
     * borderMode must be non-null. A mode with no drawable branch, such as "BorderNo", still gets
     * the tiles, just without backgrounds.
     */
    public void setBorders() {
        layoutPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                if (layoutPage != null) {

                    ImageView tilesHorizontalTop = new ImageView(context);
                    ImageView tileUpRight = new ImageView(context);
                    ImageView tileUpLeft = new ImageView(context);
                    ImageView tilesLeft = new ImageView(context);
                    ImageView tilesRight = new ImageView(context);
                    ImageView tileDownLeft = new ImageView(context);
                    ImageView tileDownRight = new ImageView(context);
                    ImageView tilesHorizontalDown = new ImageView(context);


                    if (borderMode.equals("BorderNight")) {
                        tilesHorizontalTop.setBackground(quranBitmapLoaderContainer.bitmapDrawableHorizontalTopNight);
                        tileUpRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableUpRightNight);
                        tileUpLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableUpLeftNight);
                        tilesLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableVerticalLeftNight);
                        tilesRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableVerticalRightNight);
                        tilesHorizontalDown.setBackground(quranBitmapLoaderContainer.bitmapDrawableHorizontalDownNight);
                        tileDownRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableDownRightNight);
                        tileDownLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableDownLeftNight);
                    } else if (borderMode.equals("BorderBlue")) {
                        tilesHorizontalTop.setBackground(quranBitmapLoaderContainer.bitmapDrawableHorizontalTop);
                        tileUpRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableUpRight);
                        tileUpLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableUpLeft);
                        tilesLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableVerticalLeft);
                        tilesRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableVerticalRight);
                        tilesHorizontalDown.setBackground(quranBitmapLoaderContainer.bitmapDrawableHorizontalDown);
                        tileDownRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableDownRight);
                        tileDownLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableDownLeft);
                    } else if (borderMode.equals("BorderSepia")) {
                        tilesHorizontalTop.setBackground(quranBitmapLoaderContainer.bitmapDrawableHorizontalTopSepia);
                        tileUpRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableUpRightSepia);
                        tileUpLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableUpLeftSepia);
                        tilesLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableVerticalLeftSepia);
                        tilesRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableVerticalRightSepia);
                        tilesHorizontalDown.setBackground(quranBitmapLoaderContainer.bitmapDrawableHorizontalDownSepia);
                        tileDownRight.setBackground(quranBitmapLoaderContainer.bitmapDrawableDownRightSepia);
                        tileDownLeft.setBackground(quranBitmapLoaderContainer.bitmapDrawableDownLeftSepia);

                    }

                    // The width between the two corners is filled with whole tiles, and the
                    // leftover goes on the left. Example: width 1000, corner 100 and tile 70 give
                    // 800, then 11 tiles (770) and a leftover of 30. The top strip then runs from
                    // 130 to 900, where the right corner begins.
                    int horizontalReminder = (layoutPage.getMeasuredWidth() - bitmapBorderWidth * 2);
                    int horizontalCircle = (horizontalReminder / bitmapHorizontalWidth);
                    int horizontalRound = Math.round(horizontalCircle);
                    int horizontalDiffrence = horizontalReminder - bitmapHorizontalWidth * horizontalRound;

                    int verticalReminder, verticalRound, verticalDiffrence;
                    // The bookmark is pinned to the top with -3dp. On left-hand pages it is offset
                    // by the leftover minus 4dp from the left; on other pages it sits 4dp from the
                    // right.
                    RelativeLayout.LayoutParams bookmarkParams = (RelativeLayout.LayoutParams) bookmarkQuran.getLayoutParams();
                    bookmarkParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                    if (Utils.isTheLeftPageOfQuran(page.getNumber())) {
                        bookmarkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        bookmarkParams.setMargins((horizontalDiffrence - (int) Utils.convertDpToPixel(4, context)), (int) Utils.convertDpToPixel(-3, context), 0, 0);
                    } else {
                        bookmarkParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        bookmarkParams.setMargins(0, (int) Utils.convertDpToPixel(-3, context), (int) Utils.convertDpToPixel(4, context), 0);
                    }

                    bookmarkQuran.setLayoutParams(bookmarkParams);

                    // When the content is shorter than the viewport minus 37dp, the frame fills
                    // the viewport instead. The tile count is rounded to the nearest whole, so the
                    // leftover can be negative. Example: 1000 with 120px tiles gives 8 tiles and a
                    // leftover of 40; 1070 gives 9 tiles and a leftover of -10.
                    if (layoutPage.getHeight() < quranScroll.getHeight() - Utils.convertDpToPixel(37, context)) {
                        verticalReminder = (int) (quranScroll.getHeight() - Utils.convertDpToPixel(37, context) - bitmapHorizontalHeight - 2 * bitmapBorderHeight);
                        verticalRound = Math.round((float) verticalReminder / bitmapVerticalHeight);
                        verticalDiffrence = verticalReminder - bitmapVerticalHeight * verticalRound;
                    } else {
                        verticalReminder = (layoutPage.getHeight() - 2 * bitmapBorderHeight);
                        float verticalCircle = (float) verticalReminder / bitmapVerticalHeight;
                        verticalRound = Math.round(verticalCircle);
                        verticalDiffrence = verticalReminder - bitmapVerticalHeight * verticalRound;
                    }

                    // Ids 501 to 508 are what changeBorders switches on, and each tile joins
                    // listOfBorders right after it is added.
                    tilesHorizontalTop.setId(501);
                    RelativeLayout.LayoutParams paTop = new RelativeLayout.LayoutParams(bitmapHorizontalWidth * horizontalRound, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    paTop.setMargins(bitmapBorderWidth + horizontalDiffrence, 0, 0, 0);
                    tilesHorizontalTop.setLayoutParams(paTop);
                    layoutPage.addView(tilesHorizontalTop);

                    listOfBorders.add(tilesHorizontalTop);

                    tileUpRight.setId(502);
                    RelativeLayout.LayoutParams paUpRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paUpRight.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    paUpRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    tileUpRight.setLayoutParams(paUpRight);
                    layoutPage.addView(tileUpRight);

                    listOfBorders.add(tileUpRight);

                    tileUpLeft.setId(503);
                    RelativeLayout.LayoutParams paUpLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paUpLeft.setMargins(horizontalDiffrence, 0, 0, 0);
                    paUpLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    paUpLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    tileUpLeft.setLayoutParams(paUpLeft);
                    layoutPage.addView(tileUpLeft);

                    listOfBorders.add(tileUpLeft);

                    tilesLeft.setId(504);
                    // Each side strip starts below the corner height and spans the whole tiles, so
                    // the bottom pieces below begin at the tiles' total height plus the corner
                    // height.
                    RelativeLayout.LayoutParams paleft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, bitmapVerticalHeight * verticalRound);
                    paleft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    paleft.setMargins(horizontalDiffrence, bitmapBorderHeight, 0, -verticalDiffrence);
                    tilesLeft.setLayoutParams(paleft);
                    layoutPage.addView(tilesLeft);

                    listOfBorders.add(tilesLeft);

                    tilesRight.setId(505);
                    RelativeLayout.LayoutParams paRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, bitmapVerticalHeight * verticalRound);
                    paRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    paRight.setMargins(horizontalDiffrence, bitmapBorderHeight, 0, -verticalDiffrence);
                    tilesRight.setLayoutParams(paRight);
                    layoutPage.addView(tilesRight);

                    listOfBorders.add(tilesRight);

                    tileDownLeft.setId(506);
                    RelativeLayout.LayoutParams paDownLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paDownLeft.setMargins(horizontalDiffrence, verticalReminder - verticalDiffrence + bitmapBorderHeight, 0, 0);
                    paDownLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    tileDownLeft.setLayoutParams(paDownLeft);
                    layoutPage.addView(tileDownLeft);

                    listOfBorders.add(tileDownLeft);

                    tileDownRight.setId(507);
                    RelativeLayout.LayoutParams paDownRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paDownRight.setMargins(0, verticalReminder - verticalDiffrence + bitmapBorderHeight, 0, 0);
                    paDownRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    tileDownRight.setLayoutParams(paDownRight);
                    layoutPage.addView(tileDownRight);

                    listOfBorders.add(tileDownRight);

                    // The bottom strip has no alignment rule, so its margins place it from the
                    // parent's top-left.
                    tilesHorizontalDown.setId(508);
                    RelativeLayout.LayoutParams paDown = new RelativeLayout.LayoutParams(bitmapHorizontalWidth * horizontalRound, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paDown.setMargins(bitmapBorderWidth + horizontalDiffrence, verticalReminder - verticalDiffrence + bitmapBorderHeight, 0, 0);
                    tilesHorizontalDown.setLayoutParams(paDown);
                    layoutPage.addView(tilesHorizontalDown);

                    listOfBorders.add(tilesHorizontalDown);

                    // Removing the listener stops the tiles being created again on later layout
                    // passes.
                    layoutPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }

        });

    }

    /**
     * Recomputes the setBorders geometry on the next layout pass and replaces the layout params of
     * the existing tiles by id. heightt is the content height to use, and 0 means the measured
     * layoutPage height. With an empty tile list it changes nothing but still removes itself.
     */
    public void changeBorders(final int heightt) {
        layoutPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                if (layoutPage != null) {

                    // This uses the laid-out width where setBorders used the measured width; the
                    // arithmetic is the same, with the leftover placed on the left.
                    int horizontalReminder = (layoutPage.getWidth() - bitmapBorderWidth * 2);
                    int horizontalCircle = (horizontalReminder / bitmapHorizontalWidth);
                    int horizontalRound = Math.round(horizontalCircle);
                    int horizontalDiffrence = horizontalReminder - bitmapHorizontalWidth * horizontalRound;
                    int verticalReminder, verticalRound, verticalDiffrence;

                    int newHeight;
                    if (heightt == 0) {
                        newHeight = layoutPage.getHeight();
                    } else {
                        newHeight = heightt;
                    }

                    // Uses the same viewport rule and nearest-whole rounding as setBorders, but
                    // with newHeight standing in for the content height.
                    if (newHeight < quranScroll.getHeight() - Utils.convertDpToPixel(37, context)) {
                        verticalReminder = (int) (quranScroll.getHeight() - (Utils.convertDpToPixel(37, context)) - bitmapHorizontalHeight - 2 * bitmapBorderHeight);
                        float verticalCircle = (float) verticalReminder / bitmapVerticalHeight;
                        verticalRound = Math.round(verticalCircle);
                        verticalDiffrence = verticalReminder - bitmapVerticalHeight * verticalRound;
                    } else {
                        verticalReminder = newHeight - 2 * bitmapBorderHeight;
                        float verticalCircle = (float) verticalReminder / bitmapVerticalHeight;
                        verticalRound = Math.round(verticalCircle);
                        verticalDiffrence = verticalReminder - bitmapVerticalHeight * verticalRound;
                    }

                    for (ImageView view : listOfBorders) {
                        switch (view.getId()) {
                            case 501:
                                RelativeLayout.LayoutParams paTop = new RelativeLayout.LayoutParams(bitmapHorizontalWidth * horizontalRound, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                paTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                paTop.setMargins(bitmapBorderWidth + horizontalDiffrence, 0, 0, 0);

                                view.setLayoutParams(paTop);
                                break;
                            case 502:
                                RelativeLayout.LayoutParams paUpRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                paUpRight.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                paUpRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                                view.setLayoutParams(paUpRight);
                                break;
                            case 503:
                                RelativeLayout.LayoutParams paUpLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                paUpLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                paUpLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                paUpLeft.setMargins(horizontalDiffrence, 0, 0, 0);

                                view.setLayoutParams(paUpLeft);
                                break;
                            case 504:
                                RelativeLayout.LayoutParams paleft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, bitmapVerticalHeight * verticalRound);
                                paleft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                paleft.setMargins(horizontalDiffrence, bitmapBorderHeight, 0, -verticalDiffrence);
                                view.setLayoutParams(paleft);
                                break;
                            case 505:
                                RelativeLayout.LayoutParams paRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, bitmapVerticalHeight * verticalRound);
                                paRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                paRight.setMargins(horizontalDiffrence, bitmapBorderHeight, 0, -verticalDiffrence);
                                view.setLayoutParams(paRight);
                                break;
                            case 506:
                                RelativeLayout.LayoutParams paDownLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                paDownLeft.setMargins(horizontalDiffrence, verticalReminder - verticalDiffrence + bitmapBorderHeight, 0, 0);
                                paDownLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                view.setLayoutParams(paDownLeft);
                                break;
                            case 507:
                                RelativeLayout.LayoutParams paDownRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                paDownRight.setMargins(0, verticalReminder - verticalDiffrence + bitmapBorderHeight, 0, 0);
                                paDownRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                view.setLayoutParams(paDownRight);
                                break;
                            case 508:
                                RelativeLayout.LayoutParams paDown = new RelativeLayout.LayoutParams(bitmapHorizontalWidth * horizontalRound, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                paDown.setMargins(bitmapBorderWidth + horizontalDiffrence, verticalReminder - verticalDiffrence + bitmapBorderHeight, 0, 0);
                                view.setLayoutParams(paDown);
                                break;
                        }
                    }
                    layoutPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The tiles belonged to the view that was just destroyed. The next onCreateView registers
        // setBorders again, and it refills the list.
        listOfBorders.clear();
    }


    /**
     * On a DisableViewPagerEvent, only the visible page scrolls, by the popup's y position minus
     * 80dp. Posting runs the scroll after pending layout, and the null check covers a view unbound
     * in the meantime.
     */
    @Subscribe
    public void ScrollEvent(DisableViewPagerEvent event) {
        if (fragmentVisible) {
            quranScroll.post(new Runnable() {
                @Override
                public void run() {
                    if (popUpPlaner != null) {
                        quranScroll.smoothScrollBy(0, (int) (popUpPlaner.getY() - ((int) Utils.convertDpToPixel(80, context))));
                    }
                }
            });
        }
    }

    /**
     * Toggles the bookmark. If the handler reports this page as bookmarked, it calls
     * deleteAllBookmarks; otherwise it stores one with the first verse's surah id, the current
     * time and the page number. Then it refreshes the icon.
     */
    @OnClick(R.id.bookmarkQuran)
    void bookmarkLeft() {

        if (BookmarksHandler.instance(getActivity()).isBookmarked(page.getNumber())) {
            BookmarksHandler.instance(getActivity()).deleteAllBookmarks();
            Toast.makeText(getActivity(), "Bookmark deleted successfully", Toast.LENGTH_SHORT).show();
        } else {
            BookmarksHandler.instance(getActivity()).insertNewBookmark(surah.getId(), System.currentTimeMillis(), page.getNumber());
            Toast.makeText(getActivity(), "Bookmark added successfully", Toast.LENGTH_SHORT).show();
        }
        setBookmarks();
    }

    /**
     * The icon is active when this page equals the handler's last bookmark. It is chosen by border
     * mode, then by background mode for the sepia and no-border frames. A pairing not listed
     * leaves the current image unchanged. borderMode must be non-null and bookmarkQuran bound.
     */
    private void setBookmarks() {
        if (BookmarksHandler.instance(context).getLastBookmark() == page.getNumber()) {

            if (borderMode.equals("BorderNight")) {
                bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_night_mo_active));
            } else if (borderMode.equals("BorderSepia")) {
                if (backgroundMode.equals("Sepiamode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.icon_bookmark_sepia_active));
                } else if (backgroundMode.equals("DayMode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.icon_bookmark_active));
                }
            } else if (borderMode.equals("BorderBlue")) {
                bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.icon_bookmark_active));
            } else if (borderMode.equals("BorderNo")) {
                if (backgroundMode.equals("DayMode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.icon_bookmark_active));
                } else if (backgroundMode.equals("NightMode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_night_mo_active));
                } else if (backgroundMode.equals("Sepiamode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.icon_bookmark_sepia_active));
                }
            }
        } else {
            if (borderMode.equals("BorderNight")) {
                bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_night_mode));
            } else if (borderMode.equals("BorderSepia")) {
                if (backgroundMode.equals("DayMode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_gold));
                } else if (backgroundMode.equals("Sepiamode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_sepia));
                }
            } else if (borderMode.equals("BorderBlue")) {
                bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_blue));
            } else if (borderMode.equals("BorderNo")) {
                if (backgroundMode.equals("DayMode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_blue));
                } else if (backgroundMode.equals("NightMode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_night_mode));
                } else if (backgroundMode.equals("Sepiamode")) {
                    bookmarkQuran.setImageDrawable(getResources().getDrawable(R.drawable.quran_bookmark_sepia));
                }
            }
        }

    }

}
