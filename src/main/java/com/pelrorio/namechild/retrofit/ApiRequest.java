/*
 * Builds request parameters and page URLs for the naming backend. Most builders start from
 * buildBaseParams, add fields for one endpoint, then pass the map to encryptRequest.
 * encryptRequest replaces the map with just two entries: a random key encrypted with RSA, and the
 * JSON of all the fields encrypted with AES under that key. The result is either returned as a
 * Retrofit request map or, in the URL builders, turned into query parameters on HOST_NAME by
 * buildUrl. buildNameParams and buildNameListRequest return plain maps instead, and
 * buildNameListRequest also reads the last saved naming record from NameInfoStore.
 */
package com.pelrorio.namechild.retrofit;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.AesUtils;
import com.pelrorio.namechild.utils.AppInfoUtils;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.PhoneUtils;
import com.pelrorio.namechild.utils.RsaUtils;
import com.pelrorio.namechild.utils.ScreenUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.UserPrefs;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.Charsets;

import app.db.NameInfoStore;

@SuppressWarnings("unused")
public class ApiRequest
{
	/**
	 * Log tag passed to LogUtils.trace by the URL builders.
	 */
	private static final String TAG = "ApiRequest";
	
	/**
	 * BASE_URL is the default root that RetrofitClient.createService uses; buildDefaultUrl takes
	 * SCHEME_HTTP and HOST_NAME separately because Uri.Builder sets scheme and authority apart.
	 */
	public static final String SCHEME_HTTP = "http";
	public static final String HOST_NAME = "www.babyapp.example";
	public static final String BASE_URL = SCHEME_HTTP+"://"+HOST_NAME;

    /**
     * 后台付款台套餐
     */
    public static final String PAY_MASTER_NAME_PACKAGE_PATH = "/pay/get_master_name_package/";
    /**
     * 后台支付台价格
     */
    public static final String PAY_MASTER_NAME_PRICE_PATH = "/pay/get_master_name_price/";
    /**
     * 后台支付台支付
     */
    public static final String PAY_MASTER_NAME_CHARGE_PATH = "/pay/get_master_name_charge/";

    /**
     * 获取订单进度
     */
    public static final String MASTER_CHARGE_PROCESS_PATH = "/master/get_charge_process/";

    /**
     * 后台接单
     */
    public static final String MASTER_ACCEPT_SCRIPT_PATH = "/master/accept_script/";

    /**
     * 客户订单
     */
    public static final String MASTER_CREATE_CHARGE_PROCESS_PATH = "/master/create_charge_process/";

    /**
     * 校验姓氏
     */
    public static final String CHECK_LAST_NAME_PATH = "/common/check_last_name/";

    /**
     * 查询相近字
     */
    public static final String SIMILAR_CHARACTERS_PATH = "/common/get_similar_characters/";

    /**
     * 作品列表
     */
    public static final String MARKET_PRODUCTION_LIST_PATH = "/market/get_production_list/";

    /**
     * 推荐作品
     */
    public static final String MARKET_RECOMMEND_PRODUCTION_PATH = "/market/get_recommend_production/";

    /**
     * 作品数量
     */
    public static final String MARKET_PRODUCTION_COUNT_PATH = "/market/get_production_count/";

    /**
     * 分析页面
     */
    public static final String DATA_ANALYSIS_PATH = "web/name/data_analysis";

    /**
     * 作品展示列表
     */
    public static final String SHOW_LIST_PATH = "show/get_list/";
    
    public static final String SIGN_BASE_URL = "http://www.penstudio.example";
    public static final String XMCS_BASE_URL = "http://xmcs.buyiju.com";
    public static final String ZJ_BASE_URL = "http://zjxsrcm.pcyyhj.zjzwfw.gov.cn";

    /**
     * free_name
     */

    /**
     * 分页获取作品列表
     */
    public static final String FREE_NAME_PRODUCTION_LIST_PATH = "/free_name/get_production_list/";

