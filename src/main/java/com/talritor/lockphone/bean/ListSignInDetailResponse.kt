package com.talritor.lockphone.bean

/**
 *  @param continuiteDay	连续签到天数
 *  @param todayDoubleSignStatus	当天双倍签到的状态
 *  @param todaySignStatus	当天签到的状态
 */
data class ListSignInDetailResponse(
    val continuiteDay: Int,
    val todayDoubleSignStatus: Int,
    val todaySignStatus: Int
)
