/*
 * Click handler that shows a dialog built from the forgot layout and wires its okay button to a
 * ForgotSubmitListener, which receives this listener, the mobile field and the dialog.
 */
package com.dralatia.ultimatedemo;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class ForgotPasswordListener implements View.OnClickListener {
    final LogInActivity activity;

    ForgotPasswordListener(LogInActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view){
        final Dialog dialog = new Dialog(activity.context);
        dialog.setContentView(R.layout.forgot);
        dialog.setTitle("Forgot Message");
        dialog.show();
        // The views are looked up on the dialog, because they come from the content view set on it
        // above.
        Button okay=(Button)dialog.findViewById(R.id.okay);
        final EditText mobile=(EditText)dialog.findViewById(R.id.mobilke);
        okay.setOnClickListener(new ForgotSubmitListener(this, mobile, dialog));
    }
}
