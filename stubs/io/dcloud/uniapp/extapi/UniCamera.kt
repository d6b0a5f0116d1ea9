// Stand-in for the camera module's export (DCloudUniCamera): createCameraContext, the context of the camera in use.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniCamera.CameraManager
import uts.sdk.modules.DCloudUniCamera.resolveCameraElement

fun createCameraContext(): CameraContext? =
    CameraManager.current?.let { resolveCameraElement(it) }?.let { CameraContext(it) }
