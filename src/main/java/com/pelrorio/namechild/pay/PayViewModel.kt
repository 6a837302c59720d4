/*
 * Holds the latest payment outcome as LiveData. Writers call updatePayResult from any thread, and
 * observers read it through getPayResult as a read-only view.
 */
package com.pelrorio.namechild.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrorio.namechild.utils.LogUtils.debug

class PayViewModel : ViewModel() {

    private val payResult by lazy { MutableLiveData<Boolean>() }

    fun getPayResult(): LiveData<Boolean> = payResult

    fun updatePayResult(result: Boolean?) {
        debug(TAG) { "updatePayResult(): $result" }
        // postValue accepts calls from background threads; values posted in quick succession may
        // be merged, so only the last one is delivered.
        payResult.postValue(result)
    }

    companion object {
        private const val TAG = "PayViewModel"

        const val SCOPE_KEY = "PAY_VIEW_MODEL_SCOPE"
    }
}
