/*
 * Takes the server's charge response, sends it to a payment channel and feeds the outcome into the
 * shared PayViewModel. For "alipay" it starts AliPay with a main-looper Handler whose messages
 * arrive in onHandler. For "wx" it starts WeChatPay, which posts nothing back here. An empty
 * charge, an unknown channel or an error callback all go through onError, which tracks a failure
 * event and posts false.
 */
package com.pelrorio.namechild.pay

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.pelrorio.namechild.pay.model.ChargeResponse
import com.pelrorio.namechild.provider.WxContextProvider
import com.pelrorio.namechild.retrofit.NetCallHelper
import com.pelrorio.namechild.utils.UmengUtils
import com.pelrorio.namechild.utils.LogUtils.debug
import com.pelrorio.namechild.utils.LogUtils.error
import com.pelrorio.namechild.viewmodel.sharedViewModel

class ChargeListener(private val activity: FragmentActivity) : NetCallHelper.DecryptCallback<ChargeResponse> {

    private val viewModel by activity.sharedViewModel<PayViewModel>(PayViewModel.SCOPE_KEY)

    override fun onSuccess(response: ChargeResponse) {
        debug(TAG) { "onResponse(${response})" }
        with(response.charge) {
            if (this != null && !TextUtils.isEmpty(this)) {
                when (response.channel) {

                    "alipay" -> {
                        // The Handler is bound to the activity's main looper, so onHandler runs on
                        // the main thread even though AliPay sends from its worker thread.
                        this@with?.let { c -> AliPay.pay(activity, Handler(activity.mainLooper) { msg -> onHandler(msg) }, c) }
                    }

                    "wx" -> {
                        WeChatPay.pay(this)
                    }

                    else -> onError("获取支付方式为空")
                }
            } else {
                onError("获取订单为空")
            }
        }
    }

    private fun onHandler(msg: Message): Boolean {
        debug(TAG) { "onHandler(${msg.obj})" }
        // A null or non-Boolean obj becomes null, so observers can receive null as well as true
        // and false.
        viewModel.updatePayResult(msg.obj as? Boolean)
        // Returning true marks the message as handled.
        return true
    }

    override fun onError(error: String) {
        error(TAG) { "onFailure($error)" }
        UmengUtils.trackEventWithContext(WxContextProvider.appContext, UmengUtils.EventEnum.PayFailed)
        viewModel.updatePayResult(false)
    }

    companion object {
        private const val TAG = "ChargeListener"
    }

}
