package com.pelrorio.namechild.wxapi;

import com.pelrorio.namechild.activity.WechatBaseActivity;

/**
 * The screen WeChat opens with the pay answer (package + ".wxapi.WXPayEntryActivity").
 */
public class WXPayEntryActivity extends WechatBaseActivity {
}
