/*
 * Base activity that sets up a see-through status bar, inflates the binding named by its type
 * argument into bindingHolder, and runs the subclass setup hooks from onCreate. It also passes
 * activity results to the Tencent SDK with the subclass's listener and reports resume and pause to
 * MobclickAgent. It offers helpers for toolbar setup and for posting DispatchTask to the UI
 * thread. getBinding throws until onCreate has stored the binding, so any code that uses the views
 * must run after that.
 */
package com.talritor.lockphone.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.base.ClickHandler;
import app.holder.BindingHolder;
import app.task.DispatchTask;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.LoadingDialog;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity that inflates VB and installs it as the content view. It then runs initView,
 * initData2 and initListener, always in that order. Subclasses override either those names or
 * onInitView, initData / onInitData and onViewClick, which the defaults call.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * The value stays null until onCreate fills it, and getBinding reads it from here.
     */
    public final BindingHolder bindingHolder = new BindingHolder();
    public LoadingDialog loadingDialog;


    public static final int DEFAULT_CODE = 0;

    public final VB getBinding() {
        ViewBinding viewBinding = (ViewBinding) this.bindingHolder.value;
        // Before onCreate stores the binding, this throws an uninitialized-property exception
        // naming _binding.
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // The cast is unchecked. It holds because onCreate inflates from this class's own VB type
        // argument.
        return (VB) viewBinding;
    }

    public void initView() {
        onInitView();
    }

    /**
     * initData runs before onInitData, so a subclass that overrides both sees the first finished
     * before the second starts.
     */
    public void initData2() {
        initData();
        onInitData();
    }

    public void initListener() {
        onViewClick();
    }

    /**
     * This hook and the three after it are empty by default, so overriding any of them is
     * optional.
     */
    public void onInitView() {
    }

    public void initData() {
    }

    public void onInitData() {
    }

    public void onViewClick() {
    }

    public final void initToolbar(Toolbar toolbar, String str) {

        setSupportActionBar(toolbar);

        // The action bar is fetched again and null-checked before each setting. A null result
        // skips only that step.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayShowTitleEnabled(false);
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeButtonEnabled(true);
        }
        // A toolbar layout that contains tv_toolbar_title shows the title there. Any other
        // toolbar falls back to its own title.
        TextView textView = (TextView) toolbar.findViewById(R.id.tv_toolbar_title);
        if (textView == null) {
            toolbar.setTitle(str);
        } else {
            textView.setText(str);
        }
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Transparent status bar drawn behind the layout, with dark status bar icons
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        BindingHolder bindingHolder = this.bindingHolder;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // inflateWithGeneric picks the binding class from this activity's VB type argument.
        bindingHolder.value = ViewBindingUtil.inflateWithGeneric(this, layoutInflater);
        VB binding = getBinding();
        // The content view is set before the hooks, so views reached through getBinding are
        // already attached when the hooks run.
        setContentView(binding.getRoot());
        initView();
        initData2();
        initListener();
    }

    /**
     * onActivityResult passes this listener to Tencent. The default is null, and subclasses
     * override it to receive the result.
     */
    public IUiListener getUiListener() {
        return null;
    }

    /**
     * onActivityResult is final, so every result reaches Tencent.onActivityResultData along with
     * the request code, result code and intent.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Tencent.onActivityResultData(i, i2, intent, getUiListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call pairs with the one in onPause, so MobclickAgent sees each period in which the
        // activity is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * runOnUiThread lets callers on any thread trigger DispatchTask with code 3.
     */
    public final void dismissLoading() {
        runOnUiThread(new DispatchTask(this, 3));
    }
}
