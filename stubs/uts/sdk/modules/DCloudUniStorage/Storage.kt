// Stand-in for DCloud's uni-app x storage module (DCloudUniStorage): result class of getStorageInfoSync
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetStorageInfoSuccess(var keys: UTSArray<String>) : UTSObject()
