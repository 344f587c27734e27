/*
 * Handles the OK button of the dialog shown after an order is mailed. It calls clearCart on the
 * shared AppUtils.dao, starts MainActivity from the delivery fragment's context, then dismisses
 * the dialog. It reaches that context through the OrderNowClickListener that created it.
 */
package com.dralatia.ultimatedemo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dralatia.ultimatedemo.data.AppUtils;

class DialogOkClickListener implements View.OnClickListener
{
    final OrderNowClickListener orderListener;
    final Dialog alertDialog;


    DialogOkClickListener(OrderNowClickListener ordernowclicklistener, Dialog dialog)
    {
        super();
        orderListener = ordernowclicklistener;
        alertDialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        AppUtils.dao.clearCart();

        Intent i = new Intent(orderListener.fragment.context, MainActivity.class);
        orderListener.fragment.context.startActivity(i);

        alertDialog.dismiss();

    }
}
