package main.kotlne.com.myapplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpMethed {
    public static HttpMethed getInstance() {
        return HttpMethed.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final HttpMethed INSTANCE = new HttpMethed();
    }


    public void GetContent(String appid,int page,int num, Subscriber<ContentBean> subscriber){
        Observable observable=Api.getDefault().getContentService(appid,page,num);
        toSubcribe(observable, subscriber);
    }

    public void GetGuangGao(String appid, Subscriber<GuangGaoBan> subscriber){
        Observable observable=Api.getDefault().getTuiGuangGuangGao(appid);
        toSubcribe(observable, subscriber);
    }

    public <T> void toSubcribe(Observable<T> o, Subscriber<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }



}
