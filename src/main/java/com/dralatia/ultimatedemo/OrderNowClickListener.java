/*
 * Places an order from the delivery form. onClick copies the form into the DeliveryFragment's
 * customer fields and checks the required ones. It then reads the product rows whose status is the
 * fragment's orderStatus, turns each row into a text summary in orderItems and, with a network,
 * updates the row to status "0". With a network it then mails the summaries and customer details,
 * calls clearCart and shows a dialog whose OK button is handled by DialogOkClickListener. Without
 * a network it discards the summaries and shows a toast.
 */
package com.dralatia.ultimatedemo;

import android.app.Dialog;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class OrderNowClickListener implements View.OnClickListener
{

    final DeliveryFragment fragment;

    OrderNowClickListener(DeliveryFragment deliveryfragment) {
        super();
        fragment = deliveryfragment;
    }

    @Override
    public void onClick(View view) {

        fragment.customerName =  fragment.nameField.getText().toString();
        fragment.customerAddress =  fragment.addressField.getText().toString();
        fragment.customerPostal =  fragment.postalField.getText().toString();
        fragment.customerCity =  fragment.cityField.getText().toString();
        fragment.customerPhone =  fragment.phoneField.getText().toString();
        fragment.customerEmail =  fragment.emailField.getText().toString();
        // getSelectedItem returns the chosen area string from the adapter set in
        // DeliveryFragment.onCreateView.
        fragment.selectedLocation=fragment.locationSpinner.getSelectedItem().toString();


        // Proceeds when name, address, postal code and city are all non-empty. Phone and
        // email are not checked.
        if(fragment.customerName.length()>0&&fragment.customerAddress.length()>0&&fragment.customerPostal.length()>0&&fragment.customerCity.length()>0)
        {

            // This cursor and the cart cursor below are used only for their counts in the log, and
            // both are closed before the order rows are read.
            Cursor mCursor=AppUtils.dao.getAllProducts();
            Log.e("orderr","" +mCursor.getCount());


            if(mCursor.getCount()>0)
            {
                Cursor oCursor=AppUtils.dao.getAllCartItems();
                Log.e("orderNew","" +oCursor.getCount());
                oCursor.close();

            }
            mCursor.close();
            // The order is built from this query alone. If it finds no rows, "No Data" is shown
            // but, with a network, the mail is still sent, with the item list "[]".
            Cursor nCursor=AppUtils.dao.getProductsByStatus(fragment.orderStatus);
            Log.e("order",nCursor.getCount()+fragment.orderStatus);


            // Read once, so the rows are marked ordered exactly when the mail below is sent.
            boolean online = fragment.isNetworkAvailable(fragment.context);
            if (nCursor != null && nCursor.moveToFirst()) {
                nCursor.moveToFirst();
                while (nCursor.isAfterLast() == false) {
                    String category = nCursor.getString(nCursor.getColumnIndex("cat_name"));
                    String productId = nCursor.getString(nCursor.getColumnIndex("prd_id"));
                    String productName = nCursor.getString(nCursor.getColumnIndex("prd_name"));
                    String rate = nCursor.getString(nCursor.getColumnIndex("prd_rate"));
                    // Rate, quantity and total are parsed as int for updateProduct; a column value
                    // that is not a number throws NumberFormatException.
                    int rate1 = Integer.parseInt(rate);
                    String quantity = nCursor.getString(nCursor.getColumnIndex("prd_quantity"));
                    int quantity1 = Integer.parseInt(quantity);
                    String total = nCursor.getString(nCursor.getColumnIndex("Total_rate"));
                    int total1 = Integer.parseInt(total);
                    // The order_id value is held in weight and appears in the summary under the
                    // label "Weight".
                    String weight = nCursor.getString(nCursor.getColumnIndex("order_id"));


                    AppUtils.dao.openDatabase();

                    // With a network, rewrites the row with status "0", so it is no longer
                    // selected by status "1".
                    if (online) {
                        AppUtils.dao.updateProduct(category,productId,"0",productName,rate1,quantity1,total1,weight);
                    }

                    Log.e("orderReceive",category+productId+productName+rate+quantity+total+weight);


                    // Values are copied as read, and Total_rate is not recomputed from rate and
                    // quantity. A row with rate "50", quantity "2" and total "100" gives lines
                    // such as "Product Rate : 50" and "Total rate :100". orderSummary keeps only
                    // the latest row, while orderItems keeps all of them.
                    fragment.orderSummary="Category Name :  "+category+"\n"+"Product Name :"+productName+"\n"+"Product Rate : "+rate+"\n"+
                            "Product Quantity :"+quantity+"\n"+"Total rate :"+total+"\n"+"Weight :"+weight+"\n";

                    fragment.orderItems.add(fragment.orderSummary);
                    nCursor.moveToNext();
                }
            } else {
                Toast.makeText(fragment.context, "No Data", Toast.LENGTH_SHORT).show();
            }
            nCursor.close();

            // Without a network nothing is sent, and the cart and its status "1" rows are kept.
            // The summaries are dropped, so a retry reads the rows again.
            if (online) {

                // ArrayList.toString joins the summaries as "[first, second]", so every block
                // after the first starts with ", ".
                String orderDetails=fragment.orderItems.toString()+"\n";
                String customerDetails=" Address to be Delivererd  :"+"\n"+fragment.customerName+"\n"+fragment.customerAddress+"\n"+fragment.customerPostal+"\n" +
                        ""+fragment.customerCity+"\n"+fragment.customerPhone+"\n"+fragment.customerEmail+"\n";
                // The subject names the customer and the selected area, such as Arkere.
                String deliveryTo=" New Order From "+fragment.customerName+", Location  : "+fragment.selectedLocation;

                // The send runs on its own thread, so clearing the cart next does not wait for it
                // to finish or succeed. A failed send is reported by a toast.
                fragment.sendMail("orders@store.example",deliveryTo,orderDetails+"\n"+customerDetails);



                // The cart is cleared here and again by DialogOkClickListener when OK is pressed.
                AppUtils.dao.clearCart();

                // Built on the fragment's context with the dialog layout. That layout must contain
                // the okay button, or findViewById returns null.
                final Dialog alertDialog = new Dialog(fragment.context);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setContentView(R.layout.dialog);
                alertDialog.show();
                Button done=(Button)alertDialog.findViewById(R.id.okay);

                // DialogOkClickListener reaches the context through this listener's fragment
                // field.
                done.setOnClickListener(new DialogOkClickListener(this,alertDialog));

            } else {
                fragment.orderItems.clear();
                Toast.makeText(fragment.context, "Check Your Internet Connections", Toast.LENGTH_SHORT).show();

            }

        }
        else
        {
            // If any required field is empty, the click ends here and no rows are read or written.
            Toast.makeText(fragment.context, "Fill Details", Toast.LENGTH_SHORT).show();
        }
    }
}
