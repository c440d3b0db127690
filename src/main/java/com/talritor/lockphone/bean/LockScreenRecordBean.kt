/*
 * Holds one lock-screen record and flattens it into a Parcel, and CREATOR rebuilds it by reading
 * the fields back in the same order writeToParcel wrote them.
 */
package com.talritor.lockphone.bean

import android.os.Parcel
import android.os.Parcelable

data class LockScreenRecordBean(
    var lockName: String,
    var lockTime: Long = 0,
    var lockDuration: Long = 0,
    var logoutType: Int? = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of writes here is the wire format, so any change must be matched in
     * createFromParcel or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(lockName)
        writeLong(lockTime)
        writeLong(lockDuration)
        // A leading flag marks whether logoutType is present
        val type = logoutType
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<LockScreenRecordBean> {
        /**
         * readString()!! throws if the parcel held a null name. A flag of 0 gives null without
         * reading a further int, which keeps the reads aligned with the writes.
         */
        override fun createFromParcel(parcel: Parcel) = LockScreenRecordBean(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<LockScreenRecordBean?> = arrayOfNulls(size)
    }
}
