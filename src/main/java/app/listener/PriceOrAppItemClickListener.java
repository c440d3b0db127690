/*
 * Item click handler shared by two lists. In the payment screen's price list, it moves the
 * adapter's selected position to the clicked row and redraws the rows. In SelectAppDialog's app
 * list, it closes that dialog and opens a SelectCustodyDurationDialog for the clicked app. The
 * dialog's item listener is passed on, so the chosen duration reaches the same callback.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.view.activity.PayActivity;
import com.talritor.lockphone.view.adapter.PayPriceAdapter;

import app.callback.ActivityCallback;
import app.dialog.SelectAppDialog;
import app.dialog.SelectCustodyDurationDialog;

/**
 * owner is a PayActivity when type is 0 and a SelectAppDialog otherwise. A mismatch throws
 * ClassCastException.
 */
public final class PriceOrAppItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final int type;
    public final Object owner;

    public PriceOrAppItemClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 0:
                {
                    PayActivity activity = (PayActivity) owner;
                    PayPriceAdapter priceAdapter = activity.getPriceAdapter();
                    if (priceAdapter != null) {
                        // notifyDataSetChanged rebinds every row, so the row drawn for the old
                        // selectedPosition is redrawn along with the clicked one.
                        priceAdapter.selectedPosition = position;
                        priceAdapter.notifyDataSetChanged();
                    }

                    break;
                }

            default:
                {
                    SelectAppDialog dialog = (SelectAppDialog) owner;
                    BaseQuickAdapter appAdapter = dialog.appAdapter;
                    // appAdapter must be set and must hold AppInfoBean items before any click
                    // reaches here, or the cast or the call fails.
                    AppInfoBean item = (AppInfoBean) appAdapter.getItem(position);
                    dialog.dismiss();
                    // The context is read after dismiss; the dialog object still returns it.
                    Context context = dialog.getContext();
                    String appName = item.getName();
                    String pkgName = item.getPkgName();
                    SelectCustodyDurationDialog durationDialog = new SelectCustodyDurationDialog(context, appName, pkgName);
                    ActivityCallback itemListener = dialog.itemListener;
                    // Without an itemListener, the duration dialog keeps its own durationListener
                    // value.
                    if (itemListener != null) {
                        durationDialog.durationListener = itemListener;
                    }

                    durationDialog.show();
                    break;
                }
        }
    }
}
