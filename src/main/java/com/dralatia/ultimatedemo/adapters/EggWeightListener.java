/*
 * Rewrites a row's displayed egg rate from the pack size chosen in its spinner;
 * EggCartClickListener later parses that text as the rate.
 */
package com.dralatia.ultimatedemo.adapters;

import android.view.View;
import android.widget.AdapterView;

class EggWeightListener implements AdapterView.OnItemSelectedListener
{
    final EggViewHolder viewHolder;
    final EggAdapter adapter;
    EggWeightListener(EggAdapter adapter, EggViewHolder viewHolder)
    {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        String weight = String.valueOf(viewHolder.weightSpinner.getSelectedItem());
        // Prices do not depend on product id: 6 pc is 29, 12 pc is 58 and 30 pc is 138, and any
        // label outside packSizes leaves the text unchanged.
        if(weight.equals("6 pc"))
        {
            viewHolder.rateView.setText("29");


        }
        else if(weight.equals("12 pc"))
        {
            viewHolder.rateView.setText("58");


        }
        else if (weight.equals("30 pc"))
        {
            viewHolder.rateView.setText("138");



        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
