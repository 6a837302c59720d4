/*
 * Screen that loads one URL from the intent in the custom web view, with a title bar and
 * pull-to-refresh. readIntentExtras stores the URL, title resource and error flag. initData gives
 * the web view its loading and empty views and makes this class the listener for page events and
 * refresh. Each resume starts an auto refresh, a page finish or error ends it, and onRetry loads
 * url again.
 */
package com.pelrorio.namechild.activity;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.EmptyWebView;

import app.binding.ActivityWebviewBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.ListLoadable;

public class BaseWebActivity extends BaseActivity<ActivityWebviewBinding> implements ListLoadable,
		EmptyWebView.WebViewListener {
	private static final String TAG = "BaseWebActivity";

	protected String url;

	protected int titleRes;

	protected boolean showErrorView = true;

	private void onBackNavClick(View v) {
		// Steps back through web history first and closes the screen only when none is left.
		if (binding.webView.canGoBack()) {
			binding.webView.goBack();
		} else {
			finish();
		}
	}

	@Override
	protected void readIntentExtras() {
		url = getIntent().getStringExtra("INTENT_WEBVIEW_URL");
		// This is 0 when absent, which initViews treats as no title and hides the title view.
		titleRes = getIntent().getIntExtra("INTENT_WEBVIEW_TITLE", 0);
		showErrorView = getIntent().getBooleanExtra("INTENT_WEBVIEW_SHOW_ERROR", showErrorView);
	}

	@Override
	protected void initData() {
		binding.webView.setWebViewClient(null);
		binding.webView.setLoadingView(binding.loadingView.getRoot());
		binding.webView.setEmptyView(binding.emptyView.getRoot());
		binding.webView.setListener(this);
		binding.refreshLayout.setOnRefreshListener(this);
	}

	@Override
	protected void initViews() {
		findViewById(R.id.iv_left).setOnClickListener(this::onBackNavClick);
		if (titleRes > 0) {
			binding.headLayout.tvTitle.setText(titleRes);
		} else {
			binding.headLayout.tvTitle.setVisibility(View.GONE);
		}
		findViewById(R.id.iv_right).setVisibility(View.GONE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		binding.refreshLayout.finishRefresh();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}

	@Override
	public <T> void onReceivedError(WebView view, WebResourceRequest request, T errorResponse) {
		binding.refreshLayout.finishRefresh();
	}

	@Override
	public void onRetry(@NonNull RefreshLayout loader) {
		binding.webView.loadUrl(url);
	}

	@Override
	protected void onResumed() {
		// Runs on every resume, not only the first, so returning from a screen opened here starts
		// the refresh again.
		binding.refreshLayout.autoRefresh();
	}

	@Override
	public boolean shouldOverrideUrl(WebView view, String url) {
		// Returning false lets the web view load every link itself, and subclasses override this
		// to catch some links.
		return false;
	}

	@Override
	ActivityWebviewBinding inflateBinding(@NonNull LayoutInflater inflater) {
		return ActivityWebviewBinding.inflate(inflater);
	}
}
