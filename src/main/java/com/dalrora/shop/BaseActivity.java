package com.dalrora.shop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Base of the app's screens: the common header that each layout includes, and the login check.
 */
public class BaseActivity extends Activity {

	/**
	 * Puts the title into the included qqh_common_header; its back button closes the screen.
	 */
	public void setCommonHeader(String title) {
		TextView tvCommonTitle = (TextView) findViewById(R.id.tvCommonTitle);
		tvCommonTitle.setText(title);
		findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * A null or empty key means the member has not logged in; a toast asks for it.
	 */
	public boolean isLogin(String loginKey) {
		if (loginKey == null || loginKey.equals("")) {
			Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
}
