package com.dalrora.shop.ui.type;

import android.os.Bundle;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;

/**
 * Stand-in for the larger app's 实物商品的下单页 (BuyStep1Activity), which this part of the app opens:
 * the shortest screen that opens, with its layout and title. Its own content is not rebuilt here.
 */
public class BuyStep1Activity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_step1_view);
		setCommonHeader("确认订单");
	}
}
