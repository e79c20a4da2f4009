/*
 * Shows the points help page in a WebView below the common header, whose back button closes the
 * screen.
 */
package com.dalrora.shop;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * The points help page ("如何获得七巧币"), shown in a WebView.
 */
public class WebViewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		// Must follow setContentView, since setCommonHeader looks up the header views in this
		// layout.
		setCommonHeader("如何获得七巧币");

		WebView webview = (WebView) findViewById(R.id.webview);
		webview.loadUrl("http://www.shop.example/mobile/point_help.html");
	}
}
