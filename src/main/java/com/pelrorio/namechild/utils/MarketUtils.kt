/*
 * Lazily created singleton policy whose only change from the defaults is a period of 9; its
 * isLocked and isEnabled return the same values as the interface defaults.
 */
package com.pelrorio.namechild.utils

class MarketUtils private constructor() : MarketPolicy {

    companion object {
        private const val PERIOD = 9

        @JvmStatic
        val instance by lazy { MarketUtils() }
    }

    override val period: Int
        get() = PERIOD
    override val isLocked: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
}
