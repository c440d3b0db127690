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

class ThemeSelectDialog(activity: SettingOverallActivity) : BindingDialog<DialogSelectThemeBinding>(activity, 2) {
    private var themeAdapter: ThemeImageAdapter? = null
    private var currentImage: String? = ""
    private var selectedPosition = defaultValue
    private var confirmClickListener: View.OnClickListener? = null

    fun addLocalClick(clickListener: View.OnClickListener) {
        confirmClickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvDialogConfirm.visibility = View.VISIBLE
        setGravity(Gravity.BOTTOM)
        // This sits at the bottom at two thirds of the screen height. For example, 2400 px gives
        // 1600.
        setHeight(Resources.getSystem().getDisplayMetrics().heightPixels * 2 / 3)
        binding.tvDialogConfirm.text = context.getString(R.string.save)
        binding.tvDialogTitle.text = context.getString(R.string.lock_background)
        binding.rvDialogList.layoutManager = GridLayoutManager(context, 3)
        currentImage = SpUtils.getString("spKeyLockBackgroundImage")
        // The listener is read only here, so addLocalClick or setClickListener must be called
        // before the dialog is created.
        binding.tvDialogConfirm.setOnClickListener(confirmClickListener)
        themeAdapter = ThemeImageAdapter(currentImage, false)
        themeAdapter?.setOnItemClickListener { _, _, position ->
            for (bean in LockBackgrounds.bgImageList) {
                bean.setSelect(false)
            }
            val bgImageBean = LockBackgrounds.bgImageList[position]
            // VIP images need a VIP user. A locked image is unlocked first and can only be
            // selected on a later click.
            if (bgImageBean.isVip()) {
                if (!SpUtils.getBoolean(SpUtils.USER_IS_VIP)) {
                    PayActivity.PayLauncher.launch(context, PayActivity.vipListener)
                } else {
                    if (bgImageBean.isLock()) {
                        VipGate.unlockThemeImage(bgImageBean) {
                            // The unlock time is stored per image name, and isImageUnlockExpired
                            // derives the lock from it.
                            SpUtils.put(
                                "spKeyLockImageBg" + bgImageBean.name,
                                System.currentTimeMillis()
                            )
                            bgImageBean.setLock(VipGate.isImageUnlockExpired(bgImageBean))
                            themeAdapter?.notifyItemChanged(position)
                        }
                    } else {
                        bgImageBean.setSelect(true)
                        currentImage = bgImageBean.imageUrl
                        themeAdapter?.fileSelectPos(position)
                        selectedPosition = position
                    }
                }
            } else {
                bgImageBean.setSelect(true)
                currentImage = bgImageBean.imageUrl
                themeAdapter?.fileSelectPos(position)
                selectedPosition = position
            }
        }
        binding.rvDialogList.adapter = themeAdapter
        // Lock flags are recomputed on every create, before the list is submitted, so expired
        // unlocks show as locked.
        for (bean in LockBackgrounds.bgImageList) {
            bean.setLock(VipGate.isImageUnlockExpired(bean))
        }
        themeAdapter?.submitList(LockBackgrounds.bgImageList)
    }

    fun setClickListener(listener: View.OnClickListener?) {
        confirmClickListener = listener
    }

    companion object {
        const val defaultValue = 0
    }
}
