/*
 * Custom event type whose payload is a UniCameraErrorEventDetail.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniCustomEvent

open class UniCameraErrorEvent(type: String, detail: UniCameraErrorEventDetail) : UniCustomEvent<UniCameraErrorEventDetail>(type, detail) {
}
