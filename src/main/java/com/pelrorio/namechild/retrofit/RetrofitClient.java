/*
 * Creates Retrofit service proxies backed by a new OkHttpClient with 15-second connect, read and
 * write timeouts on every call. When the namechild.backend system property is set, it replaces any
 * base URL passed in.
 */
package com.pelrorio.namechild.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RetrofitClient
{
	public static <S> S createService(Class<S> sClass) {
		return createServiceWithBaseUrl(sClass, ApiRequest.BASE_URL);
	}

	public static <S> S createServiceWithBaseUrl(Class<S> sClass, String baseUrl) {
		TimeUnit unit = TimeUnit.SECONDS;
		OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, unit)
				.readTimeout(15, unit)
				.writeTimeout(15, unit).build();

		return new Retrofit.Builder().client(client)
				.baseUrl(System.getProperty("namechild.backend", baseUrl))
				.addConverterFactory(GsonConverterFactory.create()).build().create(sClass);
	}
}
