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

        activity.email = activity.emailInput.getText().toString();
        activity.password = activity.passwordInput.getText().toString();

        if(activity.email.equals("a")&&
                activity.password.equals("a")) {

            Intent i = new Intent(activity.context, MainAdmin.class);
            activity.context.startActivity(i);
            activity.finish();

        }
        if(activity.email.length()<=0&&activity.password.length()<=0){
            Toast.makeText(activity.context,
                    "Fill Details", Toast.LENGTH_SHORT).show();
        }
        else{
            Cursor c=AppUtils.dao.getUser();

            Log.e("devLogin",""+c.getCount());
            if( c != null && c.moveToFirst() ) {
                c.moveToFirst();
                String email=c.getString(c.getColumnIndex("emailId"));
                String password=c.getString(c.getColumnIndex("addPhone"));
                Log.e("devlogin",""+email);
                if (activity.email.equals(email)&&
                        activity.password.equals(password)) {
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
        }

    }
}
