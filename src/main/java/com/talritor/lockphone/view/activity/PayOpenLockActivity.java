package com.talritor.lockphone.view.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.bean.PayRulsetBean;
import com.talritor.lockphone.databinding.ActivityPayOpenLockBinding;
import com.talritor.lockphone.net.ApiObserver;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import app.click.ClickDispatcher;
import app.dialog.TipDialog;
import app.listener.AliPayCallback;
import app.listener.PayOpenLockClickListener;
import app.listener.WxPayCallback;
import app.login.LockGuard;
import okhttp3.FormBody;

/**
 * Pay-to-unlock screen, opened from the lock screen (LockScreenOverlay.openPayLock). Pays the unlock
 * amount set in the lock settings ("spKeyLockAmount", yuan) by Alipay or WeChat Pay; a paid order
 * ends the lock through listener.onAction once the success dialog is confirmed.
 */
public final class PayOpenLockActivity extends BaseViewBindingActivity<ActivityPayOpenLockBinding> {

    /**
     * Set by LockScreenOverlay on every open; onAction ends the lock and records it as paid.
     */
    public static ActionCallback listener;

    /**
     * True when the order is to be queried on the next onResume: set by LockScreenOverlay from
     * "isQry" (the lock screen's "payment done?" panel) and by WxPayCallback after a WeChat order.
     */
    public static boolean payPending;

    public interface ActionCallback {
        void onAction();

        default void onClose() {
        }
    }

    public String orderNo;

    /**
     * msg.what of the Alipay result that DelayedTask case 1 sends to resultHandler.
     */
    public final int successCode = 1;

    public final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == successCode) {
                // The server decides whether the order was paid.
                queryOrder();
            }
        }
    };

    private TipDialog payDialog;

    @Override
    public void initView() {
        initToolbar(getBinding().toolbar.toolbar, "付费解锁");
        int amount = SpUtils.INSTANCE.getInt("spKeyLockAmount", 5);
        getBinding().amountDetailsView.setText("支付金额：" + amount + "元");
        getBinding().contentView.setText("支付成功后结束本次锁机");
    }

    @Override
    public void initListener() {
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new PayOpenLockClickListener(this, 1));
        getBinding().payAli.setOnClickListener(new PayOpenLockClickListener(this, 0));
        getBinding().payWx.setOnClickListener(new ClickDispatcher(this, 2));
    }

    /**
     * The member id of the saved login, or "" when signed out.
     */
    private String memberId() {
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        LoginSaveBean loginSaveBean = mmkv != null ? (LoginSaveBean) mmkv.decodeParcelable("spKeyLoginBean", LoginSaveBean.class) : null;
        String memberId = loginSaveBean != null ? loginSaveBean.getMemberId() : null;
        return memberId != null ? memberId : "";
    }

    /**
     * Asks the server for an unlock order, WeChat when isWx, else Alipay; the callbacks start the
     * payment.
     */
    public final void createOrder(boolean isWx) {
        // Lets the lock guard leave the pay apps alone while paying.
        LockGuard.Companion.setLockEnabled(true);
        FormBody body = new FormBody.Builder()
                .add("memberId", memberId())
                .add("amount", String.valueOf(SpUtils.INSTANCE.getInt("spKeyLockAmount", 5)))
                .build();
        if (isWx) {
            ApiClient.getInstance().createUnlockWxOrder(body).observe(this, new WxPayCallback(this));
        } else {
            ApiClient.getInstance().createUnlockAliOrder(body).observe(this, new AliPayCallback(this));
        }
    }

    public final void startPay(boolean isWx) {
        createOrder(isWx);
    }

    /**
     * Does nothing until an order exists.
     */
    public final void queryOrder() {
        if (orderNo == null) {
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("memberId", memberId())
                .add("orderNo", orderNo)
                .build();
        ApiClient.getInstance().queryOrder(body).observe(this, new ApiObserver<PayRulsetBean>() {
            @Override
            public void onError(String message) {
                ToastUtil.INSTANCE.showToast(String.valueOf(message));
            }

            @Override
            public void onSuccess(ApiResponse<PayRulsetBean> response) {
                showPayDialog("支付成功", new app.listener.ClickDispatcher(PayOpenLockActivity.this, 2));
            }
        });
    }

    private void showPayDialog(String message, android.view.View.OnClickListener onConfirm) {
        if (payDialog == null || !payDialog.isShowing()) {
            payDialog = new TipDialog(this);
            payDialog.setTitleAndContent("支付提示", message);
            TipDialog.applyButtons(payDialog, "知道了");
            payDialog.confirmListener = onConfirm;
            payDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (payPending) {
            payPending = false;
            queryOrder();
        }
    }

    @Override
    protected void onDestroy() {
        LockGuard.Companion.setLockEnabled(false);
        if (payDialog != null) {
            payDialog.dismiss();
        }
        super.onDestroy();
    }
}