    /**
     * 所有作品接口
     */
    public static final String FREE_NAME_ALL_PRODUCTION_LIST_PATH = "/free_name/get_all_production_list/";
    /**
     * 所有作品接口非加密
     */
    public static final String FREE_NAME_ALL_PRODUCTION_LIST_PLAIN_PATH = "/free_name/get_all_production_list_plain/";

    /**
     * 发送手机验证码
     */
    public static final String VERIFICATION_CODE_PATH = "/user/get_verification_code/";

    /**
     * 手机验证码登录
     */
    public static final String LOGIN_PATH = "/user/login/";

    /**
     * 收藏取名宝宝
     */
    public static final String COLLECT_NAME_PATH = "/user/collect_name/";

    /**
     * 获取收藏的名字
     */
    public static final String GET_COLLECT_NAME_PATH = "/user/get_collect_name/";

    /**
     * 获取支付渠道
     */
    public static final String PAY_CHANNEL_PATH = "/pay/get_channel/";

    /**
     * 提交反馈
     */
    public static final String FEEDBACK_PATH = "/app/feedback/";

    /**
     * ai取名
     */
    public static final String AI_NAME_PATH = "/ai/get_name/";

    /**
     * 免费取名
     */
    public static final String FREE_NAME_CHILD_NAME_PATH = "/free_name/get_child_name/";

    /**
     * 英文名
     */
    public static final String FREE_NAME_ENGLISH_NAME_PATH = "/free_name/get_english_name/";

    /**
     * 解锁获取价格
     */
    public static final String FREE_NAME_UNLOCK_PRICE_PATH = "/pay/get_free_name_unlock_price/";

    /**
     * 解锁
     */
    public static final String FREE_NAME_UNLOCK_CHARGE_PATH = "/pay/get_free_name_unlock_charge/";

    /**
     * 打分
     */
    public static final String DAFEN_PATH = "/dafen.php/";
    /**
     * Holds the same path as LOGIN_PATH.
     */
    public static final String LOGIN_PATH_ALT = "/user/login/";

    /**
     * 资讯列表
     */
    public static final String NEWS_LIST_PATH = "/news/get_list/";


    public static final String SET_BABY_INFO_PATH = "/user/set_baby_info/";
    public static final String GET_BABY_INFO_PATH = "/user/get_baby_info/";


    public static final String MASTER_CHARGE_LIST_PATH = "/master/get_charge_list/";

	/**
	 * Plain, unencrypted map with only the surname under "xs" and the given name under "mz"; no
	 * base fields such as user_token are added.
	 */
	public static Map<String, Object> buildNameParams(String lastName, String firstName) {
		Map<String, Object> params = new HashMap<>();
		params.put("xs", lastName);
		params.put("mz", firstName);
		return params;
	}

	/**
	 * Carries nothing beyond buildBaseParams, so the encrypted payload is only the app, version,
	 * timestamp and user token fields.
	 */
	public static Map<String, Object> buildPayPackageRequest(Context context) {
	    Map<String, Object> params = buildBaseParams(context);
        return encryptRequest(params);
    }

