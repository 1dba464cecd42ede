/*
 * Builds one Retrofit instance for a base URL and an access token, and createService turns service
 * interfaces into clients that share it. Its OkHttp client adds "Bearer " plus the token to each
 * request, and its Gson converter reads and writes LocalDate as ISO text such as 2024-05-01.
 */
package com.evrarix.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.threeten.bp.LocalDate;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    private final Retrofit retrofit;

    public ApiClient(String baseUrl, String accessToken) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // A call that already sets its own Authorization header keeps it, and the client token
            // is used only when none is present.
            if (request.header("Authorization") == null) {
                request = request.newBuilder().header("Authorization", "Bearer " + accessToken).build();
            }
            return chain.proceed(request);
        }).build();
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(LocalDate.class,
                (JsonSerializer<LocalDate>) (date, type, c) -> new JsonPrimitive(date.toString()))
            .registerTypeAdapter(LocalDate.class,
                (JsonDeserializer<LocalDate>) (json, type, c) -> LocalDate.parse(json.getAsString()))
            .create();
        retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
