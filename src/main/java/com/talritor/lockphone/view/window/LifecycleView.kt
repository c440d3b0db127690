/*
 * Lets a LinearLayout act as its own LifecycleOwner by moving a LifecycleRegistry with window
 * events: CREATED on attach, RESUMED while the window shows, back down when hidden, and DESTROYED
 * on detach. requestReward posts a reward form and observes the reply with this view as owner,
 * handing it to a RewardCallback.
 */
package com.talritor.lockphone.view.window

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import okhttp3.FormBody
import app.api.ApiClient

class LifecycleView(context: Context, attrs: AttributeSet?):LinearLayout(context, attrs), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when(visibility){
            View.VISIBLE->{
                // START is sent before RESUME so the registry steps through STARTED to RESUMED in
                // order; hiding reverses this with PAUSE then STOP.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.GONE,View.INVISIBLE->{
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    /**
     * 请求奖励金币
     */
    fun requestReward(userId: String?, onRewardRefrsh:(goldCount:Int)->Unit) {
        val builder = FormBody.Builder()
        // A null userId throws a NullPointerException here, before any request is built.
        builder.add("memberId", userId!!)
        builder.add("type", "1")
        builder.add("count", "1")
        val requestParams = builder.build()
        ApiClient.getInstance().request(requestParams).observe(this, RewardCallback(onRewardRefrsh))
    }
}