    /**
     * Always asks for page 1 with a page_count of 100 and type_pre fixed to "name"; callers cannot
     * choose another page.
     */
    public static Map<String, Object> buildNewsListRequest(Context context) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("page", 1);
        params.put("page_count", 100);
        params.put("type_pre", "name");
        return encryptRequest(params);
    }

    public static Map<String, Object> buildChargeProcessRequest(Context context) {
        Map<String, Object> params = buildBaseParams(context);
        return encryptRequest(params);
    }

    /**
     * Gson writes the id list as a JSON array inside the encrypted data, e.g. ids 3 and 7 become
     * "production_id_list":[3,7].
     */
    public static Map<String, Object> buildAcceptScriptRequest(Context context, List<Integer> ids, String channel) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("production_id_list", ids);
        params.put("channel", channel);
        return encryptRequest(params);
    }
    
	public static Map<String, Object> buildCreateChargeProcessRequest(Context context)
	{
		Map<String, Object> params = buildBaseParams(context);
		return encryptRequest(params);
	}

	public static Map<String, Object> buildCheckLastNameRequest(Context context, String lastName) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("last_name", lastName);
        return encryptRequest(params);
    }
	
	public static Map<String, Object> buildSimilarCharactersRequest(Context context, String characters) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("characters", characters);
        return encryptRequest(params);
    }

	public static Map<String, Object> buildProductionListRequest(Context context) {
        Map<String, Object> params = buildBaseParams(context);
        return encryptRequest(params);
    }

    public static Map<String, Object> buildRecommendProductionRequest(Context context) {
        Map<String, Object> params = buildBaseParams(context);
        return encryptRequest(params);
    }

    public static Map<String, Object> buildProductionCountRequest(Context context) {
        Map<String, Object> params = buildBaseParams(context);
        return encryptRequest(params);
    }

	/**
	 * Social login: adds phone model, OS version, channel, the push token and the platform's open
	 * id to the base fields; media must be non-null, since a switch on a null enum throws
	 * NullPointerException.
	 */
	public static Map<String, Object> buildLoginRequest(Context context, SHARE_MEDIA media,
														String openId, String nickname, String headimgurl)
	{
		Map<String, Object> params = buildBaseParams(context);
		//手机型号
		params.put("phone_model", PhoneUtils.getPhoneModel());
		//手机版本
		params.put("phone_version", PhoneUtils.getPhoneVersion());
		//渠道来源
		params.put("channel", AppInfoUtils.getChannel(context));

		// Normalising to an empty string keeps device_token in the JSON; with Gson's default
		// settings a null map value is left out.
		String device_token = UserPrefs.getUmengMsgToken(context);
		if (TextUtils.isEmpty(device_token))
		{
			device_token = "";
		}
		params.put("device_token", device_token);
		
		// 按登录平台决定 openId 的参数名，其它平台时为空字符串
		String openIdKey = "";

		switch (media) {
			case QQ:
				openIdKey = "qq_open_id";
				break;
			case WEIXIN:
				openIdKey = "wechat_open_id";
				break;
			default:
				break;
		}
		params.put(openIdKey, openId);
		// uid always repeats openId, whatever the platform, so the id is sent even when openIdKey
		// stays empty.
		params.put("uid", openId);
		params.put("head_image", headimgurl);
		params.put("nick_name", nickname);

		return encryptRequest(params);
	}

	private static String buildUrl(String scheme, String authority, Map<String, Object> params, String... paths)
	{
		Uri.Builder builder = new Uri.Builder().scheme(scheme).authority(authority);
		for (String path : paths)
		{
			builder = builder.appendPath(path);
		}
		for (Map.Entry<String, Object> entry : params.entrySet())
		{
			builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
		}
		return builder.build().toString();
	}

	/**
	 * Scheme and host are fixed here, so these page URLs ignore the namechild.backend system
	 * property that RetrofitClient applies to service calls.
	 */
	private static String buildDefaultUrl(Map<String, Object> params, String... paths)
	{
		return buildUrl(SCHEME_HTTP, HOST_NAME, params, paths);
	}
	
	private static CharSequence urlLogMessage(String url)
	{
		return String.format(Locale.CHINA, "get url(%d):%s", url.length(), url);
	}

	private static CharSequence urlLogMessageDetail(String url)
	{
		return String.format(Locale.CHINA,"get url(%d):%s", url.length(), url);
	}

	private static CharSequence urlLogMessageAnalysis(String url)
	{
		return String.format(Locale.CHINA, "get url(%d):%s", url.length(), url);
	}
	
	/**
	 * Serialises the map with toJson and AES-encrypts it with the plain random key, not the
	 * RSA-wrapped one.
	 */
	private static String encryptData(Map<String, Object> params, String key) {
		return AesUtils.encrypt(toJson(params), key);
	}

	/**
	 * A fresh 16-character random string is the AES key for the payload, and only that key travels
	 * in RSA-encrypted form under the bundled public key. The input map is left unchanged; every
	 * original field now exists only inside "data". To read it, the receiver first RSA-decrypts
	 * "key" and then uses the result to AES-decrypt "data", the same order ResponseCallback
	 * follows for replies.
	 */
	public static Map<String, Object> encryptRequest(Map<String, Object> params) {
		String randomKey = StringUtils.getRandomString(16);
		String key = encryptKey(randomKey);	// 加密key
		String data = encryptData(params, randomKey); //加密data

		Map<String, Object> encryptedParams = new HashMap<>();
		encryptedParams.put("key", key);
		encryptedParams.put("data", data);
		return encryptedParams;
	}

	/**
	 * A new Gson with default settings per call: null values are omitted, and Lists and arrays
	 * become JSON arrays.
	 */
	public static String toJson(Map<String, Object> map){
		return new Gson().toJson(map);
	}

	/**
	 * The public key text is decoded from KeyUtils bytes as UTF-8 and parsed again on every call.
	 * Any exception is printed and yields an empty string, so encryptRequest still returns a map
	 * whose "key" is "".
	 */
	private static String encryptKey(String key) {
		try {
			String publicKeyText = new String(KeyUtils.getPublicKey(), Charsets.UTF_8);
			RSAPublicKey publicKey =  RsaUtils.parsePublicKey(publicKeyText);
			return RsaUtils.encryptWithPublicKey(key, publicKey);
		} catch (Exception e){
			e.printStackTrace();
			return "";
		}
	}

	/**
     * 取名列表参数（未加密）
     */
    public static Map<String, Object> buildNameListRequest(Context context, List<String> excludeNames, int page, String type_pre) {
        // Unlike the other list builders, this map is returned without encryptRequest.
        Map<String, Object> params = buildBaseParams(context);
        params.put("page", page);
        params.put("count", 10);
        params.put("exclude_names", excludeNames);
        // type_pre is used as a key name, not a value: for type_pre "abc" the map gets "abc":
        // true.
        params.put(type_pre, true);
        
        // Fields from the most recently saved NameInfoModel are added only when one exists; with
        // none saved, only page, count, exclude_names and the type flag go beyond the base fields.
        NameInfoModel nameInfoModel = NameInfoStore.findLast(context);
        if (nameInfoModel != null) {
        	String exclude_character = nameInfoModel.getForbiddenWord();
        	String appoint_character = nameInfoModel.getAppointedWord();
            // The appointed character is sent only when the given name is longer than one
            // character; with length 1 it is dropped even if set.
            if (!TextUtils.isEmpty(appoint_character) && nameInfoModel.getFirstNameLength() > 1) {
                params.put("appoint_character", appoint_character);
            }
            // The single stored forbidden word goes out as a one-element list under
            // exclude_characters, whereas buildNameRequest sends exclude_character as a plain
            // string.
            if (!TextUtils.isEmpty(exclude_character)) {
            	List<String> excludeCharacters = new ArrayList<>();
            	excludeCharacters.add(exclude_character);
                params.put("exclude_characters", excludeCharacters);
            }
            params.put("last_name", nameInfoModel.getLastName());
            params.put("length", nameInfoModel.getFirstNameLength());
            params.put("date", nameInfoModel.getBirthday());
            params.put("sex", nameInfoModel.getSex());
            params.put("is_exclude_pronunciation", nameInfoModel.isExcludePronunciation());
        }
        return params;
    }

    /**
     * 按性别分页获取
     */
    public static Map<String, Object> buildNameListBySexRequest(Context context, int page, String sex) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("page", page);
        params.put("count", 20);
        params.put("sex", sex);
        return encryptRequest(params);
    }

    public static String buildPoemDetailUrl(Context context, String download, String web_type,
                                            String last_name, String first_name, int poem_id, int line_id)
    {
        Map<String, Object> params = buildBaseParams(context);
        params.put("download", download);
        params.put("last_name", last_name);
        params.put("first_name", first_name);
        params.put("poem_id", poem_id);
        params.put("line_id", line_id);
        String url = buildDefaultUrl(encryptRequest(params), "web", "name", "detail", web_type);
        // The message is wrapped in a lambda, so it is built only if LogUtils calls it.
        LogUtils.trace(TAG, () -> urlLogMessageDetail(url));
        return url;
    }

	public static String buildNameDetailUrl(Context context, String download, String web_type,
											String last_name, String first_name, String birthday)
	{
		Map<String, Object> params = buildBaseParams(context);
		params.put("download", download);
		params.put("last_name", last_name);
		params.put("first_name", first_name);
		params.put("birthday", birthday);
		// The same birthday value is sent under both "birthday" and "date".
		params.put("date", birthday);
		String url = buildDefaultUrl(encryptRequest(params), "web", "name", "detail", web_type);
		LogUtils.trace(TAG, () -> urlLogMessage(url));
		return url;
	}

    public static Map<String, Object> buildFreeNameRequest(Context context) {
       Map<String, Object> params = buildBaseParams(context);
       return encryptRequest(params);
    }
	
	/**
	 * Returns a new mutable HashMap on each call, so callers can add fields without affecting
	 * other requests. timestamp is whole seconds as a string: 12345678 ms gives "12345". If
	 * UserPrefs returns a null token, Gson leaves user_token out of the JSON.
	 */
	public static Map<String, Object> buildBaseParams(Context context)
	{
		Map<String, Object> params = new HashMap<>();
		//应用包名
		params.put("identify", context.getPackageName());
		//系统平台
		params.put("platform", "Android");
		//应用版本
		params.put("version", AppInfoUtils.getVersionName(context));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        //用户token
        params.put("user_token", UserPrefs.getToken(context));
		return params;
	}

    public static Map<String, Object> buildProductionListByIdsRequest(Context context, List<Integer> ids, String page_from) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("production_id_list", ids);
        // page_from is sent under the key "channel".
        params.put("channel", page_from);
        return encryptRequest(params);
    }

    /**
     * 验证姓氏
     */
    public static Map<String, Object> buildLastNameRequest(Context context, String last_name) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("last_name", last_name);
        return encryptRequest(params);
    }


    /**
     * 提交反馈
     */
    public static Map<String, Object> buildFeedbackRequest(Context context, String content) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("content", content);
        params.put("model", PhoneUtils.getPhoneModel());
        return encryptRequest(params);
    }

    /**
     * appoint_character and exclude_character are added only when non-empty, while
     * address_description is always an empty string. weight is a float, so Gson writes it as a
     * JSON number such as 3.5.
     */
    public static Map<String, Object> buildNameRequest(Context context, String sex, String last_name, String birthday, float weight,
                                                       int first_name_count, String appoint_character, String exclude_character,
                                                       boolean is_exclude_pronunciation, String father_name, String mother_name) {
        Map<String, Object> params = buildBaseParams(context);

        params.put("sex", sex);
        params.put("last_name", last_name);
        params.put("birthday", birthday);
        params.put("weight", weight);
        params.put("first_name_count", first_name_count);
        if (!TextUtils.isEmpty(appoint_character)) {
            params.put("appoint_character", appoint_character);
        }
        if (!TextUtils.isEmpty(exclude_character)) {
            params.put("exclude_character", exclude_character);
        }
        params.put("is_exclude_pronunciation", is_exclude_pronunciation);
        params.put("address_description", "");
        params.put("father_name", father_name);
        params.put("mother_name", mother_name);
        return encryptRequest(params);
    }

    public static Map<String, Object> buildVerificationLoginRequest(Context context, String phone, String code) {
        Map<String, Object> params = buildBaseParams(context);
        //手机型号
        params.put("phone_model", PhoneUtils.getPhoneModel());
        //手机版本
        params.put("phone_version", PhoneUtils.getPhoneVersion());
        //渠道来源
        params.put("channel", AppInfoUtils.getChannel(context));
        //手机号
        params.put("phone", phone);
        //验证码
        params.put("code", code);

        return encryptRequest(params);
    }

    /**
     * reserves is sent under the key "require". custom_names is the varargs array itself; Gson
     * writes it as a JSON array, and [] when no names are passed.
     */
    public static Map<String, Object> buildChargeRequest(Context context, int charge_id, String reserves, String... custom_names) {
        Map<String, Object> params = buildBaseParams(context);

        params.put("charge_id", charge_id);
        params.put("require", reserves);
        params.put("custom_names", custom_names);
        return encryptRequest(params);
    }

    public static Map<String, Object> buildScriptRequest(Context context, int id) {
        Map<String, Object> params = buildBaseParams(context);

        params.put("script_id", id);
        return encryptRequest(params);
    }

    public static Map<String, Object> buildOrderRequest(Context context, int charge_id, String channel,
                                                        int package_id, int cycle_id, String sex,
                                                        String last_name, String birthday, float latitude, float longitude,String address_description,
                                                        int first_name_count, String appoint_character, String exclude_character,
                                                        boolean is_exclude_pronunciation, String father_name, String mother_name,
                                                        String hope) {
        // Every field is put even when null or empty; null values then disappear when Gson
        // serialises the map.
        Map<String, Object> params = buildBaseParams(context);

        params.put("channel", channel);
        params.put("package_id", package_id);
        params.put("cycle_id", cycle_id);
        params.put("sex", sex);
        params.put("last_name", last_name);
        params.put("birthday", birthday);

        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("address_description", address_description);

        params.put("first_name_count", first_name_count);
        params.put("appoint_character", appoint_character);
        params.put("exclude_character", exclude_character);
        params.put("is_exclude_pronunciation", is_exclude_pronunciation);

        params.put("father_name", father_name);
        params.put("mother_name", mother_name);
        params.put("hope", hope);

        // -1 means no existing charge: charge_id -1 omits the field, while 42 sends "charge_id":
        // 42.
        if (charge_id != -1){
            params.put("charge_id", charge_id);
        }

        return encryptRequest(params);
    }

    public static Map<String, Object> buildPackageRequest(Context context, int package_id, int cycle_id, String channel) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("channel", channel);
        params.put("package_id", package_id);
        params.put("cycle_id", cycle_id);
        return encryptRequest(params);
    }

    public static Map<String, Object> buildChargeIdRequest(Context context, int charge_id) {
        Map<String, Object> params = buildBaseParams(context);
        params.put("charge_id", charge_id);
        return encryptRequest(params);
    }

    /**
     * Non-share form of buildAnalysisUrlWithShare.
     */
    public static String buildAnalysisUrl(Context context, String name)
    {
        return buildAnalysisUrlWithShare(context, name, false);
    }

	public static String buildAnalysisUrlWithShare(Context context, String name, boolean isShare)
	{
		Map<String, Object> params = buildBaseParams(context);
		params.put("name", name);
		// isShare true turns on download and qr_code and turns share off; false does the reverse
		// and also sends the current screen width.
		if (isShare) {
            params.put("download", true);
            params.put("qr_code", true);
            params.put("share", false);
        } else {
            params.put("download", false);
            params.put("qr_code", false);
            params.put("share", true);
            params.put("width", ScreenUtils.getScreenWidth(context));
        }
        String url = buildDefaultUrl(encryptRequest(params), "web", "name", "data_analysis");
        LogUtils.trace(TAG, () -> urlLogMessageAnalysis(url));
        return url;
	}

    /**
     * Splits name after its first character: "ABC" gives last_name "A" and first_name "BC". name
     * must be non-empty, since substring(0, 1) throws on "", and a one-character name gives an
     * empty first_name. sex is added only when a saved NameInfoModel exists.
     */
    public static Map<String, Object> buildSurnameRequest(Context context, String name, int production_id) {
        Map<String, Object> params = buildBaseParams(context);
        String last_name = name.substring(0, 1);
        String first_name = name.substring(1, name.length());
        NameInfoModel nameInfoModel = NameInfoStore.findLast(context);
        params.put("last_name", last_name);
        params.put("first_name", first_name);
        if (nameInfoModel != null) {
            params.put("sex", nameInfoModel.getSex());
        }
        params.put("production_id", production_id);
        return encryptRequest(params);
    }
}
