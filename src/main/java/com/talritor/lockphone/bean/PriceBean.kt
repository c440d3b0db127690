package com.talritor.lockphone.bean

/**
 * One VIP price package from the server. amount is in fen (shown divided by 100); originalPrice
 * is shown as given, in yuan.
 */
data class PriceBean(
    val id: Int,
    val name: String,
    val amount: Int,
    val originalPrice: String,
    val discountDesc: String
)
