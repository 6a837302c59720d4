/*
 * Schedules Runnables on the main thread through one lazily created Handler bound to the main
 * looper.
 */
package com.pelrorio.namechild.utils

import android.os.Handler
import android.os.Looper

private const val delayMillis = 300L
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
fun runOnMain(runnable: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.run()
    } else {
        mainHandler.post(runnable)
    }
}

/**
 * Always queues the Runnable, even on the main thread, after 300 ms unless a delay is given.
 */
fun postDelayedOnMain(delay: Long = delayMillis, runnable: Runnable) {
    mainHandler.postDelayed(runnable, delay)
}
