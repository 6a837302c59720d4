/*
 * Hands the receiver to LogUtils.debug with the message, then returns the receiver safe-cast to T.
 */
package com.pelrorio.namechild.utils

inline fun <reified T> Any?.logAndReturn(tag: String, crossinline message: () -> CharSequence): T? {
    LogUtils.debug(tag) { "${message()}: $this" }
    return this as? T
}
