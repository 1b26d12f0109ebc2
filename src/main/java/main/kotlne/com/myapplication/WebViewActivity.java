/*
 * Hosts the web fragment from its layout and loads the address in the intent's "url" string extra
 * into that fragment's WebView.
 */
package main.kotlne.com.myapplication;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obvovex.IWebviewFragment;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        IWebviewFragment fragment = (IWebviewFragment) getSupportFragmentManager().findFragmentById(R.id.webviewFragment);
        fragment.getWebView().loadUrl(getIntent().getStringExtra("url"));
    }
}
