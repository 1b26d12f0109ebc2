/*
 * Inflates the fragment_webview binding and wires its SDK WebView so that page events steer the
 * two loaders and the failure text. The host Application's WebConfig is fetched once per
 * onCreateView and asked again at each page start which loaders to show. Progress updates set the
 * line bar, a finished page hides both loaders, and any reported error shows the failure text.
 * getWebView needs onCreateView to have run first, since binding is set only there.
 */
package com.obvovex;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovex.databinding.FragmentWebviewBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/** Shows a page, with the loaders that the application's WebConfig asks for. */
public class IWebviewFragment extends Fragment {

    private FragmentWebviewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebviewBinding.inflate(inflater, container, false);
        // The cast requires the hosting app's Application to extend IWebviewApplication; any other
        // Application throws ClassCastException here.
        final WebConfig config = ((IWebviewApplication) getActivity().getApplication()).configWebView();
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new page start clears the failure text left by an earlier error.
                binding.tvFail.setVisibility(View.GONE);
                binding.pbloading.setVisibility(config.showLineLoading() ? View.VISIBLE : View.GONE);
                binding.pbCircleLoading.setVisibility(config.showCircleLoading() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pbloading.setVisibility(View.GONE);
                binding.pbCircleLoading.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                binding.tvFail.setVisibility(View.VISIBLE);
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbloading.setProgress(newProgress);
            }
        });
        return binding.getRoot();
    }

    public WebView getWebView() {
        return binding.webview;
    }
}
