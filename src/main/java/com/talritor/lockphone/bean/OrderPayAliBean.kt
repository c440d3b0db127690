package com.talritor.lockphone.bean

/**
 * Pairs an order number with its order info, held as a plain string.
 */
data class OrderPayAliBean(
    var order_info: String,
    val order_no: String
)
