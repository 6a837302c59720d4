/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.*, Taobao pages), which no public registry
 * serves: AlibcTrade.show opens the item page in the given WebView.
 */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
