/*
 * Handles a click in one of two ways, chosen by type. Type 0 opens the lock record screen. Any
 * other value copies a fixed string resource to the clipboard as plain text and then shows a
 * toast.
 */
package app.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.talritor.lockphone.R
import com.talritor.lockphone.utils.ToastUtil
import com.talritor.lockphone.view.activity.LockRecordActivity

class RecordClickListener(private val fragment: MyFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.startActivity(Intent(fragment.requireContext(), LockRecordActivity::class.java))
            }
            else -> {
                // Every non-zero type ends up here, not only one particular value.
                val cm = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", fragment.resources.getString(R.string.author_added_micro_url))
                cm.setPrimaryClip(clip)
                ToastUtil.showToast(fragment.resources.getString(R.string.me_fragment_message_5))
            }
        }
    }
}
