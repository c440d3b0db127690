/*
 * Login callback that refreshes the given MyFragment's user display whenever login state is
 * reported as changed.
 */
package com.talritor.lockphone.view.fragment;

import com.talritor.lockphone.view.activity.LoginActivity;

public final class MyFragmentAuthCallback implements LoginActivity.LoginCallback {
    public final MyFragment fragment;

    public MyFragmentAuthCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public final void onLoginChanged() {
        fragment.refreshUserInfo();
    }
}
