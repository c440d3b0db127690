/*
 * Handles clicks for three actions, chosen by mode. Mode 0 deletes a stored lock and reports back,
 * mode 1 forwards the click to PermissionUtil, and any other mode starts a lock through the
 * adapter. item and target are cast according to mode, so pairing a mode with the wrong objects
 * throws ClassCastException on click.
 */
package app.login

import android.text.TextUtils
import android.view.View
import app.callback.ActivityCallback
import app.dialog.PermissionTopDialog
import com.google.gson.Gson
import com.talritor.lockphone.bean.LockInfoBean
import com.talritor.lockphone.utils.LogUtil
import com.talritor.lockphone.utils.PermissionUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.adapter.LockListAdapter
import com.tencent.mmkv.MMKV

class LockClickListener : View.OnClickListener {
    val mode: Int
    val item: Any
    val target: Any

    constructor(mode: Int, item: Any, target: Any) {
        this.mode = mode
        this.item = item
        this.target = target
    }

    /**
     * Shortcut for the adapter case; mode 2 falls into the else branch of onClick.
     */
    constructor(adapter: LockListAdapter, info: LockInfoBean) {
        mode = 2
        item = info
        target = adapter
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val info = item as LockInfoBean
                val listener = target as ActivityCallback
                // Entries are stored one per index, with their count under the "size" key
                val mmkv = MMKV.defaultMMKV()
                // The list is rebuilt from MMKV on every click. Entries that fail to parse are
                // skipped and are therefore missing from the list written back.
                val newList = ArrayList<LockInfoBean>()
                val size = mmkv.getInt("spKeyLockDataListsize", 0)
                for (i in 0 until size) {
                    if (mmkv.getString("spKeyLockDataList$i", null) != null) {
                        try {
                            newList.add(
                                Gson().fromJson(
                                    mmkv.getString("spKeyLockDataList$i", null),
                                    LockInfoBean::class.java
                                ) as LockInfoBean
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Removes at most one entry per click: the first one whose id matches.
                // Breaking right after remove keeps the iterator from being used on the changed
                // list.
                val iterator = newList.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (TextUtils.equals(bean.id, info.id)) {
                        newList.remove(bean)
                        break
                    }
                }
                // The list is written back even when no id matched. In that case the stored
                // content stays the same apart from any skipped entries.
                SpUtils.setArray("spKeyLockDataList", newList)
                LogUtil.i("lockOneKeyDelet newList= $newList")
                // Result code 0 is sent only after the write, so the callback sees the updated
                // storage.
                listener.onResult(0)
            }

            1 -> {
                PermissionUtil.handleDialogClick(
                    item as PermissionUtil.PermissionCallback,
                    target as PermissionTopDialog,
                    view
                )
            }

            else -> {
                val adapter = target as LockListAdapter
                val info = item as LockInfoBean
                adapter.startLock(info)
            }
        }
    }
}
