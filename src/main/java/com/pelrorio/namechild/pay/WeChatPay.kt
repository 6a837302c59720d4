/*
 * Turns a JSON prepay string into a WeChat PayReq and sends it on a new thread through the shared
 * WeChat API. A parse error is logged and the request is dropped, and no result is posted from
 * here.
 */
package com.pelrorio.namechild.pay

import android.util.Log
import com.pelrorio.namechild.pay.model.PrePay
import com.pelrorio.namechild.provider.WxContextProvider
import com.pelrorio.namechild.utils.gson
import com.tencent.mm.opensdk.modelpay.PayReq

class WeChatPay(private val charge: String) : Runnable {

    override fun run() {
        val prePay = try {
            gson.fromJson(charge, PrePay::class.java)
        } catch (e: Exception) {
            Log.e("Json", "json: ${e}")
            null
        } ?: return
        val req = PayReq().apply {
            appId = prePay.appId
            partnerId = prePay.partnerId
            prepayId = prePay.prepayId
            // A fixed package value sent with every request instead of one from the prepay data.
            packageValue = PACKAGE_VALUE
            nonceStr = prePay.nonce
            timeStamp = prePay.timestamp
            sign = prePay.sign
        }
        WxContextProvider.getWxApi().sendReq(req)
    }

    companion object {
        private const val PACKAGE_VALUE = "Sign=WXPay"

        @JvmStatic
        fun pay(charge: String) {
            val weChatPay = WeChatPay(charge)
            Thread(weChatPay).start()
        }

    }

}
