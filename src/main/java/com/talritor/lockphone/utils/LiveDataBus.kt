/*
 * Keeps one channel per key, which is created on first request and then shared. Non-sticky
 * subscribers filter values by the channel's set count.
 */
package com.talritor.lockphone.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件总线：每个 key 一条 LiveData 通道。
 * 发送方 with(key).postValue(v) / setValue(v)，接收方 with(key).observerSticky(owner, sticky, observer)；
 * sticky 为 false 时不收订阅前已发出的值。
 */
object LiveDataBus {

    private val bus = HashMap<String, BusMutableLiveData<Any>>()

    /**
     * Synchronized so that two threads asking for a new key get the same channel, not two.
     */
    @Synchronized
    fun with(key: String): BusMutableLiveData<Any> = bus.getOrPut(key) { BusMutableLiveData() }

    class BusMutableLiveData<T> : MutableLiveData<T>() {

        // 每次 setValue（postValue 最终也走 setValue）加一
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        fun observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
            if (sticky) {
                observe(owner, observer)
                return
            }
            val startVersion = version
            // For example, if version is 3 at subscribe time, LiveData replays the held value to
            // this wrapper, but 3 > 3 is false, so the value is dropped. The next set makes the
            // count 4, and that value passes.
            observe(owner, Observer<T> { if (version > startVersion) observer.onChanged(it) })
        }
    }
}
