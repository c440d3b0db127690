/*
 * Holds a fixed name and Int imageRes, with a mutable isLock flag.
 */
package com.talritor.lockphone.bean

data class BgImageBean(
    val name: String,
    val imageRes: Int,
    var isLock: Boolean
)
