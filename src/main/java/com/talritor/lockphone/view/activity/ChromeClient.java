/*
 * Web chrome client that shows page JavaScript alerts as native dialogs; ShowTxtActivity installs
 * it on its web view.
 */
package com.talritor.lockphone.view.activity;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        // The positive button has no listener, so pressing it only dismisses the dialog.
        builder.setMessage(message).setPositiveButton("\u786e\u5b9a", null);
        // Not cancelable, so back or an outside touch cannot close it; only the button can.
        builder.setCancelable(false);
        builder.create().show();
        // The result is confirmed at once, not when the button is pressed, so page script goes on
        // while the dialog is still showing; returning true stops the WebView from showing its own
        // alert.
        result.confirm();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
