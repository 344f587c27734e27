/*
 * Click listener for the egg view whose onClick does nothing, so taps are ignored.
 */
package com.dralatia.ultimatedemo;

import android.view.View;

class EggClickListener implements View.OnClickListener {
    final MainAdFragment fragment;

    EggClickListener(MainAdFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view){

    }
}
