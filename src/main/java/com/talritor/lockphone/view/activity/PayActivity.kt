/*
 * Lets a user pick a price plan and pay through one of two payment channels, chosen by which pay
 * view is selected. initData loads the prices, sorted with the highest amount first and the first
 * one selected, and listens for a sticky "PayResultCode" event. startPurchase makes sure a saved
 * login exists, launching LoginActivity and retrying if it does not, then posts an order form to
 * one of two order endpoints. Results come back in three ways: a payHandler message, the bus
 * event, or onResume when payPending is set. The success paths end in checkOrderStatus or in a
 * user-info refresh that updates the stored login and notifies the static vipListener.
 */
package com.talritor.lockphone.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.talritor.lockphone.net.ApiObserver
import app.api.ApiClient
import app.base.ClickHandler
import app.click.ViewClickListener
import com.talritor.lockphone.base.BaseViewBindingActivity
import com.talritor.lockphone.bean.ApiResponse
import com.talritor.lockphone.bean.LoginSaveBean
import com.talritor.lockphone.bean.PayResult
import com.talritor.lockphone.bean.PriceBean
import com.talritor.lockphone.bean.UserBean
import com.talritor.lockphone.databinding.ActivityPayBinding
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.utils.LiveDataBus
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.utils.ToastUtil
import com.talritor.lockphone.view.adapter.PayPriceAdapter
import app.dialog.TipDialog
import app.listener.PriceOrAppItemClickListener
import app.listener.OrderApiCallback
import app.listener.PayActivityWxCallback
import app.listener.PayClickListener
import app.listener.PayCloseListener
import app.login.LockGuard
import okhttp3.FormBody

class PayActivity : BaseViewBindingActivity<ActivityPayBinding>() {
    @JvmField
    val PAY_RESULT_MSG = 1

    var priceAdapter: PayPriceAdapter? = null

    var memberId: String? = null

    @JvmField
    var orderNo: String? = null

    @JvmField
    var loginBean: LoginSaveBean? = null
    var payDialog: TipDialog? = null
    /**
     * When this is true, the next onResume refreshes the user info; both onResume and the
     * PayResultCode observer clear it.
     */
    var payPending = false

    override fun initListener() {
        binding.wxPayView.setOnClickListener(ViewClickListener(this, 4))
        binding.aliPayView.setOnClickListener(PayClickListener(this, 0))
        binding.tvBuy.setOnClickListener(ClickHandler(this, 4))
    }

