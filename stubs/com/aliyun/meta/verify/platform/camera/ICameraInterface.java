// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the opened camera, as the scan fragment stops it.
package com.aliyun.meta.verify.platform.camera;

public interface ICameraInterface {
    void stopCamera();
}
