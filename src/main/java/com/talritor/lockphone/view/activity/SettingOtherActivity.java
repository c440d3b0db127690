/*
 * Wires click listener objects to the clMyPolicy, clMyAgreement, loginOut, loginOff and revokeView
 * views. onInitData reads a LoginSaveBean from MMKV under "spKeyLoginBean" and shows loginOut and
 * loginOff only when one is stored. showConfirmDialog keeps at most one confirmation TipDialog
 * open at a time by dismissing the previous one before showing a new one.
 */
package com.talritor.lockphone.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.click.ViewClickListener;
import app.dialog.TipDialog;
import app.listener.ClickDispatcher;
import app.listener.SettingOtherClickListener;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.ActivitySettingOtherBinding;
import com.talritor.lockphone.utils.SpUtils;
import com.tencent.mmkv.MMKV;

import listeners.SettingsClickListener;

public final class SettingOtherActivity extends BaseViewBindingActivity<ActivitySettingOtherBinding> {
    public static final int DEFAULT_FLAG = 0;

    public LoginSaveBean loginSaveBean;
    public TipDialog confirmDialog;

    @Override
    public final void onViewClick() {
        getBinding().clMyPolicy.setOnClickListener(new SettingOtherClickListener(this, 0));

        getBinding().clMyAgreement.setOnClickListener(new ClickDispatcher(this, 4));

        getBinding().loginOut.setOnClickListener(new ViewClickListener(this, 7));

        // This ClickDispatcher comes from app.click, a different class from the imported
        // app.listener.ClickDispatcher used for clMyAgreement.
        getBinding().loginOff.setOnClickListener(new app.click.ClickDispatcher(this, 4));

        getBinding().revokeView.setOnClickListener(new SettingOtherClickListener(this, 1));
    }

    @Override
    public final void onInitData() {
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        // A missing MMKV instance is treated the same as no saved login, giving null and hiding
        // both rows.
        loginSaveBean = (LoginSaveBean) (mmkv != null ? mmkv.decodeParcelable("spKeyLoginBean", LoginSaveBean.class) : null);
        if(loginSaveBean == null){
            getBinding().loginOut.setVisibility(View.GONE);
            getBinding().loginOff.setVisibility(View.GONE);
        }else{
            getBinding().loginOut.setVisibility(View.VISIBLE);
            getBinding().loginOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onInitView() {
        Toolbar toolbar = getBinding().toolbar.toolbar;
        initToolbar(toolbar,getString(R.string.text_other_other));
    }

    public final void showConfirmDialog(String str) {
        // Any dialog still open from an earlier call is dismissed before it is replaced.
        TipDialog tipDialog = confirmDialog;
        if(tipDialog != null){
            tipDialog.dismiss();
        }

        TipDialog tipDialog2 = new TipDialog(this);
        // The given text serves both as the title and as part of the question in the content.
        tipDialog2.setTitleAndContent(str, "是否确认" + str + "？");
        // The confirm listener receives the same text that the dialog shows.
        tipDialog2.confirmListener = new SettingsClickListener(1, this, str);

        this.confirmDialog = tipDialog2;
        tipDialog2.show();
    }
}
