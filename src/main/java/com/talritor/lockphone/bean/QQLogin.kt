package com.talritor.lockphone.bean

/**
 * The QQ SDK's user-info answer, read with Gson.
 */
data class QQLogin(
    val figureurl_qq_1: String,
    val nickname: String,
    val gender: String
)
