/*
 * Click listener for the fish view whose onClick does nothing, so taps are ignored.
 */
package com.dralatia.ultimatedemo;

import android.view.View;

class FishClickListener implements View.OnClickListener {
    final MainAdFragment fragment;

    FishClickListener(MainAdFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view){

    }
}
