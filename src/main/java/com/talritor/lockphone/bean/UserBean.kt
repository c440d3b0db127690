package com.talritor.lockphone.bean

/**
 * This class is not Parcelable, unlike the sign and task beans, so it cannot go into an Intent or
 * Bundle as is.
 */
data class UserBean(
    val isVIP: Boolean,//是否为有效VIP
    val memberId: String,//会员id
    val needWxLogin: Boolean,//是否需要同步 微信头像和昵称 // true:需要 false ：不需要
    val openId: String,//会员openId
    val v_t: Long,//维权到期时间
    val wx: WxBean
)
