// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: an android.webkit.WebView with a progress bar in the given parent, loading pages with the extra headers given per host.
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    private final CommonBuilder builder;
    private final WebView webView;

    private AgentWeb(CommonBuilder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setVisibility(builder.indicatorColor == null ? View.GONE : View.VISIBLE);
        if (builder.indicatorColor != null) progress.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
        frame.addView(progress, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
        builder.parent.addView(frame, builder.layoutParams);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient(progress));
    }

    public static CommonBuilder with(Activity activity) { return new CommonBuilder(activity); }

    public WebCreator getWebCreator() { return new WebCreator(); }

    public UrlLoader getUrlLoader() { return new UrlLoader(); }

    public JsInterfaceHolder getJsInterfaceHolder() { return new JsInterfaceHolder(); }

    public JsAccessEntrace getJsAccessEntrace() { return new JsAccessEntrace(); }

    public WebLifeCycle getWebLifeCycle() { return new WebLifeCycle(); }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    private void load(String url) {
        Map<String, String> headers = builder.headers.get(Uri.parse(url).getHost());
        webView.loadUrl(url, headers == null ? new HashMap<>() : headers);
    }

    public static class CommonBuilder {
        final Activity activity;
        final Map<String, Map<String, String>> headers = new HashMap<>();
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        Integer indicatorColor;
        PermissionInterceptor permissionInterceptor;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        android.webkit.WebViewClient webViewClient = new android.webkit.WebViewClient();
        android.webkit.WebChromeClient webChromeClient = new android.webkit.WebChromeClient();
        boolean interceptUnknownUrl;

        CommonBuilder(Activity activity) { this.activity = activity; }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            layoutParams = lp;
            return this;
        }

        public CommonBuilder useDefaultIndicator(int color) { indicatorColor = color; return this; }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) { permissionInterceptor = interceptor; return this; }

        /**
         * The chosen way is stored but never read in this stub, so links to other apps are not
         * offered. AgentWeb, with ASK, asks the user before opening another app.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { openOtherPageWays = ways; return this; }

        public CommonBuilder setWebViewClient(WebViewClient client) { webViewClient = client; return this; }

        public CommonBuilder setWebChromeClient(WebChromeClient client) { webChromeClient = client; return this; }

        public CommonBuilder interceptUnkownUrl() { interceptUnknownUrl = true; return this; }

        public CommonBuilder additionalHttpHeader(String host, String key, String value) {
            Map<String, String> h = headers.get(host);
            if (h == null) headers.put(host, h = new HashMap<>());
            h.put(key, value);
            return this;
        }

        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(new AgentWeb(this)); }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.load(url);
            return agentWeb;
        }
    }

    public class WebCreator {
        public WebView getWebView() { return webView; }
    }

    public class UrlLoader {
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public class JsInterfaceHolder {
        @android.annotation.SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append(params[i] == null ? "null" : "'" + params[i].replace("\\", "\\\\").replace("'", "\\'") + "'");
            }
            webView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    public class WebLifeCycle {
        public void onPause() { webView.onPause(); }

        public void onResume() { webView.onResume(); }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    private class PageClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (builder.webViewClient.shouldOverrideUrlLoading(view, request)) return true;
            String scheme = request.getUrl().getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) return builder.interceptUnknownUrl;
            if (!request.isForMainFrame() || !builder.headers.containsKey(request.getUrl().getHost())) return false;
            load(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) { builder.webViewClient.onPageStarted(view, url, favicon); }

        @Override
        public void onPageFinished(WebView view, String url) { builder.webViewClient.onPageFinished(view, url); }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            builder.webViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            builder.webViewClient.onReceivedError(view, request, error);
        }
    }

    private class ChromeClient extends android.webkit.WebChromeClient {
        private final ProgressBar progress;

        ChromeClient(ProgressBar progress) { this.progress = progress; }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progress.setProgress(newProgress);
            if (builder.indicatorColor != null) progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            builder.webChromeClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) { builder.webChromeClient.onReceivedTitle(view, title); }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location is granted unless the interceptor blocks it, and Android is never asked for
            // the location permission. AgentWeb requests that permission first.
            boolean blocked = builder.permissionInterceptor != null && builder.permissionInterceptor.intercept(
                    webView.getUrl(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "Location");
            callback.invoke(origin, !blocked, false);
        }
    }
}
