/*
 * Launch screen that waits briefly, plays a launcher animation, then shows a guide banner and
 * finally the web view layout. At the same time it fetches the content address and loads it into
 * the embedded web view fragment. It also fetches a promotion whose picture, when tapped, opens a
 * separate web view screen. Both request subscribers are kept in one CompositeSubscription and
 * cancelled in onDestroy, and analytics sessions follow onResume and onPause.
 */
package main.kotlne.com.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obvovex.IWebviewFragment;
import com.umeng.analytics.MobclickAgent;

import main.kotlne.com.myapplication.view.AnimationEndListener;
import main.kotlne.com.myapplication.view.LauncherView;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MainActivity extends AppCompatActivity {

    private LauncherView launcherView;
    private BGABanner bannerGuideForeground;
    private IWebviewFragment fragment;
    private RelativeLayout Rel_Guide;
    private LinearLayout Show_WebView;
    private ImageView Img_Show;

    /**
     * The banner shows the guide images in this array order.
     */
    private int[] ress = new int[]{R.mipmap.guide_3, R.mipmap.guide_2, R.mipmap.guide_1, R.mipmap.guide_4, R.mipmap.guide_5};


    /**
     * Holds the address from the first content row; it stays empty until the request delivers a
     * non-empty value.
     */
    private String content = "";

    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        launcherView = (LauncherView) findViewById(R.id.load_view);
        bannerGuideForeground = (BGABanner) findViewById(R.id.banner_guide_foreground);
        fragment = (IWebviewFragment) getSupportFragmentManager().findFragmentById(R.id.webviewFragment);

        //指引界面
        Rel_Guide = (RelativeLayout) findViewById(R.id.showguide);
        //展示界面
        Show_WebView = (LinearLayout) findViewById(R.id.showwebview);
        Img_Show = (ImageView) findViewById(R.id.imageview);

        //获取内容
        HttpMethods.getInstance().GetContent("1", 1, 10, new Subscriber<ContentBean>() {
            @Override
            public void onStart() {
                // onStart runs when the subscription begins, so adding this here lets onDestroy
                // cancel a request that is still in flight.
                subscriptions.add(this);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ContentBean bean) {
                // The first row's content is taken as the page address, which needs at least one
                // row in the reply.
                content = bean.getRows().get(0).getContent();
                // An empty address leaves the web view untouched.
                if (!TextUtils.isEmpty(content)) {
                    fragment.getWebView().loadUrl(content);
                }
            }
        });

        //获取广告
        HttpMethods.getInstance().GetGuangGao("1", new Subscriber<GuangGaoBan>() {
            @Override
            public void onStart() {
                subscriptions.add(this);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GuangGaoBan bean) {
                final String GuangGaoUrl = bean.getRows().get(0).getUrl();

                // The text "null" counts as missing, just like null or an empty string, and hides
                // the picture.
                if (GuangGaoUrl != null && !GuangGaoUrl.equals("") && !GuangGaoUrl.equals("null")) {
                    Img_Show.setVisibility(View.VISIBLE);
                    // The picture path is relative and gets BASEURL in front; for example, a pic
                    // of "a.png" becomes BASEURL followed by "a.png".
                    String pic = Urls.BASEURL + bean.getRows().get(0).getPic();
                    ImgUtil.showImg(MainActivity.this, pic, Img_Show);
                    Img_Show.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                            // WebViewActivity receives the promotion address under the key "url".
                            intent.putExtra("url", GuangGaoUrl);
                            startActivity(intent);
                        }
                    });
                } else
                    Img_Show.setVisibility(View.GONE);
            }
        });

        // Starts the launcher animation 500 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                launcherView.start();
                launcherView.setAnimEndListener(new AnimationEndListener() {
                    @Override
                    public void end(boolean flag) {
                        // Only a true flag moves on; message 0 makes the handler switch from the
                        // launcher to the guide.
                        if (flag) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                });
            }
        }, 500);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still pending, so no callback touches views after the screen is
        // gone.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * Built during activity construction on the main thread, so it uses the main looper and
     * handleMessage runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    launcherView.setVisibility(View.GONE);
                    Rel_Guide.setVisibility(View.VISIBLE);
                    // Tapping the enter button hides the guide and shows the web view layout.
                    bannerGuideForeground.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, new BGABanner.GuideDelegate() {
                        @Override
                        public void onClickEnterOrSkip() {
                            Rel_Guide.setVisibility(View.GONE);
                            Show_WebView.setVisibility(View.VISIBLE);
                        }
                    });
                    bannerGuideForeground.setData(ress);
                    break;
                default:
                    break;

            }
        }
    };
}
