// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): what the camera preview reports to the scan fragment.
package com.aliyun.meta.verify.platform.camera;

public interface ICameraCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(double previewWidth, double previewHeight);

    void onSurfaceDestroyed();

    void onPreviewFrame(CameraData cameraData);

    void onError(int errCode, Throwable error);
}
