/*
 * Registers one back-facing camera with Robolectric's camera shadow under id 0. It then opens a
 * camera through DefaultOpenCameraInterface, checks that id 0 was the one opened, and releases it.
 */
package com.dalrora.shop.bracode.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** The default camera opener, with Robolectric's camera standing in for the device's back camera. */
@RunWith(RobolectricTestRunner.class)
public class OpenCameraTest {

	@Test
	public void opensBackCamera() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		// Once registered, this is the only camera the shadow reports, so id 0 is the one the
		// opener can pick.
		ShadowCamera.addCameraInfo(0, info);
		Camera camera = new DefaultOpenCameraInterface().open();
		assertNotNull(camera);
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		camera.release();
	}
}
