/*
 * Collects the string and int constants shared across the app: gender values, naming-method type
 * codes, result states, web page locations, intent extra keys and a few preference keys. Every
 * member is static and final, so callers read them straight from the class without creating an
 * instance. The only nested type is a two-value enum.
 */
package com.pelrorio.namechild.constant;

public class AppConstant {

  // 性别
  public final static String BOY = "boy";
  public final static String GIRL = "girl";
  /**
   * The value is exactly the string shown, with no trailing d, and anything compared with this
   * constant must use that same spelling.
   */
  public final static String UNKNOWN_GENDER = "unknow";
  public final static String UNSELECTED = "unselected";

  /**
   * Plain numeric codes whose meaning comes from where they are used; the names only spell out the
   * value itself.
   */
  public static final int STATE_ZERO = 0;
  public static final int STATE_ONE = 1;
  public static final int STATE_TWO = 2;

  // 网页地址前缀
  public static final String POLICY_URL_PREFIX = "http://www.app-host.example/app/policy/";
  public static final String PRIVACY_POLICY_ASSET_URL = "file:///android_asset/privacy_policy.html";
  public static final String QUESTION_URL_PREFIX = "http://www.app-host.example/app/question/";
  public static final String NAME_DETAIL_URL_PREFIX = "http://www.app-host.example/web/name/detail/";
  public static final String NEWS_DETAIL_URL_PREFIX = "http://www.news-host.example/news/detail/";

  public static final String COMMENTED = "commented";
  public static final String PAY_FLAG = "payflag";

  /**
   * Minute precision with a 24-hour clock, e.g. "2024-03-05 14:07".
   */
  public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

  /**
   * These status values are compared as exact, case-sensitive strings, and PUBLISH alone starts
   * with a capital letter.
   */
  public static final String WAITING = "waiting";
  public static final String DESIGNING = "designing";
  public static final String PUBLISH = "Publish";
  public static final String FINISH = "finish";

  // 跳转时传递的charge id和state
  public static final String CHARGE_ID_KEY = "INTENT_KEY_CHARGE_ID";
  public static final String CHARGE_STATE_KEY = "INTENT_KEY_CHARGE_STATE";

  // 淘宝相关
  public static final String AD_PID = "YOUR_ALIMAMA_PID";
  public static final String TAOBAO_ITEM_ID_KEY = "INTENT_KEY_TAOBAO_ITEM_ID";


  // 起名方式
  public static final String TYPE_WITH_BIRTHDAY = "with_birthday";
  public static final String TYPE_WITH_FIVE_ELEMENT = "with_five_element";
  public static final String TYPE_WITH_FIVE_ABILITY = "with_five_ability";
  public static final String TYPE_WITH_TANG_POEM = "with_one_tang_poem";
  public static final String TYPE_WITH_SONG_POEM = "with_one_song_poem";
  public static final String TYPE_WITH_CONFUCIUS = "with_one_analects_of_confucius";

  public static final String TYPE_CHILD = "child";


  // 结果状态
  public static final String RESULT_SUCCESS = "success";
  public static final String RESULT_FAIL = "fail";
  public static final String RESULT_CANCEL = "cancel";
  public static final String RESULT_INVALID = "invalid";

  // 微信
  public static final String SHARE_WECHAT = "wx";

  public static final String LANGUAGE_ENGLISH = "english";

  //支付
  public static final String PAY_ALIPAY = "alipay";

  //是否同意隐私政策
  public static final String AGREE_PRIVACY_KEY = "AGREE_PRIVACY_6.8.11";

  // 短信
  public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

  // intent中的key
  public static final String LOCKED_LIST_JSON_KEY = "INTENT_KEY_LOCKED_LIST_JSON";
  public static final String LOCKED_LIST_INDEX_KEY = "INTENT_KEY_LOCKED_LIST_INDEX";

  public static final String WEBVIEW_URL_KEY = "INTENT_WEBVIEW_URL";
  public static final String WEBVIEW_TITLE_KEY = "INTENT_WEBVIEW_TITLE";
  public static final String WEBVIEW_SHOW_ERROR_KEY = "INTENT_WEBVIEW_SHOW_ERROR";

  public static final String NAME_KEY = "INTENT_KEY_NAME";
  public static final String SHARE_TITLE_KEY = "INTENT_KEY_SHARE_TITLE";


  //intent中的起名信息相关key
  public static final String MASTER_LASTNAME_KEY = "INTENT_KEY_MASTER_LASTNAME";
  /**
   * Intent extra keys for the naming inputs passed between screens; a value put under one of these
   * keys is found only by reading the same key on the receiving side.
   */
  public static final String MASTER_BIRTHDAY_KEY = "INTENT_KEY_MASTER_BIRTHDAY";
  public static final String MASTER_GENDER_KEY = "INTENT_KEY_MASTER_GENDER";
  public static final String MASTER_GENDER_STR_KEY = "INTENT_KEY_MASTER_GENDER_STR";
  public static final String MASTER_NAME_LENGTH_KEY = "INTENT_KEY_MASTER_NAME_LENGTH";
  public static final String MASTER_APPOINT_WORD_KEY = "INTENT_KEY_MASTER_APPOINT_WORD";
  public static final String MASTER_EXCLUDE_WORD_KEY = "INTENT_KEY_MASTER_EXCLUDE_WORD";
  public static final String MASTER_FATHER_NAME_KEY = "INTENT_KEY_MASTER_FATHER_NAME";
  public static final String MASTER_MATHER_NAME_KEY = "INTENT_KEY_MASTER_MATHER_NAME";
  public static final String MASTER_WISH_KEY = "INTENT_KEY_MASTER_WISH";
  public static final String MASTER_SCRIPT_ID_KEY = "INTENT_KEY_MASTER_SCRIPT_ID";

  // 首次启动
  public static final String FIRST_LAUNCH = "firstLaunch";

  /**
   * Two-state enum with the constants No and Order and no fields or methods.
   */
  public enum ToDo{
    No,
    Order
  }

}
