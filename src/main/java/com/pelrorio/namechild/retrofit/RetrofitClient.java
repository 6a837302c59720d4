package com.pelrorio.namechild.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RetrofitClient
{
	public static <S> S createService(Class<S> sClass) {
		String baseUrl = ApiRequest.BASE_URL;
		return createServiceWithBaseUrl(sClass, baseUrl);
	}

	public static <S> S createServiceWithBaseUrl(Class<S> sClass, String baseUrl) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		TimeUnit unit = TimeUnit.SECONDS;
		OkHttpClient client = builder.connectTimeout(15, unit)
				.readTimeout(15, unit)
				.writeTimeout(15, unit).build();

		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		return retrofitBuilder.client(client)
				.baseUrl(System.getProperty("namechild.backend", baseUrl))
				.addConverterFactory(GsonConverterFactory.create()).build().create(sClass);
	}
}
