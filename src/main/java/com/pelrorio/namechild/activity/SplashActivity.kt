/*
 * Runs the app's splash screen: each onResumed call goes through refreshData, which opens
 * PolicyDialogActivity until the stored privacy flag is set, and otherwise lets onPolicy configure
 * the share, login and analytics SDKs. When MarketUtils reports it enabled, onPolicy starts the
 * GDT ad SDK and, on success, onAd loads a full-screen splash ad whose SplashListener reports each
 * ad stage to Umeng. onPostInit picks the next screen ahead of time, and startNextActivity opens
 * it and closes the splash. That happens when the ad is dismissed, when no ad comes, when the ad
 * SDK fails to start or when ads are disabled.
 */
package com.pelrorio.namechild.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DialogNormalBinding
import app.binding.SplashBinding
import app.db.NameInfoStore
import com.google.gson.Gson
import com.pelrorio.namechild.R
import com.pelrorio.namechild.dialog.ViewDialogFragment
import com.pelrorio.namechild.provider.WxContextProvider
import com.pelrorio.namechild.utils.LogUtils
import com.pelrorio.namechild.utils.MarketUtils
import com.pelrorio.namechild.utils.PermissionUtils
import com.pelrorio.namechild.utils.SpUtils
import com.pelrorio.namechild.utils.StringUtils
import com.pelrorio.namechild.utils.UmengUtils
import com.pelrorio.namechild.utils.UmengUtils.EventEnum
import com.pelrorio.namechild.utils.UserPrefs
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.UMSSOHandler
import com.umeng.socialize.handler.UMWXHandler
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import java.util.Calendar

/**
 * Shares startTime and splashAd between onAd and SplashListener, so the listener's timings are
 * measured from the moment the ad load began.
 */
class SplashActivity : BaseActivity<SplashBinding>() {
  companion object {
    private val TAG = SplashActivity::class.java.simpleName

    /**
     * Used by both refreshData and openPolicyDialog, so onActivityResult can tell the policy
     * screen's result apart from any other result.
     */
    private const val POLICY_REQUEST_CODE = 0xFFFD
  }

  /**
   * Milliseconds; read only in onNoAD, where it sets how long the splash stays up when no ad
   * arrives.
   */
  private val minDisplayTime = 2000

  private var startTime: Long = 0L
  /**
   * Assigned once in onAd; its isInitialized state is what stops a second ad load, and the
   * listener reads ad details from it.
   */
  private lateinit var splashAd: SplashAD
  /**
   * Stays null until onPostInit runs.
   */
  private var nextIntent: Intent? = null

