/*
 * Enqueues Retrofit calls and delivers their results. enqueueWithCallback passes the typed
 * Response straight to a standard Retrofit Callback. enqueueDefault and enqueueWithBaseUrl expect
 * the NetResponse envelope: ResponseCallback checks the status, RSA-decrypts the returned key with
 * the bundled private key, AES-decrypts data with it, and deserialises the JSON into the type the
 * DecryptCallback declares. Status and decryption failures are logged and sent as an analytics
 * event before reaching DecryptCallback.onError, while transport failures from Retrofit go
 * straight to onError.
 */
package com.pelrorio.namechild.retrofit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.provider.WxContextProvider;
import com.pelrorio.namechild.utils.AesUtils;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.RsaUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Charsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"unused", "WeakerAccess"})
public class NetCallHelper
{
	private static final String TAG = "NetCallHelper";
	static String getTag()
	{
		return TAG;
	}

	// Lets the caller pick which service method to invoke with the given parameters.
	public interface ServiceRequest<Service, DecryptedResponse>
	{
		Call<DecryptedResponse> createCall(Service service, Map<String, Object> params);
	}

	// Creates a new service for baseUrl, then creates and enqueues the call and returns it. A null
	// callback, or any null argument in a Retrofit callback, means the result is silently dropped.
	public static <S, R> Call<R> enqueueWithCallback(String baseUrl, Class<S> sClass,
															  Map<String, Object> params,
															  @NonNull ServiceRequest<S, R> request,
															  Callback<R> callback)
	{
		S service = RetrofitClient.createServiceWithBaseUrl(sClass, baseUrl);
		Call<R> call = request.createCall(service, params);
		call.enqueue(new Callback<R>()
		{
			@Override
			public void onFailure(@Nullable Call<R> call, @Nullable Throwable t)
			{
				if (callback == null || call == null || t == null)
				{
					return;
				}
				callback.onFailure(call, t);
			}

			@Override
			public void onResponse(@Nullable Call<R> call, @Nullable Response<R> response)
			{
				if (callback == null || call == null || response == null)
				{
					return;
				}
				callback.onResponse(call, response);
			}
		});
		return call;
	}

	// Like ServiceRequest, but fixed to the NetResponse envelope that ResponseCallback decrypts.
	public interface ServiceCall<Service>
	{
		Call<NetResponse> createCall(Service service, Map<String, Object> params);
	}

	// The implementing class must name a concrete type argument directly, e.g. an anonymous
	// DecryptCallback<SomeModel>, because ResponseCallback reads it from the class's first generic
	// interface.
	public interface DecryptCallback<DecryptedResponse>
	{
		void onSuccess(DecryptedResponse data);
		void onError(String message);
	}

	// Uses RetrofitClient.createService, so the base URL is BASE_URL unless the namechild.backend
	// property overrides it.
	public static <Service, DecryptedResponse> Call<NetResponse> enqueueDefault(@NonNull Context context,
																						 @NonNull Class<Service> sClass,
																						 @NonNull Map<String, Object> params,
																						 @NonNull ServiceCall<Service> call,
																						 DecryptCallback<DecryptedResponse> callback)
	{
		Service service = RetrofitClient.createService(sClass);
		return enqueueCall(context, params, call, callback, service);
	}

	public static <Service, DecryptedResponse> Call<NetResponse> enqueueWithBaseUrl(@NonNull Context context,
																							  @NonNull String baseUrl,
																							  @NonNull Class<Service> sClass,
																							  @NonNull Map<String, Object> params,
																							  @NonNull ServiceCall<Service> call,
																							  DecryptCallback<DecryptedResponse> callback)
	{
		Service service = RetrofitClient.createServiceWithBaseUrl(sClass, baseUrl);
		return enqueueCall(context, params, call, callback, service);
	}

	@NonNull
	private static <Service, DecryptedResponse> Call<NetResponse> enqueueCall(@NonNull Context context,
																					   @NonNull Map<String, Object> params,
																					   @NonNull ServiceCall<Service> call,
																					   DecryptCallback<DecryptedResponse> callback,
																					   @NonNull Service service)
	{
		Call<NetResponse> netCall = call.createCall(service, params);
		netCall.request().url().toString();
		// Each call gets its own ResponseCallback that holds the context and callback.
		netCall.enqueue(new ResponseCallback<>(context, callback));
		return netCall;
	}

	private static class ResponseCallback<DecryptedResponse> implements Callback<NetResponse>
	{
		/**
		 * Decoded once, when ResponseCallback is first initialised, and shared by all instances.
		 */
		private static final String PRIVATE_KEY = new String(KeyUtils.getPrivateKey(), Charsets.UTF_8);
		private final Context context;
		private final DecryptCallback<DecryptedResponse> callback;

		private static CharSequence plainLog(String msg)
		{
			return msg;
		}

		private static CharSequence keyReturnLog(Call<NetResponse> call, String key)
		{
			return call.request().url() + "-返回key:" + key;
		}

