/*
 * Shows the member's points, read from the GOLD preference, and offers buying VIP, spending
 * points, refreshing the count from the server and opening the reward screen. Listeners are wired
 * in init, so they exist before the dialog is shown. The consume and refresh buttons share one
 * rotation, which starts on tap and is cancelled when the server answers. Both of those buttons
 * need loginInfo.memberId to be non-null, because the !! throws otherwise.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.base.BindingDialog
import app.api.ApiClient
import androidx.lifecycle.Observer
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.LoginSaveBean
import com.talritor.lockphone.databinding.DialogVipBinding
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.utils.ToastUtil
import com.talritor.lockphone.view.activity.PayActivity
import com.talritor.lockphone.view.activity.RewardMoneyActivity

class VipDialog(context: Context, private val loginInfo: LoginSaveBean,private val onConsumeClick: () -> Unit) :
    BindingDialog<DialogVipBinding>(context, 1), View.OnClickListener {
    private var rotateAnimation: RotateAnimation? = null

    init {
        binding.ivClose.setOnClickListener(this)
        binding.buyVip.setOnClickListener(this)
        binding.consumeView.setOnClickListener(this)
        binding.tvReceive.setOnClickListener(this)
        binding.refreshView.setOnClickListener(this)
        binding.tvReward.text = "我的积分：${SpUtils.getInt("GOLD")}"
        // Spins about the icon's centre, one turn per 300 ms, and repeats until it is cancelled.
        rotateAnimation = RotateAnimation(
            0f, 359f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation?.setDuration(300)
        rotateAnimation?.setRepeatCount(Animation.INFINITE)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buy_vip -> {
                PayActivity.PayLauncher.launch(context, object : PayActivity.VipStatusListener {
                    override fun onVipChanged(isVip: Boolean) {
                        // A false result keeps the dialog open.
                        if (isVip) {
                            dismiss()
                        }
                    }

                })
            }

            R.id.consume_view -> {
                // Only the stored balance is checked here: with 0 points a toast is shown and no
                // request is made. The callback receives the new count and calls onConsumeClick
                // before dismissing.
                if (SpUtils.getInt("GOLD") >= 1) {
                    binding.ivRefresh.setAnimation(rotateAnimation)
                    rotateAnimation?.start()
                    binding.refreshView.requestReward(loginInfo.memberId!!) {
                        binding.tvReward.text = "我的积分：$it"
                        rotateAnimation?.cancel()
                        onConsumeClick.invoke()
                        dismiss()
                    }
                } else {
                    ToastUtil.showToast("您的积分不够")
                }
            }

            R.id.refresh_view -> {
                binding.ivRefresh.setAnimation(rotateAnimation)
                rotateAnimation?.start()
                // refreshView serves as the lifecycle owner, so LiveData stops delivering updates
                // once its lifecycle is destroyed.
                ApiClient.getInstance().getPoints(loginInfo.memberId!!).observe(
                    binding.refreshView,
                    Observer<Int> {
                        binding.tvReward.text = "我的积分：$it"
                        rotateAnimation?.cancel()
                    })
            }

            R.id.tv_receive -> {
                // The callback is a static field, so the dialog tapped last overwrites any earlier
                // one, and onDone rereads GOLD rather than using a passed value.
                RewardMoneyActivity.rewardCallback = object : RewardMoneyActivity.RewardCallback {
                    override fun onDone() {
                        binding.tvReward.text = "我的积分：${SpUtils.getInt("GOLD")}"
                    }
                }
                val intent = Intent(context, RewardMoneyActivity::class.java)
                // NEW_TASK lets a non-Activity context start the screen, and SINGLE_TOP reuses the
                // screen if it is already on top.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

            R.id.iv_close -> {
                dismiss()
            }
        }
    }

}
