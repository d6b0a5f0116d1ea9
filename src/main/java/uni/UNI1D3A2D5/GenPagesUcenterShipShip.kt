/*
 * Runs the seller's shipping page for one order. onLoad resolves the order id and the handoff data
 * in storage, loads the sender and buyer addresses, and restores cached results; the seller then
 * picks pickup, self-ship or no-shipping and submits. setup creates the refs, wires each helper
 * with the refs and earlier helpers it needs, and returns a render function that shows a form or a
 * result card for each method. A successful submit sets a result ref, its has* flag and a storage
 * entry keyed by user and order, which restoreShipmentState reads back; one submitting flag blocks
 * overlapping submits, cancel and the visible refresh.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "NAME_SHADOWING")
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// 发货页：买家收货地址、寄件地址（地址簿选择）、三种发货方式（上门取件 / 自行寄出 / 无需寄件），结果按用户和订单缓存
open class GenPagesUcenterShipShip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once for each page instance. The refs and helpers below are locals of this call, so
         * two open copies of the page never share state.
         */
        var setup: (__props: GenPagesUcenterShipShip) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterShipShip
            val _cache = __ins.renderCache
            // Display order here is the action sheet order: chooseCourier maps a tapped index back
            // into this array, and carrierName searches it by code, so if a code appeared twice
            // its first entry would win.
            val courierOptions: UTSArray<CourierOption> = _uA(
                CourierOption("SF", "顺丰速运"),
                CourierOption("JD", "京东物流"),
                CourierOption("YTO", "圆通速递"),
                CourierOption("ZTO", "中通快递"),
                CourierOption("STO", "申通快递"),
                CourierOption("YD", "韵达速递"),
                CourierOption("EMS", "EMS"),
                CourierOption("JTSD", "极兔速递"),
                CourierOption("DBL", "德邦快递")
            )
            // The first entry is the initial goodsType; chooseGoodsType shows this array
            // unchanged, so a tapped index selects the entry at that position.
            val goodsTypes: UTSArray<String> = _uA("数码产品", "日用品", "衣物", "书籍", "文件", "其他")
            // pickupStartDate and pickupEndDate split each slot on its hyphen: "09:00-11:00" gives
            // start "09:00" and end "11:00", each then followed by ":00" seconds.
            val timeRanges: UTSArray<String> = _uA("09:00-11:00", "11:00-13:00", "13:00-15:00", "15:00-17:00", "17:00-19:00")
            // While orderId is empty, cacheObject and restoreShipmentState do nothing, both
            // logistics refreshes return at once, and the pickup and self-ship submits show the
            // missing-order toast.
            val orderId = ref("")
            val sellerId = ref("")
            val buyerId = ref("")
            val buyerName = ref("")
            val buyerText = ref("")
            val goodsName = ref("")
            val senderText = ref("")
            val senderDesc = ref("")
            val contactPhone = ref("")
            val receiverName = ref("")
            val receiverPhone = ref("")
            val receiverAddress = ref("")
            // Holds "pickup", "self" or "none"; the render branches and submitShipment treat any
            // value other than the first two as "none".
            val activeMethod = ref("pickup")
            val carrierCode = ref("")
            val goodsType = ref(goodsTypes[0])
            val selectedTimeRange = ref("")
            val pickupRemark = ref("")
            val manualRemark = ref("")
            val noShippingRemark = ref("")
            val trackingNumber = ref("")
            // Whole kilograms, starting at 1; changeWeight never lets it drop below 1, and the
            // value is sent as weight in the pickup request.
            val packageWeight = ref<Number>(1)
            // Days after today for the pickup window; the tabs offer 0, 1 and 2. While
            // selectedTimeRange is still empty, both pickup dates are empty and submitPickup stops
            // at the time check.
            val selectedDayOffset = ref<Number>(0)
            // Shared lock: each submit, the cancel and the visible logistics refresh return at
            // once while it is true, and they set it back to false in both their success and
            // failure callbacks.
            val submitting = ref(false)
            val agreeing = ref(false)
            // These three flags, not the result refs, decide whether a method shows its result
            // card or its form; a result ref can keep old content while its flag is false.
            val hasPickupResult = ref(false)
            val hasManualResult = ref(false)
            val hasNoShippingResult = ref(false)
            val pickupResult = ref<PickupResult>(emptyPickupResult())
            val manualResult = ref<ManualResult>(emptyManualResult())
            val noShippingResult = ref<NoShippingResult>(NoShippingResult("", "", "", ""))
            val manualProofImages = ref<UTSArray<String>>(UTSArray())
            val noShippingProofImages = ref<UTSArray<String>>(UTSArray())
            // Linear lookup of the chosen code in courierOptions. It stays empty until a courier
            // is picked, and the rows then show the choose-courier prompt instead.
            val carrierName = computed<String>(fun(): String {
                for (i in 0 until courierOptions.length.toInt()) {
                    if (courierOptions[i].code == carrierCode.value) {
                        return courierOptions[i].name
                    }
                }
                return ""
            })
            // From here on, each helper is an invoke reference built with the refs and earlier
            // helpers passed to its constructor, so a helper can only be given ones declared above
            // it. The companion functions cast these KFunction values back to concrete function
            // types, so a signature used here must match the cast at its use.
            val actionSheetIndex = GenPagesUcenterShipShipCompanionSetupActionSheetIndexClosure1x1::invoke
            val addressTextFromObject = GenPagesUcenterShipShipCompanionSetupAddressTextFromObjectClosure1x1::invoke
            val firstResultText = GenPagesUcenterShipShipCompanionSetupFirstResultTextClosure1x1::invoke
            val isCompleteAddress = GenPagesUcenterShipShipCompanionSetupIsCompleteAddressClosure1x1::invoke
            val isDefaultReceiverAddress = GenPagesUcenterShipShipCompanionSetupIsDefaultReceiverAddressClosure1x1::invoke
            val pad2 = GenPagesUcenterShipShipCompanionSetupPad2Closure1x1::invoke
            val dayTitle = GenPagesUcenterShipShipCompanionSetupDayTitleClosure1x1::invoke
            val pickupWindowText = GenPagesUcenterShipShipCompanionSetupPickupWindowTextClosure1x1::invoke
            val storageText = GenPagesUcenterShipShipCompanionSetupStorageTextClosure1x1::invoke
            val shippingAddressFromResponseText = GenPagesUcenterShipShipCompanionSetupShippingAddressFromResponseTextClosure1x1::invoke
            val goBack = GenPagesUcenterShipShipCompanionSetupGoBackClosure1x1::invoke
            val selectSenderAddress = GenPagesUcenterShipShipCompanionSetupSelectSenderAddressClosure1x1::invoke
            val currentUserId = GenPagesUcenterShipShipCompanionSetupCurrentUserIdClosure1x1(sellerId)::invoke
            val cachePrefix = GenPagesUcenterShipShipCompanionSetupCachePrefixClosure1x1(currentUserId, orderId)::invoke
            val cacheObject = GenPagesUcenterShipShipCompanionSetupCacheObjectClosure1x1(orderId, cachePrefix)::invoke
            val dateForOffset = GenPagesUcenterShipShipCompanionSetupDateForOffsetClosure1x1(pad2)::invoke
            val pickupStartDate = GenPagesUcenterShipShipCompanionSetupPickupStartDateClosure1x1(selectedTimeRange, dateForOffset, selectedDayOffset)::invoke
            val pickupEndDate = GenPagesUcenterShipShipCompanionSetupPickupEndDateClosure1x1(selectedTimeRange, dateForOffset, selectedDayOffset)::invoke
            val applyReceiverAddress = GenPagesUcenterShipShipCompanionSetupApplyReceiverAddressClosure1x1(receiverName, receiverPhone, receiverAddress, buyerText)::invoke
            val applyReceiverAddressObject = GenPagesUcenterShipShipCompanionSetupApplyReceiverAddressObjectClosure1x1(addressTextFromObject, applyReceiverAddress)::invoke
            val applyShippingAddressText = GenPagesUcenterShipShipCompanionSetupApplyShippingAddressTextClosure1x1(applyReceiverAddressObject, applyReceiverAddress, isDefaultReceiverAddress)::invoke
            val requestBuyerShippingAddress = GenPagesUcenterShipShipCompanionSetupRequestBuyerShippingAddressClosure1x1(buyerId, shippingAddressFromResponseText, applyShippingAddressText, buyerText)::invoke
            val loadBuyerShippingAddressFromSupabase = GenPagesUcenterShipShipCompanionSetupLoadBuyerShippingAddressFromSupabaseClosure1x1(requestBuyerShippingAddress)::invoke
            val loadSenderAddress = GenPagesUcenterShipShipCompanionSetupLoadSenderAddressClosure1x1(addressTextFromObject, senderText, senderDesc, contactPhone)::invoke
            val restoreShipmentState = GenPagesUcenterShipShipCompanionSetupRestoreShipmentStateClosure1x1(orderId, cachePrefix, pickupResult, hasPickupResult, manualResult, hasManualResult, noShippingResult, hasNoShippingResult)::invoke
            val applyRouteData = GenPagesUcenterShipShipCompanionSetupApplyRouteDataClosure1x1(orderId, storageText, sellerId, buyerId, buyerName, buyerText, goodsName, senderText, contactPhone, loadSenderAddress, loadBuyerShippingAddressFromSupabase, restoreShipmentState)::invoke
            val applyPickupLogisticsSnapshot = GenPagesUcenterShipShipCompanionSetupApplyPickupLogisticsSnapshotClosure1x1(firstResultText, pickupResult, cacheObject)::invoke
            val refreshPickupLogistics = GenPagesUcenterShipShipCompanionSetupRefreshPickupLogisticsClosure1x1(submitting, orderId, hasPickupResult, applyPickupLogisticsSnapshot)::invoke
            val refreshPickupLogisticsSilent = GenPagesUcenterShipShipCompanionSetupRefreshPickupLogisticsSilentClosure1x1(orderId, hasPickupResult, applyPickupLogisticsSnapshot)::invoke
            val receiverPayload = GenPagesUcenterShipShipCompanionSetupReceiverPayloadClosure1x1(receiverName, buyerName, receiverAddress, buyerText, receiverPhone)::invoke
            val makePickupResult = GenPagesUcenterShipShipCompanionSetupMakePickupResultClosure1x1(firstResultText, carrierName, orderId, carrierCode, pickupWindowText)::invoke
            val makeManualResult = GenPagesUcenterShipShipCompanionSetupMakeManualResultClosure1x1(orderId, carrierName, carrierCode)::invoke
            val submitPickup = GenPagesUcenterShipShipCompanionSetupSubmitPickupClosure1x1(submitting, orderId, isCompleteAddress, senderText, senderDesc, agreeing, pickupStartDate, pickupEndDate, receiverPayload, carrierCode, goodsType, goodsName, packageWeight, pickupRemark, contactPhone, pickupResult, makePickupResult, hasPickupResult, cacheObject, refreshPickupLogisticsSilent)::invoke
            val submitSelfShip = GenPagesUcenterShipShipCompanionSetupSubmitSelfShipClosure1x1(submitting, orderId, trackingNumber, manualProofImages, receiverPayload, carrierName, carrierCode, contactPhone, manualRemark, manualResult, makeManualResult, hasManualResult, cacheObject)::invoke
            val submitNoShip = GenPagesUcenterShipShipCompanionSetupSubmitNoShipClosure1x1(submitting, orderId, noShippingProofImages, noShippingRemark, receiverPayload, noShippingResult, hasNoShippingResult, cacheObject)::invoke
            val submitShipment = GenPagesUcenterShipShipCompanionSetupSubmitShipmentClosure1x1(activeMethod, submitPickup, submitSelfShip, submitNoShip)::invoke
            val cancelPickupAppointment = GenPagesUcenterShipShipCompanionSetupCancelPickupAppointmentClosure1x1(submitting, hasPickupResult, orderId, pickupResult, cacheObject)::invoke
            val selectMethod = GenPagesUcenterShipShipCompanionSetupSelectMethodClosure1x1(activeMethod)::invoke
            val selectPickupTime = GenPagesUcenterShipShipCompanionSetupSelectPickupTimeClosure1x1(selectedDayOffset, selectedTimeRange)::invoke
            val changeWeight = GenPagesUcenterShipShipCompanionSetupChangeWeightClosure1x1(packageWeight)::invoke
            val chooseCourier = GenPagesUcenterShipShipCompanionSetupChooseCourierClosure1x1(courierOptions, actionSheetIndex, carrierCode)::invoke
            val chooseGoodsType = GenPagesUcenterShipShipCompanionSetupChooseGoodsTypeClosure1x1(goodsTypes, actionSheetIndex, goodsType)::invoke
            val toggleAgree = GenPagesUcenterShipShipCompanionSetupToggleAgreeClosure1x1(agreeing)::invoke
            val editNoShipping = GenPagesUcenterShipShipCompanionSetupEditNoShippingClosure1x1(hasNoShippingResult, activeMethod)::invoke
            val addProof = GenPagesUcenterShipShipCompanionSetupAddProofClosure1x1(manualProofImages, noShippingProofImages)::invoke
            val removeProof = GenPagesUcenterShipShipCompanionSetupRemoveProofClosure1x1(manualProofImages, noShippingProofImages)::invoke
            val previewProof = GenPagesUcenterShipShipCompanionSetupPreviewProofClosure1x1(manualProofImages, noShippingProofImages)::invoke
            // Passes routeParam's value for "id" to applyRouteData, which uses it when it is not
            // blank and otherwise falls back to the order id stored under "shipOrderId".
            onLoad(fun(options: OnLoadOptions){
                applyRouteData(routeParam(options, "id"))
            })
            // 从地址簿选完寄件地址回来时重新读取；已预约取件的订单顺带刷新物流
            onShow(fun(){
                loadSenderAddress()
                // The silent refresh is used here, so coming back to the page shows no loading
                // overlay or error toast and does not take the submitting lock.
                if (hasPickupResult.value) {
                    refreshPickupLogisticsSilent()
                }
            })
            // One factory serves every text input: it returns a handler that writes the event's
            // detail.value into the given ref, so each remark, the phone and the tracking number
            // all update the same way.
            val textInput = fun(target: Ref<String>): (UniInputEvent) -> Unit {
                return fun(e: UniInputEvent){
                    target.value = e.detail.value
                }
            }
            // A label and value pair. Passing null for onClick leaves the row without a tap
            // action, as the pickup time row does, because its value is picked with the tabs below
            // it.
            val row = fun(label: String, value: String, onClick: (() -> Unit)?): Any {
                return _cE("view", _uM("class" to "form-row", "onClick" to onClick), _uA(
                    _cE("text", _uM("class" to "row-label"), label),
                    _cE("text", _uM("class" to "row-value"), value)
                ))
            }
            // listType is "manual" or "none" and is passed unchanged to previewProof, removeProof
            // and addProof, which choose the list through proofsOf; the count shown out of 9
            // matches the limit addProof enforces.
            val proofBlock = fun(listType: String, images: UTSArray<String>): Any {
                return _cE("view", _uM("class" to "proof-block"), _uA(
                    _cE("text", _uM("class" to "row-label"), "凭证照片（" + images.length.toString(10) + "/9）"),
                    _cE("view", _uM("class" to "proof-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(images, fun(url: String, index: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("class" to "proof-item", "key" to url), _uA(
                                _cE("image", _uM("class" to "proof-image", "src" to url, "mode" to "aspectFill", "onClick" to fun(){
                                    // index is the position in images, and images is the same
                                    // array proofsOf returns, so preview and remove act on the
                                    // tapped photo.
                                    previewProof(listType, index)
                                })),
                                _cE("text", _uM("class" to "proof-remove", "onClick" to fun(){
                                    removeProof(listType, index)
                                }), "×")
                            ))
                        }), 128),
                        _cE("view", _uM("class" to "proof-add", "onClick" to fun(){
                            addProof(listType)
                        }), "+ 添加凭证")
                    ))
                ))
            }
            // The render function unwraps the method and the three results into locals used by the
            // branches below; it runs again whenever a ref it read changes.
            return fun(): Any? {
                val method = unref(activeMethod)
                val pickup = unref(pickupResult)
                val manual = unref(manualResult)
                val noShipping = unref(noShippingResult)
                // The submit button appears only while the active method has no result yet: after
                // a pickup is booked, method "pickup" with hasPickupResult true hides it, leaving
                // refresh and cancel as the only actions.
                val showSubmit = (method == "pickup" && !unref(hasPickupResult)) || (method == "self" && !unref(hasManualResult)) || (method == "none" && !unref(hasNoShippingResult))
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "topbar"), _uA(
                        _cE("text", _uM("class" to "back-icon", "onClick" to goBack), "<"),
                        _cE("text", _uM("class" to "topbar-title"), "发货")
                    )),
                    _cE("view", _uM("class" to "order-card"), _uA(
                        _cE("text", _uM("class" to "order-goods"), _tD(if (unref(goodsName) != "") unref(goodsName) else "订单商品")),
                        _cE("text", _uM("class" to "order-no"), "订单号：" + _tD(unref(orderId)))
                    )),
                    _cE("view", _uM("class" to "receiver-card"), _uA(
                        _cE("text", _uM("class" to "card-title"), "收货信息"),
                        _cE("text", _uM("class" to "receiver-line"), _tD(unref(buyerText))),
                        if (unref(receiverAddress) != "") {
                            _cE("text", _uM("key" to 0, "class" to "receiver-address"), _tD(unref(receiverAddress)))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "refresh-link", "onClick" to fun(){
                            // Unlike the load path, which passes an empty order id, this call
                            // gives the order id and force true, so it can fall back to the
                            // order's ship address and shows a toast whether it succeeds or fails.
                            requestBuyerShippingAddress(orderId.value, true)
                        }), "刷新地址")
                    )),
                    _cE("view", _uM("class" to "method-tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_uA("pickup", "self", "none"), fun(value: String, index: Number, __index: Number, _cached: Any?): Any {
                            // The three fixed method keys also serve as list keys. The active one
                            // gets the extra "active" class, and a tap only sets activeMethod,
                            // without clearing any form or result.
                            return _cE("text", _uM("key" to value, "class" to _nC(_uA("method-tab", if (method == value) "active" else "")), "onClick" to fun(){
                                selectMethod(value)
                            }), if (value == "pickup") "上门取件" else if (value == "self") "自行寄出" else "无需寄件")
                        }), 128)
                    )),
                    if (method == "pickup" && unref(hasPickupResult)) {
                        // Six branches start here, one result card and one form for each method,
                        // each with its own key so that switching replaces the subtree; the final
                        // else covers "none" and any other method value.
                        _cE("view", _uM("key" to 1, "class" to "result-card"), _uA(
                            _cE("text", _uM("class" to "result-title"), "已预约上门取件"),
                            _cE("text", _uM("class" to "result-line"), "快递公司：" + _tD(pickup.shipperName)),
                            _cE("text", _uM("class" to "result-line"), "上门时间：" + _tD(pickup.appointmentTime)),
                            _cE("text", _uM("class" to "result-line"), "取件码：" + _tD(pickup.pickupCode)),
                            _cE("text", _uM("class" to "result-line"), _tD(pickup.waybillText)),
                            _cE("text", _uM("class" to "result-line"), "物流状态：" + _tD(pickup.statusText)),
                            _cE("text", _uM("class" to "result-line"), _tD(pickup.progressText)),
                            _cE("view", _uM("class" to "result-actions"), _uA(
                                _cE("text", _uM("class" to "action-btn", "onClick" to refreshPickupLogistics), "刷新物流"),
                                _cE("text", _uM("class" to "action-btn", "onClick" to cancelPickupAppointment), "取消预约")
                            ))
                        ))
                    } else if (method == "pickup") {
                        // Pickup form. The sender row opens the address book, and the agreement
                        // row at its end flips agreeing on each tap; submitPickup refuses to book
                        // while agreeing is false.
                        _cE("view", _uM("key" to 2, "class" to "form-card"), _uA(
                            _cE("view", _uM("class" to "form-row", "onClick" to selectSenderAddress), _uA(
                                _cE("text", _uM("class" to "row-label"), "寄件地址"),
                                _cE("text", _uM("class" to "row-value"), _tD(if (unref(senderText) != "") unref(senderText) else "请选择寄件地址")),
                                if (unref(senderDesc) != "") {
                                    _cE("text", _uM("key" to 0, "class" to "row-desc"), _tD(unref(senderDesc)))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            row("快递公司", if (unref(carrierName) != "") unref(carrierName) else "请选择快递公司", chooseCourier),
                            row("物品类型", unref(goodsType), chooseGoodsType),
                            _cE("view", _uM("class" to "form-row"), _uA(
                                _cE("text", _uM("class" to "row-label"), "预估重量"),
                                _cE("text", _uM("class" to "weight-step", "onClick" to fun(){
                                    // Steps are ±1 kg; at 1 kg the minus button does nothing,
                                    // because changeWeight rejects any result below 1.
                                    changeWeight(-1)
                                }), "－"),
                                _cE("text", _uM("class" to "weight-value"), _tD(unref(packageWeight)) + "kg"),
                                _cE("text", _uM("class" to "weight-step", "onClick" to fun(){
                                    changeWeight(1)
                                }), "＋")
                            )),
                            row("上门时间", if (unref(selectedTimeRange) != "") pickupWindowText(pickupStartDate(), pickupEndDate()) else "请选择上门时间", null),
                            _cE("view", _uM("class" to "day-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_uA<Number>(0, 1, 2), fun(day: Number, index: Number, __index: Number, _cached: Any?): Any {
                                    // The window row above shows text only once a slot is chosen,
                                    // built by pickupWindowText from the full "yyyy-MM-dd
                                    // HH:mm:ss" start and end strings for this day offset and
                                    // slot.
                                    return _cE("text", _uM("key" to index, "class" to _nC(_uA("day-tab", if (numberEquals(unref(selectedDayOffset), day)) "active" else "")), "onClick" to fun(){
                                        // Choosing a day keeps the current slot, and choosing a
                                        // slot below keeps the current day, so the two choices
                                        // combine freely.
                                        selectPickupTime(day, selectedTimeRange.value)
                                    }), _tD(dayTitle(day)))
                                }), 128)
                            )),
                            _cE("view", _uM("class" to "time-slots"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(timeRanges, fun(range: String, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("text", _uM("key" to range, "class" to _nC(_uA("time-slot", if (unref(selectedTimeRange) == range) "active" else "")), "onClick" to fun(){
                                        selectPickupTime(selectedDayOffset.value, range)
                                    }), range)
                                }), 128)
                            )),
                            _cE("input", _uM("class" to "form-input", "modelValue" to unref(pickupRemark), "onInput" to textInput(pickupRemark), "placeholder" to "给快递员留言（选填）"), null, 40, _uA("modelValue")),
                            _cE("input", _uM("class" to "form-input", "modelValue" to unref(contactPhone), "onInput" to textInput(contactPhone), "placeholder" to "联系电话", "maxlength" to "11"), null, 40, _uA("modelValue")),
                            _cE("view", _uM("class" to "agree-row", "onClick" to toggleAgree), _uA(
                                _cE("text", _uM("class" to "agree-check"), if (unref(agreeing)) "☑" else "☐"),
                                _cE("text", _uM("class" to "agree-text"), "我已阅读并同意《上门取件服务协议》")
                            ))
                        ))
                    } else if (method == "self" && unref(hasManualResult)) {
                        _cE("view", _uM("key" to 3, "class" to "result-card"), _uA(
                            _cE("text", _uM("class" to "result-title"), "已自行寄出"),
                            _cE("text", _uM("class" to "result-line"), "快递公司：" + _tD(manual.carrier)),
                            _cE("text", _uM("class" to "result-line"), "快递单号：" + _tD(manual.trackingNumber)),
                            _cE("text", _uM("class" to "result-line"), "状态：" + _tD(manual.statusText)),
                            _cE("text", _uM("class" to "result-line"), _tD(manual.latestTitle) + " " + _tD(manual.latestTime)),
                            _cE("text", _uM("class" to "result-line"), _tD(manual.latestDescription))
                        ))
                    } else if (method == "self") {
                        // The self-ship form shares carrierCode and contactPhone with the pickup
                        // form, so a courier or phone set in one shows in the other. Its tracking
                        // input is free text, which submitSelfShip trims and then checks.
                        _cE("view", _uM("key" to 4, "class" to "form-card"), _uA(
                            row("快递公司", if (unref(carrierName) != "") unref(carrierName) else "请选择快递公司", chooseCourier),
                            _cE("input", _uM("class" to "form-input", "modelValue" to unref(trackingNumber), "onInput" to textInput(trackingNumber), "placeholder" to "请输入快递单号"), null, 40, _uA("modelValue")),
                            proofBlock("manual", unref(manualProofImages)),
                            _cE("input", _uM("class" to "form-input", "modelValue" to unref(manualRemark), "onInput" to textInput(manualRemark), "placeholder" to "备注（选填）"), null, 40, _uA("modelValue")),
                            _cE("input", _uM("class" to "form-input", "modelValue" to unref(contactPhone), "onInput" to textInput(contactPhone), "placeholder" to "联系电话", "maxlength" to "11"), null, 40, _uA("modelValue"))
                        ))
                    } else if (unref(hasNoShippingResult)) {
                        // Reached for "none" and for any other method value; editNoShipping clears
                        // the flag to go back from this card to the form.
                        _cE("view", _uM("key" to 5, "class" to "result-card"), _uA(
                            _cE("text", _uM("class" to "result-title"), "已确认无需寄件"),
                            _cE("text", _uM("class" to "result-line"), "说明：" + _tD(noShipping.remark)),
                            _cE("text", _uM("class" to "result-line"), "凭证：" + _tD(noShipping.proofName)),
                            _cE("text", _uM("class" to "result-line"), "提交时间：" + _tD(noShipping.submittedAt)),
                            _cE("view", _uM("class" to "result-actions"), _uA(
                                _cE("text", _uM("class" to "action-btn", "onClick" to editNoShipping), "修改")
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 6, "class" to "form-card"), _uA(
                            _cE("text", _uM("class" to "tip"), "当面交易或虚拟物品无需物流，请上传交易凭证"),
                            proofBlock("none", unref(noShippingProofImages)),
                            _cE("input", _uM("class" to "form-input", "modelValue" to unref(noShippingRemark), "onInput" to textInput(noShippingRemark), "placeholder" to "说明（选填）"), null, 40, _uA("modelValue"))
                        ))
                    },
                    if (showSubmit) {
                        // The disabled class only changes the look: the click still reaches
                        // submitShipment, and each submit helper returns at once while submitting
                        // is true.
                        _cE("view", _uM("key" to 7, "class" to _nC(_uA("submit-btn", if (unref(submitting)) "disabled" else "")), "onClick" to submitShipment), if (method == "pickup") "预约上门取件" else if (method == "self") "提交发货" else "确认无需寄件")
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * This page declares no style rules of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * Every field is empty, including the order id, so a copy cached after cancelling never
         * matches the current order in restoreShipmentState, and the pickup flag stays false.
         */
        fun emptyPickupResult(): PickupResult {
            return PickupResult("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
        }
        /**
         * The same kind of all-empty record for the self-ship result, used as the initial value
         * before any cache is restored.
         */
        fun emptyManualResult(): ManualResult {
            return ManualResult("", "", "", "", "", "", "", "", "")
        }
        // 当前时间 yyyy-MM-dd HH:mm
        fun nowText(): String {
            // The date part comes from dateForOffset with offset 0 and the time part from this
            // separate Date, with both padded, so 9:05 becomes "09:05".
            val now = Date(Date.now())
            return gen_dateForOffset_fn(GenPagesUcenterShipShipCompanionSetupPad2Closure1x1::invoke, 0) + " " + gen_pad2_fn(now.getHours()) + ":" + gen_pad2_fn(now.getMinutes())
        }
        /**
         * Only "none" selects the no-shipping list; every other listType, "manual" included,
         * selects the self-ship list.
         */
        fun proofsOf(manualProofImages: Ref<UTSArray<String>>, noShippingProofImages: Ref<UTSArray<String>>, listType: String): Ref<UTSArray<String>> {
            return if (listType == "none") noShippingProofImages else manualProofImages
        }
        /**
         * Prefers the backend's errmsg and uses the caller's fallback text only when errmsg is
         * empty.
         */
        fun errmsgOf(res: BackendRes, fallback: String): String {
            return if (res.errmsg != "") res.errmsg else fallback
        }

        /**
         * Accepts either the typed action sheet result or any value whose JSON object has a
         * numeric tapIndex. Anything else gives -1, which the range checks in both chooseCourier
         * and chooseGoodsType reject.
         */
        fun `setup$lambda$50$gen_actionSheetIndex_fn`(e: Any): Number {
            if (e is ShowActionSheetSuccess) {
                return e.tapIndex
            }
            val index = jsonObjectOf(e)?.get("tapIndex")
            return if (index is Number) index else -1
        }
        // 选图后逐张上传，上传成功的地址加进对应的凭证列表（manual 自行寄出 / none 无需寄件），最多 9 张
        fun `setup$lambda$50$gen_addProof_fn`(manualProofImages: Ref<UTSArray<String>>, noShippingProofImages: Ref<UTSArray<String>>, teamImageUrl: String) {
            // teamImageUrl here is the list type passed on from proofBlock.
            val list = proofsOf(manualProofImages, noShippingProofImages, teamImageUrl)
            // chooseImage is asked only for the free slots: with 7 photos already there, count is
            // 2, and with 9 or more it stops with a toast before opening the picker.
            val left = 9 - list.value.length.toInt()
            if (left <= 0) {
                showErrorToast("最多上传9张凭证")
                return
            }
            uni_chooseImage(ChooseImageOptions(count = left, sizeType = _uA("compressed"), success = fun(res: ChooseImageSuccess){
                val paths = res.tempFilePaths
                if (paths.length.toInt() == 0) {
                    return
                }
                uni_showLoading(ShowLoadingOptions(title = "上传中..."))
                // next and uploadNext form a sequential loop. uploadNext is first declared as a
                // no-op so the lambda can call itself from its own success callback. Each call
                // takes the next path until next reaches paths.length, where the loading overlay
                // is hidden.
                var next = 0
                var uploadNext: () -> Unit = fun(){}
                uploadNext = fun(){
                    if (next >= paths.length.toInt()) {
                        uni_hideLoading(null)
                        return
                    }
                    val path = paths[next]
                    next++
                    uploadImage(getUploadImage(), path).then(fun(raw: Any){
                        val url = backendField(raw, "url")
                        if (url is String && url != "") {
                            // A new array is built and assigned instead of pushing into
                            // list.value, so each successful upload replaces the ref's value with
                            // a longer copy.
                            val images = UTSArray<String>()
                            images.addAll(list.value)
                            images.push(url)
                            list.value = images
                            uploadNext()
                        } else {
                            // The first failed or malformed upload ends the loop: photos already
                            // added stay, the remaining picked paths are skipped, and one error
                            // toast is shown.
                            uni_hideLoading(null)
                            showErrorToast("凭证上传失败")
                        }
                    }, fun(_: Any){
                        uni_hideLoading(null)
                        showErrorToast("凭证上传失败")
                    })
                }
                uploadNext()
            }))
        }
        // 地址对象（地址簿的 AddressItem、Supabase 的地址行、订单的收货信息）→ 完整地址文字
        fun `setup$lambda$50$gen_addressTextFromObject_fn`(value: Any?): String {
            // A value that is not an object falls back to its trimmed text when it is a string,
            // and to "" otherwise. For an object, a ready-made full address field wins over
            // assembling the parts.
            val obj = jsonObjectOf(value) ?: return if (value is String) value.trim() else ""
            val keys = _uA("receiverAddress", "fullAddress", "address")
            for (i in 0 until keys.length.toInt()) {
                val text = objectStringField(obj, keys[i]).trim()
                if (text != "") {
                    return text
                }
            }
            // Parts are joined with no separator, and a part is dropped only when it equals the
            // part just before it: province "A", city "A" and district "B" give "AB", while equal
            // parts that are not next to each other both stay.
            val parts = _uA("province", "city", "district", "street", "detail")
            var text = ""
            var last = ""
            for (i in 0 until parts.length.toInt()) {
                // 直辖市的省和市同名（上海市上海市），只写一次
                val part = objectStringField(obj, parts[i]).trim()
                if (part != last) {
                    text += part
                }
                last = part
            }
            return text
        }
        // 物流接口的 data → 更新取件结果（状态、最新进度、运单号），并缓存
        fun `setup$lambda$50$gen_applyPickupLogisticsSnapshot_fn`(firstResultText: KFunction<String>, pickupResult: Ref<PickupResult>, cacheObject: KFunction<Unit>, value: Any): Boolean {
            // The KFunction is cast to its four-argument form: one object to search, then three
            // keys tried in order.
            val text = firstResultText as (Any?, String, String, String) -> String
            // Status fields are read from a nested logistics object when the data has one and from
            // the data itself otherwise; the tracking number further down is always read from the
            // top-level data.
            val logistics = jsonObjectOf(value)?.get("logistics") ?: value
            val statusText = text(logistics, "statusText", "status", "state")
            val progress = text(logistics, "description", "desc", "context")
            // Returns false without touching the result or the cache when neither a status nor a
            // progress text is found; the visible refresh reports that as no logistics info.
            if (statusText == "" && progress == "") {
                return false
            }
            // The current result object is changed in place and then cached under "pickup".
            // statusText is overwritten even with "" when only a progress text was found, while
            // progress, dispatch time and waybill keep their old values when their new text is
            // empty.
            val result = pickupResult.value
            result.statusText = statusText
            if (progress != "") {
                result.progressText = progress
            }
            val time = text(logistics, "time", "acceptTime", "updateTime")
            if (time != "") {
                result.dispatchTime = time
            }
            val expressNo = text(value, "expressNo", "logisticCode", "trackingNumber")
            if (expressNo != "") {
                result.logisticCode = expressNo
                result.waybillText = "运单号 " + expressNo
            }
            (cacheObject as (String, Any) -> Unit)("pickup", result)
            return true
        }
        fun `setup$lambda$50$gen_applyReceiverAddress_fn`(receiverName: Ref<String>, receiverPhone: Ref<String>, receiverAddress: Ref<String>, buyerText: Ref<String>, nameValue: String, phoneValue: String, addressValue: String): Boolean {
            // A blank address rejects the whole entry and leaves all four refs unchanged, so
            // callers can try the next candidate. buyerText joins name and phone and is trimmed
            // again, so with an empty name it holds just the phone.
            if (addressValue.trim() == "") {
                return false
            }
            receiverName.value = nameValue.trim()
            receiverPhone.value = phoneValue.trim()
            receiverAddress.value = addressValue.trim()
            buyerText.value = (nameValue.trim() + " " + phoneValue.trim()).trim()
            return true
        }
        fun `setup$lambda$50$gen_applyReceiverAddressObject_fn`(addressTextFromObject: KFunction<String>, applyReceiverAddress: KFunction<Boolean>, value: Any?): Boolean {
            // Name and phone each come from the first non-empty of three key spellings, and the
            // address comes from addressTextFromObject; applyReceiverAddress then accepts or
            // rejects on the address alone.
            if (value == null) {
                return false
            }
            val name = gen_firstResultText_fn(value, "name", "receiverName", "consignee")
            val phone = gen_firstResultText_fn(value, "phone", "receiverPhone", "mobile")
            val address = (addressTextFromObject as (Any?) -> String)(value)
            return (applyReceiverAddress as (String, String, String) -> Boolean)(name, phone, address)
        }
        // 路由 id 与卖出页写入的 ship* 交接数据合并；再读寄件地址、买家收货地址和本订单已保存的发货结果
        fun `setup$lambda$50$gen_applyRouteData_fn`(orderId: Ref<String>, storageText: KFunction<String>, sellerId: Ref<String>, buyerId: Ref<String>, buyerName: Ref<String>, buyerText: Ref<String>, goodsName: Ref<String>, senderText: Ref<String>, contactPhone: Ref<String>, loadSenderAddress: KFunction<Unit>, loadBuyerShippingAddressFromSupabase: KFunction<Unit>, restoreShipmentState: KFunction<Unit>, query: String) {
            // The route's order id wins when it is not blank. The handoff seller, buyer, buyer
            // name and goods are copied only when the stored order id equals the resulting one, so
            // data left from another order is ignored: route id "o2" with stored "o1" leaves
            // buyerId empty.
            val read = storageText as (String) -> String
            val storedId = read("shipOrderId")
            orderId.value = if (query.trim() != "") query.trim() else storedId
            if (storedId == orderId.value) {
                sellerId.value = read("shipSellerId")
                buyerId.value = read("shipBuyerId")
                buyerName.value = read("shipBuyerName")
                goodsName.value = read("shipGoodsName")
            }
            // When no matching handoff seller exists, the logged-in user's id is used instead.
            if (sellerId.value == "") {
                sellerId.value = getLoginUserId()
            }
            // Loading text shown until an address is applied; applyReceiverAddress replaces it
            // with name and phone, and notFound replaces it with the not-found message.
            buyerText.value = if (buyerName.value != "") "买家：" + buyerName.value + "（收货地址加载中）" else "收货地址加载中"
            // senderText is cleared before the three calls that end this function:
            // loadSenderAddress refills it from storage, the buyer lookup runs asynchronously, and
            // restoreShipmentState runs last, after orderId and sellerId are set, because its
            // cache key depends on both.
            senderText.value = ""
            // A phone already in the field is kept; otherwise the stored bound phone is used, then
            // the login mobile.
            if (contactPhone.value == "") {
                contactPhone.value = if (read("boundPhone") != "") read("boundPhone") else read("loginMobile")
            }
            (loadSenderAddress as () -> Unit)()
            (loadBuyerShippingAddressFromSupabase as () -> Unit)()
            (restoreShipmentState as () -> Unit)()
        }
        // 地址文字：Supabase 地址行数组（优先默认地址）、订单收货信息对象，或单个地址对象
        fun `setup$lambda$50$gen_applyShippingAddressText_fn`(applyReceiverAddressObject: KFunction<Boolean>, applyReceiverAddress: KFunction<Boolean>, isDefaultReceiverAddress: KFunction<Boolean>, addressText: String): Boolean {
            // Input that is blank or not valid JSON is rejected with false, which lets
            // requestBuyerShippingAddress move on to its next source.
            val applyObject = applyReceiverAddressObject as (Any?) -> Boolean
            if (addressText.trim() == "") {
                return false
            }
            var parsed: Any? = null
            try {
                parsed = JSON.parse<Any>(addressText)
            } catch (e: Throwable) {
                return false
            }
            // For an array of address rows, the first default row that applies wins; failing that,
            // the first row with a usable address; an array with neither gives false.
            if (parsed is UTSArray<*>) {
                val rows = parsed as UTSArray<Any?>
                for (i in 0 until rows.length.toInt()) {
                    if ((isDefaultReceiverAddress as (Any?) -> Boolean)(rows[i]) && applyObject(rows[i])) {
                        return true
                    }
                }
                for (i in 0 until rows.length.toInt()) {
                    if (applyObject(rows[i])) {
                        return true
                    }
                }
                return false
            }
            // An object carrying receiverAddress is taken as the order's receiver block and read
            // through its receiver* fields; any other object is treated as a single address row.
            val receiver = objectStringField(parsed, "receiverAddress")
            if (receiver != "") {
                return (applyReceiverAddress as (String, String, String) -> Boolean)(objectStringField(parsed, "receiverName"), objectStringField(parsed, "receiverPhone"), receiver)
            }
            return applyObject(parsed)
        }
        fun `setup$lambda$50$gen_cacheObject_fn`(orderId: Ref<String>, cachePrefix: KFunction<String>, suffix: String, value: Any) {
            // Nothing is stored while no order is known. Values are saved as JSON text, so
            // restoreShipmentState can parse them back into the result types.
            if (orderId.value == "") {
                return
            }
            uni_setStorageSync((cachePrefix as () -> String)() + suffix, JSON.stringify(value))
        }
        fun `setup$lambda$50$gen_cachePrefix_fn`(currentUserId: KFunction<String>, orderId: Ref<String>): String {
            // The user id comes from currentUserId, so a cache written under one login is not read
            // under another. User "u1" and order "o9" give "shipState_u1_o9_", and the suffix
            // "pickup" completes the key.
            return "shipState_" + (currentUserId as () -> String)() + "_" + orderId.value + "_"
        }
        fun `setup$lambda$50$gen_cancelPickupAppointment_fn`(submitting: Ref<Boolean>, hasPickupResult: Ref<Boolean>, orderId: Ref<String>, pickupResult: Ref<PickupResult>, cacheObject: KFunction<Unit>) {
            // Ignored while another request runs or when no pickup is booked; nothing changes
            // until the user confirms the modal.
            if (submitting.value || !hasPickupResult.value) {
                return
            }
            uni_showModal(ShowModalOptions(title = "取消上门取件", content = "确定取消本次上门取件预约吗？", success = fun(res: ShowModalSuccess){
                if (!res.confirm) {
                    return
                }
                submitting.value = true
                uni_showLoading(ShowLoadingOptions(title = "取消中..."))
                // POSTs to the cancel endpoint with the order id in the path and an empty body.
                request(shipPickupCancel + "/" + orderId.value, _uO(), "POST").then(fun(result: Any){
                    uni_hideLoading(null)
                    submitting.value = false
                    val res = result as BackendRes
                    if (!numberEquals(res.errno, 0)) {
                        showErrorToast(errmsgOf(res, "取消失败"))
                        return
                    }
                    // On success the empty record replaces the result both in the ref and in the
                    // cache, so the pickup form comes back now and stays after a reload.
                    hasPickupResult.value = false
                    pickupResult.value = emptyPickupResult()
                    (cacheObject as (String, Any) -> Unit)("pickup", pickupResult.value)
                    showSuccessToast("已取消预约")
                }, fun(_: Any){
                    uni_hideLoading(null)
                    submitting.value = false
                    showErrorToast("网络异常，请稍后重试")
                })
            }))
        }
        fun `setup$lambda$50$gen_changeWeight_fn`(packageWeight: Ref<Number>, value: Number) {
            // Both values are truncated to whole numbers before adding: weight 1 with step -1
            // gives 0, which is rejected, so the weight stays 1.
            val next = packageWeight.value.toInt() + value.toInt()
            if (next >= 1) {
                packageWeight.value = next
            }
        }
        fun `setup$lambda$50$gen_chooseCourier_fn`(courierOptions: UTSArray<CourierOption>, actionSheetIndex: KFunction<Number>, carrierCode: Ref<String>) {
            // Names are pushed in courierOptions order, so the tapped index points back at the
            // same option.
            val names = UTSArray<String>()
            for (i in 0 until courierOptions.length.toInt()) {
                names.push(courierOptions[i].name)
            }
            uni_showActionSheet(ShowActionSheetOptions(itemList = names, success = fun(res: ShowActionSheetSuccess){
                val index = (actionSheetIndex as (Any) -> Number)(res).toInt()
                if (index >= 0 && index < courierOptions.length.toInt()) {
                    carrierCode.value = courierOptions[index].code
                }
            }))
        }
        fun `setup$lambda$50$gen_chooseGoodsType_fn`(goodsTypes: UTSArray<String>, actionSheetIndex: KFunction<Number>, goodsType: Ref<String>) {
            // The goods types are shown as they are; an index outside the list leaves goodsType
            // unchanged.
            uni_showActionSheet(ShowActionSheetOptions(itemList = goodsTypes, success = fun(res: ShowActionSheetSuccess){
                val index = (actionSheetIndex as (Any) -> Number)(res).toInt()
                if (index >= 0 && index < goodsTypes.length.toInt()) {
                    goodsType.value = goodsTypes[index]
                }
            }))
        }
        /**
         * Prefers the logged-in user; the seller id from the route data is used only when no login
         * id is available.
         */
        fun gen_currentUserId_fn(sellerId: Ref<String>): String {
            val userId = getLoginUserId()
            return if (userId != "") userId else sellerId.value
        }
        // 今天起第 number 天的日期 yyyy-MM-dd
        fun gen_dateForOffset_fn(pad2: KFunction<String>, number: Number): String {
            // Adds whole days in milliseconds to now, so offset 2 adds 172,800,000 ms. getMonth is
            // zero-based, hence the +1, and month and day are padded to two digits.
            val pad = pad2 as (Number) -> String
            val day = Date(Date.now().toLong() + number.toLong() * 24 * 3600 * 1000)
            return day.getFullYear().toString(10) + "-" + pad(day.getMonth().toInt() + 1) + "-" + pad(day.getDate())
        }
        /**
         * Only offsets 0, 1 and 2 appear in the day tabs; a larger value would show the number
         * followed by "天后".
         */
        fun gen_dayTitle_fn(number: Number): String {
            return when (number.toInt()) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> number.toString(10) + "天后"
            }
        }
        /**
         * Clears only the flag, so the no-shipping form shows again, and switches to that method;
         * the previous result stays in its ref.
         */
        fun gen_editNoShipping_fn(hasNoShippingResult: Ref<Boolean>, activeMethod: Ref<String>) {
            hasNoShippingResult.value = false
            activeMethod.value = "none"
        }
        // 对象里第一个不为空的字段（依次取三个键）
        fun gen_firstResultText_fn(carrier: Any?, orderId: String, tracking: String, status: String): String {
            // Whatever the parameter names say, the first argument is the object searched and the
            // other three are keys tried in order; an empty key is skipped, which lets callers
            // pass "" for slots they don't use.
            val keys = _uA(orderId, tracking, status)
            for (i in 0 until keys.length.toInt()) {
                if (keys[i] != "") {
                    val text = fieldText(carrier, keys[i]).trim()
                    if (text != "") {
                        return text
                    }
                }
            }
            return ""
        }
        fun gen_goBack_fn() {
            uni_navigateBack(null)
        }
        // 地址要写到区县或街道门牌；不完整时提示（type: sender 寄件 / receiver 收件）
        fun gen_isCompleteAddress_fn(address: String, type: String): Boolean {
            val text = address.trim()
            // Both conditions must hold: at least 6 characters after trimming and one of the
            // listed place characters, so a 5-character text fails even if it contains one. The
            // toast is shown here, which is why callers just return on false.
            val complete = text.length >= 6 && Regex("[省市区县镇乡路街号]").containsMatchIn(text)
            if (!complete) {
                showErrorToast(if (type == "sender") "请先选择寄件地址" else "买家收货地址不完整")
            }
            return complete
        }
        fun gen_isDefaultReceiverAddress_fn(row: Any?): Boolean {
            // Checks is_default, then isDefault, and accepts true, "1", "true" or the number 1; a
            // value that is not an object counts as not default.
            val obj = jsonObjectOf(row) ?: return false
            val keys = _uA("is_default", "isDefault")
            for (i in 0 until keys.length.toInt()) {
                val value = obj[keys[i]]
                if (value == true || value == "1" || value == "true" || (value is Number && numberEquals(value, 1))) {
                    return true
                }
            }
            return false
        }
        /**
         * Passes an empty order id and force false, so on page load there is no order fallback and
         * no toast; a miss only sets the not-found text.
         */
        fun gen_loadBuyerShippingAddressFromSupabase_fn(requestBuyerShippingAddress: KFunction<Unit>) {
            (requestBuyerShippingAddress as (String, Boolean) -> Unit)("", false)
        }
        // 地址簿（select=1&source=ship）选中的寄件地址
        fun gen_loadSenderAddress_fn(addressTextFromObject: KFunction<String>, senderText: Ref<String>, senderDesc: Ref<String>, contactPhone: Ref<String>) {
            // Prefers the JSON object stored under "shipSenderAddressJson". Only when that is
            // missing or not an object does it use the plain "selectedAddressText", and when that
            // is blank too, senderText keeps its current value.
            val json = uni_getStorageSync("shipSenderAddressJson")
            val obj = if (json is String && json != "") jsonObjectOf(json) else null
            if (obj == null) {
                val selected = uni_getStorageSync("selectedAddressText")
                if (selected is String && selected.trim() != "") {
                    senderText.value = selected.trim()
                }
                return
            }
            senderText.value = (addressTextFromObject as (Any?) -> String)(obj)
            // senderDesc shows name and phone, trimmed when either is empty, and a non-empty phone
            // from the address replaces contactPhone, even one the user typed.
            val phone = objectStringField(obj, "phone")
            senderDesc.value = (objectStringField(obj, "name") + " " + phone).trim()
            if (phone != "") {
                contactPhone.value = phone
            }
        }
        fun gen_makeManualResult_fn(orderId: Ref<String>, carrierName: ComputedRef<String>, carrierCode: Ref<String>, carrier: String, tracking: String): ManualResult {
            // Uses the carrier name captured at submit time when one is given. The same nowText
            // value fills both time positions, alongside the fixed shipped status texts, and the
            // last field joins the carrier and the tracking number.
            val name = if (carrier != "") carrier else carrierName.value
            val now = nowText()
            return ManualResult(orderId.value, name, carrierCode.value, tracking, now, "已发货", "卖家已发货", now, name + " 运单号 " + tracking)
        }
        // 预约接口的 data → 取件结果；接口没给的用页面上选的快递公司、时间和地址补上
        fun gen_makePickupResult_fn(firstResultText: KFunction<String>, carrierName: ComputedRef<String>, orderId: Ref<String>, carrierCode: Ref<String>, pickupWindowText: KFunction<String>, resultData: Any, firstRecipientAddress: String, firstSenderAddress: String): PickupResult {
            val text = firstResultText as (Any?, String, String, String) -> String
            // orElse puts the page's value into any field the response left empty; for progress
            // that is "sender → receiver" built from the addresses that were sent.
            val orElse = fun(value: String, fallback: String): String {
                return if (value != "") value else fallback
            }
            // An empty key passed to text is skipped, so text(resultData, "orderId", "", "") only
            // looks at orderId. The window text is built from the response's own start and end
            // dates, so it is empty when the response leaves them out.
            val startDate = text(resultData, "startDate", "pickupStartTime", "")
            val endDate = text(resultData, "endDate", "pickupEndTime", "")
            val logisticCode = text(resultData, "logisticCode", "expressNo", "trackingNumber")
            return PickupResult(
                orElse(text(resultData, "orderId", "", ""), orderId.value),
                text(resultData, "orderNo", "orderCode", ""),
                orElse(text(resultData, "shipperCode", "carrierCode", ""), carrierCode.value),
                startDate,
                endDate,
                orElse(text(resultData, "orderTime", "createTime", ""), nowText()),
                text(resultData, "dispatchTime", "", ""),
                (pickupWindowText as (String, String) -> String)(startDate, endDate),
                orElse(text(resultData, "shipperName", "carrier", "expressCompany"), carrierName.value),
                orElse(text(resultData, "progressText", "progress", ""), firstSenderAddress + " → " + firstRecipientAddress),
                orElse(text(resultData, "waybillText", "", ""), if (logisticCode != "") "运单号 " + logisticCode else ""),
                orElse(text(resultData, "statusText", "status", ""), "待揽收"),
                text(resultData, "estimateText", "", ""),
                text(resultData, "taskId", "", ""),
                text(resultData, "pickupOrderCode", "", ""),
                logisticCode,
                text(resultData, "pickupCode", "code", "")
            )
        }
        fun gen_pad2_fn(value: Number): String {
            // Truncates to a whole number first, so 7 gives "07" and 12 gives "12".
            val n = value.toInt()
            return if (n < 10) "0" + n.toString() else n.toString()
        }
        fun gen_pickupEndDate_fn(selectedTimeRange: Ref<String>, dateForOffset: KFunction<String>, selectedDayOffset: Ref<Number>): String {
            // Returns "" until a slot is chosen; otherwise offset 1 with "09:00-11:00" gives
            // tomorrow's date plus " 11:00:00" as the end.
            if (selectedTimeRange.value == "") {
                return ""
            }
            return (dateForOffset as (Number) -> String)(selectedDayOffset.value) + " " + selectedTimeRange.value.split("-")[1] + ":00"
        }
        fun gen_pickupStartDate_fn(selectedTimeRange: Ref<String>, dateForOffset: KFunction<String>, selectedDayOffset: Ref<Number>): String {
            // Same as pickupEndDate, but uses the part before the hyphen, so the same choice
            // starts at " 09:00:00".
            if (selectedTimeRange.value == "") {
                return ""
            }
            return (dateForOffset as (Number) -> String)(selectedDayOffset.value) + " " + selectedTimeRange.value.split("-")[0] + ":00"
        }
        // "2026-12-12 09:00:00" 到 "2026-12-12 11:00:00" → "12-12 09:00-11:00"
        fun gen_pickupWindowText_fn(startDate: String, endDate: String): String {
            // Works on fixed character positions of "yyyy-MM-dd HH:mm:ss": characters 5 to 15 are
            // "MM-dd HH:mm" and characters 0 to 9 the date. A start shorter than 16 characters
            // gives "", a short end gives only the start, and an end on another day is shown in
            // full after " - ".
            if (startDate.length < 16) {
                return ""
            }
            val start = startDate.substring(5, 16)
            if (endDate.length < 16) {
                return start
            }
            if (endDate.substring(0, 10) == startDate.substring(0, 10)) {
                return start + "-" + endDate.substring(11, 16)
            }
            return start + " - " + endDate.substring(5, 16)
        }
        fun genPreviewProofFn(manualProofImages: Ref<UTSArray<String>>, noShippingProofImages: Ref<UTSArray<String>>, listType: String, index: Number) {
            // An empty list opens nothing; otherwise the viewer opens the same list at the tapped
            // index.
            val images = proofsOf(manualProofImages, noShippingProofImages, listType).value
            if (images.length.toInt() == 0) {
                return
            }
            uni_previewImage(PreviewImageOptions(urls = images, current = index))
        }
        fun genReceiverPayloadFn(receiverName: Ref<String>, buyerName: Ref<String>, receiverAddress: Ref<String>, buyerText: Ref<String>, receiverPhone: Ref<String>): ReceiverPayload {
            // The name falls back from the receiver's own name to the buyer's name and finally to
            // buyerText; the receiver phone is sent under both mobile and phone.
            val name = if (receiverName.value != "") receiverName.value else if (buyerName.value != "") buyerName.value else buyerText.value
            return ReceiverPayload(name = name, mobile = receiverPhone.value, phone = receiverPhone.value, address = receiverAddress.value)
        }
        fun genRefreshPickupLogisticsFn(submitting: Ref<Boolean>, orderId: Ref<String>, hasPickupResult: Ref<Boolean>, applyPickupLogisticsSnapshot: KFunction<Boolean>) {
            // Needs a booked pickup, a known order and no running request; unlike the silent
            // variant, it takes the submitting lock and reports its outcome with a toast.
            if (submitting.value || !hasPickupResult.value || orderId.value == "") {
                return
            }
            submitting.value = true
            uni_showLoading(ShowLoadingOptions(title = "刷新中..."))
            request(getPaymentLogistics() + "/" + orderId.value).then(fun(result: Any){
                uni_hideLoading(null)
                submitting.value = false
                val res = result as BackendRes
                // Success needs both errno 0 and a snapshot that actually held a status or
                // progress text; otherwise the toast shows the backend message or the no-logistics
                // fallback.
                if (numberEquals(res.errno, 0) && (applyPickupLogisticsSnapshot as (Any) -> Boolean)(res.data)) {
                    showSuccessToast("物流已更新")
                } else {
                    showErrorToast(errmsgOf(res, "暂无物流信息"))
                }
            }, fun(_: Any){
                uni_hideLoading(null)
                submitting.value = false
                showErrorToast("网络异常，请稍后重试")
            })
        }
        fun genRefreshPickupLogisticsSilentFn(orderId: Ref<String>, hasPickupResult: Ref<Boolean>, applyPickupLogisticsSnapshot: KFunction<Boolean>) {
            // Neither checks nor sets submitting, and swallows network errors, so it can run right
            // after a booking or on every show without blocking the buttons.
            if (!hasPickupResult.value || orderId.value == "") {
                return
            }
            request(getPaymentLogistics() + "/" + orderId.value).then(fun(result: Any){
                val res = result as BackendRes
                if (numberEquals(res.errno, 0)) {
                    (applyPickupLogisticsSnapshot as (Any) -> Boolean)(res.data)
                }
            }, fun(_: Any){})
        }
        fun genRemoveProofFn(manualProofImages: Ref<UTSArray<String>>, noShippingProofImages: Ref<UTSArray<String>>, listType: String, index: Number) {
            // Rebuilds the list without the item at index; an index outside the list leaves an
            // equal copy.
            val list = proofsOf(manualProofImages, noShippingProofImages, listType)
            val images = UTSArray<String>()
            for (i in 0 until list.value.length.toInt()) {
                if (i != index.toInt()) {
                    images.push(list.value[i])
                }
            }
            list.value = images
        }
        // 买家收货地址：先读 Supabase 的地址表（买家 id）；给了订单号时（刷新）再退到订单的收货信息
        fun genRequestBuyerShippingAddressFn(buyerId: Ref<String>, shippingAddressFromResponseText: KFunction<String>, applyShippingAddressText: KFunction<Boolean>, buyerText: Ref<String>, orderId: String, force: Boolean) {
            val fromText = shippingAddressFromResponseText as (String) -> String
            val apply = applyShippingAddressText as (String) -> Boolean
            // force true marks an explicit refresh: only then are the success and not-found toasts
            // shown.
            val notFound = fun(){
                buyerText.value = "未获取到买家收货地址"
                if (force) {
                    showErrorToast("未获取到买家收货地址")
                }
            }
            // The order-address fallback needs an order id; with none, as on page load, it goes
            // straight to notFound.
            val fromOrder = fun(){
                if (orderId == "") {
                    notFound()
                    return
                }
                requestTextWithAuth(paymentShipAddress + "/" + orderId, _uO(), "GET").then(fun(text: String){
                    if (!apply(fromText(text))) {
                        notFound()
                    } else if (force) {
                        showSuccessToast("收货地址已更新")
                    }
                }, fun(_: Any){
                    notFound()
                })
            }
            // Without a buyer id the address table can't be queried, so the order fallback is
            // tried directly.
            if (buyerId.value == "") {
                fromOrder()
                return
            }
            val config = supabaseConfig
            val token = currentToken()
            // A token that already starts with "Bearer " is used as it is; otherwise the prefix is
            // added to the token, or to the project key when there is no token. The same key is
            // always sent as apikey.
            val bearer = if (token.startsWith("Bearer ")) token else "Bearer " + (if (token != "") token else config.supabaseKey)
            // Filters the addresses table by user_id equal to the encoded buyer id, or the raw id
            // when encoding returns null, and reads the body as text with a 20-second timeout.
            uni_request<Any>(RequestOptions<Any>(url = config.supabaseUrl + "/rest/v1/addresses?select=*&user_id=eq." + (encodeURIComponent(buyerId.value) ?: buyerId.value), header = _uO("apikey" to config.supabaseKey, "Authorization" to bearer), method = "GET", timeout = 20000, dataType = "text", responseType = "text", success = fun(res: RequestSuccess<Any>){
                // Anything other than status 200 with at least one usable address, an empty row
                // array included, falls through to the order fallback, as does a failed request.
                if (numberEquals(res.statusCode, 200) && apply(fromText(responseToText(res.data)))) {
                    if (force) {
                        showSuccessToast("收货地址已更新")
                    }
                    return
                }
                fromOrder()
            }, fail = fun(_: RequestFail){
                fromOrder()
            }))
        }
        // 本订单缓存的三种发货结果（属于别的订单的不算）
        fun genRestoreShipmentStateFn(orderId: Ref<String>, cachePrefix: KFunction<String>, pickupResult: Ref<PickupResult>, hasPickupResult: Ref<Boolean>, manualResult: Ref<ManualResult>, hasManualResult: Ref<Boolean>, noShippingResult: Ref<NoShippingResult>, hasNoShippingResult: Ref<Boolean>) {
            // Each of the three cached entries is parsed in its own try, so an entry that fails to
            // parse leaves only that result untouched. A result ref takes the parsed value even
            // when its order id differs; only the flag checks the match.
            if (orderId.value == "") {
                return
            }
            val prefix = (cachePrefix as () -> String)()
            val cached = fun(suffix: String): String {
                val value = uni_getStorageSync(prefix + suffix)
                return if (value is String) value else ""
            }
            try {
                val pickup = JSON.parse<PickupResult>(cached("pickup"))
                pickupResult.value = pickup
                hasPickupResult.value = pickup.orderId == orderId.value
            } catch (e: Throwable) {}
            try {
                val manual = JSON.parse<ManualResult>(cached("manual"))
                manualResult.value = manual
                hasManualResult.value = manual.orderId == orderId.value
            } catch (e: Throwable) {}
            try {
                val noShipping = JSON.parse<NoShippingResult>(cached("noShipping"))
                noShippingResult.value = noShipping
                hasNoShippingResult.value = noShipping.orderId == orderId.value
            } catch (e: Throwable) {}
        }
        fun genSelectMethodFn(activeMethod: Ref<String>, method: String) {
            activeMethod.value = method
        }
        fun genSelectPickupTimeFn(selectedDayOffset: Ref<Number>, selectedTimeRange: Ref<String>, dayOffset: Number, timeRange: String) {
            selectedDayOffset.value = dayOffset
            selectedTimeRange.value = timeRange
        }
        fun genSelectSenderAddressFn() {
            // After the address page returns, onShow calls loadSenderAddress to read the choice
            // back from storage.
            uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/address/address?select=1&source=ship"))
        }
        // Supabase / 订单接口的响应：PostgREST 的行数组原样返回，后端信封取 data
        fun genShippingAddressFromResponseTextFn(response: String): String {
            // Text starting with "[" is passed on unchanged as row data. Any other text must be a
            // backend envelope with errno 0; an unparsable or failed envelope gives "", which
            // applyShippingAddressText rejects.
            val text = response.trim()
            if (text.startsWith("[")) {
                return text
            }
            val res = backendResOf(text)
            if (res == null || !numberEquals(res.errno, 0)) {
                return ""
            }
            return responseToText(res.data)
        }
        fun genStorageTextFn(value: String): String {
            return storageText(value)
        }
        fun genSubmitNoShipFn(submitting: Ref<Boolean>, orderId: Ref<String>, noShippingProofImages: Ref<UTSArray<String>>, noShippingRemark: Ref<String>, receiverPayload: KFunction<ReceiverPayload>, noShippingResult: Ref<NoShippingResult>, hasNoShippingResult: Ref<Boolean>, cacheObject: KFunction<Unit>) {
            // The only requirement here is at least one proof photo. The remark is optional and
            // trimmed once, so the same text goes to the server and into the result.
            if (submitting.value) {
                return
            }
            if (noShippingProofImages.value.length.toInt() == 0) {
                showErrorToast("请上传交易凭证")
                return
            }
            submitting.value = true
            uni_showLoading(ShowLoadingOptions(title = "提交中..."))
            val remark = noShippingRemark.value.trim()
            request(shipNone, _uO("orderId" to orderId.value, "proofImages" to noShippingProofImages.value, "remark" to remark, "receiver" to (receiverPayload as () -> ReceiverPayload)()), "POST").then(fun(result: Any){
                uni_hideLoading(null)
                submitting.value = false
                val res = result as BackendRes
                if (!numberEquals(res.errno, 0)) {
                    showErrorToast(errmsgOf(res, "提交失败"))
                    return
                }
                val proofName = objectStringField(res.data, "proofName")
                val submittedAt = objectStringField(res.data, "submittedAt")
                // Server values win for proof name and time. Without them the proof name is the
                // photo count, so 3 photos give "3张照片", and the time is nowText().
                noShippingResult.value = NoShippingResult(orderId.value, remark, if (proofName != "") proofName else noShippingProofImages.value.length.toString(10) + "张照片", if (submittedAt != "") submittedAt else nowText())
                hasNoShippingResult.value = true
                (cacheObject as (String, Any) -> Unit)("noShipping", noShippingResult.value)
                showSuccessToast("已确认无需寄件")
            }, fun(_: Any){
                uni_hideLoading(null)
                submitting.value = false
                showErrorToast("网络异常，请稍后重试")
            })
        }
        fun gen_submitPickup_fn(submitting: Ref<Boolean>, orderId: Ref<String>, isCompleteAddress: KFunction<Boolean>, senderText: Ref<String>, senderDesc: Ref<String>, agreeing: Ref<Boolean>, pickupStartDate: KFunction<String>, pickupEndDate: KFunction<String>, receiverPayload: KFunction<ReceiverPayload>, carrierCode: Ref<String>, goodsType: Ref<String>, goodsName: Ref<String>, packageWeight: Ref<Number>, pickupRemark: Ref<String>, contactPhone: Ref<String>, pickupResult: Ref<PickupResult>, makePickupResult: KFunction<PickupResult>, hasPickupResult: Ref<Boolean>, cacheObject: KFunction<Unit>, refreshPickupLogisticsSilent: KFunction<Unit>) {
            // The checks run in a fixed order before the lock is taken, so a failed check only
            // shows its toast and leaves submitting false: order, sender address, receiver
            // address, courier, time slot, then agreement.
            val complete = isCompleteAddress as (String, String) -> Boolean
            if (submitting.value) {
                return
            }
            if (orderId.value == "") {
                showErrorToast("订单信息缺失")
                return
            }
            if (!complete(senderText.value, "sender")) {
                return
            }
            // The receiver payload is built once and used both for the address check and for the
            // request, so the request sends exactly what was checked.
            val receiver = (receiverPayload as () -> ReceiverPayload)()
            if (!complete(receiver.address, "receiver")) {
                return
            }
            if (carrierCode.value == "") {
                showErrorToast("请选择快递公司")
                return
            }
            val startDate = (pickupStartDate as () -> String)()
            val endDate = (pickupEndDate as () -> String)()
            if (startDate == "") {
                showErrorToast("请选择上门时间")
                return
            }
            if (!agreeing.value) {
                showErrorToast("请先阅读并同意《上门取件服务协议》")
                return
            }
            submitting.value = true
            uni_showLoading(ShowLoadingOptions(title = "预约中..."))
            // The sender text is captured before the request, so the result's progress text uses
            // the address that was sent even if onShow reloads senderText in the meantime.
            val sender = senderText.value
            // The carrier code is sent twice, as carrierCode and as shipperCode, and the weight is
            // sent as the raw number of kilograms.
            request(shipPickup, _uO("orderId" to orderId.value, "carrierCode" to carrierCode.value, "shipperCode" to carrierCode.value, "goodsType" to goodsType.value, "goodsName" to goodsName.value, "weight" to packageWeight.value, "startDate" to startDate, "endDate" to endDate, "pickupRemark" to pickupRemark.value.trim(), "contactPhone" to contactPhone.value.trim(), "sender" to sender, "senderContact" to senderDesc.value, "receiver" to receiver), "POST").then(fun(result: Any){
                uni_hideLoading(null)
                submitting.value = false
                val res = result as BackendRes
                if (!numberEquals(res.errno, 0)) {
                    showErrorToast(errmsgOf(res, "预约失败"))
                    return
                }
                // The response data becomes the result, with page values filling its gaps; after
                // caching it, a silent refresh tries to fetch logistics at once.
                pickupResult.value = (makePickupResult as (Any, String, String) -> PickupResult)(res.data, receiver.address, sender)
                hasPickupResult.value = true
                (cacheObject as (String, Any) -> Unit)("pickup", pickupResult.value)
                showSuccessToast("预约成功")
                (refreshPickupLogisticsSilent as () -> Unit)()
            }, fun(_: Any){
                uni_hideLoading(null)
                submitting.value = false
                showErrorToast("网络异常，请稍后重试")
            })
        }
        fun gen_submitSelfShip_fn(submitting: Ref<Boolean>, orderId: Ref<String>, trackingNumber: Ref<String>, manualProofImages: Ref<UTSArray<String>>, receiverPayload: KFunction<ReceiverPayload>, carrierName: ComputedRef<String>, carrierCode: Ref<String>, contactPhone: Ref<String>, manualRemark: Ref<String>, manualResult: Ref<ManualResult>, makeManualResult: KFunction<ManualResult>, hasManualResult: Ref<Boolean>, cacheObject: KFunction<Unit>) {
            if (submitting.value) {
                return
            }
            if (orderId.value == "") {
                showErrorToast("订单信息缺失")
                return
            }
            if (carrierCode.value == "") {
                showErrorToast("请选择快递公司")
                return
            }
            // The tracking number is trimmed before it is checked: "SF123" fails the 8-to-30
            // letters-and-digits pattern, while a 12-digit number passes. Proof photos are
            // optional for this method.
            val tracking = trackingNumber.value.trim()
            if (tracking == "") {
                showErrorToast("请输入快递单号")
                return
            }
            if (!Regex("^[A-Za-z0-9]{8,30}$").matches(tracking)) {
                showErrorToast("快递单号格式不正确")
                return
            }
            submitting.value = true
            uni_showLoading(ShowLoadingOptions(title = "提交中..."))
            // carrier is read before the request and passed to makeManualResult, so the result
            // names the courier that was submitted.
            val carrier = carrierName.value
            request(shipManual, _uO("orderId" to orderId.value, "carrier" to carrier, "carrierCode" to carrierCode.value, "trackingNumber" to tracking, "proofImages" to manualProofImages.value, "contactPhone" to contactPhone.value.trim(), "remark" to manualRemark.value.trim(), "receiver" to (receiverPayload as () -> ReceiverPayload)()), "POST").then(fun(result: Any){
                uni_hideLoading(null)
                submitting.value = false
                val res = result as BackendRes
                if (!numberEquals(res.errno, 0)) {
                    showErrorToast(errmsgOf(res, "发货失败"))
                    return
                }
                val made = (makeManualResult as (String, String) -> ManualResult)(carrier, tracking)
                // A submittedAt from the server replaces the local time in both time fields;
                // otherwise both keep nowText().
                val submittedAt = objectStringField(res.data, "submittedAt")
                if (submittedAt != "") {
                    made.submittedAt = submittedAt
                    made.latestTime = submittedAt
                }
                manualResult.value = made
                hasManualResult.value = true
                (cacheObject as (String, Any) -> Unit)("manual", made)
                showSuccessToast("发货成功")
            }, fun(_: Any){
                uni_hideLoading(null)
                submitting.value = false
                showErrorToast("网络异常，请稍后重试")
            })
        }
        fun gen_submitShipment_fn(activeMethod: Ref<String>, submitPickup: KFunction<Unit>, submitSelfShip: KFunction<Unit>, submitNoShip: KFunction<Unit>) {
            // Picks the submit path from the active method; any value other than "pickup" or
            // "self" submits the no-shipping path.
            when (activeMethod.value) {
                "pickup" -> (submitPickup as () -> Unit)()
                "self" -> (submitSelfShip as () -> Unit)()
                else -> (submitNoShip as () -> Unit)()
            }
        }
        fun gen_toggleAgree_fn(agreeing: Ref<Boolean>) {
            agreeing.value = !agreeing.value
        }
    }
}
