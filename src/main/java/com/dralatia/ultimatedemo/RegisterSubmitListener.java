package com.dralatia.ultimatedemo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

/**
 * Click handler for the registration form. It reads the inputs, validates them, stores the new
 * user and then opens the main screen.
 */
class RegisterSubmitListener implements View.OnClickListener {
    final Register register;

    RegisterSubmitListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        // Every field is trimmed before the empty check below, so input made only of spaces counts
        // as empty.
        register.name = register.nameInput.getText().toString().trim();
        register.mail = register.mailInput.getText().toString().trim();
        register.mobile = register.mobileInput.getText().toString().trim();
        register.password = register.passwordInput.getText().toString().trim();
        register.confirmPassword = register.confirmPasswordInput.getText().toString().trim();
        // All five fields are required. This check runs before the password comparison, so an
        // empty form never reaches the mismatch message.
        if (register.name.length() <= 0 || register.mail.length() <= 0 || register.mobile.length() <= 0 || register.password.length() <= 0 || register.confirmPassword.length() <= 0) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(register.context, "Fill all the fields", 0).show();
        } else if (register.password.equals(register.confirmPassword)) {
            // true when the mobile number is not registered yet
            if (AppUtils.dao.isMobileAvailable(register.mobile)) {
                AppUtils.dao.open();
                SharedPreferences.Editor editor = AppUtils.preferences.edit();
                editor.putString("Name", register.name);
                editor.putString("Mail", register.mail);
                editor.putString("Pwd", register.mobile);
                editor.putString("Loginn", "Yes");
                // apply() writes asynchronously and does not report failure.
                editor.apply();
                AppUtils.dao.insertUser(register.name, register.mail, register.password, register.mobile, register.address);
                Log.e("reg_debug", register.name + register.mail);
                Intent inty = new Intent(register.context, MainActivity.class);
                // Finishing after the start keeps the registration screen off the back stack.
                // Pressing back from MainActivity then does not return to the form.
                register.context.startActivity(inty);
                Toast.makeText(register.context, "Saved Successfully", 0).show();
                register.finish();
            } else {
                Toast.makeText(register.context, "Already Mobile Number Registered", 0).show();
            }
        } else {
            Toast.makeText(register.context, "Mismatching Password", 0).show();
        }
    }
}
