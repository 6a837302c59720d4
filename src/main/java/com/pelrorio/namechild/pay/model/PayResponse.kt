/*
 * Holds a payment response's fields, which AliPayResult pairs with its sign and signType.
 */
package com.pelrorio.namechild.pay.model

/**
 * Only outTradeNo may be null, and every other field is a non-null String.
 */
data class PayResponse(
        val code: String,
        val msg: String,
        val appId: String,
        val outTradeNo: String?,
        val tradeNo: String,
        val totalAmount: String,
        val sellerId: String,
        val charset: String,
        val timestamp: String
)
