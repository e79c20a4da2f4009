package com.dalrora.shop.ui.type;

import android.os.Bundle;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;

/**
 * Stand-in for the larger app's 商品详情页 (GoodsDetailsActivity), which this part of the app opens:
 * the shortest screen that opens, with its layout and title. Its own content is not rebuilt here.
 */
public class GoodsDetailsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goods_details_view);
		setCommonHeader("商品详情");
	}
}
