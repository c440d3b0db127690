/*
 * Immutable holder for one user profile: location fields, avatar URL, language, nickname, two ids,
 * a privilege list and a numeric sex code.
 */
package com.talritor.lockphone.bean

data class WxBean(
val city: String,
val country: String,
val headimgurl: String,
val language: String,
val nickname: String,
val openid: String,
val privilege: List<Any>,
val province: String,
val sex: Int,
val unionid: String)
