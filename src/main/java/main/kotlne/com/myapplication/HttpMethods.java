/*
 * Singleton that starts the content and promotion requests from Api and delivers their results to
 * the caller's Subscriber. toSubscribe runs the request and its unsubscription on the IO scheduler
 * and calls the subscriber back on the Android main thread, so callbacks can update views.
 */
package main.kotlne.com.myapplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpMethods {
    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE once, when this holder class is first initialized on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }


    public void GetContent(String appid,int page,int num, Subscriber<ContentBean> subscriber){
        toSubscribe(Api.getDefault().getContentService(appid,page,num), subscriber);
    }

    public void GetGuangGao(String appid, Subscriber<GuangGaoBan> subscriber){
        toSubscribe(Api.getDefault().getTuiGuangGuangGao(appid), subscriber);
    }

    public <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }



}
