/*
 * Updates one row's displayed rate when its weight spinner changes, using a fixed price table
 * keyed by product id and weight label. The id comes from the row's pid view, which
 * ChickenAdapter.bindItem fills. ChickenCartClickListener later parses the rate written here and
 * stores it.
 */
package com.dralatia.ultimatedemo.adapters;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ChickenWeightListener implements AdapterView.OnItemSelectedListener
{
    final ChickenViewHolder holder;
    final ChickenAdapter adapter;
    ChickenWeightListener(ChickenAdapter adapter, ChickenViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        String productId = holder.pidView.getText().toString();
        String weight = String.valueOf(holder.weightSpinner.getSelectedItem());
        Log.e("spinner",productId+weight);

       // The labels must equal ChickenAdapter's weights entries exactly; any other label leaves
       // the rate text untouched.
       if(weight.equals("500 gm"))
       {
           // Only ids 101 to 108 are listed; any other id, such as 301, keeps the rate text it
           // already had.
           switch (productId)
           {

               case "101":
                   holder.rateView.setText("110");
                   break;
               case "102":
                   holder.rateView.setText("120");
                   break;
               case "103":
                   holder.rateView.setText("50");
                   break;
               case "104":
                   holder.rateView.setText("60");
                   break;
               case "105":
                   holder.rateView.setText("125");

                   break;
               case "106":
                   holder.rateView.setText("125");
                   break;
               case "107":
                   holder.rateView.setText("175");
                   break;
               case "108":
                   holder.rateView.setText("125");
                   break;


           }

       } else if(weight.equals("1 kg"))
       {
           // The 1 kg price is not always double: 101 goes from 110 to 220, but 104 goes from 60
           // to 110.
           switch (productId)
           {

               case "101":
                   holder.rateView.setText("220");
                   break;
               case "102":
                   holder.rateView.setText("240");
                   break;
               case "103":
                   holder.rateView.setText("100");
                   break;
               case "104":
                   holder.rateView.setText("110");
                   break;
               case "105":
                   holder.rateView.setText("250");

                   break;
               case "106":
                   holder.rateView.setText("250");
                   break;
               case "107":
                   holder.rateView.setText("350");
                   break;
               case "108":
                   holder.rateView.setText("250");
                   break;


           }

       }
    }

    /**
     * With no selection the rate text stays as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
