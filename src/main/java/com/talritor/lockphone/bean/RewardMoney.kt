/*
 * Holds a member's reward summary: the total amount, per-channel counts, and nested sign-in detail
 * and video-reward records.
 */
package com.talritor.lockphone.bean

data class RewardMoney(
    val acclaim: Int,
    val appId: Int,
    val friendCircle: Int,
    val memberId: String,//会员id
    val qqFriend: Int,
    val qqGroup: Int,
    val qqSpace: Int,
    val rewardMoney: Int,//总金额，单位：分
    val wechat: Int,
    val wechatGroup: Int,
    val rewardVideoDescription: String,
    val listSignInDetailResponse: ListSignInDetailResponse,
    val rewardVideo: RewardVideo//看视频赚赏金
)
