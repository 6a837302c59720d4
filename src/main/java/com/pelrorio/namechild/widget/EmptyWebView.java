/*
 * Extends WebView to switch between itself, a loading view and an empty view as pages load and
 * fail, and forwards page events to an optional listener. The internal client that does this is
 * installed only when setWebViewClient is called, with any argument. The callbacks use emptyView
 * and loadingView without null checks, so both must be set before the first page starts.
 * initialLoad limits the loading view to the first load, and loadFailed decides whether a finished
 * page stays hidden.
 */
package com.pelrorio.namechild.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrorio.namechild.utils.LogUtils;

public class EmptyWebView extends WebView {

    private static final String TAG = EmptyWebView.class.getSimpleName();
    private View emptyView;
    private View loadingView;
    private WebViewListener listener;
    /**
     * Stays true until the first onPageFinished; later page starts leave the current content
     * showing instead of switching to the loading view.
     */
    private boolean initialLoad = true;
    /**
     * Set by an error of the main page during the current load, so that its page-finished call
     * keeps the empty view.
     */
    private boolean loadFailed;

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    // Always installs the internal client; the given one is ignored.
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new EmptyWebViewClient());
    }

    private class EmptyWebViewClient extends WebViewClient {

        @SuppressLint("WebViewClientOnReceivedSslError")
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtils.error(TAG, () -> EmptyWebViewClient.sslErrorMessage(error));
            // Cancelling stops the request that hit the certificate error rather than continuing
            // it.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.debug(TAG, () -> EmptyWebViewClient.pageStartedMessage(url));
            // Reset on each start, so an earlier failure does not hide a later page that loads
            // without error.
            loadFailed = false;

            if (initialLoad) {
                view.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
            }

            if (listener != null) {
                listener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.debug(TAG, () -> EmptyWebViewClient.pageFinishedMessage(url));

            // Calls hideHeaderFooter, which the loaded page has to define.
            view.loadUrl("javascript:hideHeaderFooter()");


            // Relies on a jQuery-style $ in the page to set the class of every element with class
            // download to 'hidden'. The first loadUrl defines hideDownload and the second calls
            // it, so the order matters.
            String downStr = "$('.download').each(function(index,element){element.className='hidden'})";
            String downFunction = "function hideDownload(){" + downStr + "}";
            view.loadUrl("javascript:" + downFunction);
            view.loadUrl("javascript:hideDownload()");

            // This runs right after the scripts are queued, not after they finish.
            if (!loadFailed) {
                view.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                emptyView.setVisibility(GONE);
            }
            // Cleared even when the first load failed, so later loads never show the loading view.
            initialLoad = false;
            if (listener != null) {
                listener.onPageFinished(view, url);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When a listener is set, its answer alone decides whether the URL load is overridden.
            if (listener != null) {
                return listener.shouldOverrideUrl(view, url);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.error(TAG, () -> EmptyWebViewClient.receivedErrorMessage(request, error));
            // The empty view is shown for every resource error, including failed subresources, not
            // only the main page; only a failed main page keeps it once the page has finished.
            loadFailed = loadFailed || request.isForMainFrame();
            view.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);

            if (listener != null) {
                listener.onReceivedError(view, request, error);
            }

            // getDescription exists only from API 23 (M) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.error(TAG, () -> error.getDescription());
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            LogUtils.error(TAG, () -> EmptyWebViewClient.receivedHttpErrorMessage(request, errorResponse));
            // Same rule as onReceivedError: only a failed main page sets the flag.
            loadFailed = loadFailed || request.isForMainFrame();
            view.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);

            if (listener != null) {
                listener.onReceivedError(view, request, errorResponse);
            }

            // Logs just the numeric HTTP status code.
            LogUtils.error(TAG, () -> EmptyWebViewClient.statusCodeText(errorResponse));
        }

        private static CharSequence pageStartedMessage(String url) {
            return "onPageStarted(" + url + ")";
        }

        private static CharSequence pageFinishedMessage(String url) {
            return "onPageFinished(" + url + ")";
        }

        private static CharSequence statusCodeText(WebResourceResponse errorResponse) {
            return String.valueOf(errorResponse.getStatusCode());
        }

        private static CharSequence receivedHttpErrorMessage(WebResourceRequest request,
                                                             WebResourceResponse errorResponse) {
            return "onReceivedHttpError(" + request + ", " + errorResponse + ")";
        }

        private static CharSequence sslErrorMessage(SslError error) {
            return "onReceivedSslError(" + error + ")";
        }

        private static CharSequence receivedErrorMessage(WebResourceRequest request, WebResourceError error) {
            return "onReceivedError(" + request + ", " + error + ")";
        }
    }

    /**
     * onReceivedError gets either a WebResourceError or a WebResourceResponse as T, depending on
     * which callback fired.
     */
    public interface WebViewListener {
        void onPageFinished(WebView view, String url);

        boolean shouldOverrideUrl(WebView view, String url);

        <T> void onReceivedError(WebView view, WebResourceRequest request, T errorResponse);

        void onPageStarted(WebView view, String url, Bitmap favicon);
    }

    public EmptyWebView(Context context) {
        this(context, null);
    }

    public EmptyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings webSettings = getSettings();
        // JavaScript has to be on for the scripts that onPageFinished injects.
        webSettings.setJavaScriptEnabled(true);
    }
}
