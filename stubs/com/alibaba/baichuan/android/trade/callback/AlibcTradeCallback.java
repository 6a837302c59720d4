/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.*, Taobao pages), which no public registry
 * serves: AlibcTrade.show opens the item page in the given WebView.
 */
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String message);
}
