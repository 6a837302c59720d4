/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.*, Taobao pages), which no public registry
 * serves: AlibcTrade.show opens the item page in the given WebView.
 */
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage {
    /** The item's Taobao page. */
    public final String url;

    public AlibcDetailPage(String itemId) {
        url = "https://item.taobao.com/item.htm?id=" + itemId;
    }
}
