/*
 * Binds a list of TimelineItem rows into a RecyclerView with twelve card styles and turns taps on
 * those cards into dialogs, activities or a video download. getItemViewType reads each item's
 * holder type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in
 * text, icons and image sizes worked out from the screen width stored in Profile. Taps go through
 * click or setClicksForAdminSection, which pick a target from the item's type name and then set
 * the static inOtherFragments flag, which blocks further taps. Phases, info-list entries and
 * download URLs come from DatabaseHandler, admin sections come from ExportManager, and analytics
 * items for each position come from static lists on SplashActivity. The ONEVIDEO path stores its
 * analytics item in Profile and then calls the CheckForPermission callback; downloadVideo later
 * reads that item back from Profile.
 */
package com.ralvoria.salam.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.LruCache;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AdminDetailsActivity;
import com.ralvoria.salam.activities.AgendaActivity;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.activities.SacrificeVoucherActivity;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.activities.SplashActivity;
import com.ralvoria.salam.activities.VideoSampleActivity;
import com.ralvoria.salam.activities.VideosActivity;
import com.ralvoria.salam.adapters.timelineHolders.AdminUserHolder;
import com.ralvoria.salam.adapters.timelineHolders.BetadineSectionViewHolder;
import com.ralvoria.salam.adapters.timelineHolders.CongratsSectionViewHolder;
import com.ralvoria.salam.adapters.timelineHolders.InfoListSectionBlueViewHolder;
import com.ralvoria.salam.adapters.timelineHolders.InfoListSectionWhiteViewHolder;
import com.ralvoria.salam.adapters.timelineHolders.MersSectionHolder;
import com.ralvoria.salam.adapters.timelineHolders.MidSectionBlueViewHolder;
import com.ralvoria.salam.adapters.timelineHolders.MidSectionRegularViewHolder;
import com.ralvoria.salam.adapters.timelineHolders.NightSectionViewHolder;
import com.ralvoria.salam.adapters.timelineHolders.StartSectionHolder;
import com.ralvoria.salam.adapters.timelineHolders.VideoSectionViewHolder;
import com.ralvoria.salam.contracts.OnClickListener;
import com.ralvoria.salam.data.InfoListItem;
import com.ralvoria.salam.data.PhaseItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.data.adminModel.ExportManager;
import com.ralvoria.salam.data.adminModel.SectionItem;
import com.ralvoria.salam.data.events.HideToolbarEvent;
import com.ralvoria.salam.database.DatabaseHandler;
import com.ralvoria.salam.fragments.DuaFragment;
import com.ralvoria.salam.fragments.FindMyHotelFragment;
import com.ralvoria.salam.fragments.InfoListFragment;
import com.ralvoria.salam.fragments.MainFragment;
import com.ralvoria.salam.fragments.MapFragment;
import com.ralvoria.salam.fragments.PersonalSocialDuaAct;
import com.ralvoria.salam.fragments.SaiFragment;
import com.ralvoria.salam.fragments.SliderFragment;
import com.ralvoria.salam.fragments.TagYourTentFragment;
import com.ralvoria.salam.fragments.TawafFragment;
import com.ralvoria.salam.services.DownloadService;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.NetworkUtil;
import com.ralvoria.salam.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for one timeline screen, either Hajj or the other phase group, chosen by the tag passed
 * to the constructor. It keeps the item list it was given rather than a copy, so the caller's
 * changes to that list show up in getItemCount and getItem.
 */
