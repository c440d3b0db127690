package com.talritor.lockphone.bean

/**
 * The QQ SDK's login answer, read with Gson.
 */
data class QQTokenInfo(
    val access_token: String,
    val expires_in: Long,
    val openid: String
)
