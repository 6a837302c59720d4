/*
 * Logging helpers that take lazy message lambdas: only error writes to Logcat, trace builds the
 * message and drops it, and debug and debugOnly never evaluate it.
 */
package com.pelrorio.namechild.utils

import android.util.Log

object LogUtils {
    @JvmStatic
    fun trace(tag: String, message: () -> CharSequence) {
        message().toString()
    }

    @JvmStatic
    fun debugOnly(message: () -> CharSequence) {
    }

    @JvmStatic
    fun debug(tag: String, message: () -> CharSequence) {
    }

    @JvmStatic
    fun error(tag: String, message: () -> CharSequence) {
        Log.e(tag, message().toString())
    }
}
