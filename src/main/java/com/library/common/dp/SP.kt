/*
 * Wraps Android SharedPreferences in a process-wide singleton. Each overload without a preferences
 * argument looks up the file named "android_sp" and passes it to the matching overload that takes
 * an explicit SharedPreferences. Callers can therefore use the default file or any file they got
 * from getPreferences. Every write goes through edit() and then apply(): the change shows at once
 * in memory, but the disk write happens in the background, so a read right after a write sees the
 * new value while a sudden process death can lose it. Reads return defValue when the key is
 * absent.
 */
package com.library.common.dp

import android.content.Context
import android.content.SharedPreferences

import com.library.base.app.BaseApp

/**
 * SharedPreferences 操作
 */
object SP {

    /**
     * No field backs this property: the getter calls getPreferences on every access, and Android
     * caches one instance per file name within the process.
     */
    val preferences: SharedPreferences
        get() = getPreferences("android_sp")

    fun clearAll() {
        clearAll(preferences)
    }

    fun putFloat(key: String, value: Float) {
        putFloat(preferences, key, value)
    }

    fun putInt(key: String, value: Int) {
        putInt(preferences, key, value)
    }

    fun putLong(key: String, value: Long) {
        putLong(preferences, key, value)
    }

    fun putString(key: String, value: String?) {
        putString(preferences, key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        putBoolean(preferences, key, value)
    }

    fun getAll(): Map<String, *>? {
        return getAll(preferences)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return getBoolean(preferences, key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return getInt(preferences, key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return getLong(preferences, key, defValue)
    }

    fun getString(key: String, defValue: String?): String? {
        return getString(preferences, key, defValue)
    }

    fun getFloat(key: String, defValue: Float): Float {
        return getFloat(preferences, key, defValue)
    }

    fun remove(key: String) {
        remove(preferences, key)
    }


    /**
     * 获取存储的信息
     */
    fun getFloat(preferences: SharedPreferences, key: String, defValue: Float): Float {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning defValue; the same holds for the other typed getters.
        return preferences.getFloat(key, defValue)
    }

    /**
     * 删除指定键的值
     */
    fun remove(preferences: SharedPreferences, key: String) {
        // Removing a key that is not stored changes nothing.
        preferences.edit().remove(key).apply()
    }

    fun putFloat(preferences: SharedPreferences, key: String, value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }

    /**
     * 获取 SP.
     *
     * @param name        The name of sp.
     * @return the sp
     */
    fun getPreferences(name: String): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app.
        return BaseApp.app().getSharedPreferences(name, Context.MODE_PRIVATE)
    }


    /**
     * 存储信息
     */
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }


    /**
     * 获取存储的信息
     */
    fun getBoolean(preferences: SharedPreferences, key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }


    fun clearAll(preferences: SharedPreferences) {
        // Drops every key in the given file, including keys written through other call sites that
        // use the same file name.
        preferences.edit().clear().apply()
    }


    /**
     * 获取存储的信息
     */
    fun getAll(preferences: SharedPreferences): Map<String, *>? {
        // Stays null if reading the entries throws, so callers must handle null as well as an
        // empty map.
        var doubleMap: Map<String, *>? = null
        try {
            // The returned map must not be changed, because it reflects the stored contents.
            doubleMap = preferences.all
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return doubleMap
    }

    /**
     * 存储信息
     */
    fun putInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * 获取存储的信息
     */
    fun getInt(preferences: SharedPreferences, key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    /**
     * 存储信息
     */
    fun putLong(preferences: SharedPreferences, key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * 获取存储的信息
     */
    fun getLong(preferences: SharedPreferences, key: String, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }


    /**
     * 存储信息
     */
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        // Passing null as the value has the same effect as remove(key).
        preferences.edit().putString(key, value).apply()
    }


    /**
     * 获取存储的信息
     */
    fun getString(preferences: SharedPreferences, key: String, defValue: String?): String? {
        return preferences.getString(key, defValue)
    }

}
