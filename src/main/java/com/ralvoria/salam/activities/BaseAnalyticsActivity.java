/*
 * A base activity that mirrors the activity lifecycle into AnalyticsUtil, sets up the shared
 * toolbar and options menu, and restarts the app when the server reports a newer admin export.
 * While resumed, it listens on the event bus for RestartAppEvent and also checks a pending-update
 * flag in the Profile. Either path leads to restartIfNeeded, which compares the X-Version response
 * header with the stored version. provideToolbar needs mToolbar bound first, so subclasses call it
 * after ButterKnife.bind.
 */
package com.ralvoria.salam.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.RestartAppEvent;
import com.ralvoria.salam.fragments.MainFragment;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.squareup.otto.Subscribe;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class BaseAnalyticsActivity extends AppCompatActivity {
    private AnalyticsUtil analytics;
    private Profile profile;
    /**
     * A new listener is made on each onResume, and onPause unregisters that same instance, so
     * registrations always pair up.
     */
    private Object busListener;
    @Nullable
    @Bind(R.id.toolbar) Toolbar mToolbar;
    private TextView mToolbarTitle;
    /**
     * Pending back-button analytics event set by backBtnAnalyticsProperty and logged by
     * provideToolbar, never by the click itself.
     */
    private String category, action, label;
    private Long value;


    private BroadcastReceiver receiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onStart, onStop and onDestroy all use analytics, so subclasses must call super.onCreate
        // before those run.
        analytics = AnalyticsUtil.Instance(this);
        profile = Profile.getInstance(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("analitika", " Activity onStart()");
        analytics.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("analitika", " Activity onStop()");
        analytics.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("analitika", " Activity onDestroy()");
        analytics.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        Bus.getInstance().unregister(busListener);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // The bus finds handlers through @Subscribe methods on the registered object, so the
        // handler lives on this anonymous object.
        busListener = new Object(){
            @Subscribe
            public void restartApp(RestartAppEvent event){
                restartIfNeeded();
            }
        };
        Bus.getInstance().register(busListener);

        if(profile.shouldUpdateAdminJson()){
            // The flag is cleared before the check, so one set flag triggers at most one version
            // request.
            profile.setShouldUpdateAdminJson(false);
            restartIfNeeded();
        }

    }

    /**
     * Broadcasts "finish" so receivers of that action can close, relaunches SplashActivity with
     * clear-top and new-task flags, and finishes this activity.
     */
    private void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendBroadcast(new Intent("finish"));
        startActivity(intent);
        finish();
    }

    public void restartIfNeeded() {
        // Only admin-enabled profiles query the server version.
        if(!profile.isAdminEnabled()){
            return;
        }
        SalamApplication.apiClient.exportHead(profile.getToken(), profile.getId(), new Callback<Void>() {
            @Override
            public void success(Void result, Response response) {
                List<Header> headers = response.getHeaders();
                for (Header header : headers) {
                    // The header name is matched case-sensitively, and Integer.valueOf throws
                    // NumberFormatException on non-numeric values. With a stored version of 4, a
                    // header of 5 stores 5 and restarts, while a header of 4 stops the loop.
                    if (header.getName() != null && header.getName().equals("X-Version")) {
                        if (Integer.valueOf(header.getValue()) <= profile.getAdminJsonVersion()) {
                            break;
                        }
                        profile.setAdminJsonVersion(Integer.valueOf(header.getValue()));
                        restartApp();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

                // A failed request only prints a line, and nothing retries until the next event or
                // flag.
                System.out.println("Header fail");

            }
        });
    }

    public void provideToolbar(String title, boolean isNavigationBtnVisible) {
        // mToolbar is null when the layout has no toolbar, and then only the support action bar
        // call happens. The title view is looked up inside the toolbar.
        setSupportActionBar(mToolbar);
        if (mToolbar != null) {
            mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbarTitle);
            mToolbarTitle.setTypeface(SalamApplication.REGULAR);
            mToolbarTitle.setText(title);
            if (isNavigationBtnVisible) {
                // A pending event set earlier is logged once per provideToolbar call with a
                // visible back button.
                if(category != null) {
                    analytics.logEvent(category, action, label, value);
                    System.out.println("category = " + category);
                }
                mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_navbar_back));
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Going through onBackPressed lets subclass overrides, such as a custom
                        // exit animation, apply to the toolbar's back button too.
                        BaseAnalyticsActivity.this.onBackPressed();
                    }
                });
            }
        }
    }

    /**
     * The values take effect only on the next provideToolbar call.
     */
    public void backBtnAnalyticsProperty(String category, String action, String label, Long value){
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        switch (id) {
            // Both items log the current tab's category and pass it to the next screen under
            // "CATEGORY_NAME_KEY". The bundle and putExtra forms store the same extra.
            case R.id.main_btnFeedback:
                analytics.logEvent(MainFragment.currentTabbarOpenedActionsFeedback, "none", "none", null);
                intent = new Intent(this, FeedbackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CATEGORY_NAME_KEY", MainFragment.currentTabbarOpenedActionsFeedback);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.settingsBtn:
                analytics.logEvent(MainFragment.currentTabbarOpenedActions, "none", "none", null);
                Intent i = new Intent(this, SettingsActivity.class);
                i.putExtra("CATEGORY_NAME_KEY", MainFragment.currentTabbarOpenedActions);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * An overload taking String, so String calls land here. It does nothing until provideToolbar
     * has found the title view.
     */
    public void setTitle(String title) {
        if (mToolbarTitle != null) {


            mToolbarTitle.setText(title);

        }
    }

    public void hideToolbar(boolean hide) {
        if (mToolbar != null) {
            if (hide) {
                mToolbar.setVisibility(View.GONE);
            } else {
                mToolbar.setVisibility(View.VISIBLE);
            }
        }
        // Marks the navigation icon drawable invisible whether the toolbar is being hidden or
        // shown.
        if (mToolbar != null) {
            if (mToolbar.getNavigationIcon() != null) {
                mToolbar.getNavigationIcon().setVisible(false, false);
            }
        }
    }

    public void showNavigation(boolean show) {
        // Needs an action bar, that is, a provideToolbar call made with a bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }


    public AnalyticsUtil getAnalytics() {
        return analytics;
    }
    public TextView getToolbarTitle(){
        return mToolbarTitle;
    }
}
