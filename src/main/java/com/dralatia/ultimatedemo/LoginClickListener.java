/*
 * Handles the login button: it copies the typed e-mail and password into the activity, then routes
 * to the admin screen, the main screen or a toast. Admin credentials come from the admin.login and
 * admin.password system properties, each defaulting to "a" when unset. Ordinary logins are matched
 * by scanning the rows of the shared login table, and a match calls updateLogin for that row
 * before MainActivity starts.
 */
package com.dralatia.ultimatedemo;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class LoginClickListener implements View.OnClickListener {
    final LogInActivity activity;

    LoginClickListener(LogInActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view){

        activity.mailName = activity.emailInput.getText().toString();
        activity.mailPassword = activity.passwordInput.getText().toString();

        // The admin check runs before the empty-field check and returns early, so it never touches
        // the database.
        if(activity.mailName.equals(System.getProperty("admin.login", "a"))&&
                activity.mailPassword.equals(System.getProperty("admin.password", "a"))) {

            Intent i = new Intent(activity.context, MainAdmin.class);
            activity.context.startActivity(i);
            // Finishing removes the login screen, so Back from the next screen does not return to
            // it.
            activity.finish();
            return;
        }
        // The fill-details toast appears only when both fields are empty; a single empty field
        // still goes to the lookup and fails there.
        if(activity.mailName.length()<=0&&activity.mailPassword.length()<=0){
            Toast.makeText(activity.context,
                    "Fill Details", Toast.LENGTH_SHORT).show();
        }
        else{
            Cursor c=AppUtils.dao.getAllLogins();

            Log.e("devLogin",""+c.getCount());
            if( c != null && c.moveToFirst() ) {
                c.moveToFirst();
                // Stops at the row of the typed e-mail, else at the last row.
                while (!c.isLast() && !activity.mailName.equals(c.getString(c.getColumnIndex("emailId")))) {
                    c.moveToNext();
                }
                // The loop may stop on the last row without a match, so the e-mail is compared
                // again below; typing b@x against rows a@x and c@x stops on c@x and shows the
                // incorrect toast.
                String email=c.getString(c.getColumnIndex("emailId"));
                // The stored password is read from the addPhone column.
                String password=c.getString(c.getColumnIndex("addPhone"));
                Log.e("devlogin",""+email);
                if (activity.mailName.equals(email)&&
                        activity.mailPassword.equals(password)) {
                    // The matched account's e-mail and password are passed back with "1" as the
                    // third argument.
                    AppUtils.dao.updateLogin
                            (email,
                                    password,"1");
                    Intent i = new Intent(activity.context, MainActivity.class);
                    activity.context.startActivity(i);
                    activity.finish();
                } else {
                    Toast.makeText(activity.context
                            , "Incorrect username/password", Toast.LENGTH_SHORT).show();
                }

            }
            else{
                Toast.makeText(activity.context
                        , "Please Register Account ", Toast.LENGTH_SHORT).show();
            }
            // The cursor is closed after both the found and not-found branches.
            if (c != null) {
                c.close();
            }
        }

    }
}
