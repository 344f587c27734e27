/*
 * Click handler that opens the Register activity and finishes the login activity, so Back from
 * registration does not return to login.
 */
package com.dralatia.ultimatedemo;

import android.content.Intent;
import android.view.View;

class RegisterNavListener implements View.OnClickListener {
    final LogInActivity activity;

    RegisterNavListener(LogInActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view){
        Intent i = new Intent(activity.context, Register.class);
        activity.context.startActivity(i);
        activity.finish();

    }
}
