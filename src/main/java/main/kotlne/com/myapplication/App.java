/*
 * Sets the analytics scenario type after the base startup, and supplies a web view config with
 * both the line and the circle loading indicators on.
 */
package main.kotlne.com.myapplication;

import com.obvovex.IWebviewApplication;
import com.obvovex.WebConfig;
import com.umeng.analytics.MobclickAgent;

public class App extends IWebviewApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    public WebConfig configWebView() {

        return new WebConfig() {
            @Override
            public boolean showLineLoading() {
                return true;
            }

            @Override
            public boolean showCircleLoading() {
                return true;
            }
        };
    }
}
