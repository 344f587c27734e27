/*
 * Click handler that always starts the checkout activity from the main activity's context, then
 * shows a short "Pressed" toast through the application context.
 */
package com.dralatia.ultimatedemo;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CheckoutButtonListener implements View.OnClickListener {
    final MainActivity activity;

    CheckoutButtonListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {

        Intent r = new Intent(activity.context, CheckoutA.class);
        activity.context.startActivity(r);
        Toast.makeText(activity.getApplicationContext(), "Pressed", Toast.LENGTH_SHORT).show();


    }
}
