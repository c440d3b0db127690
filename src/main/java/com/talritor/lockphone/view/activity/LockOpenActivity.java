/*
 * Unlock screen that sets a fixed toolbar title and routes the open-lock button to
 * ViewClickListener mode 2. The Callback interface and its static holder let other code register
 * an onSuccess handler without holding this activity.
 */
package com.talritor.lockphone.view.activity;

import androidx.appcompat.widget.Toolbar;

import app.click.ViewClickListener;

import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivityLockOpenBinding;

public final class LockOpenActivity extends BaseViewBindingActivity<ActivityLockOpenBinding> {

    public interface Callback {
        void onSuccess();
    }


    @Override
    public final void initListener() {
        getBinding().tvOpenLock.setOnClickListener(new ViewClickListener(this,2));

    }

    @Override
    public final void initData2() {


    }

    @Override
    public final void initView() {
        Toolbar toolbar = getBinding().title.toolbar;
        initToolbar(toolbar,"密码解锁");
    }


    public static Callback callback;
}
