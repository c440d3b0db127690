/*
 * Describes a task by type, name and an integer state, and makes it Parcelable so it can be passed
 * through a Parcel.
 */
package com.talritor.lockphone.bean

import android.os.Parcel
import android.os.Parcelable

//任务
data class Taskbean(val type:String,
    val name:String,
    val sate:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeInt(sate)
    }
    companion object CREATOR : Parcelable.Creator<Taskbean> {
        override fun createFromParcel(parcel: Parcel): Taskbean {
            // Fields are read in writeToParcel's order, and since both strings share a type,
            // swapping their reads would silently exchange type and name.
            return Taskbean( parcel.readString()!!,parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Taskbean?> {
            return arrayOfNulls(size)
        }
    }
}
