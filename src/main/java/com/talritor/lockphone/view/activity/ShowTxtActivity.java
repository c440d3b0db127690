/*
 * Shows one of three text documents in a web view, chosen by the integer KEY_TYPE extra that
 * Launcher.start puts in the intent. initView maps the type to a toolbar title and a document
 * address, installs ChromeClient so page alerts appear as native dialogs, and sets up the web view
 * settings. Types 0 to 2 each have a title and a document; any other value gets an empty title and
 * loads nothing.
 */
package com.talritor.lockphone.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivityShowTxtBinding;

public final class ShowTxtActivity extends BaseViewBindingActivity<ActivityShowTxtBinding> {
    public static final int DEFAULT_TYPE = 0;
    public final ChromeClient chromeClient = new ChromeClient();

    @Override // com.talritor.lockphone.base.BaseViewBindingActivity
    public final void initData2() {
    }

    @Override // com.talritor.lockphone.base.BaseViewBindingActivity
    public final void initListener() {
    }

    @Override // com.talritor.lockphone.base.BaseViewBindingActivity
    public final void initView() {
        String title;
        // A missing extra defaults to 0, so the first document is shown.
        int type = getIntent().getIntExtra("KEY_TYPE", DEFAULT_TYPE);
        if (type == 0) {
            title = getString(R.string.selected_privacy_policy4);
        } else if (type == 1) {
            title = getString(R.string.selected_privacy_policy2);
        } else if (type != 2) {
            title = "";
        } else {
            title = "\u4f1a\u5458\u534f\u8bae";
        }
        Toolbar toolbar = getBinding().layout.toolbar;
        initToolbar(toolbar, title);
        if (type == 0) {
            getBinding().webView.loadUrl("https://docs.example/privacy.txt");
        }
        if (type == 1) {
            getBinding().webView.loadUrl("https://docs.example/agreement.txt");
        }
        if (type == 2) {
            getBinding().webView.loadUrl("https://files.example/payment.txt");
        }
        getBinding().webView.setWebChromeClient(this.chromeClient);
        getBinding().webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Caching is off, so each opening fetches the document again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Launcher {
        public static void start(int type, Context context) {
            Intent starter = new Intent(context, ShowTxtActivity.class);
            starter.putExtra("KEY_TYPE", type);
            context.startActivity(starter);
        }
    }
}
