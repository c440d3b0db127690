/*
 * Shows the lock background images in a three-column grid anchored to the bottom of the screen,
 * and marks the image stored under spKeyLockBackgroundImage as current. Before the list is
 * submitted, each shared bean's isLock is recomputed from VipGate.isImageUnlockExpired. The save
 * button runs whichever listener addLocalClick or setClickListener set before onCreate. Item
 * clicks go to ItemClickListener, and ThemeApplyAction records an unlock time and redraws one
 * cell.
 */
package app.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BindingDialog
import app.base.LockBackgrounds
import com.talritor.lockphone.R
import com.talritor.lockphone.databinding.DialogSelectThemeBinding
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.activity.PayActivity
import com.talritor.lockphone.view.activity.SettingOverallActivity
import com.talritor.lockphone.view.adapter.ThemeImageAdapter
import app.ads.VipGate
import app.listener.ItemClickListener
import com.talritor.lockphone.bean.BgImageBean

class ThemeSelectDialog(activity: SettingOverallActivity) : BindingDialog<DialogSelectThemeBinding>(activity, 2) {
    @JvmField var themeAdapter: ThemeImageAdapter? = null
    @JvmField var currentImage: String? = ""
    @JvmField var selectedPosition = defaultValue
    private var confirmClickListener: View.OnClickListener? = null

    fun addLocalClick(clickListener: View.OnClickListener) {
        confirmClickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvDialogConfirm.visibility = View.VISIBLE
        gravity = Gravity.BOTTOM
        // Uses the system display metrics, so a 2400 px tall screen gives a 1600 px dialog.
        height = Resources.getSystem().getDisplayMetrics().heightPixels * 2 / 3
        binding.tvDialogConfirm.text = context.getString(R.string.save)
        binding.tvDialogTitle.text = context.getString(R.string.lock_background)
        binding.rvDialogList.layoutManager = GridLayoutManager(context, 3)
        currentImage = SpUtils.getString("spKeyLockBackgroundImage")
        // The listener is read only here, so a listener set after onCreate never reaches the
        // button.
        binding.tvDialogConfirm.setOnClickListener(confirmClickListener)
        themeAdapter = ThemeImageAdapter(currentImage, false)
        // Item clicks store the chosen image (ItemClickListener's theme branch); a locked image
        // goes through VipGate.checkLogin with a ThemeApplyAction.
        themeAdapter?.setOnItemClickListener(ItemClickListener(this, 1))
        binding.rvDialogList.adapter = themeAdapter
        // Changes the beans of the shared LockBackgrounds.bgImageList in place, so each opening
        // refreshes the lock flags for every holder of that list.
        for (bean in LockBackgrounds.bgImageList) {
            bean.isLock = VipGate.isImageUnlockExpired(bean)
        }
        themeAdapter?.submitList(LockBackgrounds.bgImageList)
    }

    fun setClickListener(listener: View.OnClickListener?) {
        confirmClickListener = listener
    }

    companion object {
        const val defaultValue = 0
    }

    /** Runs once a locked image is unlocked (VipGate.checkLogin); the image is selected on a later click. */
    class ThemeApplyAction(
        private val bgImageBean: BgImageBean,
        private val dialog: ThemeSelectDialog,
        private val position: Int
    ) : () -> Unit {
        override fun invoke() {
            // The unlock time is stored per image name before the lock flag is recomputed, and
            // only the clicked position is redrawn.
            SpUtils.put(
                "spKeyLockImageBg" + bgImageBean.name,
                System.currentTimeMillis()
            )
            bgImageBean.isLock = VipGate.isImageUnlockExpired(bgImageBean)
            dialog.themeAdapter?.notifyItemChanged(position)
        }
    }
}
