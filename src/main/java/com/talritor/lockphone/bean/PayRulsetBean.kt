package com.talritor.lockphone.bean

/**
 * Order query reply: the member's VIP expiry v_t (milliseconds, sent as text).
 */
data class PayRulsetBean(
    val v_t: String
)
