/*
 * Holds saved login state and flattens it into a Parcel field by field. CREATOR rebuilds it by
 * reading those fields in exactly the order writeToParcel wrote them, so the two methods must
 * change together.
 */
package com.talritor.lockphone.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginSaveBean(
    var isVIP: Boolean,
    var isWxLogin: Boolean,
    var memberId: String?,
    var openId: String?,
    var nickname: String?,
    var headimgurl: String?,
    var v_t: Long
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Booleans are stored as ints, 1 or 0, and the reader treats any non-zero int as true.
        writeInt(if (isVIP) 1 else 0)
        writeInt(if (isWxLogin) 1 else 0)
        // writeString accepts null, so the nullable strings round-trip as null.
        writeString(memberId)
        writeString(openId)
        writeString(nickname)
        writeString(headimgurl)
        writeLong(v_t)
    }

    companion object CREATOR : Parcelable.Creator<LoginSaveBean> {
        /**
         * Reads mirror the writes: two ints, then four strings, then a long.
         */
        override fun createFromParcel(parcel: Parcel) = LoginSaveBean(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<LoginSaveBean?> = arrayOfNulls(size)
    }
}
