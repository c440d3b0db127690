/*
 * Mutable holder of a name, package name and selection flag, each annotated @Keep.
 */
package com.talritor.lockphone.bean

import androidx.annotation.Keep

data class AppInfoBean(
    @Keep
    var name: String,
    @Keep
    var pkgName: String,
    @Keep
    var isSelected: Boolean,
)
