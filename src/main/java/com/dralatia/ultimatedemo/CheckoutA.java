/*
 * Hosts the checkout screens in one fragment container and runs its own back navigation: back from
 * DeliveryFragment returns to CheckoutFragment, and back from CheckoutFragment returns to
 * MainActivity. The options menu puts its cart badge views into MainActivity's static fields. It
 * sets the badge count from the rows returned by AppUtils.dao.getAllCartItems(), so AppUtils.dao
 * must be set before the menu is built.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralatia.ultimatedemo.data.AppUtils;

public class CheckoutA extends android.support.v7.app.AppCompatActivity {
    Context context;
    RecyclerView recyclerView;
    public static TextView counterView;
    public static LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;


    /**
     * Swaps whatever is in fragment_container_main for the given fragment. Nothing is added to the
     * back stack, so onBackPressed decides by hand which screen comes next.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.fragment_container_main, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Sets the slide animation for the activity change that may follow.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_main);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
        // task, this one included, so back lands on that home screen.
        if (currentFragment instanceof CheckoutFragment) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (currentFragment instanceof DeliveryFragment) {
            // Delivery steps back to checkout inside this activity. For any other fragment, or
            // none, super.onBackPressed is not called, so the press does nothing.
            replaceFragment(new CheckoutFragment());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame);
        context = this;

        // Always starts on CheckoutFragment, the screen that back from DeliveryFragment also
        // returns to.
        replaceFragment(new CheckoutFragment());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem menuItem = menu.findItem(R.id.badge);
        // The badge item's action view must have a RelativeLayout root, or this cast throws
        // ClassCastException.
        RelativeLayout badgeLayout = (RelativeLayout) menuItem.getActionView();
        // MainActivity holds these as static fields, and from now on they point at this activity's
        // menu views instead of MainActivity's own.
        MainActivity.badgeView = badgeLayout;
        MainActivity.cartCountView = (TextView) MainActivity.badgeView.findViewById(R.id.counter);

        AppUtils.dao.openDatabase();
        AppUtils.dao.openDatabase();
        // Update counter
        Cursor update = null;
        try {
            // The badge shows the cursor's row count; for example, three cart rows display "3".
            // The finally block closes the cursor even if setText throws.
            update = AppUtils.dao.getAllCartItems();
            MainActivity.cartCountView.setText(String.valueOf(update.getCount()));
        } finally {
            if (update != null) {
                update.close();
            }
        }

        MainActivity.badgeView.setOnClickListener(new CheckoutClickListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
