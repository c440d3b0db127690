/*
 * Stores values in MMKV. The put overloads and the typed getters go through the replaceable mmkv
 * field, and most getters fall back to their default when that field is null. setArray and
 * getArray keep lists as Gson JSON strings under indexed keys, and they always use the default
 * MMKV instance. getParcelable reaches the field through getMmkv.
 */
package com.talritor.lockphone.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import app.click.CommonUtil
import java.util.ArrayList
import java.util.Collections

object SpUtils {
    /**
     * Starts as the default instance; setMmkv replaces it for every method except setArray and
     * getArray.
     */
    private var mmkv: MMKV? = MMKV.defaultMMKV()

    fun setMmkv(mmkv: MMKV?) {
        this.mmkv = mmkv
    }

    // ------保存数据

    fun put(key: String, value: Any? = null): Boolean? = when (value) {
        is String -> mmkv?.encode(key, value)
        is Float -> mmkv?.encode(key, value)
        is Boolean -> mmkv?.encode(key, value)
        is Int -> mmkv?.encode(key, value)
        is Long -> mmkv?.encode(key, value)
        is Double -> mmkv?.encode(key, value)
        is ByteArray -> mmkv?.encode(key, value)
        else -> false
    }

    /**
     * Separate overloads exist because the Any? version returns false for a Parcelable or Set;
     * Kotlin picks this one only when the argument's static type is Parcelable.
     */
    fun <T : Parcelable> put(key: String, obj: T?): Boolean {
        if (obj == null) {
            return false
        }
        return mmkv?.encode(key, obj)!!
    }

    fun put(key: String, values: Set<String>?): Boolean {
        if (values == null) {
            return false
        }
        return mmkv?.encode(key, values)!!
    }

    // ------获取数据

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv?.decodeBool(key, defaultValue) ?: defaultValue

    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv?.decodeDouble(key, defaultValue) ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return mmkv?.decodeFloat(key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv?.decodeInt(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return mmkv?.decodeLong(key, defaultValue) ?: defaultValue
    }

    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        // Public inline code cannot touch the private mmkv field, hence the getMmkv() call.
        val obj = getMmkv()
        return if (null != obj) {
            obj.decodeParcelable(key, T::class.java)
        } else {
            null
        }
    }

    /**
     * Returns dKey when the key is missing, and null when mmkv is null.
     */
    fun getString(key: String, dKey: String = ""): String? {
        return mmkv?.decodeString(key, dKey)
    }

    fun getStringSet(key: String): Set<String>? {
        // A missing key yields an empty set rather than null.
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    // ------移除数据

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun getMmkv(): MMKV? = mmkv

    /**
     * This always writes to MMKV.defaultMMKV(), not the instance set by setMmkv. The count goes under
     * name+"size" and element i under name+i. For example, "tags" with 2 items writes
     * "tagssize"=2, "tags0" and "tags1".
     */
    fun <T> setArray(name: String, array: ArrayList<T>?) {
        val SettingInfo = MMKV.defaultMMKV()
        if (array == null || array.size == 0) {
            // 先读取旧的数量，再清零，以便移除旧的条目
            val size: Int = SettingInfo.getInt(name + "size", 0)
            SettingInfo.putInt(name + "size", 0)
            for (i in 0 until size) {
                val str: String? = CommonUtil.getMmkvString(name, i, SettingInfo, null)
                if (str != null)
                    SettingInfo.remove(name + i)
            }
            return
        }
        // When the new list is shorter than the old one, entries past its size stay in storage,
        // but getArray never reads beyond the stored count.
        SettingInfo.putInt(name + "size", array.size)
        val size = array.size
        for (i in 0 until size) {
            SettingInfo.remove(name + i)
            SettingInfo.remove(Gson().toJson(array[i]))
            // Each element is stored as Gson JSON, so T must be a type Gson can serialize.
            SettingInfo.putString(name + i, Gson().toJson(array[i]))
        }
    }

    inline fun <reified T> getArray(name: String): ArrayList<T> {
        val data: ArrayList<T> = ArrayList<T>()
        val SettingInfo = MMKV.defaultMMKV()
        // A missing count reads as zero, so an unknown name returns an empty list.
        val size: Int = SettingInfo.getInt(name + "size", 0)
        for (i in 0 until size) {
            // An index is decoded only when CommonUtil.getMmkvString returns non-null for it.
            val str: String? = CommonUtil.getMmkvString(name, i, SettingInfo, null)
            if (str != null) {
                try {
                    val gson = Gson()
                    val dataOpt: String? = SettingInfo.getString(name + i, null)
                    // Because T is reified, the TypeToken subclass captures the real element type
                    // for Gson.
                    data.add(gson.fromJson(dataOpt, object : TypeToken<T>() {}.type))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return data
    }
}
