/*
 * Registration form: onCreate finds the five input fields, masks both password fields and loads
 * AppUtils.preferences. The submit button's RegisterSubmitListener is built with this activity, so
 * it can reach these fields. Back returns to LogInActivity, clearing the activities above it.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.WindowManager;
import android.widget.EditText;

import com.dralatia.ultimatedemo.data.AppUtils;

public class Register extends android.support.v7.app.AppCompatActivity {
    Context context;
    EditText nameInput, emailInput, mobileInput, passwordInput, confirmPasswordInput;
    String pendingName, pendingEmail, pendingMobile, pendingPassword, pendingConfirmPassword;
    String userType = "1";


    @Override
    public void onBackPressed() {
        // Back always returns to LogInActivity instead of just finishing this screen.
        Intent intent = new Intent(this, LogInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register);

        context = this;
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        nameInput = (EditText) findViewById(R.id.name);
        emailInput = (EditText) findViewById(R.id.input_email);
        mobileInput = (EditText) findViewById(R.id.mobile);
        passwordInput = (EditText) findViewById(R.id.input_password);
        confirmPasswordInput = (EditText) findViewById(R.id.confirm_password);

        // Setting a password input type switches the field to a monospace font. Resetting the
        // typeface to DEFAULT afterwards keeps it matching the other fields.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setTypeface(Typeface.DEFAULT);
        // The transformation method shows the typed characters as dots.
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());

        // The confirm field keeps the input type from its layout and only gets the default font
        // and masking.
        confirmPasswordInput.setTypeface(Typeface.DEFAULT);
        confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());

        // Opens the same private "Preference" file that LogInActivity and MainActivity use.
        AppUtils.preferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);

        // Submit Button
        findViewById(R.id.btn_register).setOnClickListener(new RegisterSubmitListener(this));
    }
}
