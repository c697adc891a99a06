/*
 * Hosts a recharge page in a WebView and returns to the caller when the page flow ends. onCreate
 * requires a url extra, then setupView configures the WebView and loads the page behind a progress
 * dialog. viewClose checks every navigation and page start. Once a URL contains one of the
 * completion markers, the screen sets RESULT_OK with result "Y" and finishes. Downloads are handed
 * to an outside app, and onDestroy detaches and destroys the WebView.
 */
package com.android.xinmanyirong;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.widge.SpecialTitleBar;

/**
 * 内置浏览器
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    private WebView mWebView;
    private String url;
    /**
     * Substrings matched by viewClose; a URL containing any of them means a recharge flow has
     * ended.
     */
    private static final String BF_Recharge_over = "ebatongRechargeOver";//百富充值成功url
    private static final String LianLian_Recharge_over = "rechargeNoticeViewCallback";//连连快捷充值成功与失败的url
    private static final String LianLian_Recharge_OVER1 = "rechargeOver";//连连网关充值结束

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web_view);

        url = getIntent().getStringExtra("url");
        // Without a URL there is nothing to load, so the screen closes before setupView and
        // mWebView stays null.
        if(TextUtils.isEmpty(url)){
            MyUtil.showSpecToast(this, "参数异常");
            finish();
        }else{
            setupView();
        }
    }

    private void setupView(){
        SpecialTitleBar titleBar = (SpecialTitleBar) findViewById(R.id.title_bar);
        titleBar.setText("充值");
        titleBar.setLeftButtonListener(this);

        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setDownloadListener(new WebViewDownLoadListener());

        // Called before the first loadUrl so that whatever it sets up is in place for the initial
        // request.
        MyUtil.syncCookies(getApplication());

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MyUtil.log("pay", "url="+ url);
                // Completion URLs close the screen instead of loading, and every other URL loads
                // in this same WebView. Returning true tells the WebView the navigation has
                // already been handled.
                if (viewClose(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "Y");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // 默认加载链接
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The initial loadUrl does not pass through shouldOverrideUrlLoading, so a
                // starting URL that is already a completion URL is caught here.
                if (viewClose(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "Y");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 关闭dialog
                dismissProgressDialog();
            }
        });
        mWebView.loadUrl(url);

        // 显示dialog
        showProgressDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_bar_left_button:
                finish();
                break;
        }
    }

    /**
     * Plain substring tests, so a marker anywhere in the URL counts, and a null URL returns false.
     * Example: a URL ending in rechargeOver fails the first two tests, matches the third and
     * returns true.
     */
    private boolean viewClose(String url){
        //连连快捷充值结果
        if (url != null && url.contains(LianLian_Recharge_over)) {
            return true;
            //百富充值结果
        } else if (url != null && url.contains(BF_Recharge_over)) {
            return true;
            //连连网关充值结果
        } else if (url != null && url.contains(LianLian_Recharge_OVER1)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate finished early. The WebView is removed from its parent before
        // destroy, so it is no longer attached when it is torn down.
        if (mWebView != null) {
            ViewGroup parentLayout =  (ViewGroup)findViewById(R.id.webview_parent_layout);
            parentLayout.removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // Download links open in whatever app handles ACTION_VIEW for that URL, not inside
            // this WebView.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
