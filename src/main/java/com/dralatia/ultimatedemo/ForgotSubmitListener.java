/*
 * Handles the okay tap in the forgot-password dialog: it reads the typed mobile number, looks up
 * the matching login row through the shared AppUtils.dao, and mails a message built from that row
 * to its stored address through the activity's sendEmail. A send is attempted only when the
 * activity reports a network connection. The dialog is dismissed only after sendEmail is called;
 * every other path keeps it open and shows a toast.
 */
package com.dralatia.ultimatedemo;

import android.app.Dialog;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class ForgotSubmitListener implements View.OnClickListener {
    final ForgotPasswordListener parent;
    final EditText mobileField;
    final Dialog dialog;

    ForgotSubmitListener(ForgotPasswordListener parent, EditText mobileField, Dialog dialog) {
        this.parent = parent;
        this.mobileField = mobileField;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view){
        String mob=mobileField.getText().toString();

        // The lookup runs only when isPhoneAvailable returns false for the number; a true result
        // goes straight to the not-registered toast.
        if(!AppUtils.dao.isPhoneAvailable(mob)) {
            Cursor c = AppUtils.dao.getLoginByPhone(mob);
            Log.e("dev", "" + c.getCount());
            if (c != null && c.moveToFirst()) {
                c.moveToFirst();
                String userName = c.getString(c.getColumnIndex("user_name"));
                String emailId = c.getString(c.getColumnIndex("emailId"));
                // The value sent as the password is read from the addPhone column of the matched
                // row.
                String password = c.getString(c.getColumnIndex("addPhone"));
                // For a row with user_name "Sam" and addPhone "1234" the text is " Hi Sam Your
                // Password is : 1234".
                String message = " Hi " + userName + " Your Password is : " + password;
                Log.e("dev", userName + emailId);
                if(parent.activity.isNetworkAvailable(parent.activity.context)) {
                    parent.activity.sendEmail(emailId,
                            "Password", ""+message);
                    dialog.dismiss();
                }
                else{
                    Toast.makeText(parent.activity.context,
                            "No Network Connection", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(parent.activity.context,
                        "Provide Registered Number", Toast.LENGTH_SHORT).show();
            }
            // The cursor is closed whether or not a row was found.
            if (c != null) {
                c.close();
            }
        }
        else{
            Toast.makeText(parent.activity.context,
                    " Mobile Number Not Yet Registered, Provide Registered Number", Toast.LENGTH_SHORT).show();
        }
    }
}
