package com.talritor.lockphone.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.base.ClickHandler;
import app.holder.BindingHolder;
import app.task.DispatchTask;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.LoadingDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity that inflates VB and installs it as the content view. It then runs initView,
 * initData2 and initListener, always in that order.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public final BindingHolder bindingHolder = new BindingHolder();
    public LoadingDialog loadingDialog;


    public static final int DEFAULT_CODE = 0;

    /**
     * Throws if called before onCreate has filled bindingHolder.
     */
    public final VB getBinding() {
        ViewBinding viewBinding = (ViewBinding) this.bindingHolder.value;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return (VB) viewBinding;
    }

    public abstract void initView();

    public abstract void initData2();

    public abstract void initListener();

    public final void initToolbar(Toolbar toolbar, String str) {

        // This must come before the getSupportActionBar calls below, which return null until a bar
        // is set.
        setSupportActionBar(toolbar);

        androidx.appcompat.app.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.n();
        }

        androidx.appcompat.app.a_2 supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.o(true);
        }

        androidx.appcompat.app.a_2 supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.m(true);
        }
        // A toolbar layout that contains title_child_textView shows the title there. Any other
        // toolbar falls back to its own title.
        TextView textView = (TextView) toolbar.findViewById(R.id.title_child_textView);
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
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(9216);
        BindingHolder bindingHolder = this.bindingHolder;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The binding has to be stored before getBinding() on the next line, or that call throws.
        bindingHolder.value = (VB) app.binding.ListHolder.inflate(this, layoutInflater);
        VB binding = getBinding();
        setContentView(binding.getRoot());
        // initData2 and initListener run after initView, so they can rely on views that initView
        // has prepared.
        initView();
        initData2();
        initListener();
    }

    /**
     * Defaults to null. A subclass that needs Tencent callbacks overrides this, because
     * onActivityResult is final.
     */
    public IUiListener getUiListener() {
        return null;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every activity result is passed to the Tencent SDK along with this screen's listener.
        Tencent.onActivityResultData(i, i2, intent, getUiListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause below. Subclasses that override either method must call super to
        // keep the analytics pairing.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public final void dismissLoading() {
        // Posted through runOnUiThread, so this may be called from any thread.
        runOnUiThread(new DispatchTask(this, 3));
    }
}
