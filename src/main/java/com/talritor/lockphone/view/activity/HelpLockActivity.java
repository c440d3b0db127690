/*
 * Help screen that only sets the toolbar title from a string resource and leaves the listener and
 * data hooks empty, so the rest comes from its layout.
 */
package com.talritor.lockphone.view.activity;

import androidx.appcompat.widget.Toolbar;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivityLockHelpBinding;

public final class HelpLockActivity extends BaseViewBindingActivity<ActivityLockHelpBinding> {

    @Override
    public final void initListener() {

    }

    @Override
    public final void initData2() {

    }

    @Override
    public final void initView() {
        Toolbar toolbar=getBinding().layout.toolbar;
        initToolbar(toolbar,getString(R.string.lock_help1));
    }

}