public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String PHASE_GROUP_KEY = "PHASE_GROUP_KEY";
    public static final String TITLE_NAME_KEY = "TITLE_NAME_KEY";
    /**
     * View-type constants. Each item's getHolderType must return one of these, because
     * onCreateViewHolder maps only these values to layouts and returns null for anything else.
     */
    public static final int TYPE_START_SECTION = 0;
    public static final int TYPE_NIGHT_SECTION = 1;
    public static final int TYPE_MID_SECTION_REGULAR = 2;
    public static final int TYPE_MID_SECTION_BLUE = 3;
    public static final int TYPE_MID_SECTION_VIDEO = 4;
    public static final int TYPE_MID_SECTION_SMALL = 5;
    public static final int TYPE_INFOLIST_BLUE_SECTION = 6;
    public static final int TYPE_INFOLIST_WHITE_SECTION = 7;
    public static final int TYPE_BETADINE_SECTION = 8;
    public static final int TYPE_CONGRATS_SECTION = 9;
    public static final int TYPE_MERS_SECTION = 10;
    public static final int TYPE_ADMIN_USER_SECTION = 11;
    /**
     * Shared by every instance. While it is true, click and setClicksForAdminSection ignore taps.
     * Within this class it is only ever set to true, each time a dialog or activity is opened.
     */
    public static boolean inOtherFragments = false;
    /**
     * Also static. It is set to true when a DownloadService download is started from
     * downloadVideo, and while it is true further download requests only show a wait toast. This
     * class never sets it back to false.
     */
    public static boolean isVideoDownloading = false;
    private static final String TAG = "TimelineAdapter";
    private final Context context;
    private final FragmentManager manager;
    /**
     * Phases of the selected phase group, loaded once in the constructor. Start-section rows index
     * into it with their getPhaseIndex, so every such index must be below its size.
     */
    private final ArrayList<PhaseItem> phases;
    private final Activity activity;
    private final Profile profile;
    private final ArrayList<TimelineItem> itemsList;
    private final OnClickListener clickListener;
    /**
     * Callback for ONEVIDEO taps. It receives the tapped position and this adapter's tag, and the
     * surrounding screen decides what to do next.
     */
    private final CheckForPermission checkForPermission;
    /**
     * Admin timeline type names that setClicksForAdminSection can match against an ExportManager
     * section item. Any other admin type name is handled only by the agenda branches.
     */
    List<String> adminTimelineTypes = Arrays.asList("ADMIN_FLIGHT", "ADMIN_ACCOMODATION", "ADMIN_SACRIFICE", "ADMIN_TEAM_INFO", "ADMIN_EMERGENCY_INFO", "ADMIN_MY_INFO");
    /**
     * Section items from the exported admin menu. It stays null when there is no export data or
     * admin mode is off.
     */
    ArrayList<SectionItem> adminItems;
    /**
     * Download progress value. It is applied to a video row's progress bar only when that row is
     * bound with isShowProgress true, so a new value appears once that row is rebound.
     */
    private int progress;
    /**
     * Screen tag. "HajjFragment" selects phase group 2 and moves the progress bar to a different
     * offset; any other value is treated as the other group.
     */
    private final String tag;
    /**
     * Analytics item taken from Profile at the start of downloadVideo. Its group name and title
     * make up the analytics category for the dialog buttons.
     */
    private TimelineItem timelineClickeAnalytic;
    private final AnalyticsUtil analytics;
    /**
     * Bitmap cache sized in kilobytes. Entries are stored here by addBitmapToMemoryCache.
     */
    private final LruCache<Integer, Bitmap> mMemoryCache;
    /**
     * Locale captured once at construction. It decides between the Arabic and English sponsor
     * artwork, so a later language change is not seen by this instance.
     */
    private Locale currentLocale;

    /**
     * The context is expected to be a MainActivity, because several click paths cast it to one to
     * set the slide transition. Setup order matters: the profile has to be loaded before the admin
     * menu check and before the database name is used to load phases.
     */
    public TimelineAdapter(Context c, ArrayList<TimelineItem> list, FragmentManager manager, Activity activity, OnClickListener clickListener, CheckForPermission checkForPermission, String tag) {
        context = c;
        itemsList = list;
        this.manager = manager;
        this.activity = activity;
        this.clickListener = clickListener;
        this.checkForPermission = checkForPermission;
        this.tag = tag;
        currentLocale = context.getResources().getConfiguration().locale;
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // An eighth of it is used: for example, a 256 MB heap gives a capacity of 32768.
        final int cacheSize = maxMemory / 8;

        // Anonymous LruCache subclass. It evicts the least recently used bitmaps once the summed
        // sizeOf values pass cacheSize.
        mMemoryCache = new LruCache<Integer, Bitmap>(cacheSize) {

            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }

        };
        // Profile supplies the admin flag, the database name, the screen metrics used in every
        // size calculation, and the analytics item passed between click and downloadVideo.
        profile = Profile.getInstance(context);
        // When the first exported menu section is titled exactly "Admin menu", the admin items are
        // read from the second section instead of the first. Both branches need export data and
        // admin mode; otherwise adminItems stays null.
        if (ExportManager.getInstance().getExportData() != null && profile.isAdminEnabled() && ExportManager.getInstance().getExportData().getMenu().get(0).getSectionTitle().equals("Admin menu")) {
            adminItems = ExportManager.getInstance().getExportData().getMenu().get(1).getSectionItems();
        } else if (ExportManager.getInstance().getExportData() != null && profile.isAdminEnabled()) {
            adminItems = ExportManager.getInstance().getExportData().getMenu().get(0).getSectionItems();
        }

        // Exact, case-sensitive comparison. Only the tag "HajjFragment" loads phase group 2; every
        // other tag, including an empty one, loads group 1.
        if (tag.equals("HajjFragment")) {
            phases = DatabaseHandler.instance(c, profile.getDatabaseName()).getPhasesByPhaseGroupId(2);
        } else {
            phases = DatabaseHandler.instance(c, profile.getDatabaseName()).getPhasesByPhaseGroupId(1);
        }

        // Analytics helper used only by the download confirmation dialog buttons.
        analytics = AnalyticsUtil.Instance(activity);
    }

    /**
     * Inflates the layout for a view type and wraps it in the matching holder class. Any view type
     * not listed gets a null holder, so item holder types must stay within the constants above.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // The inflater comes from the parent's context, so themed attributes come from the
        // RecyclerView's host rather than from the adapter's stored context.
        final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_START_SECTION:
                // attachToRoot is false because RecyclerView attaches the item view itself. The
                // parent is still passed so that the root layout parameters are resolved.
                ViewGroup v = (ViewGroup) mInflater.inflate(
                        R.layout.start_section_timeline_item, parent, false);
                vh = new StartSectionHolder(v);
                break;
            case TYPE_MID_SECTION_REGULAR:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.mid_section_regular_timeline_item, parent, false);
                vh = new MidSectionRegularViewHolder(v);
                break;
            case TYPE_MID_SECTION_BLUE:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.blue_mid_section_timeline_item, parent, false);
                vh = new MidSectionBlueViewHolder(v);
                break;
            // The small mid section reuses the regular layout and holder. Only the sizes set in
            // setMidSectionParams tell the two apart.
            case TYPE_MID_SECTION_SMALL:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.mid_section_regular_timeline_item, parent, false);
                vh = new MidSectionRegularViewHolder(v);
                break;
            case TYPE_MID_SECTION_VIDEO:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.video_section_timeline_item, parent, false);
                vh = new VideoSectionViewHolder(v);
                break;
            case TYPE_NIGHT_SECTION:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.night_section_timeline_item, parent, false);
                vh = new NightSectionViewHolder(v);
                break;
            case TYPE_INFOLIST_BLUE_SECTION:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.infolist_blue_section_timeline_item, parent, false);
                vh = new InfoListSectionBlueViewHolder(v);
                break;
            case TYPE_INFOLIST_WHITE_SECTION:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.infolist_white_section_timeline_item, parent, false);
                vh = new InfoListSectionWhiteViewHolder(v);
                break;
            case TYPE_BETADINE_SECTION:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.betadine_section_timeline_item, parent, false);
                vh = new BetadineSectionViewHolder(v);
                break;
            case TYPE_CONGRATS_SECTION:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.congrats_section_timeline_item, parent, false);
                vh = new CongratsSectionViewHolder(v);
                break;
            case TYPE_MERS_SECTION:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.mers_timeline_item, parent, false);
                vh = new MersSectionHolder(v);
                break;
            case TYPE_ADMIN_USER_SECTION:
                v = (ViewGroup) mInflater.inflate(
                        R.layout.admin_user_timeline_item, parent, false);
                vh = new AdminUserHolder(v);
                break;
            // Unknown view types give a null holder rather than a fallback layout.
            default:
                vh = null;
                break;

        }

        return vh;
    }

    /**
     * Fills a recycled holder for the item at position, switching on the holder's view type.
     * Because holders are reused, every visible property that differs between items has to be set
     * on each bind. Click listeners capture the bound position, so they act on that index even if
     * the list changes before the tap.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TimelineItem itemClickedAnalytic;

        // Picks the analytics copy of this item from the static Hajj or Umrah list on
        // SplashActivity, using the same adapter position. Each list must therefore line up with
        // this adapter's list index for index. The group name match ignores case.
        if (getItem(position).getGroupName().equalsIgnoreCase("Hajj")) {
            itemClickedAnalytic = SplashActivity.itemsHajjAnalyticsEng.get(position);
        } else {
            itemClickedAnalytic = SplashActivity.itemsUmrahAnalyticsEng.get(position);
        }
        switch (holder.getItemViewType()) {

            case TYPE_START_SECTION:

                final StartSectionHolder startSectionHolder = (StartSectionHolder) holder;
                startSectionHolder.phaseName.setTypeface(SalamApplication.LIGHT);
                // The phase comes from the phases list at the item's phase index, not from the row
                // position.
                startSectionHolder.phaseName.setText(phases.get(getItem(position).getPhaseIndex()).getPhaseName());
                String iconStartString;
                // The "SEE & DO" phase uses its icon header as the drawable name unchanged. Every
                // other phase drops the last four characters, for example "mina.png" becomes
                // "mina".
                if (phases.get(getItem(position).getPhaseIndex()).getPhaseName().equals("SEE & DO")) {
                    iconStartString = phases.get(getItem(position).getPhaseIndex()).getIconHeader();
                } else {
                    iconStartString = phases.get(getItem(position).getPhaseIndex()).getIconHeader().substring(0, phases.get(getItem(position).getPhaseIndex()).getIconHeader().length() - 4);
                }

                // Drawables are looked up by name at run time. A name with no matching drawable
                // gives id 0 from getIdentifier.
                int iconStartRes = context.getResources().getIdentifier(iconStartString, "drawable", context.getPackageName());
                startSectionHolder.iconStart.setImageResource(iconStartRes);

                break;
            // Night rows use their inflated layout as is and bind no data.
            case TYPE_NIGHT_SECTION:
                break;
            case TYPE_MID_SECTION_REGULAR:
                setMidSectionParams(position, holder, TYPE_MID_SECTION_REGULAR);
                break;
            case TYPE_MID_SECTION_SMALL:
                setMidSectionParams(position, holder, TYPE_MID_SECTION_SMALL);
                break;
            case TYPE_MID_SECTION_BLUE:

                final MidSectionBlueViewHolder midSectionBlueViewHolder = (MidSectionBlueViewHolder) holder;
                midSectionBlueViewHolder.arrowText.setTypeface(SalamApplication.LIGHT);
                midSectionBlueViewHolder.displayNameOnTexture.setTypeface(SalamApplication.LIGHT);
                // Multi-line titles are flattened to one line for the texture banner, for example
                // "Day\nOne" becomes "Day One".
                midSectionBlueViewHolder.displayNameOnTexture.setText(getItem(position).getTitle().replace("\n", " "));
                try {
                    ViewGroup.LayoutParams layoutParams = midSectionBlueViewHolder.mainImageSecond.getLayoutParams();
                    // The banner width is the screen width minus a DP15 margin on each side. With
                    // a 1080 px screen and DP15 of 45 px that gives 990 px.
                    layoutParams.width = profile.getScreenWidth() - 2 * profile.getScreenDP15();
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) midSectionBlueViewHolder.mainImageSecond.getLayoutParams();
                    // A 3 dp top margin, converted to pixels through getPx.
                    marginLayoutParams.topMargin = (int) getPx(3);
                    // The banner height is a quarter of that width: 990 × 0.25 = 247.5, truncated
                    // to 247 px.
                    layoutParams.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.25);
                    midSectionBlueViewHolder.mainImageSecond.setScaleType(ImageView.ScaleType.FIT_XY);
                    midSectionBlueViewHolder.mainImageSecond.setLayoutParams(layoutParams);

                } catch (Exception e) {

                }
                // Sets the shared texture background and the item's icon on top of it. A failure
                // here is printed and binding continues.
                try {
                    setImageViewSecondMainImage(midSectionBlueViewHolder, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The arrow label is upper-cased and only set when present. Otherwise the recycled
                // view keeps its previous text.
                if (getItem(position).getArrowText() != null) {
                    midSectionBlueViewHolder.arrowText.setText(getItem(position).getArrowText().toUpperCase());
                }
                // A fresh parameter object is made on each bind, pinned to the parent's right
                // edge, so margins from an earlier bind do not carry over.
                RelativeLayout.LayoutParams paramsArrowBlue = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                paramsArrowBlue.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                try {
                    // The arrow's top margin is 9% of the banner width, for example 0.09 × 990 =
                    // 89.1, giving 89 px.
                    paramsArrowBlue.setMargins(0, (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.09), 0, 0);
                } catch (Exception e) {
                    // Fallback margins, used only if the computation above throws and the item's
                    // type id is 3.
                    if (getItem(position).getTypeId() == 3) {
                        paramsArrowBlue.setMargins(0, (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.609 +
                                        profile.getScreenDP15() * 17 / 16),
                                0, (int) Utils.convertDpToPixel(10, context));
                    }
                }

                midSectionBlueViewHolder.arrowImage.setLayoutParams(paramsArrowBlue);
                // The arrow and the banner both lead to click, which does nothing while
                // inOtherFragments is set.
                midSectionBlueViewHolder.arrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(position, getItem(position));
                    }
                });
                midSectionBlueViewHolder.mainImageSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(position, getItem(position));
                    }
                });
                break;
            case TYPE_MID_SECTION_VIDEO:

                final VideoSectionViewHolder videoSectionViewHolder = (VideoSectionViewHolder) holder;
                videoSectionViewHolder.displayName.setTypeface(SalamApplication.LIGHT);
                videoSectionViewHolder.displayName.setText(getItem(position).getTitle());

                // The per-item isShowProgress flag decides visibility each bind. Hidden uses GONE,
                // so the bar takes no layout space.
                if (!getItem(position).isShowProgress()) {
                    videoSectionViewHolder.progressDialog.setVisibility(View.GONE);
                } else {
                    videoSectionViewHolder.progressDialog.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams marginsProgress = (ViewGroup.MarginLayoutParams) videoSectionViewHolder.progressDialog.getLayoutParams();
                    // The negative top margin pulls the progress bar up over the card: -13 dp on
                    // the Hajj screen and -17 dp elsewhere.
                    if (tag.equals("HajjFragment")) {
                        marginsProgress.topMargin = (int) getPx(-13);
                    } else {
                        marginsProgress.topMargin = (int) getPx(-17);
                    }
                    videoSectionViewHolder.progressDialog.setLayoutParams(marginsProgress);
                    // Shows the adapter-wide progress value, so any row with its progress flag on
                    // shows the same number.
                    videoSectionViewHolder.progressDialog.setProgress(progress);
                }
                ViewGroup.LayoutParams paramsRegular = videoSectionViewHolder.mainImage.getLayoutParams();

                try {
                    // The video image is screen width minus both margins, with height 0.537 of
                    // that width. For 990 px that is 531.63, giving 531 px.
                    paramsRegular.width = profile.getScreenWidth() - 2 * profile.getScreenDP15();
                    paramsRegular.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.537);
                } catch (Exception e) {
                    // Fallback height, 0.68 of the width, used only when the computation throws
                    // and the type id is 3.
                    if (getItem(position).getTypeId() == 3) {
                        paramsRegular.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.68);
                    }
                }
                videoSectionViewHolder.mainImage.setLayoutParams(paramsRegular);
                try {
                    // Passes the holder's view type so that setImageViewMainImage casts to
                    // VideoSectionViewHolder.
                    setImageViewMainImage(videoSectionViewHolder, position, getItemViewType(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                videoSectionViewHolder.mainImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(position, getItem(position));
                    }
                });


                break;
            case TYPE_INFOLIST_BLUE_SECTION:

                final InfoListSectionBlueViewHolder infoListSectionBlueViewHolder = (InfoListSectionBlueViewHolder) holder;
                infoListSectionBlueViewHolder.title.setTypeface(SalamApplication.LIGHT);
                infoListSectionBlueViewHolder.subtitle.setTypeface(SalamApplication.LIGHT);

                // Drops a four-character extension from the filename to get the drawable name, for
                // example "icon_bag.png" becomes "icon_bag".
                String iconString = getItem(position).getFilename().substring(0, getItem(position).getFilename().length() - 4);

                int iconFooterRes = context.getResources().getIdentifier(iconString, "drawable", context.getPackageName());
                infoListSectionBlueViewHolder.iconBox.setImageResource(iconFooterRes);
                // Reads the info-list entry from the database on every bind, keyed by the item's
                // primary key. Its title and description fill the row.
                final InfoListItem itemAgenda = DatabaseHandler.instance(context, profile.getDatabaseName()).getInfoListItem(getItem(position).getPrimaryKey());
                infoListSectionBlueViewHolder.title.setText(itemAgenda.getTitle());
                infoListSectionBlueViewHolder.subtitle.setText(itemAgenda.getDescription());
                final TimelineItem item = itemClickedAnalytic;
                // Unlike the card paths, this listener does not check inOtherFragments before
                // opening its dialog.
                infoListSectionBlueViewHolder.listInfoBlue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The screen's listener is told about the position first. The dialog is
                        // then shown on a later turn of the main loop through a fresh Handler.
                        clickListener.onClick(position);
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {

                                // The dialog's boolean flag is true when the item's type name
                                // contains "CHECK", for example "CHECKLIST".
                                InfoListFragment ed = InfoListFragment.newInstance(item, itemAgenda, getItem(position).getTypeName().contains("CHECK") ? true : false);
                                ed.show(manager, "InfoListFragment");
                                // Marks a dialog as open so that card taps are ignored, then hides
                                // the toolbar and the MainFragment indicator.
                                inOtherFragments = true;
                                hideMenus();
                            }
                        });

                    }
                });


                break;

            case TYPE_INFOLIST_WHITE_SECTION:

                final InfoListSectionWhiteViewHolder infoListSectionWhiteViewHolder = (InfoListSectionWhiteViewHolder) holder;
                infoListSectionWhiteViewHolder.titleInfoListWhite.setTypeface(SalamApplication.LIGHT);
                infoListSectionWhiteViewHolder.subtitleInfoListWhite.setTypeface(SalamApplication.LIGHT);

                String iconStringWhite = getItem(position).getFilename().substring(0, getItem(position).getFilename().length() - 4);

                int iconFooterResWhite = context.getResources().getIdentifier(iconStringWhite, "drawable", context.getPackageName());
                infoListSectionWhiteViewHolder.iconBoxInfoListWhite.setImageResource(iconFooterResWhite);
                final InfoListItem itemAgendaWhite = DatabaseHandler.instance(context, profile.getDatabaseName()).getInfoListItem(getItem(position).getPrimaryKey());
                infoListSectionWhiteViewHolder.titleInfoListWhite.setText(itemAgendaWhite.getTitle());
                infoListSectionWhiteViewHolder.subtitleInfoListWhite.setText(itemAgendaWhite.getDescription());
                final TimelineItem clickedItem = itemClickedAnalytic;
                infoListSectionWhiteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClick(position);
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {

                                // The white variant always passes false for the dialog's flag,
                                // whatever the type name is.
                                InfoListFragment ed = InfoListFragment.newInstance(clickedItem, itemAgendaWhite, false);
                                ed.show(manager, "InfoListFragment");
                                inOtherFragments = true;
                                hideMenus();
                            }
                        });

                    }
                });


                break;
            case TYPE_BETADINE_SECTION:

                final BetadineSectionViewHolder betadineHolder = (BetadineSectionViewHolder) holder;

                // Betadine filenames are used as drawable names unchanged, without stripping an
                // extension.
                int imageResource = context.getResources().getIdentifier(getItem(position).getFilename(), "drawable", context.getPackageName());
                betadineHolder.betadinText.setText(getItem(position).getTitle());
                betadineHolder.betadinText.setTypeface(SalamApplication.LIGHT);

                betadineHolder.betadinImg.setImageResource(imageResource);
                // The language code "ar" selects the Arabic logo; every other language gets the
                // English one.
                if (currentLocale.getLanguage().equals("ar")) {

                    betadineHolder.betadinLogo.setImageResource(R.drawable.betadine_logo_ar_white);
                } else {
                    betadineHolder.betadinLogo.setImageResource(R.drawable.betadine_logo_en_white);

                }
                betadineHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click(position, getItem(position));
                    }
                });
                break;
            case TYPE_CONGRATS_SECTION:
                final CongratsSectionViewHolder congratsSectionViewHolder = (CongratsSectionViewHolder) holder;
                // The body text is the item's description, and the title is a fixed string
                // resource.
                congratsSectionViewHolder.congratulationsText.setText(getItem(position).getDescription());
                congratsSectionViewHolder.congratulationsText.setTypeface(SalamApplication.LIGHT);
                congratsSectionViewHolder.congratsTitle.setText(context.getResources().getString(R.string.congratulations_title));
                congratsSectionViewHolder.congratsTitle.setTypeface(SalamApplication.LIGHT);
                congratsSectionViewHolder.displayName.setTypeface(SalamApplication.LIGHT);
                try {
                    // The image is set before its size is adjusted, so the new layout parameters
                    // apply to the decoded bitmap.
                    setImageViewMainImage(congratsSectionViewHolder, position, getItemViewType(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup.LayoutParams params = congratsSectionViewHolder.mainImage.getLayoutParams();
                try {
                    // The image is the full card width, with height 0.68 of it: 990 × 0.68 =
                    // 673.2, giving 673 px.
                    params.width = profile.getScreenWidth() - 2 * profile.getScreenDP15();
                    params.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.68);
                } catch (Exception e) {
                    if (getItem(position).getTypeId() == 3) {
                        params.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.68);
                    }
                }
                congratsSectionViewHolder.mainImage.setLayoutParams(params);

                RelativeLayout.LayoutParams paramsArrowCongrats = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                paramsArrowCongrats.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                try {
                    // The arrow sits just below the image: 0.6 of the width plus DP15 × 17 / 16 in
                    // integer maths. For 990 and 45 that is 594 + 47 = 641 px. There is a 3 dp
                    // right margin and a 10 dp bottom margin.
                    paramsArrowCongrats.setMargins(0, (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.6 +
                                    profile.getScreenDP15() * 17 / 16),
                            (int) getPx(3), (int) Utils.convertDpToPixel(10, context));
                } catch (Exception e) {
                    // Used only when the computation throws and the type id is 3. In that case the
                    // factor is 0.609 and there is no right margin.
                    if (getItem(position).getTypeId() == 3) {
                        paramsArrowCongrats.setMargins(0, (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.609 +
                                        profile.getScreenDP15() * 17 / 16),
                                0, (int) Utils.convertDpToPixel(10, context));
                    }
                }

                congratsSectionViewHolder.arrowImage.setLayoutParams(paramsArrowCongrats);
                if (getItem(position).getArrowText() != null) {
                    congratsSectionViewHolder.arrowText.setText(getItem(position).getArrowText().toUpperCase());
                }
                congratsSectionViewHolder.arrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(position, getItem(position));
                    }
                });
                congratsSectionViewHolder.mainImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(position, getItem(position));
                    }
                });

                break;
            case TYPE_MERS_SECTION:
                // MERS rows only set a title; a tap anywhere on the root layout goes to click.
                final MersSectionHolder mersSectionHolder = (MersSectionHolder) holder;
                mersSectionHolder.mersText.setText(getItem(position).getTitle());
                mersSectionHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click(position, getItem(position));

                    }
                });

                break;
            case TYPE_ADMIN_USER_SECTION:
                final AdminUserHolder adminUserHolder = (AdminUserHolder) holder;
                adminUserHolder.titleAdminUser.setText(getItem(position).getTitle());
                adminUserHolder.titleAdminUser.setTypeface(SalamApplication.LIGHT);
                // An admin icon filename containing ".png" has its last four characters removed
                // before lookup; otherwise the name is used as is.
                String fileName = getItem(position).getFilename();
                int iconStartResAdmin;
                if (fileName.contains(".png")) {
                    iconStartResAdmin = context.getResources().getIdentifier(fileName.substring(0, fileName.length() - 4),
                            "drawable",
                            context.getPackageName());
                    adminUserHolder.adminIcon.setImageResource(iconStartResAdmin);
                } else {
                    iconStartResAdmin = context.getResources().getIdentifier(getItem(position).getFilename(), "drawable", context.getPackageName());
                    adminUserHolder.adminIcon.setImageResource(iconStartResAdmin);
                }

                // Admin rows use their own dispatcher, which matches ExportManager sections or
                // opens the agenda.
                adminUserHolder.adminRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setClicksForAdminSection(position, getItem(position));
                    }
                });
                break;
        }

    }

    /**
     * The view type comes straight from the item's getHolderType, so the data decides the layout
     * for each position.
     */
    @Override
    public int getItemViewType(int position) {
        return itemsList.get(position).getHolderType();
    }

    /**
     * Counts the live list passed in the constructor.
     */
    @Override
    public int getItemCount() {
        return itemsList.size();
    }


    /**
     * Direct index into the shared list. Out-of-range positions throw IndexOutOfBoundsException.
     */
    public TimelineItem getItem(int position) {
        return itemsList.get(position);
    }


    /**
     * Binds both the regular and the small mid-section cards into a MidSectionRegularViewHolder.
     * holderType picks the height and arrow factors: 0.68 and 0.6 for regular, 0.537 and 0.46 for
     * small.
     */
    private void setMidSectionParams(final int position, RecyclerView.ViewHolder holder, int holderType) {
        final MidSectionRegularViewHolder midSectionRegularViewHolder = (MidSectionRegularViewHolder) holder;
        midSectionRegularViewHolder.arrowText.setTypeface(SalamApplication.LIGHT);
        midSectionRegularViewHolder.displayName.setTypeface(SalamApplication.LIGHT);

        // The sponsor label is visible only for primary keys 76 and 77. Every other row hides it
        // explicitly, which matters because holders are recycled.
        if (getItem(position).getPrimaryKey() == 76 || getItem(position).getPrimaryKey() == 77) {
            midSectionRegularViewHolder.sponsoredByDetolTv.setVisibility(View.VISIBLE);
        } else {
            midSectionRegularViewHolder.sponsoredByDetolTv.setVisibility(View.GONE);
        }
        String sposoredLogo = getItem(position).getSponsored_logo();
        // There are three sponsorship cases. A sponsored logo with any key other than 4 shows the
        // numbers and the sponsor block. A logo with key 4 shows the block without numbers. No
        // logo hides both.
        if (sposoredLogo != null && getItem(position).getPrimaryKey() != 4) {

            midSectionRegularViewHolder.betadineNumbersTxt.setVisibility(View.VISIBLE);
            midSectionRegularViewHolder.betadineSponsorship.setVisibility(View.VISIBLE);

            // Only the first case recolours the sponsored-by text. The other cases keep whatever
            // colour the recycled view had or the layout set.
            midSectionRegularViewHolder.sponsoredByTv.setTextColor(context.getResources().getColor(R.color.betadin_box_background));
            if (currentLocale.getLanguage().equals("ar")) {
                midSectionRegularViewHolder.sponsorshipImage.setImageResource(R.drawable.betadine_ar);
            } else {
                midSectionRegularViewHolder.sponsorshipImage.setImageResource(R.drawable.betadine_en);
            }
        } else if (sposoredLogo != null && getItem(position).getPrimaryKey() == 4) {
            midSectionRegularViewHolder.betadineSponsorship.setVisibility(View.VISIBLE);
            // Key 4 also forces the sponsorship image visible before setting its locale-specific
            // drawable.
            midSectionRegularViewHolder.sponsorshipImage.setVisibility(View.VISIBLE);
            if (currentLocale.getLanguage().equals("ar")) {
                midSectionRegularViewHolder.sponsorshipImage.setImageResource(R.drawable.betadine_ar);
            } else {
                midSectionRegularViewHolder.sponsorshipImage.setImageResource(R.drawable.betadine_en);
            }

            midSectionRegularViewHolder.betadineNumbersTxt.setVisibility(View.GONE);
        } else {
            midSectionRegularViewHolder.betadineSponsorship.setVisibility(View.GONE);
            midSectionRegularViewHolder.betadineNumbersTxt.setVisibility(View.GONE);

        }

        midSectionRegularViewHolder.displayName.setText(getItem(position).getTitle());
        ViewGroup.LayoutParams paramsRegular = midSectionRegularViewHolder.mainImage.getLayoutParams();

        try {
            // For a 990 px card width, a regular card is 673 px tall and a small card is 531 px
            // tall.
            paramsRegular.width = profile.getScreenWidth() - 2 * profile.getScreenDP15();
            if (holderType != TYPE_MID_SECTION_SMALL)
                paramsRegular.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.68);
            else {
                paramsRegular.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.537);
            }
        } catch (Exception e) {
            // Fallback height, 0.68 of the width, used only when the computation throws and the
            // type id is 3.
            if (getItem(position).getTypeId() == 3) {
                paramsRegular.height = (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.68);
            }
        }

        midSectionRegularViewHolder.mainImage.setLayoutParams(paramsRegular);
        try {
            setImageViewMainImage(midSectionRegularViewHolder, position, getItemViewType(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout.LayoutParams paramsArrow = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsArrow.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        try {
            // The arrow top offset is width × factor plus DP15 × 17 / 16. For width 990 and DP15
            // 45, regular gives 594 + 47 = 641 px and small gives 455.4 + 47 = 502.4, truncated to
            // 502 px.
            if (holderType != TYPE_MID_SECTION_SMALL)
                paramsArrow.setMargins(0, (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.6 +
                                profile.getScreenDP15() * 17 / 16),
                        0, (int) Utils.convertDpToPixel(10, context));
            else {
                paramsArrow.setMargins(0, (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.46 +
                                profile.getScreenDP15() * 17 / 16),
                        0, (int) Utils.convertDpToPixel(10, context));

            }
        } catch (Exception e) {
            // If the margin computation throws, a type id 3 item gets the 0.609 factor. Other
            // items keep zero margins.
            if (getItem(position).getTypeId() == 3) {
                paramsArrow.setMargins(0, (int) ((profile.getScreenWidth() - 2 * profile.getScreenDP15()) * 0.609 +
                                profile.getScreenDP15() * 17 / 16),
                        0, (int) Utils.convertDpToPixel(10, context));
            }
        }
        midSectionRegularViewHolder.arrowImage.setLayoutParams(paramsArrow);
        // Without arrow text the label keeps whatever a previous bind left in it.
        if (getItem(position).getArrowText() != null)
            midSectionRegularViewHolder.arrowText.setText(getItem(position).getArrowText().toUpperCase());
        // The arrow and the main image both route to click with the bound position.
        midSectionRegularViewHolder.arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(position, getItem(position));
            }
        });
        midSectionRegularViewHolder.mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(position, getItem(position));
            }
        });
    }


    /**
     * Resolves the item's drawable, decodes it unless the memory cache already has it, and sets it
     * on the main image of the holder matching type. Types other than regular, small, video and
     * congrats leave the bitmap unused.
     */
    private void setImageViewMainImage(RecyclerView.ViewHolder viewHolder, int position, int type) {
        int imageResource;
        // INFO_EXTENDED filenames are already drawable names; every other type drops a
        // four-character extension first.
        if (getItem(position).getTypeName().equals("INFO_EXTENDED")) {
            imageResource = context.getResources().getIdentifier(getItem(position).getFilename(), "drawable", context.getPackageName());
        } else {
            imageResource = context.getResources().getIdentifier(getItem(position).getFilename().substring(0, getItem(position).getFilename().length() - 4), "drawable", context.getPackageName());
        }
        System.out.println("filename" + getItem(position).getFilename().substring(0, getItem(position).getFilename().length() - 4));
        // The cache key is the drawable resource id, so two items sharing a drawable share one
        // bitmap entry.
        Bitmap bitmap = getBitmapFromMemCache(imageResource);
        if (bitmap == null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel with no alpha, half the memory of the default
            // ARGB_8888.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeResource(context.getResources(), imageResource, opts);
            // The decoded bitmap is stored under its resource id after the cache check, so later
            // binds of the same drawable can skip decoding.
            this.addBitmapToMemoryCache(imageResource, bitmap);
        }
        // The view type is checked before casting, because each holder class exposes its own
        // mainImage field.
        if (type == TYPE_MID_SECTION_REGULAR || type == TYPE_MID_SECTION_SMALL) {
            MidSectionRegularViewHolder holder = (MidSectionRegularViewHolder) viewHolder;
            holder.mainImage.setImageBitmap(bitmap);
        } else if (type == TYPE_MID_SECTION_VIDEO) {
            VideoSectionViewHolder holder = (VideoSectionViewHolder) viewHolder;
            holder.mainImage.setImageBitmap(bitmap);
        } else if (type == TYPE_CONGRATS_SECTION) {
            CongratsSectionViewHolder holder = (CongratsSectionViewHolder) viewHolder;
            holder.mainImage.setImageBitmap(bitmap);

        }
    }


    /**
     * Sets the same slider texture on every blue card and lays the item's own icon on top of it.
     */
    private void setImageViewSecondMainImage(MidSectionBlueViewHolder viewHolder, int position) {
        // The texture is looked up by its fully qualified resource name, which is why the type and
        // package arguments are null.
        int imageResource = context.getResources().getIdentifier("com.ralvoria.salam:drawable/texture_slider_new", null, null);
        viewHolder.mainImageSecond.setImageResource(imageResource);
        // The icon name is the filename as given, with no extension stripped.
        int imageTextureResource = context.getResources().getIdentifier(getItem(position).getFilename(), "drawable", context.getPackageName());
        viewHolder.iconOnTexture.setImageResource(imageTextureResource);
    }

    /**
     * Stores the bitmap only when the lookup reports no entry for that key, so an existing entry
     * is not replaced.
     */
    private void addBitmapToMemoryCache(int iconResource, Bitmap bitmap) {
        if (getBitmapFromMemCache(iconResource) == null) {
            mMemoryCache.put(iconResource, bitmap);
        }
    }

    /**
     * Looks up the bitmap in the static cache on SplashActivity, keyed by drawable resource id. It
     * returns null when there is no entry.
     */
    private Bitmap getBitmapFromMemCache(int key) {

        return SplashActivity.mMemoryCache.get(key);
    }

    /**
     * Posts a HideToolbarEvent on the app bus and hides the static indicator view on MainFragment.
     * Both must exist before any dialog path runs.
     */
    private void hideMenus() {
        Bus.getInstance().post(new HideToolbarEvent());
        MainFragment.ind.setVisibility(View.GONE);
    }

    /**
     * Routes a card tap by the item's type name. The checks are independent ifs on distinct exact
     * strings, so a given type name triggers at most one branch, and an unknown name does nothing
     * beyond notifying the listener. Most branches defer showing a dialog through a Handler post.
     * All of them except MERS and ONEVIDEO set inOtherFragments.
     */
    public void click(final int position, TimelineItem item) {
        // A dialog or activity opened earlier blocks every tap until inOtherFragments is cleared.
        if (!inOtherFragments) {
            clickListener.onClick(position);
            TimelineItem itemClickedAnalytic;

            // The analytics copy comes from the static list for the item's group, using the same
            // position. It supplies the primary key, title and group passed to the dialogs.
            if (item.getGroupName().equalsIgnoreCase("Hajj")) {
                itemClickedAnalytic = SplashActivity.itemsHajjAnalyticsEng.get(position);
            } else {
                itemClickedAnalytic = SplashActivity.itemsUmrahAnalyticsEng.get(position);
            }
            if (getItem(position).getTypeName().equals("INFO_EXTENDED")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                // The posted Runnable runs after the current click handling finishes on the main
                // thread. The flag and the hidden menus are applied only once the dialog is shown.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The last argument differs between the branches: true for INFO_EXTENDED,
                        // false for SPONSORSHIP and the INFO family.
                        SliderFragment ed = SliderFragment.newInstance(clickedItem.getPrimaryKey(), clickedItem.getTitle(), clickedItem.getGroupName(), false, "", true);
                        ed.show(manager, "SliderFragmentDialog");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }

            if (getItem(position).getTypeName().equals("SPONSORSHIP")) {
                final TimelineItem clickedItem = itemClickedAnalytic;

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        SliderFragment ed = SliderFragment.newInstance(clickedItem.getPrimaryKey(), clickedItem.getTitle(), clickedItem.getGroupName(), false, "", false);
                        ed.show(manager, "SliderFragmentDialog");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }


            // Congratulations open immediately, without a Handler post, and pass the original
            // item's description as the slider text.
            if (item.getTypeName().equals("CONGRATULATIONS")) {
                SliderFragment ed = SliderFragment.newInstance(itemClickedAnalytic.getPrimaryKey(), itemClickedAnalytic.getTitle(), itemClickedAnalytic.getGroupName(), true, item.getDescription(), false);
                ed.show(manager, "SliderFragmentDialog");
                inOtherFragments = true;
                hideMenus();
            }
            if (item.getTypeName().equals("HAIRCUT")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                // The haircut map opens after a 150 ms delay instead of on the next loop turn.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MapFragment mf = new MapFragment(clickedItem, true, false, false);
                        mf.show(manager, "MapFragment");
                        inOtherFragments = true;
                        hideMenus();
                    }
                }, 150);

            }

            // INFO, SMALLINFO, ADVERT and SACRIFICE share one slider dialog with both flags false.
            if (item.getTypeName().equals("INFO") || item.getTypeName().equals("SMALLINFO") || item.getTypeName().equals("ADVERT") || item.getTypeName().equals("SACRIFICE")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        SliderFragment ed = SliderFragment.newInstance(clickedItem.getPrimaryKey(), clickedItem.getTitle(), clickedItem.getGroupName(), false, "", false);
                        ed.show(manager, "SliderFragmentDialog");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }

            if (item.getTypeName().equals("SACRIFICE_ADMIN_ONLY")) {
                SectionItem sectionItem = null;
                // Scans the admin items for the ADMIN_SACRIFICE section. If several sections
                // match, the last one found is used.
                for (SectionItem section : adminItems) {
                    if (section.getTimelineType().equals("ADMIN_SACRIFICE")) {
                        sectionItem = section;
                    }
                }
                if (sectionItem != null) {
                    // Opens the voucher screen with the whole section item. The following line
                    // casts the context to MainActivity to set the slide transition, so this needs
                    // a MainActivity context.
                    Intent intent = new Intent(activity, SacrificeVoucherActivity.class);
                    intent.putExtra(AdminDetailsActivity.DETAILS_KEY, sectionItem);
                    activity.startActivity(intent);
                    ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    inOtherFragments = true;

                }
            }

            // The dua dialog is given the analytics item and a null second argument.
            if (item.getTypeName().equals("DUA")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        DuaFragment.newInstance(clickedItem, null).show(manager, "DuaFragmentDialog");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }

            // The hotel finder receives only the group name and the title.
            if (item.getTypeName().equals("ACCOM")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        FindMyHotelFragment findMyHotelFragment = FindMyHotelFragment.newInstance(clickedItem.getGroupName(), clickedItem.getTitle());
                        findMyHotelFragment.show(manager, "fmhf");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }
            if (item.getTypeName().equals("TAWAF")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        TawafFragment tF = TawafFragment.newInstance(clickedItem);
                        tF.show(manager, "TawafFragment");

                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }
            if (item.getTypeName().equals("SAI")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // isHajj compares the group name exactly with "Hajj", while the analytics
                        // choice above ignores case. "hajj" would therefore pick the Hajj list but
                        // pass false here.
                        boolean isHajj = getItem(position).getGroupName().equals("Hajj");
                        SaiFragment sF = SaiFragment.newInstance(clickedItem, isHajj);
                        sF.show(manager, "TawafFragment");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }
            if (item.getTypeName().equals("PERSONALDUA") || item.getTypeName().equals("ZAMZAM")) {
                // Builds an analytics-style category such as "Hajj- Arafat- Actions" from the
                // group and title and passes it to the personal dua screen.
                String categoryName = itemClickedAnalytic.getGroupName() + "- " + itemClickedAnalytic.getTitle() + "- Actions";

                Intent i = new Intent(activity, PersonalSocialDuaAct.class);
                i.putExtra("CATEGORY_NAME_KEY", categoryName);
                activity.startActivity(i);
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                inOtherFragments = true;
            }


            // The Mina map uses the same MapFragment class as the haircut branch, with the boolean
            // flags in a different position.
            if (item.getTypeName().equals("MINA_MAP")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        MapFragment mf = new MapFragment(clickedItem, false, true, false);
                        mf.show(manager, "MapFragment");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }
            if (item.getTypeName().equals("TAGTENT")) {
                final TimelineItem clickedItem = itemClickedAnalytic;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        TagYourTentFragment mf = TagYourTentFragment.newInstance(clickedItem);
                        mf.show(manager, "TagTenFragment");
                        inOtherFragments = true;
                        hideMenus();
                    }
                });

            }
            // Saves the analytics item in Profile for downloadVideo to pick up, then leaves the
            // next step to the CheckForPermission callback. This branch does not set
            // inOtherFragments.
            if (item.getTypeName().equals("ONEVIDEO")) {
                profile.setClickedAnalytic(itemClickedAnalytic);
                checkForPermission.check(position, tag);

            }
            if (item.getTypeName().equals("IHRAM")) {
                Intent intent = new Intent(activity, VideosActivity.class);
                // The videos screen is opened with the original item's primary key and title, not
                // the analytics copy.
                intent.putExtra("timelineID", getItem(position).getPrimaryKey());
                intent.putExtra("timelineTitle", getItem(position).getTitle());
                context.startActivity(intent);
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                inOtherFragments = true;

            }
            if (item.getTypeName().equals("MERS")) {
                // Opens the settings screen on the fragment named "MersFrg". This branch does not
                // set inOtherFragments.
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("fragmentName", "MersFrg");
                context.startActivity(intent);
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


            }


        }
    }

    /**
     * Handles taps on admin rows. First it looks for a matching ExportManager section for the
     * listed admin types; then, separately, it handles the two agenda types. Both paths are
     * skipped while inOtherFragments is set.
     */
    public void setClicksForAdminSection(int position, TimelineItem timelineItem) {
        if (!inOtherFragments) {
            String timelineType = timelineItem.getTypeName();
            // A type in adminTimelineTypes only acts when adminItems was loaded, that is, when
            // export data exists and admin mode is on.
            if (adminItems != null && adminTimelineTypes.contains(timelineType)) {
                SectionItem sectionItem = null;
                // No break, so if several sections share the timeline type, the last one wins.
                for (SectionItem item : adminItems) {
                    if (item.getTimelineType().equals(timelineType)) {
                        sectionItem = item;
                    }
                }
                if (sectionItem != null) {
                    Intent intent;
                    // The sacrifice voucher gets the whole section item. Other admin types get
                    // only its details and title on the generic details screen.
                    if (timelineType.equals("ADMIN_SACRIFICE")) {
                        intent = new Intent(activity, SacrificeVoucherActivity.class);
                        intent.putExtra(AdminDetailsActivity.DETAILS_KEY, sectionItem);
                    } else {
                        intent = new Intent(activity, AdminDetailsActivity.class);
                        intent.putExtra(AdminDetailsActivity.DETAILS_KEY, sectionItem.getDetails());
                        intent.putExtra(AdminDetailsActivity.TOOLBAR_TITLE, sectionItem.getTitle());

                    }
                    activity.startActivity(intent);
                    ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    inOtherFragments = true;
                }
            }

            if (timelineType.equals("ADMIN_AGENDA")) {
                int phaseGroupId;
                // The phase group comes from the main pager's current page: page 3 means group 2,
                // and any other page means group 1.
                if (MainFragment.pager.getCurrentItem() == 3) {
                    phaseGroupId = 2;
                } else {
                    phaseGroupId = 1;
                }
                Intent intent = new Intent(activity, AgendaActivity.class);
                intent.putExtra(AgendaActivity.PHASE_GROUP_ID_KEY, phaseGroupId);
                activity.startActivity(intent);
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                inOtherFragments = true;
            } else if (timelineType.equals("ADMIN_LIST_AGENDA")) {
                Intent intent = new Intent(activity, AgendaActivity.class);
                int phaseGroupId = 1;
                if (MainFragment.pager.getCurrentItem() == 3) {
                    phaseGroupId = 2;
                }
                intent.putExtra(AgendaActivity.PHASE_GROUP_ID_KEY, phaseGroupId);
                // The list variant also passes the item's day index so that the agenda opens on
                // that day.
                intent.putExtra(AgendaActivity.SELECT_DAY_KEY, timelineItem.getDayIndex());
                activity.startActivity(intent);
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                inOtherFragments = true;

            }
        }
    }

    /**
     * Converts a dp value to pixels through Utils.convertDpToPixel, using this adapter's context.
     */
    public float getPx(int integer) {
        return Utils.convertDpToPixel(integer, context);
    }


    /**
     * Plays the item's video if it is already saved. Otherwise it asks the user to confirm, and
     * then starts DownloadService. It relies on click having stored the analytics item in Profile
     * first, because the category below reads it.
     */
    public void downloadVideo(final int position) {
        // Only one download at a time: while the static flag is set, every request just shows a
        // toast.
        if (!isVideoDownloading) {
            timelineClickeAnalytic = profile.getClickedAnalytic();
            // The file name comes from the title, with spaces replaced by underscores and colons
            // removed. For example "Day 1: Mina" becomes "Day_1_Mina.mp4".
            final String name = getItem(position).getTitle().replace(" ", "_").replace(":", "") + ".mp4";
            // Videos are saved under a Salam folder at the root of external storage, which is the
            // same path passed to the service below.
            File file = new File(Environment.getExternalStorageDirectory() + "/Salam/" + name);
            String question = context.getResources().getString(R.string.video_download_question);
            String yes = context.getResources().getString(R.string.ok);
            String no = context.getResources().getString(R.string.cancel);
            // An existing file is played directly. Its path is handed over through a static field
            // on VideoSampleActivity before that activity starts.
            if (file.exists()) {
                VideoSampleActivity._uri = Uri.parse(file.getPath());
                context.startActivity(new Intent(context, VideoSampleActivity.class));
            } else {
                // The category is captured in a final variable before the profile entry is removed
                // below. This lets the dialog's button handlers, which run later, still use it.
                final String category = timelineClickeAnalytic.getGroupName() + "- " + timelineClickeAnalytic.getTitle() + "- Actions";
                new AlertDialog.Builder(context)
                        .setMessage(question)


                        .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                analytics.logEvent(category, "Download OK", "none", null);
                                // Without a connection nothing is started and the downloading flag
                                // stays false.
                                if (NetworkUtil.haveNetworkConnection(context)) {
                                    isVideoDownloading = true;
                                    Intent ServiceIntent = new Intent(context, DownloadService.class);
                                    // The download URL is read from the database by the item's
                                    // primary key when OK is tapped, not when the dialog opens.
                                    ServiceIntent.putExtra("download_url", DatabaseHandler.instance(context, profile.getDatabaseName()).getDownloadUrl(getItem(position).getPrimaryKey()));
                                    ServiceIntent.putExtra("filename", name);
                                    ServiceIntent.putExtra("download_path", "/Salam/");
                                    ServiceIntent.putExtra("type", DownloadService.TIMELINE_TAG);
                                    // The adapter position serves as the download id, which lets
                                    // the service's progress be tied back to this row.
                                    ServiceIntent.putExtra("download_id", position);
                                    context.startService(ServiceIntent);
                                } else {
                                    // Display toast
                                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton(no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                analytics.logEvent(category, "Download Cancel", "none", null);
                            }
                        })
                        .show();
            }
            // Runs right after the dialog is shown, without waiting for a button, so the stored
            // analytics item is cleared whichever path was taken.
            profile.removeClickedAnalytic();
        } else {
            // Shown instead of the dialog while another download is in progress.
            Toast.makeText(context, "Please wait while video is being downloaded", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Returns the value last stored with setProgress.
     */
    public int getProgress() {
        return progress;
    }

    /**
     * Only stores the value. Video rows show it the next time they are bound.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }


    /**
     * Callback invoked for ONEVIDEO taps with the tapped position and the adapter's screen tag.
     */
    public interface CheckForPermission {
        void check(int position, String tag);
    }
}
