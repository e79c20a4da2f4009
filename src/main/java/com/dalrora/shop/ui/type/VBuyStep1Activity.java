package com.dalrora.shop.ui.type;

import android.os.Bundle;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;

/**
 * Stand-in for the larger app's 虚拟商品的下单页 (VBuyStep1Activity), which this part of the app opens:
 * the shortest screen that opens, with its layout and title. Its own content is not rebuilt here.
 */
public class VBuyStep1Activity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vbuy_step1_view);
		setCommonHeader("确认订单");
	}
}
