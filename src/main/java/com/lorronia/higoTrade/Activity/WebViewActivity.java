/*
 * Sets up a JavaScript-enabled web view for a payment page, loading either an address or inline
 * HTML depending on the title extra. Links that are not http are never loaded by the view; they go
 * to the system only when isAddApp is 1. With isQuery 1 a Timer runs PayResultTask on the order,
 * and onDestroy cancels that timer so polling does not outlive the screen.
 */
package com.lorronia.higoTrade.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.base.BaseActivity;
import app.binding.ProgressWebBinding;
import app.binding.TitleBarBinding;
import app.main.handlers.PayResultTask;

import com.lorronia.higoTrade.R;

import java.util.Timer;

/**
 * A pay page: extra "url" is its address, or for title "payTmSdk" the HTML of a form that posts
 * itself. With isQuery 1 the order (tradeNo) is polled until it ends (PayResultTask returns 502
 * when paid). isAddApp 1 lets the page hand a payment app link (upi:, intent:) to the system.
 */
public class WebViewActivity extends BaseActivity {

    public ProgressWebBinding binding;
    public Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        binding = new ProgressWebBinding((LinearLayout) findViewById(R.id.webRoot), findViewById(R.id.progressBar),
                TitleBarBinding.bind(findViewById(R.id.titleBar)), findViewById(R.id.webView));
        final Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        binding.titleBar.titleText.setText(title);
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // isShowTitle defaults to true, so the title bar hides only when a caller passes false.
        findViewById(R.id.titleBar).setVisibility(intent.getBooleanExtra("isShowTitle", true) ? View.VISIBLE : View.GONE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new page starts
                // loading.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning false lets the web view load http and https links itself; every other
                // scheme is handled below.
                if (link.startsWith("http")) {
                    return false;
                }
                // Returning true below keeps the view from loading a non-http link whether or not
                // it was passed on, so with isAddApp 0 such a link just does nothing.
                if (intent.getIntExtra("isAddApp", 0) == 1) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (Exception e) {
                        // A link no installed app can open throws here; its message is shown as a
                        // toast instead of crashing the screen.
                        showToast(e.getMessage());
                    }
                }
                return true;
            }
        });
        if ("payTmSdk".equals(title)) {
            // In this case url holds HTML text, not an address, and it is loaded with a null base
            // URL.
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else if (url != null) {
            binding.webView.loadUrl(url);
        }
        String tradeNo = intent.getStringExtra("tradeNo");
        // Polling starts only with isQuery 1 and a non-empty tradeNo: the first check after 20
        // seconds, then every 10 seconds, on the Timer's own thread.
        if (intent.getIntExtra("isQuery", 0) == 1 && tradeNo != null && !tradeNo.equals("")) {
            (timer = new Timer()).schedule(new PayResultTask(this, tradeNo), 20000L, 10000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
