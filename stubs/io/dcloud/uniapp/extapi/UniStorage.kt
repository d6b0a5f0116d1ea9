// Stand-in for DCloud's uni-app x storage APIs: each value kept as JSON text in the application's SharedPreferences
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.SharedPreferences
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

private val storage: SharedPreferences
    get() = UTSAndroid.getAppContext()!!.getSharedPreferences("uni_storage", Context.MODE_PRIVATE)

// the stored value, of the type it was stored with (objects come back as UTSJSONObject); "" when the key is absent
fun getStorageSync(key: String): Any? {
    val text = storage.getString(key, null) ?: return ""
    return JSON.parse<Any>(text)
}

fun setStorageSync(key: String, data: Any?) {
    storage.edit().putString(key, JSON.stringify(data)).apply()
}

fun removeStorageSync(key: String) {
    storage.edit().remove(key).apply()
}

fun getStorageInfoSync(): GetStorageInfoSuccess {
    val keys = UTSArray<String>()
    storage.all.keys.sorted().forEach { keys.push(it) }
    return GetStorageInfoSuccess(keys)
}
