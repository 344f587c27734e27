/*
 * Home screen: a toolbar with a navigation drawer, a tabbed ViewPager from MainPagerAdapter, an
 * auto-advancing image slider, push notification setup, and a cart badge in the options menu.
 * Drawer items open other activities, and logout writes "No" to the "Loginn" preference that
 * LogInActivity checks. The badge views are public static fields that CheckoutA also assigns. A
 * Timer started in setupSlider drives the slider and is cancelled in onDestroy. The back press
 * logic mirrors CheckoutA's for the checkout fragments, with exit after two presses.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.onesignal.OneSignal;
import com.dralatia.ultimatedemo.adapters.SlidingImagesAdapter;
import com.dralatia.ultimatedemo.data.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class MainActivity extends android.support.v7.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ViewPager viewPager;
    /**
     * Shared with CheckoutA, which overwrites both with the views from its own menu.
     */
    public static TextView cartCountView;
    public static RelativeLayout badgeView;
    TabLayout tabLayout;
    Button checkoutButton;
    int backPressCount = 0;
    String customerId = "0";
    Toolbar toolbar;
    private ArrayList slides = new ArrayList();
    /**
     * Slides appear in this array's order. setupSlider sets slideCount to its length, 4.
     */
    private static final Integer[] slideImages = {R.drawable.slide_image_chicken, R.drawable.slide_image_fish,
            R.drawable.slide_image_egg, R.drawable.slide_image_fish };
    private static final String trackingId = "UA-XXXXXXXX-X";
    static int slideIndex = 0;
    static int slideCount = 0;
    ViewPager sliderPager;
    Timer timer;
    Context context;
    SharedPreferences preferences;
    String userName, userMail, userPassword;

    HashMap cache = new HashMap();

    /**
     * Hides the collapsing layout's own title so that the toolbar title set in setupToolbar is the
     * one shown.
     */
    private void setupCollapsingToolbar() {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        collapsingToolbarLayout.setTitleEnabled(false);
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Prime Cuts Market");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Copies the image ids into slides. The list is appended to, so this runs once per onCreate.
     */
    private void setupSlider() {
        for (int i = 0; i < slideImages.length; i++)
            slides.add(slideImages[i]);

        sliderPager = (ViewPager) findViewById(R.id.sliderViewPager);
        sliderPager.setAdapter(new SlidingImagesAdapter(this, slides));
        slideCount = slideImages.length;

        /**
         * To change slides for every 3 seconds, AutoSlideTask class is used.
         */
        final Handler handler = new Handler();
        final PageAdvancer runnable = new PageAdvancer(this);

        // Cancelled in onDestroy.
        timer = new Timer();

        // The Timer fires AutoSlideTask on its own thread every 3000 ms, starting 3000 ms from
        // now.
        timer.schedule(new AutoSlideTask(this, handler, runnable), 3000, 3000);
    }

    private void setupOneSignal() {
        OneSignal.init(this, "YOUR_GOOGLE_PROJECT_NUMBER", "YOUR_ONESIGNAL_APP_ID", new NotificationHandler(this));
        OneSignal.sendTag("Zesty", "Prime Cuts Demo");
        OneSignal.d(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        context = MainActivity.this;

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        checkoutButton = (Button) findViewById(R.id.check);

        setupToolbar();

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle ties the drawer to the toolbar's navigation button, and syncState sets the
        // icon to match whether the drawer is open.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list leaves the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        setupCollapsingToolbar();
        navigationView.getHeaderView(0);
        viewPager.setAdapter(new MainPagerAdapter(
                this, getSupportFragmentManager()));

        // post queues TabLinker on the main thread, so it runs after onCreate returns and the
        // TabLayout is attached.
        tabLayout.post(new TabLinker(this));

        setupSlider();

        setupOneSignal();

        AppUtils.preferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // Each value is null if that key was never stored.
        userName = AppUtils.preferences.getString("Name", null);
        userMail = AppUtils.preferences.getString("Mail", null);
        userPassword = AppUtils.preferences.getString("Pwd", null);

        Log.e("AppLog", userName + userMail);


        checkoutButton.setOnClickListener(new CartCheckoutListener(this));
    }


    /**
     * Replaces the fragment in R.id.container without a back stack entry, so back navigation goes
     * through onBackPressed's checks.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem menuItem = menu.findItem(R.id.badge);
        // MenuItemCompat reads the action view set on the badge item.
        View actionView = MenuItemCompat.getActionView(menuItem);
        cartCountView = (TextView) actionView.findViewById(R.id.counter);

        // AppUtils.dao must already be set. In the code shown, Splash, LogInActivity and
        // HistoryOrder set it.
        AppUtils.dao.openDatabase();
        // Update counter
        cartCountView.setText(AppUtils.dao.getCartCount());

        actionView.setOnClickListener(new CheckoutButtonListener(this));

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The badge item opens CheckoutA.
            case R.id.badge:
                Intent intent = new Intent(context, CheckoutA.class);
                context.startActivity(intent);
                Toast.makeText(getApplicationContext(), "Pressed", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.order) {
            // Queries the orders for customerId first, so HistoryOrder opens only when at least
            // one row exists. The cursor is closed on both paths.
            Cursor all = AppUtils.dao.getProductsByStatus(customerId);
            Log.e("AppLog", all.getCount() + "");

            if (all == null || !all.moveToFirst()) {
                Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, HistoryOrder.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            if (all != null) {
                all.close();
            }
        } else if (id == R.id.loc) {
            Intent intent = new Intent(this, Locations.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.about) {
            Intent intent = new Intent(this, Aboutus.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.logout) {
            // apply() updates the in-memory value at once and writes to disk later, so
            // LogInActivity reads "No" and shows its form.
            SharedPreferences.Editor editor = AppUtils.preferences.edit();
            editor.putString("Loginn", "No");
            editor.apply();
            Intent intent = new Intent(this, LogInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer closes after every item, and returning true marks the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showTabs() {
        tabLayout.setVisibility(View.VISIBLE);
    }

    public void hideTabs() {
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops further slide ticks. The timer is created in onCreate via setupSlider.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        // Checks run in this order: an open drawer is closed first; then a checkout or delivery
        // fragment is handled; only then does the press count toward exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (currentFragment instanceof CheckoutFragment) {
                // Leaving checkout resets the count, so a later exit needs two fresh presses.
                backPressCount = 0;
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (currentFragment instanceof DeliveryFragment) {
                replaceFragment(new CheckoutFragment());
            } else {
                backPressCount++;
                if (backPressCount >= 2) {
                    // If backpress pressed 2 times, app will exit
                    moveTaskToBack(true);
                    backPressCount = 0;
                    finish();
                } else {
                    // To notify the user that backpress is pressed twice to exit the app
                    Toast.makeText(getApplicationContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

}
