/*
 * One method that returns an opened Camera; DefaultOpenCameraInterface implements it with
 * Camera.open().
 */
package com.dalrora.shop.bracode.camera;

import android.hardware.Camera;

public interface OpenCameraInterface {
  Camera open();
}
