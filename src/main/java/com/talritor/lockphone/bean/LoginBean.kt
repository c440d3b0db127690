/*
 * Carries a login result, with the VIP and member fields defaulted when absent.
 */
package com.talritor.lockphone.bean

data class LoginBean(
    var wx: WxBean,
    val openId: String,
    val needWxLogin: Boolean,
    val v_t: Long = 0,
    val isVIP: Boolean = false,
    val memberId: String? = null
)
