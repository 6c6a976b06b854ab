/*
 * Shows one slide of a slider: a MediaItem's image and title, plus optional ribbon text,
 * congratulation text, sponsorship marks and a location icon. newInstance packs the inputs into
 * the argument Bundle. onCreateView reads them back, picks one of two layouts, binds the views and
 * sizes the image from the Profile screen metrics. Because layouts differ, any bound field may be
 * null, so most steps check for null first. Scrolling moves the image at half speed, tapping the
 * location icon opens AdminDetailsActivity for the item, and onDestroyView releases the bound
 * views.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AdminDetailsActivity;
import com.ralvoria.salam.data.MediaItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.Utils;
import com.nineoldandroids.view.ViewHelper;

import java.util.Locale;

public class SliderDefaultFragment extends Fragment implements ObservableScrollViewCallbacks {
    /**
     * These are the Bundle keys that newInstance writes and onCreateView reads, so both sides must
     * use the same constants.
     */
    public static final String MEDIA_ITEM = "mediaItem";
    public static final String TEXT_RIBBON = "textRibbon";
    public static final String IS_LAST = "isLast";
    public static final String CONGRATS_TEXT = "congratsText";
    public static final String IS_SEE_AND_DO = "isSeeAndDo";
    @Bind(R.id.textOnRibbon)
    @Nullable
    TextView textOnRibbon;
    @Bind(R.id.next)
    @Nullable
    RelativeLayout next;
    @Bind(R.id.desc)
    @Nullable
    TextView desc;
    @Bind(R.id.imageView)
    @Nullable
    ImageView imageView;
    @Bind(R.id.imageViewOver)
    @Nullable
    ImageView imageViewOver;
    @Bind(R.id.sponsoredTv)
    @Nullable
    TextView sponsoredTv;
    @Bind(R.id.sponsoredImage)
    @Nullable
    ImageView sponsoredImage;
    @Bind(R.id.betadineSponsorship)
    @Nullable
    RelativeLayout betadineSponsorship;
    @Bind(R.id.sponsoredByDetolTv)
    @Nullable
    TextView sponsoredByDetolTv;
    @Bind(R.id.relativeLayout)
    @Nullable
    RelativeLayout relativeLayout;
    @Bind(R.id.congratsTextTT)
    @Nullable
    TextView congratsTextTT;
    @Bind(R.id.congratsTitle)
    @Nullable
    TextView congratsTitle;
    @Bind(R.id.betadineNumbers)
    @Nullable
    TextView mBetadineNumbers;
    @Bind(R.id.anchor)
    @Nullable
    View anchor;
    @Bind(R.id.scroll)
    @Nullable
    ObservableScrollView mScrollView;
    @Bind(R.id.locationTitle)
    @Nullable
    TextView mLocationTitle;
    @Bind(R.id.locationIcon)
    @Nullable
    ImageView mLocationIcon;
    /**
     * These four values are filled from the arguments in onCreateView. Before that runs, the
     * getters return null or false.
     */
    private MediaItem mediaItem;//MediaItem
    private String mTextOnRibbon;//Text on a ribbon
    private boolean isLast;//Last MediaItem in the slider
    private String congratulationsText;//Text with congrats

    /**
     * The values go into setArguments rather than into fields so that they survive when the system
     * re-creates the fragment. The media item must be Serializable to be stored this way.
     */
    public static SliderDefaultFragment newInstance(MediaItem mediaItem, String textOnRibbon, boolean isLast, String congratulationsText, boolean isSeeAndDoSection) {
        SliderDefaultFragment myFragment = new SliderDefaultFragment();

        Bundle args = new Bundle();
        args.putBoolean(IS_SEE_AND_DO, isSeeAndDoSection);
        args.putBoolean(IS_LAST, isLast);
        args.putString(CONGRATS_TEXT, congratulationsText);
        args.putSerializable(MEDIA_ITEM, mediaItem);
        args.putString(TEXT_RIBBON, textOnRibbon);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        Bundle args = getArguments();
        // A missing flag defaults to false, which selects the plain slider_item layout.
        boolean isSeeAndDoSection = args.getBoolean(IS_SEE_AND_DO, false);
        View v;
        if (isSeeAndDoSection) {
            v = inflater.inflate(R.layout.slider_see_do_item, container, false);
        } else {
            v = inflater.inflate(R.layout.slider_item, container, false);
        }

        // Binding has to happen before any bound field is read below. Otherwise every view field
        // would still be null.
        ButterKnife.bind(this, v);

        Profile profile = Profile.getInstance(getActivity());
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Locale currentLocale = config.locale;

        // The argument must hold a media item, because its title is read on the next lines without
        // a null check.
        mediaItem = (MediaItem) args.getSerializable(MEDIA_ITEM);
        isLast = args.getBoolean(IS_LAST);
        congratulationsText = args.getString(CONGRATS_TEXT);
        String description = mediaItem.getTitle();
        mTextOnRibbon = args.getString(TEXT_RIBBON);

        // Registering this fragment as the scroll callback is what makes onScrollChanged run and
        // drive the image movement.
        if (mScrollView != null) {
            mScrollView.setScrollViewCallbacks(this);
        }

        if (isLast) {
            if (next != null) {
                // On the last slide, the next arrow gets the end-arrow background.
                next.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui_arrow_end));
            }
        }

        if (textOnRibbon != null) {
            textOnRibbon.setText(mTextOnRibbon);
            textOnRibbon.setTypeface(SalamApplication.REGULAR);
        }

        if (desc != null) {
            // When the title contains this fixed Arabic phrase, a suffix is appended before the
            // title is shown. Every other title is shown unchanged.
            if (description.contains("هو عنصر أساسي")) {
                description = (description + " Body Glide");
                desc.setText(description);
            } else
                desc.setText(description);
            desc.setTypeface(SalamApplication.LIGHT);
        }


        // Load the slide image from drawable resources, dropping a .jpg/.png extension
        try {
            // Four characters are cut from any name containing .jpg or .png, for example
            // "photo.jpg" (9 chars) becomes "photo". getIdentifier returns 0 for an unknown name,
            // getDrawable(0) then throws, and the catch block leaves the image unset.
            if (mediaItem.getFilename().contains(".jpg") || mediaItem.getFilename().contains(".png")) {
                if (imageView != null) {
                    imageView.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(
                            mediaItem.getFilename().substring(0, (mediaItem.getFilename().length() - ".png".length())), "drawable", getActivity().getPackageName())));
                }
            } else {
                if (imageView != null) {
                    imageView.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(
                            mediaItem.getFilename(), "drawable", getActivity().getPackageName())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: with screenDP15 = 45 px the padding is 300, so a height of 1920 gives 1620. A
        // width of 1080 minus two 45 px margins gives 990.
        int padding = (int) (6.666666666666667 * profile.getScreenDP15());
        int screenHeight = profile.getScreenHeight() - padding;
        int screenWidth = (int) (profile.getScreenWidth() - (2 * profile.getScreenDP15()));

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = screenWidth;

        System.out.println("screenHeight = " + profile.getScreenHeight());
        System.out.println("screenDP15 = " + profile.getScreenDP15());

        // The height is the width times a ratio, capped at screenHeight. With width 990,
        // see-and-do gives 990×1.15 ≈ 1138 and the default gives 990×1.365 ≈ 1351, both under 1620
        // in this example.
        if (isSeeAndDoSection)
            params.height = (screenWidth * 1.15 > screenHeight) ? screenHeight : (int) (screenWidth * 1.15);
        else
            params.height = (screenWidth * 1.365 > screenHeight) ? screenHeight : (int) (screenWidth * 1.365);

        // The overlay image and the anchor get the very same params instance, so all three views
        // share one size.
        imageView.setLayoutParams(params);
        if (imageViewOver != null) {
            imageViewOver.setLayoutParams(params);
        }
        if (anchor != null) {
            anchor.setLayoutParams(params);
        }

        // An empty string leaves both congratulation views as the layout declares them. Text that
        // is not empty makes both visible.
        if (congratulationsText.length() > 0) {
            TextView congratulations = (TextView) v.findViewById(R.id.congratsTextTT);
            TextView titleCongrats = (TextView) v.findViewById(R.id.congratsTitle);

            congratulations.setVisibility(View.VISIBLE);
            congratulations.setTypeface(SalamApplication.LIGHT);
            congratulations.setText(congratulationsText);

            titleCongrats.setVisibility(View.VISIBLE);
            titleCongrats.setTypeface(SalamApplication.LIGHT);
        }

        //Show sponsored by Dettol text only on certain timelines
        int timelineId = mediaItem.getTimelineId();

        // This block only ever shows the label and never hides it. Timelines 77 and 76 always show
        // it, while 31 and 3 show it only on the last slide.
        if (sponsoredByDetolTv != null) {
            if (timelineId == 77 || timelineId == 76)
                sponsoredByDetolTv.setVisibility(View.VISIBLE);
            else if ((timelineId == 31 || timelineId == 3) && isLast)
                sponsoredByDetolTv.setVisibility(View.VISIBLE);
        }

        //Add Betadine advertisement
        if (betadineSponsorship != null && mBetadineNumbers != null && sponsoredImage != null) {
            // Only whether the logo is null is checked. The image shown comes from the locale
            // below, not from this string.
            String sponsoredLogo = mediaItem.getSponsoredLogo();

            if (sponsoredLogo != null) {
                betadineSponsorship.setVisibility(View.VISIBLE);


                // Primary key 25 hides the numbers. Every other item shows them and pushes the
                // description down by 15 dp to make room.
                if (mediaItem.getPrimaryKey() != 25) {
                    mBetadineNumbers.setVisibility(View.VISIBLE);
                    setTopMarginOfADescView(15.0f);

                } else
                    mBetadineNumbers.setVisibility(View.GONE);


                // The language code "ar" selects the Arabic logo; any other language selects the
                // English one.
                if (currentLocale.getLanguage().equals("ar")) {
                    sponsoredImage.setImageResource(R.drawable.betadine_ar);
                } else
                    sponsoredImage.setImageResource(R.drawable.betadine_en);

            } else {
                betadineSponsorship.setVisibility(View.GONE);
                mBetadineNumbers.setVisibility(View.GONE);
            }
        }

        //Display location label under the image
        if (mLocationTitle != null) {
            mLocationTitle.setText(mediaItem.getLocationTitle());
        }

        if (mLocationIcon != null) {

            // A longitude of exactly 0.0 is treated as "no location", which hides the icon so the
            // map cannot be opened.
            if (mediaItem.getLongitude() != 0.0) {
                mLocationIcon.setVisibility(View.VISIBLE);
            } else
                mLocationIcon.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Delegates to the generated binder's unbind, which nulls the view fields after the base
        // class has torn down its view.
        ButterKnife.unbind(this);
    }

    /**
     * Converts p from dp to pixels and sets that as the description's top margin. The cast
     * requires the description's parent to be a RelativeLayout.
     */
    private void setTopMarginOfADescView(float p) {
        if (desc != null) {
            RelativeLayout.LayoutParams paramsDesc = (RelativeLayout.LayoutParams) desc.getLayoutParams();
            paramsDesc.topMargin = (int) Utils.convertDpToPixel(p, getContext());
            desc.setLayoutParams(paramsDesc);
        }
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * The setters only change fields and do not refresh any view. onCreateView also overwrites
     * these fields from the arguments.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public String getCongratulationsText() {
        return congratulationsText;
    }

    public void setCongratulationsText(String congratulationsText) {
        this.congratulationsText = congratulationsText;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public String getmTextOnRibbon() {
        return mTextOnRibbon;
    }

    public void setmTextOnRibbon(String mTextOnRibbon) {
        this.mTextOnRibbon = mTextOnRibbon;
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (imageView != null) {
            // Integer division halves the offset, for example scrollY 301 moves the image 150 px.
            // The image therefore scrolls slower than the content, giving a parallax effect.
            ViewHelper.setTranslationY(imageView, scrollY / (2));
        }

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Nullable
    @OnClick(R.id.locationIcon)
    void openMap() {

        Intent i = new Intent(getActivity(), AdminDetailsActivity.class);
        // The flag tells AdminDetailsActivity it was opened from the slider, and the whole media
        // item goes along as a Serializable extra.
        i.putExtra(AdminDetailsActivity.FROM_SLIDER, true);
        i.putExtra(AdminDetailsActivity.MEDIA_ITEM, mediaItem);

        startActivity(i);
    }

}
