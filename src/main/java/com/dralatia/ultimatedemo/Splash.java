/*
 * Launcher activity that builds the database objects kept in AppUtils' static fields and opens the
 * database. It then posts SplashFinisher to the main looper to run after SPLASH_DELAY.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.dralatia.ultimatedemo.data.AppUtils;
import com.dralatia.ultimatedemo.data.DatabaseHelper;
import com.dralatia.ultimatedemo.data.DatabaseManager;

/**
 * Launcher screen. It opens the shared database for the screens after it, then SplashFinisher
 * opens MainActivity once the delay has passed.
 */
public class Splash extends android.support.v7.app.AppCompatActivity {
    /**
     * Milliseconds; AppFlow.launch idles the main looper by this same value to get past the
     * splash.
     */
    static final int SPLASH_DELAY = 2000;
    Context context;
    boolean launched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        context = this;

        // Initialize database
        AppUtils.dao = new DatabaseManager(context);
        AppUtils.dao.openDatabase();
        AppUtils.dbHelper = new DatabaseHelper(context);

        // A Handler made without a looper binds to the calling thread's looper, so the finisher
        // runs on the UI thread.
        new Handler().postDelayed(new SplashFinisher(this), SPLASH_DELAY);
    }
}
