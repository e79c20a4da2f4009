/*
 * Opens the device's first back-facing camera through the legacy Camera API.
 */
package com.dalrora.shop.bracode.camera;

import android.hardware.Camera;

final class DefaultOpenCameraInterface implements OpenCameraInterface {
	@Override
	public Camera open() {
		return Camera.open();
	}
}
