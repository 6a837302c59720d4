package com.pelrorio.namechild.pay.model

/**
 *  支付宝支付结果
 *
 */
data class AliPayResult (
        val response: PayResponse,
        val sign: String,
        val signType: String
)
