/*
 * Application setup that runs on each process start, before any activity: Fresco image loading,
 * Umeng pre-initialization and the Tencent ad SDK with its global settings.
 */
package com.pelrorio.namechild.app

import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.pelrorio.namechild.utils.MarketUtils
import com.pelrorio.namechild.utils.UmengUtils
import com.qq.e.ads.cfg.MultiProcessFlag
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class NameApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        // 初始化图片加载
        Fresco.initialize(this)

        // 开启QQ广点通多进程
        MultiProcessFlag.setMultiProcess(true)

        // 预初始化友盟
        UmengUtils.preInitUmeng()

        // 关闭广点通应用安装状态采集
        GlobalSetting.setEnableCollectAppInstallStatus(false)
        // Called after the global settings above so they are set before the ad SDK initializes.
        GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID")

        // 发布渠道标记
        GlobalSetting.setChannel(MarketUtils.instance.period)
    }

}
