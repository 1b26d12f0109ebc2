/*
 * Builds one Retrofit ApiService on first use and returns that same instance to every later
 * caller. Requests go through an OkHttp client that logs full bodies, and calls can return RxJava
 * Observables.
 */
package main.kotlne.com.myapplication;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    private static ApiService SERVICE;

    public static ApiService getDefault(){
        if (SERVICE==null){
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.addInterceptor(httpLoggingInterceptor);
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient.build())
                    .addConverterFactory(StringConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(Urls.BASEURL)
                    .build();
            SERVICE = retrofit.create(ApiService.class);
        }
        return SERVICE;
    }
}