		private static CharSequence dataReturnLog(Call<NetResponse> call, String data)
		{
			return call.request().url() + "-返回data:" + data;
		}

		private static CharSequence decodedDataLog(Call<NetResponse> call, String decodedData)
		{
			return call.request().url() + "-返回解码data:" + decodedData;
		}

		/**
		 * onError receives only the generic net_error_info text, while msg reaches only the log
		 * and analytics. Example: an empty body gives onError that text, and analytics records it
		 * followed by "get empty response body".
		 */
		private void reportNetError(Call<NetResponse> call, String msg)
		{
			String errMsg = StringUtils.getString(R.string.net_error_info);
			reportFailure(call, new Throwable(errMsg), msg);
		}

		/**
		 * Order: log msg, send an analytics event with t's message followed by msg, then
		 * onFailure, which passes t's message to the callback.
		 */
		private void reportFailure(Call<NetResponse> call, Throwable t, String msg)
		{
			LogUtils.error(TAG, () -> plainLog(msg));
			Map<String, String> map = new HashMap<>();
			map.put("message", t.getMessage() + msg);
			UmengUtils.trackEventWithParams(WxContextProvider.appContext, UmengUtils.EventEnum.Log_Net_Failed, map);
			onFailure(call, t);
		}

		@Override
		public void onFailure(Call<NetResponse> call, Throwable t)
		{
			callback.onError(t.getMessage());
		}

		@Override
		public void onResponse(@Nullable Call<NetResponse> call, @Nullable Response<NetResponse> response)
		{
			if (call == null || response == null)
			{
				reportNetError(call, "call || response is null");
				return;
			}

			NetResponse netResponse = response.body();
			if (netResponse == null)
			{
				reportNetError(call, "get empty response body");
				return;
			}
			// For a server-reported failure, the status description is shown as a toast and also
			// becomes the error, so onError gets exactly that text and analytics records it twice,
			// joined.
			if (!netResponse.isSuccess())
			{
				NetResponse.StatusBean status = netResponse.getStatus();
				if (status == null)
				{
					reportNetError(call, "not netResponse.isSuccess false");
					return;
				}
				String errMsg = status.getDescription();
				ToastUtils.showToast(WxContextProvider.appContext, errMsg);
				reportFailure(call, new Throwable(errMsg), errMsg);
				return;
			}

			NetResponse.ResultBean result = netResponse.getResult();
			if (result == null)
			{
				reportNetError(call, "get empty result");
				return;
			}
			String key = result.getKey();
			String data = result.getData();

			LogUtils.debug(TAG, () -> keyReturnLog(call, key));
			LogUtils.debug(TAG, () -> dataReturnLog(call, data));

			String decodedKey;
			try
			{
				// The decrypted key is trimmed before it is used as the AES key.
				decodedKey = RsaUtils.decryptWithPrivateKeyString(key, PRIVATE_KEY).trim();
			}
			catch (Exception e)
			{
				reportNetError(call, "get error decodedKey");
				e.printStackTrace();
				return;
			}
			String decodedData;
			try
			{
				decodedData = AesUtils.decrypt(data, decodedKey);
				LogUtils.debug(TAG, () -> decodedDataLog(call, decodedData));
			}
			catch (Exception e)
			{
				reportNetError(call, "get error decodedData");
				e.printStackTrace();
				return;
			}

			if (callback != null)
			{
				try
				{
					// Reads the first type argument of the first generic interface of the
					// callback's runtime class. If that argument is not a plain Class, such as
					// List<Foo>, the cast throws ClassCastException and the handler below reports
					// "格式错误".
					ParameterizedType parameterizedType = (ParameterizedType)callback.getClass().getGenericInterfaces()[0];
					Class<?> actualTypeArgument = (Class<?>) parameterizedType.getActualTypeArguments()[0];
					DecryptedResponse decodedResponse = (DecryptedResponse) new Gson().fromJson(decodedData, actualTypeArgument);
					callback.onSuccess(decodedResponse);
				}
				catch (JsonSyntaxException e)
				{
					try
					{
						// When the text is not valid JSON for that type, the raw string is passed
						// on. The cast is unchecked and cannot fail here, so a mismatch shows up
						// only inside onSuccess, where it is caught and reported to analytics
						// together with the decoded text.
						callback.onSuccess((DecryptedResponse)decodedData);
					}
					catch (Exception e1)
					{
						MobclickAgent.reportError(context, new Throwable(decodedData, e1));
					}
				}
				catch (Exception e)
				{
					// Any exception thrown by onSuccess itself also ends up here and becomes an
					// onError call.
					e.printStackTrace();
					callback.onError("格式错误");
				}
			}
		}

		private ResponseCallback(@NonNull Context context, DecryptCallback<DecryptedResponse> callback)
		{
			this.context = context;
			this.callback = callback;
		}
	}
}
