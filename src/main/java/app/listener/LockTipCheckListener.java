/*
 * Stores the checked state of a compound button under spKeyLockTipStart as a boolean on every
 * change.
 */
package app.listener;

import android.widget.CompoundButton;

import com.talritor.lockphone.utils.SpUtils;

public final class LockTipCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SpUtils.INSTANCE.put("spKeyLockTipStart", isChecked);
    }
}
