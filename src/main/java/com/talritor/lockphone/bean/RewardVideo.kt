package com.talritor.lockphone.bean

/**
 * rewardSum and rewardMoney are in li (1/1000 yuan), e.g. 1500 means 1.5 yuan, unlike the fen
 * amounts in RewardMoney.
 */
data class RewardVideo(
    val id: Any,
    val memberId: String,//会员id
    val signDate: Long,//签到时间
    val rewardTimes: Int,//累计获得次数
    val rewardSum: Int,//累计获得赏金，单位厘
    val rewardMoney: Int,//当前赏金,单位为厘
    val appId: Int
)
