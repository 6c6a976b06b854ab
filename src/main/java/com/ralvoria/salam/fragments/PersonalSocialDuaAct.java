package com.ralvoria.salam.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.squareup.otto.Subscribe;

/**
 * The social dua screen of the older version. It hosts SocialDuaFragment, which moves on to the
 * dua list (SocialDuaListFrg) or to posting the pilgrimage (SocialPilgrimageFrg) in the
 * container_dua container. The shown fragment sets the toolbar action through an ActionRequest on
 * the Bus; the action posts the pilgrimage again.
 */
public class PersonalSocialDuaAct extends AppCompatActivity {

    // Intent extras
    public static final String EMAIL_FROM_NOTIF = "emailFromNotification";
    public static final String FROM_NOTF = "fromNotification";
    public static final String OPEN_SOCIAL_DUA_NOTIFICATION = "openSocialDuaNotification";
    private static final String CATEGORY_NAME_KEY = "CATEGORY_NAME_KEY";

    // Analytics category of the screen that opened this one, read by the hosted fragments.
    public static String categoryName;

    private Integer actionDrawable;

    public enum RequestType {
        SET_ACTION_DRAWABLE
    }

    /**
     * Posted by the hosted fragments; for SET_ACTION_DRAWABLE the value is the drawable of the
     * toolbar action, or null for none.
     */
    public static class ActionRequest {

        public final RequestType type;
        public final Integer value;

        public ActionRequest(RequestType type, Integer value) {
            this.type = type;
            this.value = value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container_dua);
        setContentView(container);

        if (getIntent().hasExtra(CATEGORY_NAME_KEY)) {
            categoryName = getIntent().getStringExtra(CATEGORY_NAME_KEY);
        }

        if (savedInstanceState == null) {
            SocialDuaFragment fragment = new SocialDuaFragment();
            String email = getIntent().getStringExtra(EMAIL_FROM_NOTIF);
            if (email != null) {
                Bundle arguments = new Bundle();
                arguments.putString("emailFromNotification", email);
                fragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container_dua, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        Bus.getInstance().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onActionRequest(ActionRequest request) {
        if (request.type == RequestType.SET_ACTION_DRAWABLE) {
            actionDrawable = request.value;
            invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (actionDrawable != null) {
            menu.add(Menu.NONE, R.id.container_dua, Menu.NONE, R.string.app_name)
                    .setIcon(actionDrawable)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.container_dua) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_dua, new SocialPilgrimageFrg())
                    .addToBackStack("SocialPilgrimageFrg").commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
