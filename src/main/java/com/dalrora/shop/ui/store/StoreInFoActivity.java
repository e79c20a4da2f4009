package com.dalrora.shop.ui.store;

import android.os.Bundle;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;

/**
 * Stand-in for the larger app's 店铺页 (StoreInFoActivity), which this part of the app opens:
 * the shortest screen that opens, with its layout and title. Its own content is not rebuilt here.
 */
public class StoreInFoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_info_view);
		setCommonHeader("店铺信息");
	}
}
