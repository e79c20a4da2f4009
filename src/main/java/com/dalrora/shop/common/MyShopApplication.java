package com.dalrora.shop.common;

import android.app.Application;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's shared state. The member's login key and the chosen city and location are read from
 * the app's settings (the file "shop"), where the larger app's login and location screens leave them.
 */
public class MyShopApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// The adapters show goods images through Universal Image Loader.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	private String getSetting(String key) {
		SharedPreferences prefs = getSharedPreferences("shop", MODE_PRIVATE);
		return prefs.getString(key, "");
	}

	public String getLoginKey() {
		return getSetting("loginKey");
	}

	public String getCityId() {
		return getSetting("cityId");
	}

	public String getCityName() {
		return getSetting("cityName");
	}

	public String getLat() {
		return getSetting("lat");
	}

	public String getLng() {
		return getSetting("lng");
	}
}
