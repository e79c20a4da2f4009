/*
 * Shows a two-tab screen for a logged-in user. onCreate checks the login key and closes the screen
 * at once without one. Otherwise it wires the two tab buttons and shows the voucher tab first.
 * Each tab loader marks its own button and icon selected, clears the other pair, and swaps a fresh
 * fragment into the lvPointMain container, so one list fragment is shown at a time.
 */
package com.dalrora.shop.ui.mine;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;
import com.dalrora.shop.common.MyShopApplication;

public class PointActivity extends BaseActivity {

	private LinearLayout btnPointVoucher;
	private LinearLayout btnPointGoods;
	private ImageView ivPointVoucher;
	private ImageView ivPointGoods;
	/**
	 * Set in onCreate before the first LoadPointVoucher call, and both tab loaders need it to be
	 * non-null.
	 */
	FragmentManager fragmentManager;
	MyShopApplication myApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point);

		myApplication = (MyShopApplication)getApplicationContext();
		// A user who fails the check never reaches the else branch, so the view fields stay null
		// and no tab is loaded.
		if (!isLogin(myApplication.getLoginKey())) {
			finish();
		}else{
			setCommonHeader("七巧币兑换");

			btnPointVoucher = (LinearLayout) findViewById(R.id.btnPointVoucher);
			btnPointGoods = (LinearLayout) findViewById(R.id.btnPointGoods);
			ivPointVoucher = (ImageView) findViewById(R.id.ivPointVoucher);
			ivPointGoods = (ImageView) findViewById(R.id.ivPointGoods);

			btnPointVoucher.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					LoadPointVoucher();
				}});

			btnPointGoods.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					LoadPointGoods();
				}});

			fragmentManager = getFragmentManager();
			// The voucher list is the default tab.
			LoadPointVoucher();
		}

	}

	private void LoadPointVoucher(){
		btnPointVoucher.setSelected(true);
		ivPointVoucher.setSelected(true);
		btnPointGoods.setSelected(false);
		ivPointGoods.setSelected(false);
		// A new fragment is made on each tap, so going back to a tab loads its data again from
		// page 1 instead of restoring the old list.
		PointVoucherFragment pointVoucherFragment = new PointVoucherFragment();
		FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
		fragmentTransaction2.replace(R.id.lvPointMain, pointVoucherFragment);
		fragmentTransaction2.commit();
	}

	private void LoadPointGoods(){
		btnPointVoucher.setSelected(false);
		ivPointVoucher.setSelected(false);
		btnPointGoods.setSelected(true);
		ivPointGoods.setSelected(true);
		PointGoodsFragment pointGoodsFragment = new PointGoodsFragment();
		FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
		fragmentTransaction2.replace(R.id.lvPointMain, pointGoodsFragment);
		fragmentTransaction2.commit();
	}
}
