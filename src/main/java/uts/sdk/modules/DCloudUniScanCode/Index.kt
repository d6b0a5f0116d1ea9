/*
 * Starts a scan by opening the uni:scanCode dialog page and routing its result back through two
 * event names. Both names share a prefix built from the current time plus a random number below
 * 10,000,000. The success and fail listeners are registered before the page opens and are removed
 * if the page fails to open.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.extapi.off
import io.dcloud.uniapp.extapi.on
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString

fun scanCode(options: ScanCodeOptions?) {
  val eventNamePrefix = "uni_scan_code_" + Date.now()
        .toString(10) + Math.floor(Math.random() * 10000000.0).toString(
        10
    )
  val successEventName = eventNamePrefix + "_success"
	val failEventName = eventNamePrefix + "_fail"
  val only_from_camera: Boolean = options?.onlyFromCamera ?: false

  var barcodeFormatString: String = ""
  // Joins the scan types with commas, so ["a","b"] gives a,b. A null or empty list leaves out the
  // scanType parameter.
  options?.scanType?.forEach({ item: String, index: Number ->
	  barcodeFormatString += if (!numberEquals(index, 0)){
		  ",$item"
	  }else{
		  item
	  }
  })
  
  val barcodeFormatsParam =
      if (barcodeFormatString.length != 0) "&scanType=$barcodeFormatString" else ""

  // 注册成功的回调
  on(successEventName, fun(result: UTSJSONObject){
	val success = ScanCodeSuccess(
        result["result"] as String,
        result["scanType"] as String
    )
    options?.success?.let {  it(success)}
    // complete receives the same object passed to success.
    options?.complete?.let { it(success) }
  })
// 注册失败的回调
  on(failEventName, fun(result: UTSJSONObject){
      
    val fail: ScanCodeFail =  ScanCodeFail()
    options?.fail?.let { it(fail)}
    options?.complete?.let { it(fail) }
  })

  val url: String =
      "uni:scanCode?successEventName=${successEventName}&failEventName=${failEventName}&onlyFromCamera=${only_from_camera}${barcodeFormatsParam}"
  openDialogPage(OpenDialogPageOptions(
    url,
	"zoom-fade-out",
	null,
	null,
	null,
	true,
	null,
	{ _: OpenDialogPageFail ->
    off(successEventName,null);
    off(failEventName,null)
  } ))
}
