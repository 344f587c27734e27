/*
 * Runnable that finishes the Splash activity and, unless splash.launched is true, starts
 * MainActivity with the push_left_in and push_up_out animations.
 */
package com.dralatia.ultimatedemo;

import android.content.Intent;

class SplashFinisher implements Runnable {
    final Splash splash;

    SplashFinisher(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.finish();
        if (!splash.launched) {
            Intent intent = new Intent(splash.context, MainActivity.class);
            splash.overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
            splash.context.startActivity(intent);
            splash.finish();
        }
    }
}
