/*
 * Carries one day's sign-in state and amount, and makes it Parcelable by writing signDay, the sign
 * flag and the amount in a fixed order that reading must match.
 */
package com.talritor.lockphone.bean

import android.os.Parcel
import android.os.Parcelable

data class RewardSignBean(
    val signDay: String,
    val isSign: Boolean,//是否签到
    val rewardMoney: Int//签到金额,单位：分
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(signDay)
        // The flag is written as an int: 1 when signed, 0 when not.
        var a=1
        if (!isSign){
            a=0
        }
        dest.writeInt(a)
        dest.writeInt(rewardMoney)
    }

    companion object CREATOR : Parcelable.Creator<RewardSignBean> {
        override fun createFromParcel(parcel: Parcel): RewardSignBean {
            // Reads follow the write order, and any nonzero int reads back as signed.
            return RewardSignBean( parcel.readString()!!,parcel.readInt()!=0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RewardSignBean?> {
            return arrayOfNulls(size)
        }
    }


}
