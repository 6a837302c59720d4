/*
 * Runs an Alipay payment off the main thread and reports the outcome to a Handler. pay() starts a
 * thread that runs run(), which makes the blocking PayTask.payV2 call with the order string. It
 * then sends a MSG_PAY_RESULT message whose obj is true only when resultStatus equals
 * SUCCESS_CODE.
 */
package com.pelrorio.namechild.pay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.pelrorio.namechild.pay.model.AliPayResult
import com.pelrorio.namechild.utils.LogUtils.debug
import com.pelrorio.namechild.utils.gson

class AliPay(private val activity: Activity, private val handler: Handler, private val charge: String) : Runnable {

    override fun run() {
        val result = PayTask(this.activity).payV2(charge, true)
        val msg = Message.obtain(handler, MSG_PAY_RESULT)
        // If the result is null or lacks either key, msg.obj stays null, so the receiver gets no
        // Boolean at all rather than false.
        if (result != null && result.containsKey(RESULT_STATUS_KEY) && result.containsKey(RESULT_KEY)) {
            val json = result[RESULT_KEY]
            if (json != null) {
                try {
                    gson.fromJson(json, AliPayResult::class.java)
                } catch (e: Exception) {
                    Log.e("Json", "json: ${e}")
                }
            }
            // Example: resultStatus "9000" gives true; any other status string gives false.
            msg.obj = result[RESULT_STATUS_KEY] == SUCCESS_CODE
        }
        handler.sendMessage(msg)
    }

    companion object {
        private const val TAG = "AliPay"

        private const val RESULT_KEY = "result"
        private const val RESULT_STATUS_KEY = "resultStatus"


        private const val SUCCESS_CODE = "9000"

        /**
         * Receivers see this as msg.what.
         */
        const val MSG_PAY_RESULT = 666

        @JvmStatic
        fun pay(activity: Activity, handler: Handler, charge: String) {
            debug(TAG) { "pay()" }
            val aliPay = AliPay(activity, handler, charge)
            Thread(aliPay).start()
        }

    }

}
