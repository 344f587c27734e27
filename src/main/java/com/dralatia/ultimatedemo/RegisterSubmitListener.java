/*
 * Validates the registration form held by Register and, when every check passes, records the user
 * and moves on to MainActivity. Each click copies the five trimmed inputs into register's pending
 * fields. It then checks, in order, that every field is filled, that the password equals its
 * confirmation, and that AppUtils.dao.isPhoneAvailable accepts the mobile number. The first failed
 * check shows its own toast and stops. Only a full pass writes preferences, calls insertLogin,
 * starts MainActivity and finishes Register.
 */
package com.dralatia.ultimatedemo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class RegisterSubmitListener implements View.OnClickListener {
    final Register register;

    RegisterSubmitListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        // Trimming first makes whitespace-only input count as empty: "  " becomes "" with length
        // 0. It also means " abc " and "abc" match in the case-sensitive password comparison.
        register.pendingName = register.nameInput.getText().toString().trim();
        register.pendingEmail = register.emailInput.getText().toString().trim();
        register.pendingMobile = register.mobileInput.getText().toString().trim();
        register.pendingPassword = register.passwordInput.getText().toString().trim();
        register.pendingConfirmPassword = register.confirmPasswordInput.getText().toString().trim();
        if (register.pendingName.length() <= 0 || register.pendingEmail.length() <= 0 || register.pendingMobile.length() <= 0 || register.pendingPassword.length() <= 0 || register.pendingConfirmPassword.length() <= 0) {
            Toast.makeText(register.context, "Fill all the fields", Toast.LENGTH_SHORT).show();
        } else if (register.pendingPassword.equals(register.pendingConfirmPassword)) {
            // true when the mobile number is not registered yet
            if (AppUtils.dao.isPhoneAvailable(register.pendingMobile)) {
                AppUtils.dao.openDatabase();
                SharedPreferences.Editor editor = AppUtils.preferences.edit();
                editor.putString("Name", register.pendingName);
                editor.putString("Mail", register.pendingEmail);
                editor.putString("Pwd", register.pendingMobile);
                editor.putString("Loginn", "Yes");
                // apply() saves the edits in the background and reports no failure, so the steps
                // below don't wait for the write.
                editor.apply();
                AppUtils.dao.insertLogin(register.pendingName, register.pendingEmail, register.pendingPassword, register.pendingMobile, register.userType);
                Log.e("reg_debug", register.pendingName + register.pendingEmail);
                Intent intent = new Intent(register.context, MainActivity.class);
                register.context.startActivity(intent);
                Toast.makeText(register.context, "Saved Successfully", Toast.LENGTH_SHORT).show();
                // Finishing Register after starting MainActivity removes the form from the back
                // stack, so Back does not return to it.
                register.finish();
            } else {
                Toast.makeText(register.context, "Already Mobile Number Registered", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(register.context, "Mismatching Password", Toast.LENGTH_SHORT).show();
        }
    }
}
