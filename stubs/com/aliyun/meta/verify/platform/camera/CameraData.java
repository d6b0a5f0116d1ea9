// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): one camera preview frame (a type only: no camera in this build).
package com.aliyun.meta.verify.platform.camera;

public class CameraData {
}