    @SuppressLint("HandlerLeak")
    @JvmField
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                PAY_RESULT_MSG -> {
                    val result = msg.obj as Map<String?, String?>
                    val payResult = PayResult(result)
                    val resultStatus = payResult.resultStatus
                    // "9000" marks a successful payment
                    if (TextUtils.equals(resultStatus, "9000")) {
                        checkOrderStatus(this@PayActivity)
                    }
                }
            }
        }
    }

    override fun initView() {
        val toolbar: Toolbar = binding.toolbar
        initToolbar(toolbar, "购买套餐")

        binding.apply {
            // The first channel starts selected, so startPurchase calls createAliOrder unless
            // wxPayView has been selected.
            aliPayView.isSelected = true
            wxPayView.isSelected = false
            priceRecyclerView.layoutManager = GridLayoutManager(this@PayActivity, 3)

            priceAdapter = PayPriceAdapter()
            priceAdapter?.setOnItemClickListener(PriceOrAppItemClickListener(this@PayActivity, 0))
            priceRecyclerView.adapter = priceAdapter
        }

        AppUtil.showTextViewLightRecord(this@PayActivity,
            binding.readView,
            arrayListOf("《支付协议》"),
            arrayListOf<View.OnClickListener>(PayCloseListener(this@PayActivity, 0)))
    }

    private fun getPrice() {
        ApiClient.getInstance().getPrices().observe(this, object : ApiObserver<ArrayList<PriceBean>>() {
            // Errors are ignored, so the price list stays empty and startPurchase finds no plan to
            // order.
            override fun onError(ex: String) {
            }

            override fun onSuccess(response: ApiResponse<ArrayList<PriceBean>>) {
                val prices = response.data
                // Prices are sorted by amount from high to low: amounts 30, 98, 12 become 98, 30,
                // 12, and position 0 (98) is selected. notifyDataSetChanged redraws the items so
                // the new selection shows.
                val sortedPrices: List<PriceBean>? = prices?.sortedWith(PriceAmountComparator())

                priceAdapter?.submitList(sortedPrices)
                priceAdapter?.apply {
                    selectedPosition = 0
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun initData() {
        LiveDataBus.with("PayResultCode")
            .observerSticky(this, false, Observer {
                // A code of 0 leads to an order check; any other code shows a failure toast. In
                // both cases payPending is cleared first.
                val payCode = (it as Number).toInt()
                payPending = false
                if (payCode == 0) {
                    checkOrderStatus(this@PayActivity)
                } else {
                    ToastUtil.showToast("支付失败")
                }
            })
        getPrice()
    }

    fun startPurchase() {
        // The login is read fresh from MMKV on each call, so a login saved through LoginActivity
        // is found when the method retries.
        loginBean = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java) as LoginSaveBean?
        if (loginBean == null) {
            // After login, vipListener is told false and startPurchase runs again, this time
            // finding the saved bean.
            LoginActivity.Launcher.start(this@PayActivity, object : LoginActivity.LoginCallback {
                override fun onDone() {
                    vipListener?.onVipChanged(false)
                    startPurchase()
                }
            })
        } else {
            val loginMemberId = loginBean?.memberId
            if (loginMemberId != null) {
                memberId = loginMemberId
                // Set to true here and reset to false in onDestroy.
                LockGuard.lockEnabled = true

                // getOrNull gives null for an empty list or an out-of-range position; the let
                // block below is then skipped and no order is sent.
                val priceBean = priceAdapter?.items?.getOrNull(priceAdapter!!.selectedPosition) as PriceBean?

                priceBean?.let {
                    // Both branches send the same form fields (version, device brand, model,
                    // system version, IMEI, memberId, priceId). Only the endpoint and the observer
                    // that handles the reply differ.
                    if (binding.aliPayView.isSelected) {
                        val builder = FormBody.Builder()
                        builder.add("verName", AppUtil.getVersionName(this@PayActivity))
                        builder.add("verCode", AppUtil.getVersionCode(this@PayActivity).toString())
                        builder.add("b", AppUtil.getDeviceBrand())
                        builder.add("m", AppUtil.getSystemModel())
                        builder.add("sv", AppUtil.getSystemVersion())
                        builder.add("imei", AppUtil.getIMEI(this@PayActivity)!!)
                        builder.add("memberId", memberId!!)
                        builder.add("priceId", priceBean.id.toString())
                        ApiClient.getInstance()
                            .createAliOrder(builder.build())
                            .observe(this@PayActivity, OrderApiCallback(this@PayActivity))
                    } else {
                        val builder = FormBody.Builder()
                        builder.add("verName", AppUtil.getVersionName(this@PayActivity))
                        builder.add("verCode", AppUtil.getVersionCode(this@PayActivity).toString())
                        builder.add("b", AppUtil.getDeviceBrand())
                        builder.add("m", AppUtil.getSystemModel())
                        builder.add("sv", AppUtil.getSystemVersion())
                        builder.add("imei", AppUtil.getIMEI(this@PayActivity)!!)
                        builder.add("memberId", memberId!!)
                        builder.add("priceId", priceBean.id.toString())
                        ApiClient.getInstance()
                            .createWxOrder(builder.build())
                            .observe(this@PayActivity, PayActivityWxCallback(this@PayActivity))
                    }
                }
            }
        }
    }

    fun showPayDialog(message: String, onConfirm: View.OnClickListener?) {
        // Only one dialog shows at a time: a new one is built only if none exists or the previous
        // one has closed.
        if (this.payDialog == null || !this.payDialog!!.isShowing) {
            val payDialog = TipDialog(this@PayActivity)
            this.payDialog = payDialog
            this.payDialog?.setTitleAndContent("支付提示", message)
            this.payDialog?.let {
                TipDialog.applyButtons(it, "知道了")
                it.confirmListener = onConfirm
            }
            this.payDialog?.show()
        }
    }

    override fun onDestroy() {
        // Clears the lock flag set in startPurchase and closes any open payment dialog before the
        // activity is destroyed.
        LockGuard.lockEnabled = false
        if (this.payDialog != null) {
            this.payDialog!!.dismiss()
        }
        super.onDestroy()
    }

    class PriceAmountComparator : Comparator<PriceBean> {
        override fun compare(p1: PriceBean?, p2: PriceBean?): Int {
            // Descending by amount, because p2 is compared to p1.
            return compareValues(p2!!.amount,
                p1!!.amount)
        }
    }

    object PayLauncher {
        @JvmStatic
        fun launch(ctx: Context, callback: VipStatusListener) {
            // vipListener is static, so each launch replaces the previous callback.
            // FLAG_ACTIVITY_NEW_TASK allows launching from a non-activity context, and SINGLE_TOP
            // reuses an instance already on top.
            vipListener = callback
            val intent = Intent(ctx, PayActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.startActivity(intent)
        }
    }

    override fun onResume() {
        if (payPending) {
            payPending = false
            ApiClient.getInstance().getUserInfo(memberId).observe(this@PayActivity, object : ApiObserver<UserBean>() {
                override fun onError(ex: String) {}
                override fun onSuccess(response: ApiResponse<UserBean>) {
                    val account = response.data
                    if (account != null) {
                        // A changed v_t shows the success dialog. The bean is then updated, saved
                        // again and reported to vipListener whether or not it changed.
                        if (this@PayActivity.loginBean?.v_t != account.v_t) {
                            showPayDialog("支付成功",
                                PayClickListener(this@PayActivity, 1))
                        }
                        this@PayActivity.loginBean?.v_t = account.v_t
                        this@PayActivity.loginBean?.isVIP = account.isVIP
                        SpUtils.put("spKeyLoginBean", this@PayActivity.loginBean)
                        vipListener?.onVipChanged(account.isVIP)
                    }
                }
            })
        }
        super.onResume()
    }

    interface VipStatusListener {
        fun onVipChanged(hasVip: Boolean)
    }

    companion object {
        @JvmField
        var vipListener: VipStatusListener? = null

        /**
         * Posts the device fields plus memberId and orderNo to queryOrder, and PayRulesetCallback
         * observes the reply. It requires activity.memberId to be set whenever orderNo is set.
         */
        fun checkOrderStatus(activity: PayActivity) {
            val orderNo = activity.orderNo
            if (orderNo != null) {
                val memberId = activity.memberId!!
                val builder = FormBody.Builder()
                builder.add("verName", AppUtil.getVersionName(activity))
                builder.add("verCode", AppUtil.getVersionCode(activity).toString())
                builder.add("b", AppUtil.getDeviceBrand())
                builder.add("m", AppUtil.getSystemModel())
                builder.add("sv", AppUtil.getSystemVersion())
                builder.add("imei", AppUtil.getIMEI(activity)!!)
                builder.add("memberId", memberId)
                builder.add("orderNo", orderNo)
                ApiClient.getInstance().queryOrder(builder.build()).observe(activity, PayRulesetCallback(activity))
            }
        }
    }
}
