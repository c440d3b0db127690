/*
 * Shows a help screen for granting permissions; the only setup is the toolbar title, and the
 * listener and data hooks are empty.
 */
package com.talritor.lockphone.view.activity;

import androidx.appcompat.widget.Toolbar;

import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivityPermissionHelpBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限开通指导 / 帮助
 */
public final class PermissionHelpActivity extends BaseViewBindingActivity<ActivityPermissionHelpBinding> {

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData2() {
    }

    @Override
    public final void initView() {
        Toolbar toolbar = getBinding().title.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.title.toolbar");
        // The title is a fixed string, not a string resource.
        initToolbar(toolbar, "权限开通使用指导帮助");
    }

}
