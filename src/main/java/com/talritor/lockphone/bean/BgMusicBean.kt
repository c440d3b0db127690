/*
 * Holds a fixed name and String musicRes, with a mutable isLock flag.
 */
package com.talritor.lockphone.bean

data class BgMusicBean(
    val name: String,
    val musicRes: String,
    var isLock: Boolean
)
