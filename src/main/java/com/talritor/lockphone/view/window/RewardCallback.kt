/*
 * Handles the reward API reply: a success with data saves rewardMoney under "GOLD" via SpUtils and
 * then passes the same value to the callback; an error only shows a toast.
 */
package com.talritor.lockphone.view.window

import com.talritor.lockphone.bean.ApiResponse
import com.talritor.lockphone.bean.RewardMoney
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.utils.ToastUtil
import com.talritor.lockphone.net.ApiObserver

class RewardCallback(private val onReward:(goldCount:Int)->Unit): ApiObserver<RewardMoney>() {
    override fun onSuccess(response: ApiResponse<RewardMoney>) {
        val money = response.data
        // A success with null data stores nothing and skips the callback.
        if (money != null) {
            val rewardMoney = money.rewardMoney
            SpUtils.put("GOLD", rewardMoney)
            onReward.invoke(rewardMoney)
        }
    }

    override fun onError(message: String?) {
        // A refused or failed request spends nothing, so nothing is unlocked.
        ToastUtil.showToast(message)
    }
}