  /**
   * init third-party SDKs
   */
  private fun onPolicy() {

    LogUtils.debug(TAG) { "onPolicy()" }

    // 初始化 QQ 分享
    val qAppId = StringUtils.getMetaData(context, "QQ_APPID")
    val qAppKey = StringUtils.getMetaData(context, "QQ_APPKEY")
    // 初始化微信分享
    val wxAppId = StringUtils.getMetaData(context, "WX_APPID")
    val wxAppKey = StringUtils.getMetaData(context, "WX_APPKEY")

    // The QQ and WeChat ids and keys come from manifest meta-data and are registered with
    // PlatformConfig before UMShareAPI is first obtained.
    PlatformConfig.setQQZone(qAppId, qAppKey)
    PlatformConfig.setWeixin(wxAppId, wxAppKey)

    PlatformConfig.setQQFileProvider("com.example.namebaby.qq.provider")
    PlatformConfig.setWXFileProvider("com.example.namebaby.fileprovider")

    // init UM SDK's
    UMShareAPI.get(this)
    // The privacy grant is recorded before Umeng is initialised, and only after the user has
    // agreed, because onPolicy is reached only through refreshData's flag check.
    UmengUtils.submitPrivacyGrant()
    UmengUtils.initUmeng()

    // 微信登录
    val handler: UMSSOHandler? = UMShareAPI.get(this).getHandler(SHARE_MEDIA.WEIXIN)
    // The WeChat API object is stored only when the handler is a UMWXHandler with a non-null api;
    // otherwise WxContextProvider is left untouched.
    if (handler is UMWXHandler) {
      val api: IWXAPI? = handler.wxApi
      if (api != null) {
        WxContextProvider.setWxApi(api)
      }
    }

    // Every branch ends in leaving the splash: a failed ad SDK start is reported and skips to the
    // next screen, a successful one shows an ad, and with ads disabled no ad SDK is started at
    // all.
    if (MarketUtils.instance.isEnabled) {
      // 初始化广点通
      GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
        override fun onStartFailed(ex: Exception?) {
          LogUtils.error(TAG) { "onStartFailed: $ex" }
          UmengUtils.reportException(this@SplashActivity, ex)
          startNextActivity()
        }

        override fun onStartSuccess() {
          onAd()
        }
      })
    } else {
      startNextActivity()
    }
  }

  /**
   * The rationale dialog passes the user's choice back to the request: cancel aborts it, and
   * confirm calls proceed().
   */
  private fun showRationaleDialog(request: PermissionRequest) {
    val dialogNormalBinding = DialogNormalBinding.inflate(LayoutInflater.from(this))
    dialogNormalBinding.contentText.text = getString(R.string.grant_permission_detail)
    // Both buttons pass the same PermissionRequest on, so the choice made in the dialog decides
    // whether the pending permission request goes ahead.
    dialogNormalBinding.cancelButton.setOnClickListener { view: View -> onRationaleCancel(request, view) }
    dialogNormalBinding.confirmButton.setOnClickListener { view: View -> onRationaleConfirm(request, view) }
    val view: ConstraintLayout = dialogNormalBinding.root
    ViewDialogFragment(view).show(supportFragmentManager, "NormalDialog")
  }

  private fun onRationaleCancel(request: PermissionRequest, view: View) {
    request.cancel()
  }

  private fun onRationaleConfirm(request: PermissionRequest, view: View) {
    request.proceed()
  }

  /**
   * nextIntent is filled in onPostInit; when it is still null, the null goes straight to
   * startActivityWithAnim. The splash then closes, so back from the next screen does not return
   * to it.
   */
  private fun startNextActivity() {
    startActivityWithAnim(nextIntent)
    finish()
  }

  @NeedsPermission(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_PHONE_STATE
  )
  fun onAd() {
    // 展示开屏广告
    // 1.设置开屏广告加载回调
    // 2.加载开屏广告

    if (this::splashAd.isInitialized) {
      return
    }

    startTime = System.currentTimeMillis()
    LogUtils.trace(TAG) { "load ad at: $startTime" }

    // 1.设置开屏广告加载回调
    val listener: SplashADListener = SplashListener()
    // 2.加载开屏广告
    val ad = SplashAD(this, "YOUR_SPLASH_POS_ID", listener)
    ad.setDeveloperLogo(R.drawable.app_icon)
    // The ad is drawn into binding.adView, and splashAd is assigned only after this call.
    ad.showFullScreenAd(binding.adView)
    splashAd = ad
  }

  private fun openPolicyDialog(view: View) {
    // Opens the same policy screen that refreshData opens, so its result is handled the same way
    // in onActivityResult.
    openActivityForResult(context, PolicyDialogActivity::class.java, POLICY_REQUEST_CODE)
  }

  override fun inflateBinding(layoutInflater: LayoutInflater): SplashBinding {
    return SplashBinding.inflate(layoutInflater)
  }

  override fun onPostInit() {
    // A logged-in user with no saved name info is sent to ConfigNameInfoActivity; a user who is
    // not logged in reaches UserLogInActivity whatever NameInfoStore holds.
    nextIntent = if (!UserPrefs.isLoggedIn(context)) {
      // 用户未登录
      Intent(context, UserLogInActivity::class.java)
    } else {
      val ni = NameInfoStore.findLast(context)
      if (ni == null) {
        // 没有输入过个人信息
        Intent(context, ConfigNameInfoActivity::class.java)
      } else {
        // 有输入过个人信息
        Intent(context, MainActivity::class.java)
      }
    }
  }

  @SuppressLint("SetTextI18n")
  override fun initData() {
    val year = Calendar.getInstance()[Calendar.YEAR]
    // The end year is read from the device clock each time the screen is set up.
    binding.tvCopyright.text = "Copyright © 2015 —$year Sample Software Ltd. All Rights Reserved"

    binding.privacyView.setOnClickListener { view: View -> openPolicyDialog(view) }
  }

  override fun onResumed() {
    refreshData()
  }

  private fun refreshData() {
    LogUtils.debug(TAG) { "refreshData()" }

    // Gates all SDK setup on the stored agreement flag, so nothing in onPolicy runs before the
    // user has agreed.
    if (SpUtils.getDefaultBoolean(this, "AGREE_PRIVACY_6.8.11")) {
      onPolicy()
    } else {
      openActivityForResult(context, PolicyDialogActivity::class.java, POLICY_REQUEST_CODE)
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The decision is made from the stored flag, not from resultCode. If the user has still not
    // agreed, the splash closes; if they have, nothing happens here and onPolicy is left to
    // refreshData.
    if (requestCode == POLICY_REQUEST_CODE) {
      if (!SpUtils.getDefaultBoolean(this, "AGREE_PRIVACY_6.8.11")) {
        finish()
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    LogUtils.debug(TAG) { "onConfigurationChanged(), $newConfig" }
  }

  @OnNeverAskAgain(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_PHONE_STATE
  )
  /**
   * Called when the user has chosen never to be asked again for these permissions; the follow-up
   * is left to PermissionUtils.
   */
  fun requestPermissions() {
    PermissionUtils.requestPermissions(this)
  }

  @OnPermissionDenied(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_PHONE_STATE
  )
  /**
   * Called when the user refuses the permissions; shows the same detail text that the rationale
   * dialog uses.
   */
  fun handlePermissionDenied() {
    PermissionUtils.showPermissionDenied(this, R.string.grant_permission_detail)
  }

  @OnShowRationale(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_PHONE_STATE
  )
  /**
   * Called before the request is shown again, so the user can continue or drop it through
   * showRationaleDialog.
   */
  fun handleShowRationale(request: PermissionRequest) {
    showRationaleDialog(request)
  }

  /**
   * An inner class, so its callbacks read the activity's startTime and splashAd and can end the
   * splash themselves.
   */
  inner class SplashListener : SplashADListener {

    /**
     * Reused for every report and cleared first each time, so keys from an earlier event never
     * ride along with a later one.
     */
    private val eventParams = HashMap<String, Any>()

    override fun onADClicked() {
      val during = System.currentTimeMillis() - startTime
      LogUtils.trace(TAG) {
        val gson = Gson()
        "onADClicked during: $during, extraInfo: ${gson.toJson(splashAd.extraInfo)}"
      }

      eventParams.clear()
      eventParams["status"] = "onADClicked"
      UmengUtils.trackEnumEventWithParams(EventEnum.SplashAd, eventParams)
    }

    override fun onADDismissed() {
      val during = System.currentTimeMillis() - startTime
      LogUtils.trace(TAG) { "onADDismissed during: $during" }
      eventParams.clear()
      eventParams["status"] = "onADDismissed"
      UmengUtils.trackEnumEventWithParams(EventEnum.SplashAd, eventParams)

      // Dismissal is the normal way out of a shown ad.
      startNextActivity()
    }

    override fun onADExposure() {
      LogUtils.trace(TAG) { "onADExposure during: ${System.currentTimeMillis() - startTime}" }
      eventParams.clear()
      eventParams["status"] = "onADExposure"
      UmengUtils.trackEnumEventWithParams(EventEnum.SplashAd, eventParams)
    }

    override fun onADLoaded(expireTimestamp: Long) {
      val during = System.currentTimeMillis() - startTime
      LogUtils.trace(TAG) {
        "onADLoaded during: $during," +
            "net: ${splashAd.adNetWorkName}," +
            "ecpm: ${splashAd.ecpmLevel}"
      }
      eventParams.clear()
      eventParams["status"] = "onADLoaded"
      UmengUtils.trackEnumEventWithParams(EventEnum.SplashAd, eventParams)

      // A second event carries the eCPM level and the load time; for example, an ad that loads 800
      // ms after startTime reports SplashAdTimeCost 800.
      eventParams.clear()
      val ecpmLevel = splashAd.ecpmLevel
      eventParams["ecpm"] = ecpmLevel
      eventParams["SplashAdTimeCost"] = during
      UmengUtils.trackEnumEventWithParams(EventEnum.SplashAdTimeCost, eventParams)
    }

    override fun onADPresent() {
      val during = System.currentTimeMillis() - startTime
      LogUtils.trace(TAG) { "onADPresent during: $during" }
      eventParams.clear()
      eventParams["status"] = "onADPresent"
      UmengUtils.trackEnumEventWithParams(EventEnum.SplashAd, eventParams)
    }

    override fun onADTick(millisUntilFinished: Long) {
      LogUtils.trace(TAG) { "onADTick($millisUntilFinished)" }
    }

    override fun onNoAD(error: AdError?) {
      val during = System.currentTimeMillis() - startTime
      LogUtils.error(TAG) { "onNoAD during: $during, because: [${error?.errorCode}]${error?.errorMsg}" }
      eventParams.clear()
      eventParams["status"] = "onNoAD:[${error?.errorCode}]${error?.errorMsg}"
      UmengUtils.trackEnumEventWithParams(EventEnum.SplashAd, eventParams)

      // keep the splash visible for at least minDisplayTime before moving on, unless the user
      // has left it by then
      val delay = minDisplayTime - System.currentTimeMillis() + startTime
      val handler = Handler(Looper.getMainLooper())
      handler.postDelayed(Runnable {
        // Skips the jump if the activity is already closing or destroyed by the time the delay
        // ends, so no screen is opened from a dead splash.
        if (!isFinishing && !isDestroyed) {
          startNextActivity()
        }
      }, delay)
    }
  }
}
