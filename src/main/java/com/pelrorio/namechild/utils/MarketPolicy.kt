/*
 * Describes a product-market policy as an interface in which every member has a default body, so
 * implementers override only what differs; the default setProducts ignores its list.
 */
package com.pelrorio.namechild.utils

import com.pelrorio.namechild.model.AIPlainProdcutListReponse

interface MarketPolicy {
    fun setProducts(beanList: List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean>) {

    }

    val isEnabled: Boolean
        get() = true

    val period: Int
        get() = 999

    val isActive: Boolean
        get() = false

    val isLocked: Boolean
        get() = false

    val isVisible: Boolean
        get() = true

    val isAvailable: Boolean
        get() = true

    companion object {
        private const val LIMIT = 999

        private const val TYPE_BAZI = "bazi"
        private const val TYPE_WUGE = "wuge"

        /**
         * Public list of the two type keys, bazi first and wuge second.
         */
        val types = listOf(TYPE_BAZI, TYPE_WUGE)

    }
}
