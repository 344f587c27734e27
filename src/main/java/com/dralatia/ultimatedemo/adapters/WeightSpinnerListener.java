/*
 * Rewrites a product row's shown rate when its weight spinner changes, using a fixed table of
 * prices by product id and weight. The rate text set here is what CartClickListener later parses
 * and stores together with the selected weight.
 */
package com.dralatia.ultimatedemo.adapters;

import android.view.View;
import android.widget.AdapterView;

class WeightSpinnerListener implements AdapterView.OnItemSelectedListener {
    final FishAdapter adapter;
    final ProductViewHolder holder;

    WeightSpinnerListener(FishAdapter adapter, ProductViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String productId = this.holder.pid.getText().toString();
        // Reads the selection from the holder's spinner rather than from the position argument;
        // the strings come from the adapter's packSizes.
        String selectedWeight = String.valueOf(this.holder.weightSpinner.getSelectedItem());
        // Only "500 gm" and "1 kg" are handled. Any other weight, or an id not listed, leaves the
        // rate text as it was.
        if (selectedWeight.equals("500 gm")) {
            if (productId.equals("203") || productId.equals("209")) {
                this.holder.rate.setText("120");
            } else if (productId.equals("204")) {
                this.holder.rate.setText("75");
            } else if (productId.equals("208") || productId.equals("210")) {
                this.holder.rate.setText("180");
            } else if (productId.equals("205") || productId.equals("218")) {
                this.holder.rate.setText("450");
            } else if (productId.equals("211")) {
                this.holder.rate.setText("190");
            } else if (productId.equals("212")) {
                this.holder.rate.setText("130");
            } else if (productId.equals("217")) {
                this.holder.rate.setText("325");
            }
        } else if (selectedWeight.equals("1 kg")) {
            // Each 1 kg price is twice its 500 gm price; for example, id 204 gives 75 at 500 gm
            // and 150 at 1 kg.
            if (productId.equals("203") || productId.equals("209")) {
                this.holder.rate.setText("240");
            } else if (productId.equals("204")) {
                this.holder.rate.setText("150");
            } else if (productId.equals("208") || productId.equals("210")) {
                this.holder.rate.setText("360");
            } else if (productId.equals("205") || productId.equals("218")) {
                this.holder.rate.setText("900");
            } else if (productId.equals("211")) {
                this.holder.rate.setText("380");
            } else if (productId.equals("212")) {
                this.holder.rate.setText("260");
            } else if (productId.equals("217")) {
                this.holder.rate.setText("650");
            }
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
