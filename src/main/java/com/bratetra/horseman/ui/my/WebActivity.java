/*
 * Shows a titled web page chosen by the "cateId" intent extra. The two gz codes and ids 30 and 33
 * load fixed remote pages into a configured WebView. Id 34 wraps HTML passed in the "url" extra
 * into a full page. Any other id asks WebPresenter for an article, and its title and HTML come
 * back through onSuccess. For the remote pages, initWebView installs a page-finished listener that
 * may replace the header with the page's own title.
 */
package com.bratetra.horseman.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityWebBinding;
import com.bratetra.horseman.dto.ArticleDto;
import com.bratetra.horseman.helper.web.MyWebViewClient;
import com.bratetra.horseman.ui.my.presenter.WebPresenter;
import com.bratetra.horseman.utils.HandlerUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.StringUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebPresenter> implements View.OnClickListener {

    /**
     * cateId picks the branch in init; url and title are only read for id 34, where url holds HTML
     * markup rather than an address.
     */
    private String cateId, url, title;
    /**
     * Category codes that are checked before the numeric ids in init.
     */
    public static final String CODE_TUIGUANG="gz100";
    public static final String CODE_YAJIN="gz101";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setPresenter(new WebPresenter(this));
        init();
    }

    private void init() {
        mBinding.ivBack.setOnClickListener(this);
        Intent intent = getIntent();
        cateId = intent.getStringExtra("cateId");
         if (CODE_YAJIN.equals(cateId)){
            mBinding.tvTitle.setText("押金说明");
            initWebView();
            mBinding.webView.reload();
            mBinding.webView.loadUrl("https://user.rider-platform.example/#/pages/income_description/income_description");


        }
        else    if (CODE_TUIGUANG.equals(cateId)){
            mBinding.tvTitle.setText("推广说明");
            initWebView();
            mBinding.webView.reload();
            mBinding.webView.loadUrl("https://user.rider-platform.example/#/pages/promotion_description/promotion_description");


        }
 else    if (cateId.equals("30")){
            mBinding.tvTitle.setText("星途骑手服务协议");
            initWebView();
            mBinding.webView.reload();
            mBinding.webView.loadUrl("https://web.rider-platform.example/rider-user/");


        }else    if (cateId.equals("30")){
            mBinding.tvTitle.setText("星途骑手服务协议");
            initWebView();
            mBinding.webView.reload();
            mBinding.webView.loadUrl("https://web.rider-platform.example/rider-user/");


        }else    if (cateId.equals("33")){
            mBinding.tvTitle.setText("星途骑手隐私政策");
            initWebView();
            mBinding.webView.reload();
            mBinding.webView.loadUrl("https://web.rider-platform.example/rider-privacy/");


        }
        else if (cateId.equals("34")) {
            // The extra named "url" carries HTML content here, which getHtmlData turns into a
            // complete document before loading.
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            // Falls back to the fixed title when the extra is missing or empty.
            mBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "活动详情" : title);
            initWebView();
            // A null base URL makes relative links and images in the content resolve against
            // about:blank.
            mBinding.webView.loadDataWithBaseURL(null, getHtmlData(url), "text/html", "utf-8", null);

        }
        else {
            // The article arrives asynchronously in onSuccess. initWebView is not called on this
            // path, so the article renders with the WebView's default settings and without the
            // title listener. Only ids 27 and 28 get a preset title; others keep the layout's text
            // until onSuccess replaces it.
            presenter.findData(cateId);
            if (cateId.equals("27")) {
                mBinding.tvTitle.setText("商家守则");
            } else if (cateId.equals("28")) {
                mBinding.tvTitle.setText("关于我们");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Presenter callback for the article; a null dto leaves the title set in init. Title and
     * content both pass through StringUtils.removeNull before display.
     */
    public void onSuccess(ArticleDto dto) {
        if (dto==null){
            return;
        }
        mBinding.tvTitle.setText(StringUtils.removeNull(dto.getTitle()));
        mBinding.webView.loadDataWithBaseURL(null, StringUtils.removeNull(dto.getContent()), "text/html; charset=utf-8", "utf-8", null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mBinding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);

        // Any exception from setting the layout algorithm is swallowed so the rest of the setup
        // still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            } catch (Exception ignored) {
            }
        }
        // The client is given the WebView itself before being attached, and the finish listener
        // below is registered on that same client.
        MyWebViewClient myWebViewClient = new MyWebViewClient();
        myWebViewClient.setWebView(mBinding.webView);
        mBinding.webView.setWebViewClient(myWebViewClient);

        myWebViewClient.setPageFinishListener(() -> HandlerUtils.postRunnable(() -> {
            String title = mBinding.webView.getTitle();
            L.d("标题：" + title);
            if (StringUtils.isNotEmpty(title) && !title.contains(":") && !title.equals(mBinding.webView.getUrl())) {
                mBinding.tvTitle.setText(title);
            }
        }, 5));
    }

    /**
     * Adds a viewport with device width and no user scaling, plus a style capping images at 100%
     * width with auto height. For example, "<p>a</p>" becomes
     * "<html><head>…</head><body><p>a</p></body></html>"; a null content is concatenated as the
     * text "null".
     */
    private String getHtmlData(String content) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + content + end;
    }

}
