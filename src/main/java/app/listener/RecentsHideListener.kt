/*
 * Stores the hide-from-recents switch and applies it at once to the first entry of the app's task
 * list.
 */
package app.listener

import android.app.ActivityManager
import android.content.Context
import android.widget.CompoundButton
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.activity.SettingOverallActivity

class RecentsHideListener(private val activity: SettingOverallActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.apply {
            // The preference is written before the task check, so it is saved even when appTasks
            // is empty and no task changes.
            SpUtils.put("spKeyTaskHide", isChecked)
            // Get the ActivityManager
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (activityManager.appTasks.size > 0) {
                // Hide or show the first app task in the recents list
                activityManager.appTasks[0].setExcludeFromRecents(isChecked)
            }
        }
    }

}
