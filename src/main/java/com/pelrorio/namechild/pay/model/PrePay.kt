package com.pelrorio.namechild.pay.model

import com.google.gson.annotations.SerializedName

/**
 * 微信支付 prepay_id 实体类
 */
data class PrePay(
    /**
     * prepay_id
     */
    @SerializedName("prepay_id")
    val prepayId: String,

    /**
     * 微信appid
     */
    @SerializedName("app_id")
    val appId: String,

    /**
     * 商户号
     */
    @SerializedName("mch_id")
    val partnerId: String,

    /**
     * 时间戳
     */
    val timestamp: String,

    /**
     * 随机串
     */
    @SerializedName("noncestr")
    val nonce: String,

    /**
     * 签名
     */
    val sign: String

)
