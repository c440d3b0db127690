// Stand-in for com.tencent.connect.common.AssistActivity of the QQ open SDK (not served here). The real one
// relays between the app and the QQ app; QQ is not here, so it just closes.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
