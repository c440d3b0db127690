package com.talritor.lockphone.bean

/**
 * Holds payment request fields. Backticks let the Kotlin keyword `package` serve as a property
 * name.
 */
data class OrderInfoBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
