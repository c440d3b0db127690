package com.talritor.lockphone.bean

/**
 * Pairs an order number with its order info, held as a structured OrderInfoBean.
 */
data class OrderPayWxBean(
    var order_info: OrderInfoBean,
    val order_no: String
)
