/*
 * Pay callback that ignores the reported VIP flag and has the held MyFragment re-read the stored
 * login data instead.
 */
package com.talritor.lockphone.view.fragment;

import com.talritor.lockphone.view.activity.PayActivity;

public final class MyFragmentPayCallback implements PayActivity.PayCallback {
    public final MyFragment fragment;

    public MyFragmentPayCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public final void onPayChanged(boolean isVip) {
        fragment.refreshUserInfo();
    }
}
