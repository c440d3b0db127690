// Stand-in for com.tencent.tauth.AuthActivity of the QQ open SDK (not served here). The real one receives
// QQ's sign-in answer; QQ never answers here, so it just closes.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
