/*
 * Mutable data holder pairing four flags with a URL; aClickLock is nullable, defaulting to false.
 */
package com.talritor.lockphone.bean

data class AppInfo(
    var aBoolean: Boolean,
    var aBooleanAd: Boolean,
    var aBooleanShare: Boolean,
    var aClickLock: Boolean? = false,
    var url: String
)
