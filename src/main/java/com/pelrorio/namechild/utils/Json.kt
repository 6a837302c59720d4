/*
 * Parses a nullable JSON string into T with one lazily built shared Gson, returning null for null
 * input or when parsing throws any exception.
 */
package com.pelrorio.namechild.utils

import android.util.Log
import com.google.gson.Gson

val gson by lazy {
    Gson()
}
const val TAG = "Json"

inline fun <reified T> String?.json(): T? {
    if (this == null) return null
    return try {
        gson.fromJson(this, T::class.java)
    } catch (e: Exception) {
        Log.e(TAG, "json: $e")
        null
    }
}
