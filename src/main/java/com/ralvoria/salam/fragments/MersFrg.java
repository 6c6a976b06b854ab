/*
 * Fragment that shows the MERS risk screen: the level arrow, week graphs and a three-value bar
 * chart. onCreateView inflates and binds the layout, records the category in static fields of
 * SettingsActivity and sets the activity title. It waits for the first layout pass to measure the
 * arrow, then requests the data. The mersResult callback hides the spinner and fills the graph and
 * rectangles. The arrow is rotated and offset only when the data is valid.
 */
package com.ralvoria.salam.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.data.MersData;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.views.DataView;
import com.ralvoria.salam.views.GraphView;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MersFrg extends Fragment {
    public static final String TAG = "MersFrg";

    @Bind(R.id.levelTitle) TextView levelTitle;
    @Bind(R.id.graph) GraphView graph;
    @Bind(R.id.arrow) ImageView arrow;
    @Bind(R.id.levelDescription) LinearLayout levelDescription;
    @Bind(R.id.rectangleData) DataView rectangleData;
    @Bind(R.id.progressDialog) ProgressBar progressDialog;
    @Bind(R.id.rootLayout) RelativeLayout rootLayout;
    @Bind(R.id.imageView) ImageView imageView;

    private Profile profile;
    private String categoryName;
    private AnalyticsUtil analytics;

    /**
     * Measured in the first global layout, before the request starts, so rotateArrow has the real
     * height when the response arrives.
     */
    private int arrowPxHeight;

    /**
     * Retrofit callback shared by the single request made from onGlobalLayout. Both branches can
     * run after the user has left the screen.
     */
    final Callback<MersData> mersResult = new Callback<MersData>() {
        @Override
        public void success(MersData mersData, Response response) {
            // The response can arrive after onDestroyView has unbound the views, so touching the
            // fields then would hit nulls.
            if (!isAdded() || getView() == null) {
                return;
            }
            progressDialog.setVisibility(View.INVISIBLE);
            rootLayout.setVisibility(View.VISIBLE);

            // Zero defaults mean invalid data still draws empty graphs (seven points each) and
            // three empty rectangles instead of leaving the old content.
            float[] primaryList = new float[]{0, 0, 0, 0, 0, 0, 0};
            float[] secondaryList = new float[]{0, 0, 0, 0, 0, 0, 0};
            double[] values = new double[]{0, 0, 0};

            if (!mersData.isObjectValid()) {
                arrow.setVisibility(View.GONE);
            } else {
                rotateArrow(mersData.getTodayMers().getLevel());
                primaryList = mersData.getThisWeek();
                secondaryList = mersData.getLastWeek();
                values[0] = mersData.getTodayMers().getDiedNumber();
                values[1] = mersData.getTodayMers().getTreatmentNumber();
                values[2] = mersData.getTodayMers().getRecoveredNumber();
                // The server date must match this ISO-like pattern with milliseconds and a numeric
                // zone offset, or Joda's parser throws.
                DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                graph.setDate(fmt.parseDateTime(mersData.getTodayMers().getDateParsed()));
            }
            graph.setPrimaryGraphData(primaryList);
            graph.setSecondaryGraphData(secondaryList);
            rectangleData.drawRectangles(values);
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // Same guard as success: without an attached view, there is nothing to update and no
            // activity for the toast.
            if (!isAdded() || getView() == null) {
                return;
            }

            progressDialog.setVisibility(View.GONE);
            System.out.println("retrofitError = " + retrofitError.getMessage());
            Toast.makeText(getActivity(), getString(R.string.friendInfoFragment_tstMsg), Toast.LENGTH_SHORT).show();
        }
    };

    public MersFrg() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.mers_layout, container, false);
        ButterKnife.bind(this, v);

        profile = Profile.getInstance(getActivity());
        // Arabic swaps in a different graphic, and every other language keeps the layout's default
        // image.
        if (profile.getLanguage().equals("ar"))
            imageView.setImageResource(R.drawable.icon_mers_graphic_arabic);

        analytics = AnalyticsUtil.Instance(getActivity());

        // Missing arguments fall back to an empty bundle, so categoryName becomes "Unknown" rather
        // than causing a null dereference.
        final Bundle data = getArguments() == null ? new Bundle() : getArguments();
        categoryName = data.getString("CATEGORY_NAME_KEY", "Unknown");
        // These statics are shared state read through SettingsActivity, and the cast below
        // requires that this fragment is hosted there.
        SettingsActivity.CATEGORY = categoryName;
        SettingsActivity.ACTION = "MERS Risk Monitor";

        ((SettingsActivity) getActivity()).setActivityTitle(getResources().getString(R.string.mers_risk_title));

        try {
            v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run once, since later layout passes
                    // would otherwise trigger another network request.
                    v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    final ImageView arrow = (ImageView) v.findViewById(R.id.arrow);
                    arrowPxHeight = arrow.getHeight();
                    SalamApplication.apiClient.getMersData(mersResult);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Only levels 1 to 3 change anything. Level 2 keeps the arrow upright, and any other value
     * leaves both the arrow and the title unchanged.
     */
    private void rotateArrow(int level) {
        switch (level) {
            case 1:
                arrow.setRotation(-60);
                // The offsets make the ±60° turn about the view's centre look like a turn about a
                // point a quarter of the height below the centre. For a height of 80 px, the
                // offsets are X = -80·√3/8 ≈ -17.3 and Y = 80·0.125 = 10.
                arrow.setTranslationX((float) -arrowPxHeight * (float) (Math.sqrt(3) / 8));
                arrow.setTranslationY(arrowPxHeight * 0.125f);
                levelTitle.setText(getResources().getString(R.string.text_box_level1));
                break;
            case 2:
                levelTitle.setText(getResources().getString(R.string.text_box_level2));
                break;
            case 3:
                arrow.setRotation(60);
                // The mirror case of level 1 uses the same vertical shift and a positive
                // horizontal shift.
                arrow.setTranslationX((float) arrowPxHeight * (float) (Math.sqrt(3) / 8));
                arrow.setTranslationY(arrowPxHeight * 0.125f);
                levelTitle.setText(getResources().getString(R.string.text_box_level3));
                break;
        }
    }

}
