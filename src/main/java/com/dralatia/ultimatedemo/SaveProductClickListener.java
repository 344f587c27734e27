/*
 * Handles the save click for AddProductFragment by reading the name and rate inputs into the
 * fragment's fields. When both are non-empty it starts a PostDataTask with that fragment;
 * otherwise it shows a toast.
 */
package com.dralatia.ultimatedemo;

import android.view.View;
import android.widget.Toast;

class SaveProductClickListener implements View.OnClickListener {
    final AddProductFragment owner;

    SaveProductClickListener(AddProductFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Unlike the registration form, these values are not trimmed, so a rate of " " passes the
        // empty check.
        owner.productName = owner.nameInput.getText().toString();
        owner.rate = owner.rateInput.getText().toString();
        // The input is rejected when either field is empty.
        if (owner.productName.equals("")|| owner.rate.equals("")) {
            Toast.makeText(owner.context, "Fill the fields", Toast.LENGTH_SHORT).show();
        } else {
            new PostDataTask(owner).execute(new Void[0]);
            Toast.makeText(owner.context, "Successfully stored in Server", Toast.LENGTH_SHORT).show();
        }
    }
}
