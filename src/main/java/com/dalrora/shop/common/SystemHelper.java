package com.dalrora.shop.common;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Settings shared by the screens.
 */
public class SystemHelper {

	/**
	 * How list images are shown: kept in memory and on disk, so a row shown again does not fetch
	 * its image twice.
	 */
	public static DisplayImageOptions getDisplayImageOptions() {
		return new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}
}
