package com.pelrorio.namechild.pay.model

/**
 * api创建支付charge 的返回的支付信息
 */
class ChargeResponse {
    /**
     *  charge 对象
     */
    var charge: String? = null

    /**
     *  支付渠道
     */
    var channel: String? = null

}
