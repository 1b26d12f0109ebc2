/*
 * Declares three server calls: a content page and a promotion entry, both looked up by app id and
 * returned as Observables, and a raw string fetch of any URL.
 */
package main.kotlne.com.myapplication;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @GET("GetAppContent")
    Observable<ContentBean> getContentService(@Query("appid") String appid, @Query("page")int page,@Query("num")int num);

    @GET("GetTuiGuangContent")
    Observable<GuangGaoBan> getTuiGuangGuangGao(@Query("appid") String appid);

    @GET
    Call<String> getGuangGao(@Url String url);

}
