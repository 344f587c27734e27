/*
 * Click handler for the history screen's button. It calls AppUtils.dao.clearProducts() and then
 * shows a short toast on the HistoryOrder's context.
 */
package com.dralatia.ultimatedemo;

import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class DeleteOrderListener implements View.OnClickListener {

    final HistoryOrder historyOrder;

    DeleteOrderListener(HistoryOrder historyOrderArg) {
        historyOrder = historyOrderArg;
    }

    @Override
    public void onClick(View v) {
        AppUtils.dao.clearProducts();
        Toast.makeText(historyOrder.context, "Deleted Successfully", Toast.LENGTH_SHORT).show();
    }
}
