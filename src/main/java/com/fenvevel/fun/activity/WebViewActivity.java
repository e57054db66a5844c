/*
 * Shows a web page whose address and title come from the "url" and "title" intent extras. A
 * progress bar tracks loading, and a bundled error page replaces the content when a load fails.
 * Taps on links inside the page do not open other pages.
 */
package com.fenvevel.fun.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.map)
    WebView webView;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);


        initView();

    }

    private void initView() {
        WebSettings mWebSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for pages that need them.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setBuiltInZoomControls(false);  //隐藏原生的缩放控件
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        mWebSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(wvcc);

        // With no "url" extra, or an empty one, nothing is loaded and the view stays blank.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        String name = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(name)) {
            setTitleName(name);
        }


    }

    /**
     * Drives the progress bar: for 40 the bar is shown (unless INVISIBLE) and set to 40; at 100 it
     * is set to GONE.
     */
    WebChromeClient wvcc = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            } else {
                // Only INVISIBLE keeps the bar hidden; GONE from an earlier finished load counts
                // as not INVISIBLE, so the bar reappears on the next load.
                if (View.INVISIBLE != myProgressBar.getVisibility()) {
                    myProgressBar.setVisibility(View.VISIBLE);
                }
                myProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    class MyWebViewClient extends WebViewClient {

        /**
         * Returning true tells the WebView the navigation was handled; nothing loads the new URL,
         * so link taps stay on the current page.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Any reported load error replaces the content with the bundled error page.
            webView.loadUrl("file:///android_asset/error.html");
        }
    }
}
