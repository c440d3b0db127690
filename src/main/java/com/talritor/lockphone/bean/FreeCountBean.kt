package com.talritor.lockphone.bean

/**
 * 免费次数
 * @param packageName 包名
 * @param versionNumber 版本号
 * @param functionName 功能名称
 * @param giftTimes 赠送的可使用次数
 * @param times 可使用次数
 * @param videoTimes 看视频获取的次数
 */
data class FreeCountBean(
    val functionName: String,
    val giftTimes: Int,
    val id: Int,
    val packageName: String,
    val times: Int,
    val versionNumber: Any,
    val videoTimes: Int,
    val responseTimestamp: Long
)
