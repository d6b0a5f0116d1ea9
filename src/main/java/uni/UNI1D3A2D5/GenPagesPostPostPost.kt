/*
 * Runs the page where a user composes and publishes a goods post from pictures, a description, a
 * price, a category and a location. The setup function keeps the form in reactive refs and hands
 * those refs to companion functions through small closure objects. Most edits write the whole form
 * to storage as a draft, and onLoad reads that draft back before asking for the device position.
 * That position, or a fixed centre for 运城市 when none is available, is converted to Baidu's BD-09
 * coordinates and sent to a place search whose results can fill the location field. Category and
 * region picked on other pages are taken in onShow. Publishing uploads local pictures one after
 * another, only then posts the form, and clears the draft on success.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * A page component whose behaviour all sits in the companion's setup and helper functions; the
 * instance only forwards its constructor arguments to Page.
 */
open class GenPagesPostPostPost : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // storage key of the unpublished post
        const val draftStorageKey = "postDraft"
        // Baidu place search words for "what is around here"
        const val nearbyPlaceQuery = "房地产\$购物\$交通设施\$旅游景点\$政府机构\$公司企业\$生活服务"
        // Builds the refs and closures, registers the lifecycle hooks and returns the render
        // function, which reads the refs so that assigning a new value to any of them re-renders
        // the view.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesPostPostPost) -> Any? = fun(__props: GenPagesPostPostPost): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPostPostPost
            val _cache = __ins.renderCache
            // Picture list in display order; entries are local temp paths from the picker or
            // remote URLs after upload, and addImages keeps it at no more than 9.
            val images = ref<UTSArray<String>>(UTSArray())
            // Only decides which thumbnail gets the "active" class; it is not part of the saved
            // draft.
            val activeImageIndex = ref<Number>(0)
            val price = ref("")
            val brief = ref("")
            // 0 means no category chosen; cateName is shown in the form row and sent with the
            // post.
            val cateId = ref<Number>(0)
            val cateName = ref("")
            // regionId above 0 means a region came from the region page; 0 with a non-empty
            // regionName means the name came from a nearby place or a fallback name.
            val regionId = ref<Number>(0)
            val regionName = ref("")
            val nearbyPlaces = ref<UTSArray<PostNearbyPlace>>(UTSArray())
            val showNearbyPlaces = ref(false)
            val addressSearching = ref(false)
            val locating = ref(false)
            // -1 means no entry of nearbyPlaces is selected; submitGoods only sends a place object
            // when this indexes a real entry.
            val selectedNearbyIndex = ref<Number>(-1)
            val addressKeyword = ref("")
            // Last centre given to the nearby search and the coordinate type it was given in; 0,0
            // means none yet, and searchAddressPlaces converts it to BD-09 to centre the keyword
            // search.
            val searchCenterLatitude = ref<Number>(0)
            val searchCenterLongitude = ref<Number>(0)
            val searchCenterCoordType = ref("")
            // publishing and aiGenerating guard against a second tap while a request runs, and
            // they switch the button labels.
            val publishing = ref(false)
            val aiGenerating = ref(false)
            // null means there is nothing to undo, which also hides the undo button.
            val aiUndoSnapshot = ref<AiAssistSnapshot?>(null)
            // coordPi, coordXPi, coordA and coordEe are read only by the coordinate conversion
            // functions, which get them through the constructors of their closures.
            val coordPi: Number = 3.1415926535897932384626
            val coordXPi: Number = 3.1415926535897932384626 * 3000.0 / 180.0
            val coordA: Number = 6378245.0
            val coordEe: Number = 0.00669342162296594323
            // 运城市 centre (BD-09), the default search centre when there is no location
            val yunchengLatitude: Number = 35.0267
            val yunchengLongitude: Number = 111.0069
            // Unwraps a network result: a RequestSuccess gives its data, parsed by jsonObjectOf
            // when it arrived as a string; any other value is returned unchanged.
            val getRequestData = fun(res: Any): Any? {
                if (res is RequestSuccess<*>) {
                    val data = res.data
                    if (data is String) {
                        return jsonObjectOf(data)
                    }
                    return data
                }
                return res
            }
            // Returns "" when the key is absent, so callers must test the type of the result (is
            // String, is Number) rather than compare with null.
            val getObjectValue = fun(obj: Any, key: String): Any {
                return jsonObjectOf(obj)?.get(key) ?: ""
            }
            val isRemoteImage = fun(url: String): Boolean {
                return url.startsWith("http://") || url.startsWith("https://")
            }
            // Wraps cleanImageUrl so it can be handed to the upload closure as a plain (String) ->
            // String value.
            val cleanPublishImageUrl = fun(url: String): String {
                return cleanImageUrl(url)
            }
            // Reads data.url from the upload result first; when that is empty it falls back to
            // finding the first "url" field in the response text.
            val extractUploadedImageUrl = fun(res: Any): String {
                val url = objectStringField(jsonObjectOf(res)?.get("data"), "url")
                if (url != "") {
                    return cleanImageUrl(url)
                }
                return cleanImageUrl(readJsonStringAt(responseToText(res), "url", 0))
            }
            // Each helper follows one pattern: a closure object captures refs and other helpers,
            // and a local gen_*_fn forwards to it so other closures can take it as a function
            // reference and cast it back to a function type to call it.
            val saveDraftClosure = GenPagesPostPostPostCompanionSetupSaveDraftClosure1x1(images, price, brief, cateId, cateName, regionId, regionName)
            fun gen_saveDraft_fn() {
                saveDraftClosure()
            }
            // These closures are only called from inside setup, so they are used as values without
            // a forwarding function.
            val restoreDraft = GenPagesPostPostPostCompanionSetupRestoreDraftClosure1x1(images, activeImageIndex, price, brief, cateId, cateName, regionId, regionName)
            val captureAiAssistSnapshot = GenPagesPostPostPostCompanionSetupCaptureAiAssistSnapshotClosure1x1(brief)
            val restoreAiAssistSnapshot = GenPagesPostPostPostCompanionSetupRestoreAiAssistSnapshotClosure1x1(brief)
            val createEmptyAiAssistSnapshot = GenPagesPostPostPostCompanionSetupCreateEmptyAiAssistSnapshotClosure1x1
            val replaceAllTextClosure = GenPagesPostPostPostCompanionSetupReplaceAllTextClosure1x1
            fun gen_replaceAllText_fn(text: String, from: String, to: String): String {
                return replaceAllTextClosure(text, from, to)
            }
            val stripMarkdownLinePrefixClosure = GenPagesPostPostPostCompanionSetupStripMarkdownLinePrefixClosure1x1
            fun gen_stripMarkdownLinePrefix_fn(line: String): String {
                return stripMarkdownLinePrefixClosure(line)
            }
            // Receives the replace and strip helpers as function references; see
            // genNormalizeAiDescriptionText for the cleaning steps.
            val normalizeAiDescriptionText = GenPagesPostPostPostCompanionSetupNormalizeAiDescriptionTextClosure1x1(::gen_replaceAllText_fn, ::gen_stripMarkdownLinePrefix_fn)
            val formatNearbySub = GenPagesPostPostPostCompanionSetupFormatNearbySubClosure1x1
            val outOfChinaClosure = GenPagesPostPostPostCompanionSetupOutOfChinaClosure1x1
            fun gen_outOfChina_fn(lat: Number, lng: Number): Boolean {
                return outOfChinaClosure(lat, lng)
            }
            val transformLatClosure = GenPagesPostPostPostCompanionSetupTransformLatClosure1x1(coordPi)
            fun gen_transformLat_fn(x: Number, y: Number): Number {
                return transformLatClosure(x, y)
            }
            val transformLngClosure = GenPagesPostPostPostCompanionSetupTransformLngClosure1x1(coordPi)
            fun gen_transformLng_fn(x: Number, y: Number): Number {
                return transformLngClosure(x, y)
            }
            // Device positions come as WGS-84; this converts them to GCJ-02, and gcj02ToBd09 then
            // converts to BD-09, the system every place search is sent in.
            val wgs84ToGcj02Closure = GenPagesPostPostPostCompanionSetupWgs84ToGcj02Closure1x1(::gen_outOfChina_fn, ::gen_transformLat_fn, ::gen_transformLng_fn, coordPi, coordEe, coordA)
            fun gen_wgs84ToGcj02_fn(lat: Number, lng: Number): PostNearbyPlace {
                return wgs84ToGcj02Closure(lat, lng)
            }
            val gcj02ToBd09Closure = GenPagesPostPostPostCompanionSetupGcj02ToBd09Closure1x1(coordXPi)
            fun gen_gcj02ToBd09_fn(lat: Number, lng: Number): PostNearbyPlace {
                return gcj02ToBd09Closure(lat, lng)
            }
            val wgs84ToBd09ForBaiduClosure = GenPagesPostPostPostCompanionSetupWgs84ToBd09ForBaiduClosure1x1(::gen_wgs84ToGcj02_fn, ::gen_gcj02ToBd09_fn)
            fun gen_wgs84ToBd09ForBaidu_fn(lat: Number, lng: Number): PostNearbyPlace {
                return wgs84ToBd09ForBaiduClosure(lat, lng)
            }
            // Gives searchAddressPlaces a BD-09 centre from whatever the nearby search last
            // stored.
            val getSearchCenterBd09Closure = GenPagesPostPostPostCompanionSetupGetSearchCenterBd09Closure1x1(searchCenterLatitude, yunchengLatitude, searchCenterLongitude, yunchengLongitude, searchCenterCoordType, ::gen_gcj02ToBd09_fn, ::gen_wgs84ToBd09ForBaidu_fn)
            fun gen_getSearchCenterBd09_fn(): PostNearbyPlace {
                return getSearchCenterBd09Closure()
            }
            val isBaiduOkClosure = GenPagesPostPostPostCompanionSetupIsBaiduOkClosure1x1
            fun gen_isBaiduOk_fn(obj: UTSJSONObject?): Boolean {
                return isBaiduOkClosure(obj)
            }
            // Takes getObjectValue directly as a lambda, since it is a function value rather than
            // a local fun.
            val parseNearbyPlacesClosure = GenPagesPostPostPostCompanionSetupParseNearbyPlacesClosure1x1(::gen_isBaiduOk_fn, getObjectValue)
            fun gen_parseNearbyPlaces_fn(obj: UTSJSONObject?): UTSArray<PostNearbyPlace> {
                return parseNearbyPlacesClosure(obj)
            }
            // Used for the automatic nearby search: besides showing the list it may select an
            // entry and fill an empty location, whereas applySearchPlaces never touches the
            // location.
            val applyNearbyPlacesClosure = GenPagesPostPostPostCompanionSetupApplyNearbyPlacesClosure1x1(nearbyPlaces, showNearbyPlaces, selectedNearbyIndex, regionId, regionName, ::gen_saveDraft_fn)
            fun gen_applyNearbyPlaces_fn(places: UTSArray<PostNearbyPlace>) {
                applyNearbyPlacesClosure(places)
            }
            val applySearchPlacesClosure = GenPagesPostPostPostCompanionSetupApplySearchPlacesClosure1x1(nearbyPlaces, showNearbyPlaces, selectedNearbyIndex)
            fun gen_applySearchPlaces_fn(places: UTSArray<PostNearbyPlace>) {
                applySearchPlacesClosure(places)
            }
            // The only closure that sets locating, which shows the "正在获取附近地点..." tip while the
            // request runs.
            val searchNearbyPlacesByBd09Closure = GenPagesPostPostPostCompanionSetupSearchNearbyPlacesByBd09Closure1x1(locating, getRequestData, ::gen_parseNearbyPlaces_fn, ::gen_applyNearbyPlaces_fn, nearbyPlaces, showNearbyPlaces, selectedNearbyIndex, regionId, regionName, ::gen_saveDraft_fn)
            fun gen_searchNearbyPlacesByBd09_fn(lat: Number, lng: Number, query: String, fallbackName: String) {
                searchNearbyPlacesByBd09Closure(lat, lng, query, fallbackName)
            }
            // Normalises any centre into BD-09, remembers it as the search centre, then runs the
            // Baidu search; both the device fix and the default centre pass through here.
            val searchNearbyPlacesByCoordTypeClosure = GenPagesPostPostPostCompanionSetupSearchNearbyPlacesByCoordTypeClosure1x1(regionId, regionName, yunchengLatitude, yunchengLongitude, searchCenterLatitude, searchCenterLongitude, searchCenterCoordType, ::gen_gcj02ToBd09_fn, ::gen_wgs84ToBd09ForBaidu_fn, ::gen_searchNearbyPlacesByBd09_fn)
            fun gen_searchNearbyPlacesByCoordType_fn(lat: Number, lng: Number, coordType: String, query: String, fallbackName: String) {
                searchNearbyPlacesByCoordTypeClosure(lat, lng, coordType, query, fallbackName)
            }
            // Takes a device fix and searches around it as WGS-84 with nearbyPlaceQuery and no
            // fallback name.
            val searchNearbyPlacesClosure = GenPagesPostPostPostCompanionSetupSearchNearbyPlacesClosure1x1(::gen_searchNearbyPlacesByCoordType_fn)
            fun gen_searchNearbyPlaces_fn(lat: Number, lng: Number) {
                searchNearbyPlacesClosure(lat, lng)
            }
            val searchDefaultNearbyPlacesClosure = GenPagesPostPostPostCompanionSetupSearchDefaultNearbyPlacesClosure1x1(regionId, regionName, ::gen_searchNearbyPlacesByCoordType_fn, yunchengLatitude, yunchengLongitude)
            fun gen_searchDefaultNearbyPlaces_fn() {
                searchDefaultNearbyPlacesClosure()
            }
            // Called once from onLoad; starts the chain getLocation → nearby search or default
            // search.
            val locateByUniLocationFallback = GenPagesPostPostPostCompanionSetupLocateByUniLocationFallbackClosure1x1(regionId, regionName, ::gen_searchNearbyPlaces_fn, ::gen_searchDefaultNearbyPlaces_fn)
            // Bound to the search button and to confirm on the keyword input.
            val searchAddressPlaces = GenPagesPostPostPostCompanionSetupSearchAddressPlacesClosure1x1(addressSearching, addressKeyword, ::gen_getSearchCenterBd09_fn, getRequestData, ::gen_parseNearbyPlaces_fn, ::gen_applySearchPlaces_fn, nearbyPlaces, showNearbyPlaces, selectedNearbyIndex)
            // Recursive uploader started by publish at index 0 with an empty result list.
            val uploadPublishImageAt = GenPagesPostPostPostCompanionSetupUploadPublishImageAtClosure1x1(images, isRemoteImage, cleanPublishImageUrl, extractUploadedImageUrl)
            // category and region chosen on their pages come back through globalData (or storage); each is taken once
            val applyPostSelection = fun() {
                // globalData is read first; an id not above 0 there means nothing was handed over,
                // and the JSON stored under postSelectedCate is tried, with a non-number id
                // becoming 0.
                var cate = globalData.post.cate
                if (!(cate.id > 0)) {
                    val stored = jsonObjectOf(storageText("postSelectedCate"))
                    val id = stored?.get("id")
                    cate = IdNamePair(if (id is Number) id else 0, objectStringField(stored, "name"))
                }
                // Same fallback for the region, under postSelectedRegion.
                var region = globalData.post.region
                if (!(region.id > 0)) {
                    val stored = jsonObjectOf(storageText("postSelectedRegion"))
                    val id = stored?.get("id")
                    region = IdNamePair(if (id is Number) id else 0, objectStringField(stored, "name"))
                }
                var changed = false
                if (cate.id > 0) {
                    cateId.value = cate.id
                    cateName.value = cate.name
                    changed = true
                }
                if (region.id > 0) {
                    regionId.value = region.id
                    regionName.value = region.name
                    // A region from the region page replaces any highlighted nearby place, so the
                    // selection is cleared and submitGoods sends place as null.
                    selectedNearbyIndex.value = -1
                    changed = true
                }
                // Both hand-over channels are cleared on every show, whether or not anything was
                // taken, so a later onShow cannot apply an old pick again.
                globalData.post.cate = IdNamePair(0, "")
                globalData.post.region = IdNamePair(0, "")
                uni_removeStorageSync("postSelectedCate")
                uni_removeStorageSync("postSelectedRegion")
                // The draft is written only when a category or region was actually taken.
                if (changed) {
                    gen_saveDraft_fn()
                }
            }
            val addImages = fun() {
                // Example: with 7 pictures left is 2, so the picker is asked for at most 2; at 9
                // the toast is shown and the picker is not opened.
                val left = 9 - images.value.length.toInt()
                if (left <= 0) {
                    uni_showToast(ShowToastOptions(title = "最多上传9张图片", icon = "none"))
                    return
                }
                uni_chooseImage(ChooseImageOptions(count = left, sizeType = _uA("compressed"), success = fun(res){
                    // Works on a copy and assigns it back in one step; the loop also stops at 9 in
                    // case the picker returns more paths than were asked for.
                    val next = images.value.slice(0)
                    var i: Number = 0
                    while(i < res.tempFilePaths.length && next.length < 9){
                        next.push(res.tempFilePaths[i])
                        i++
                    }
                    images.value = next
                    gen_saveDraft_fn()
                }))
            }
            // Rebuilds the list without the picture at index rather than splicing in place, then
            // repairs activeImageIndex and saves the draft.
            val removeImage = fun(index: Number) {
                val next = UTSArray<String>()
                var i: Number = 0
                while(i < images.value.length){
                    if (!numberEquals(i, index)) {
                        next.push(images.value[i])
                    }
                    i++
                }
                images.value = next
                // Example: pictures [a, b, c] with active index 2; removing index 1 leaves [a, c],
                // 2 is not below 2, so the active index becomes 1. An empty list sets it to 0.
                if (!(activeImageIndex.value < next.length)) {
                    activeImageIndex.value = if (next.length > 0) next.length - 1 else 0
                }
                gen_saveDraft_fn()
            }
            // Choosing a listed place sets regionId to 0 and uses the place title as the location
            // name, so the post carries a place rather than a region.
            val selectNearbyPlace = fun(index: Number) {
                val place = nearbyPlaces.value[index]
                selectedNearbyIndex.value = index
                regionId.value = 0
                regionName.value = place.title
                showNearbyPlaces.value = false
                gen_saveDraft_fn()
            }
            val runAiAssist = fun() {
                if (aiGenerating.value) {
                    return
                }
                aiGenerating.value = true
                // The snapshot is taken before the request but stored in aiUndoSnapshot only when
                // usable text arrives, so a failed run keeps the earlier undo state.
                val snapshot = captureAiAssistSnapshot()
                uni_showLoading(ShowLoadingOptions(title = "AI生成中..."))
                // The server gets the trimmed brief and the current picture list as they are,
                // local paths included.
                request(aiGoodsDescribe, _uO("brief" to brief.value.trim(), "images" to images.value), "POST").then(fun(result: Any){
                    uni_hideLoading(null)
                    aiGenerating.value = false
                    val res = result as BackendRes
                    // A non-zero errno shows the server's errmsg when it has one, otherwise a
                    // generic failure message; brief stays unchanged.
                    if (!numberEquals(res.errno, 0)) {
                        showErrorToast(if (res.errmsg != "") res.errmsg else "生成失败，请稍后重试")
                        return
                    }
                    // Markdown marks and empty lines are removed first; text that is empty after
                    // cleaning counts as a failure.
                    val text = normalizeAiDescriptionText(objectStringField(res.data, "text"))
                    if (text == "") {
                        showErrorToast("生成失败，请稍后重试")
                        return
                    }
                    aiUndoSnapshot.value = snapshot
                    brief.value = text
                    gen_saveDraft_fn()
                    uni_showToast(ShowToastOptions(title = "已生成描述", icon = "none"))
                }, fun(_: Any){
                    uni_hideLoading(null)
                    aiGenerating.value = false
                    showErrorToast("生成失败，请检查网络")
                })
            }
            // Puts back the brief from before the last AI run, or an empty brief when no snapshot
            // is stored, then hides the undo button and saves.
            val undoAiAssist = fun() {
                val snapshot = aiUndoSnapshot.value ?: createEmptyAiAssistSnapshot()
                restoreAiAssistSnapshot(snapshot)
                aiUndoSnapshot.value = null
                gen_saveDraft_fn()
            }
            // Clears every form field and removes the stored draft; the nearby list, the search
            // keyword and the search centre are left as they are.
            val resetForm = fun() {
                images.value = UTSArray()
                activeImageIndex.value = 0
                price.value = ""
                brief.value = ""
                cateId.value = 0
                cateName.value = ""
                regionId.value = 0
                regionName.value = ""
                selectedNearbyIndex.value = -1
                aiUndoSnapshot.value = null
                uni_removeStorageSync(draftStorageKey)
            }
            // Runs after all pictures are uploaded; uploaded holds only remote URLs in their
            // original order.
            val submitGoods = fun(uploaded: UTSArray<String>) {
                var place: Any? = null
                // The index is checked against the current list length, because a later search can
                // replace nearbyPlaces with a shorter list.
                if (selectedNearbyIndex.value >= 0 && selectedNearbyIndex.value < nearbyPlaces.value.length) {
                    val chosen = nearbyPlaces.value[selectedNearbyIndex.value]
                    place = _uO("title" to chosen.title, "address" to chosen.address, "latitude" to chosen.latitude, "longitude" to chosen.longitude)
                }
                // Price and description are sent trimmed, the category and region as stored; place
                // is null when no nearby entry is selected.
                request(goodsPost, _uO("images" to uploaded, "price" to price.value.trim(), "desc" to brief.value.trim(), "categoryId" to cateId.value, "categoryName" to cateName.value, "regionId" to regionId.value, "regionName" to regionName.value, "place" to place), "POST").then(fun(result: Any){
                    // Hides the loading dialog that publish opened; publishing stays true across
                    // upload and submit until one of these callbacks.
                    uni_hideLoading(null)
                    publishing.value = false
                    val res = result as BackendRes
                    if (!numberEquals(res.errno, 0)) {
                        showErrorToast(if (res.errmsg != "") res.errmsg else "发布失败，请重试")
                        return
                    }
                    // Success clears the form and the draft before leaving, so returning to this
                    // page shows an empty form.
                    resetForm()
                    showSuccessToast("发布成功")
                    // The 500 ms delay lets the success toast appear before navigating to the list
                    // of posted items.
                    setTimeout(fun(){
                        uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/posted/posted"))
                    }, 500)
                }, fun(_: Any){
                    uni_hideLoading(null)
                    publishing.value = false
                    showErrorToast("发布失败，请检查网络")
                })
            }
            // Guarded by publishing so a second tap during upload or submit does nothing.
            val publish = fun() {
                if (publishing.value) {
                    return
                }
                publishing.value = true
                uni_showLoading(ShowLoadingOptions(title = "发布中..."))
                // Starts uploading at index 0 with an empty list; onSuccess first stores the
                // remote URLs as the images and saves the draft, so a later failed submit does not
                // upload the same pictures again.
                uploadPublishImageAt(0, UTSArray(), fun(uploaded: UTSArray<String>){
                    images.value = uploaded
                    gen_saveDraft_fn()
                    submitGoods(uploaded)
                }, fun(err: Any){
                    uni_hideLoading(null)
                    publishing.value = false
                    val errmsg = objectStringField(err, "errmsg")
                    showErrorToast(if (errmsg != "") errmsg else "图片上传失败")
                })
            }
            val goCategory = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/post/category/category"))
            }
            val goRegion = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/post/region/region"))
            }
            // The draft is restored before locating, so the checks for "no location chosen yet"
            // inside the location chain see the restored region.
            onLoad(fun(_: OnLoadOptions){
                restoreDraft()
                locateByUniLocationFallback()
            })
            // Runs on each show, including the return from the category and region pages, which is
            // when their picks are taken.
            onShow(fun(){
                applyPostSelection()
            })
            // Hiding the page writes the draft once more, covering changes not saved elsewhere.
            onHide(fun(){
                gen_saveDraft_fn()
            })
            // Render function: the image grid, the description with AI controls, the form rows,
            // the place search with its list, and the publish button.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to true), _uA(
                    _cE("view", _uM("class" to "image-section"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(images), fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                "image-item",
                                if (numberEquals(unref(activeImageIndex), index)) "active" else ""
                            )), "onClick" to fun(){
                                // Tapping a thumbnail only moves the highlight; it does not
                                // reorder pictures.
                                activeImageIndex.value = index
                            }), _uA(
                                _cE("image", _uM("class" to "image-thumb", "src" to item, "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "image-remove", "onClick" to withModifiers(fun(){
                                    removeImage(index)
                                }, _uA("stop"))), "删除图片" + (index + 1))
                            ))
                        }), 128),
                        if (unref(images).length < 9) {
                            _cE("view", _uM("key" to 0, "class" to "image-add", "onClick" to addImages), _uA(
                                _cE("text", _uM("class" to "image-add-text"), "添加图片")
                            ))
                        } else {
                            // The else branch of the v-if renders nothing visible in place of the
                            // tile.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "desc-card"), _uA(
                        _cE("textarea", _uM("class" to "desc-input", "modelValue" to unref(brief), "placeholder" to "描述一下宝贝的品牌型号、新旧程度、入手渠道...", "maxlength" to 1000, "onInput" to fun(event: UniInputEvent){
                            brief.value = event.detail.value
                            gen_saveDraft_fn()
                        })),
                        _cE("view", _uM("class" to "ai-bar"), _uA(
                            _cE("text", _uM("class" to "ai-btn", "onClick" to runAiAssist), if (unref(aiGenerating)) "AI生成中..." else "AI帮写"),
                            if (unref(aiUndoSnapshot) != null) {
                                _cE("text", _uM("key" to 0, "class" to "ai-undo", "onClick" to undoAiAssist), "撤销AI")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "form-card"), _uA(
                        _cE("view", _uM("class" to "form-row", "onClick" to goCategory), _uA(
                            _cE("text", _uM("class" to "form-label"), "分类"),
                            _cE("text", _uM("class" to "form-value"), if (unref(cateName) != "") unref(cateName) else "请选择分类 >")
                        )),
                        _cE("view", _uM("class" to "form-row"), _uA(
                            _cE("text", _uM("class" to "form-label"), "价格"),
                            _cE("input", _uM("class" to "price-input", "type" to "digit", "modelValue" to unref(price), "placeholder" to "￥0.00", "onInput" to fun(event: UniInputEvent){
                                price.value = event.detail.value
                                gen_saveDraft_fn()
                            }))
                        )),
                        _cE("view", _uM("class" to "form-row", "onClick" to goRegion), _uA(
                            _cE("text", _uM("class" to "form-label"), "位置"),
                            _cE("text", _uM("class" to "form-value"), if (unref(regionName) != "") unref(regionName) else "请选择位置 >")
                        ))
                    )),
                    _cE("view", _uM("class" to "location-card"), _uA(
                        _cE("view", _uM("class" to "location-search"), _uA(
                            _cE("input", _uM("class" to "location-input", "modelValue" to unref(addressKeyword), "placeholder" to "搜索附近地点", "onInput" to fun(event: UniInputEvent){
                                addressKeyword.value = event.detail.value
                            }, "onConfirm" to fun(_: UniInputEvent){
                                // Confirming on the keyboard runs the same search as the button.
                                searchAddressPlaces()
                            })),
                            _cE("text", _uM("class" to "location-search-btn", "onClick" to fun(){
                                searchAddressPlaces()
                            }), if (unref(addressSearching)) "搜索中..." else "搜索")
                        )),
                        if (unref(locating)) {
                            _cE("text", _uM("key" to 0, "class" to "location-tip"), "正在获取附近地点...")
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(showNearbyPlaces)) {
                            // Shown only when the last applied list was non-empty; both apply
                            // functions and the failure paths set showNearbyPlaces.
                            _cE("view", _uM("key" to 1, "class" to "nearby-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(nearbyPlaces), fun(place, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "nearby-item",
                                        if (numberEquals(unref(selectedNearbyIndex), index)) "selected" else ""
                                    )), "onClick" to fun(){
                                        // A tap selects the place, takes its title as the location
                                        // and closes the list.
                                        selectNearbyPlace(index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "nearby-title"), _tD(place.title)),
                                        _cE("text", _uM("class" to "nearby-sub"), _tD(formatNearbySub(place)))
                                    ))
                                }), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "publish-bar"), _uA(
                        _cE("text", _uM("class" to "publish-btn", "onClick" to publish), if (unref(publishing)) "发布中..." else "发布")
                    ))
                ))
            }
        }
        // Styles are built lazily from styles0, which holds no rules.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM()
            }
        // Component options with no props, emits, injections or child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Shows the nearby list and tries to keep the current location selected: first by matching
        // a title to regionName, otherwise by adopting the nearest place when no location is set.
        fun genApplyNearbyPlaces(nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, showNearbyPlaces: Ref<Boolean>, selectedNearbyIndex: Ref<Number>, regionId: Ref<Number>, regionName: Ref<String>, saveDraft: KFunction<Unit>, places: UTSArray<PostNearbyPlace>) {
            nearbyPlaces.value = places
            showNearbyPlaces.value = places.length > 0
            selectedNearbyIndex.value = -1
            var i: Number = 0
            while(i < places.length){
                // Example: regionName "X广场" restored from the draft matches places[2], so index 2
                // is selected and nothing is saved; a name not in the list leaves the index at -1.
                if (places[i].title == regionName.value) {
                    selectedNearbyIndex.value = i
                    return
                }
                i++
            }
            // nothing chosen yet: the nearest place becomes the post's location
            if (places.length > 0 && numberEquals(regionId.value, 0) && regionName.value == "") {
                selectedNearbyIndex.value = 0
                regionName.value = places[0].title
                (saveDraft as () -> Unit)()
            }
        }
        // Shows keyword search results and clears the selection, but never changes the location;
        // the user must tap an entry.
        fun genApplySearchPlaces(nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, showNearbyPlaces: Ref<Boolean>, selectedNearbyIndex: Ref<Number>, places: UTSArray<PostNearbyPlace>) {
            nearbyPlaces.value = places
            showNearbyPlaces.value = places.length > 0
            selectedNearbyIndex.value = -1
        }
        // Only the brief is captured; pictures and other fields are not part of the undo.
        fun genCaptureAiAssistSnapshot(brief: Ref<String>): AiAssistSnapshot {
            return AiAssistSnapshot(brief = brief.value)
        }
        fun genCreateEmptyAiAssistSnapshot(): AiAssistSnapshot {
            return AiAssistSnapshot(brief = "")
        }
        fun genRestoreAiAssistSnapshot(brief: Ref<String>, snapshot: AiAssistSnapshot) {
            brief.value = snapshot.brief
        }
        // Example: address "A路1号" and distance "350m" give "A路1号 · 350m"; with one of them empty
        // the other is returned alone, and both empty give "".
        fun genFormatNearbySub(place: PostNearbyPlace): String {
            if (place.address != "" && place.distance != "") {
                return place.address + " · " + place.distance
            }
            return if (place.address != "") place.address else place.distance
        }
        // Replaces every occurrence by splitting on p1 and joining with p2, e.g. "a**b**" with
        // "**" → "" gives "ab"; an empty p1 returns p0 unchanged rather than splitting between
        // characters.
        fun genReplaceAllText(p0: String, p1: String, p2: String): String {
            if (p1 == "") {
                return p0
            }
            return p0.split(p1).joinToString(p2)
        }
        // "# 标题", "- 项", "* 项", "+ 项", "> 引用", "1. 项" lose their markdown mark
        fun setupLambda79GenStripMarkdownLinePrefixFn(p0: String): String {
            // The loop removes any run of # and > marks, e.g. "## > 标题" becomes "标题".
            var line = p0.trim()
            while (line.startsWith("#") || line.startsWith(">")) {
                line = line.substring(1).trim()
            }
            // Only one bullet mark is removed; a lone "-" or "*" becomes an empty line, which the
            // caller then drops.
            if (line.startsWith("- ") || line.startsWith("* ") || line.startsWith("+ ") || line.startsWith("• ") || line == "-" || line == "*") {
                line = line.substring(1).trim()
            }
            // Runs after the bullet step, so "- 1. 很新" ends as "很新"; "2、" and "3)" prefixes are
            // removed the same way.
            val numbered = Regex("^\\d+[.、)]\\s*").find(line)
            if (numbered != null) {
                line = line.substring(numbered.value.length)
            }
            return line
        }
        // Normalises line endings, removes **, __ and ` anywhere, strips markdown prefixes from
        // each line and drops empty lines. Example: "**品牌**：X\r\n\r\n- 九成新" becomes "品牌：X\n九成新".
        fun genNormalizeAiDescriptionText(replaceAllText: KFunction<String>, stripMarkdownLinePrefix: KFunction<String>, text: String): String {
            val replace = replaceAllText as (String, String, String) -> String
            val strip = stripMarkdownLinePrefix as (String) -> String
            // \r\n must become \n before splitting, or each line would keep a trailing \r.
            var value = replace(text, "\r\n", "\n")
            value = replace(value, "**", "")
            value = replace(value, "__", "")
            value = replace(value, "`", "")
            val lines = value.split("\n")
            val kept = UTSArray<String>()
            for (line in lines) {
                val clean = strip(line)
                if (clean != "") {
                    kept.push(clean)
                }
            }
            return kept.join("\n")
        }
        // Baidu success means a numeric status equal to 0; a null object, a missing status or a
        // non-number status all count as failure.
        fun genIsBaiduOk(obj: UTSJSONObject?): Boolean {
            if (obj == null) {
                return false
            }
            val status = obj["status"]
            return status is Number && numberEquals(status, 0)
        }
        // Turns a place search response into PostNearbyPlace entries in response order; a failed
        // status or a results value that is not an array gives an empty list.
        fun genParseNearbyPlaces(isBaiduOk: KFunction<Boolean>, getObjectValue: (Any, String) -> Any, obj: UTSJSONObject?): UTSArray<PostNearbyPlace> {
            val places = UTSArray<PostNearbyPlace>()
            if (!(isBaiduOk as (UTSJSONObject?) -> Boolean)(obj)) {
                return places
            }
            // obj cannot be null here, since isBaiduOk returned false for null.
            val results = obj!!["results"]
            if (results !is UTSArray<*>) {
                return places
            }
            for (item in results) {
                if (item == null) {
                    continue
                }
                val title = getObjectValue(item, "name")
                val location = getObjectValue(item, "location")
                val lat = getObjectValue(location, "lat")
                val lng = getObjectValue(location, "lng")
                // Entries without a non-empty name or without numeric lat and lng are skipped
                // rather than failing the whole list.
                if (title !is String || title == "" || lat !is Number || lng !is Number) {
                    continue
                }
                val address = getObjectValue(item, "address")
                // The distance comes from detail_info.distance and stays "" when that is not a
                // number.
                val meters = getObjectValue(getObjectValue(item, "detail_info"), "distance")
                var distance = ""
                if (meters is Number) {
                    // Example: 350.7 gives "350m" (truncated), 999.9 gives "999m", and 1530 gives
                    // "1.5km".
                    distance = if (meters < 1000) (meters.toInt().toString() + "m") else ((meters / 1000).toFixed(1) + "km")
                }
                places.push(PostNearbyPlace(title, if (address is String) address else "", distance, lat, lng))
            }
            return places
        }
        // A rectangle check with p0 as latitude and p1 as longitude; points outside it are not
        // shifted by wgs84ToGcj02.
        fun genOutOfChina(p0: Number, p1: Number): Boolean {
            return p1 < 72.004 || p1 > 137.8347 || p0 < 0.8293 || p0 > 55.8271
        }
        // Called with x = longitude − 105 and y = latitude − 35; the result is a raw latitude
        // offset that wgs84ToGcj02 scales into degrees.
        fun setupLambda79GenTransformLatFn(coordPi: Number, p0: Number, p1: Number): Number {
            val x = p0.toDouble()
            val y = p1.toDouble()
            val pi = coordPi.toDouble()
            var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
            ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
            ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0
            ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0
            return ret
        }
        // Longitude counterpart of transformLat with the same inputs; its result is scaled by the
        // cosine of the latitude in wgs84ToGcj02.
        fun setupLambda79GenTransformLngFn(coordPi: Number, p0: Number, p1: Number): Number {
            val x = p0.toDouble()
            val y = p1.toDouble()
            val pi = coordPi.toDouble()
            var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
            ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
            ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0
            ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0
            return ret
        }
        // Returns a PostNearbyPlace used only as a coordinate pair: empty text fields, the shifted
        // latitude and longitude.
        fun setupLambda79GenWgs84ToGcj02Fn(outOfChina: KFunction<Boolean>, transformLat: KFunction<Number>, transformLng: KFunction<Number>, coordPi: Number, coordEe: Number, coordA: Number, lat: Number, lng: Number): PostNearbyPlace {
            // Outside the rectangle the input is returned as it is.
            if ((outOfChina as (Number, Number) -> Boolean)(lat, lng)) {
                return PostNearbyPlace("", "", "", lat, lng)
            }
            val pi = coordPi.toDouble()
            val ee = coordEe.toDouble()
            val a = coordA.toDouble()
            var dLat = (transformLat as (Number, Number) -> Number)(lng - 105.0, lat - 35.0).toDouble()
            var dLng = (transformLng as (Number, Number) -> Number)(lng - 105.0, lat - 35.0).toDouble()
            // magic and sqrtMagic depend on the latitude alone and turn both raw offsets into
            // degrees in the two lines below.
            val radLat = lat.toDouble() / 180.0 * pi
            var magic = Math.sin(radLat)
            magic = 1 - ee * magic * magic
            val sqrtMagic = Math.sqrt(magic)
            dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi)
            dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi)
            // The degree offsets are added to the input, so the result stays close to the original
            // point.
            return PostNearbyPlace("", "", "", lat.toDouble() + dLat, lng.toDouble() + dLng)
        }
        // p0 is latitude and p1 longitude; the point is moved to polar form, radius and angle are
        // perturbed slightly, and it is turned back with fixed offsets added.
        fun genGcj02ToBd09(coordXPi: Number, p0: Number, p1: Number): PostNearbyPlace {
            val x = p1.toDouble()
            val y = p0.toDouble()
            val xPi = coordXPi.toDouble()
            val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi)
            val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi)
            // The result's latitude comes from the sine part plus 0.006 and its longitude from the
            // cosine part plus 0.0065.
            return PostNearbyPlace("", "", "", z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065)
        }
        // WGS-84 → GCJ-02 → BD-09 in two steps, passing the GCJ-02 latitude and longitude on.
        fun setupLambda79GenWgs84ToBd09ForBaiduFn(wgs84ToGcj02: KFunction<PostNearbyPlace>, gcj02ToBd09: KFunction<PostNearbyPlace>, lat: Number, lng: Number): PostNearbyPlace {
            val gcj = (wgs84ToGcj02 as (Number, Number) -> PostNearbyPlace)(lat, lng)
            return (gcj02ToBd09 as (Number, Number) -> PostNearbyPlace)(gcj.latitude, gcj.longitude)
        }
        // the search centre as BD-09 (Baidu's coordinates), 运城 when none is known
        fun genGetSearchCenterBd09(searchCenterLatitude: Ref<Number>, yunchengLatitude: Number, searchCenterLongitude: Ref<Number>, yunchengLongitude: Number, searchCenterCoordType: Ref<String>, gcj02ToBd09: KFunction<PostNearbyPlace>, wgs84ToBd09ForBaidu: KFunction<PostNearbyPlace>): PostNearbyPlace {
            val lat = searchCenterLatitude.value
            val lng = searchCenterLongitude.value
            // 0,0 or NaN in either coordinate means no centre is known yet, so the 运城市 centre is
            // used, already in BD-09.
            if ((numberEquals(lat, 0) && numberEquals(lng, 0)) || isNaN(lat) || isNaN(lng)) {
                return PostNearbyPlace("", "", "", yunchengLatitude, yunchengLongitude)
            }
            val type = searchCenterCoordType.value
            if (type == "gcj02") {
                return (gcj02ToBd09 as (Number, Number) -> PostNearbyPlace)(lat, lng)
            }
            if (type == "wgs84") {
                return (wgs84ToBd09ForBaidu as (Number, Number) -> PostNearbyPlace)(lat, lng)
            }
            // A "bd09" type, or any other value, is returned without conversion.
            return PostNearbyPlace("", "", "", lat, lng)
        }
        // the device position by uni.getLocation; without it the places around 运城 unless a region is chosen
        fun genLocateByUniLocationFallback(regionId: Ref<Number>, regionName: Ref<String>, searchNearbyPlaces: KFunction<Unit>, searchDefaultNearbyPlaces: KFunction<Unit>) {
            // The fix is requested as WGS-84, which is why searchNearbyPlaces passes "wgs84" on.
            uni_getLocation(GetLocationOptions(type = "wgs84", success = fun(res){
                (searchNearbyPlaces as (Number, Number) -> Unit)(res.latitude, res.longitude)
            }, fail = fun(_){
                // On failure the default search runs only when no location is set yet; otherwise
                // the nearby list stays as it was.
                if (numberEquals(regionId.value, 0) && regionName.value == "") {
                    (searchDefaultNearbyPlaces as () -> Unit)()
                }
            }))
        }
        // Device fixes are searched with the general nearby words and no fallback name, so an
        // empty result never sets a location.
        fun setupLambda79GenSearchNearbyPlacesFn(searchNearbyPlacesByCoordType: KFunction<Unit>, p0: Number, p1: Number) {
            (searchNearbyPlacesByCoordType as (Number, Number, String, String, String) -> Unit)(p0, p1, "wgs84", nearbyPlaceQuery, "")
        }
        fun setupLambda79GenSearchDefaultNearbyPlacesFn(regionId: Ref<Number>, regionName: Ref<String>, searchNearbyPlacesByCoordType: KFunction<Unit>, yunchengLatitude: Number, yunchengLongitude: Number) {
            // The 运城市 name is offered as fallback only while no location is set, so an empty
            // result can fill the location with the city name.
            val fallbackName = if (numberEquals(regionId.value, 0) && regionName.value == "") "运城市" else ""
            (searchNearbyPlacesByCoordType as (Number, Number, String, String, String) -> Unit)(yunchengLatitude, yunchengLongitude, "bd09", nearbyPlaceQuery, fallbackName)
        }
        // p0, p1: latitude, longitude in coordinate type p2 (wgs84, gcj02, bd09); p3: search words; p4: location name when nothing is found
        fun setupLambda79GenSearchNearbyPlacesByCoordTypeFn(regionId: Ref<Number>, regionName: Ref<String>, yunchengLatitude: Number, yunchengLongitude: Number, searchCenterLatitude: Ref<Number>, searchCenterLongitude: Ref<Number>, searchCenterCoordType: Ref<String>, gcj02ToBd09: KFunction<PostNearbyPlace>, wgs84ToBd09ForBaidu: KFunction<PostNearbyPlace>, searchNearbyPlacesByBd09: KFunction<Unit>, p0: Number, p1: Number, p2: String, p3: String, p4: String) {
            var lat = p0
            var lng = p1
            var type = p2
            var fallbackName = p4
            // An unusable centre is replaced by the 运城市 centre in BD-09, adding the city name as
            // fallback when no location is set.
            if ((numberEquals(lat, 0) && numberEquals(lng, 0)) || isNaN(lat) || isNaN(lng)) {
                lat = yunchengLatitude
                lng = yunchengLongitude
                type = "bd09"
                if (fallbackName == "" && numberEquals(regionId.value, 0) && regionName.value == "") {
                    fallbackName = "运城市"
                }
            }
            // The centre is stored before conversion together with its type, so
            // getSearchCenterBd09 can repeat the conversion later.
            searchCenterLatitude.value = lat
            searchCenterLongitude.value = lng
            searchCenterCoordType.value = type
            var center = PostNearbyPlace("", "", "", lat, lng)
            // bd09 and any unknown type reach the search unconverted.
            if (type == "gcj02") {
                center = (gcj02ToBd09 as (Number, Number) -> PostNearbyPlace)(lat, lng)
            } else if (type == "wgs84") {
                center = (wgs84ToBd09ForBaidu as (Number, Number) -> PostNearbyPlace)(lat, lng)
            }
            (searchNearbyPlacesByBd09 as (Number, Number, String, String) -> Unit)(center.latitude, center.longitude, p3, fallbackName)
        }
        // Baidu place search around p0, p1 (BD-09) for the words p2; when nothing comes back the location becomes p3 (if none is set)
        fun setupLambda79GenSearchNearbyPlacesByBd09Fn(locating: Ref<Boolean>, getRequestData: (Any) -> Any?, parseNearbyPlaces: KFunction<UTSArray<PostNearbyPlace>>, applyNearbyPlaces: KFunction<Unit>, nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, showNearbyPlaces: Ref<Boolean>, selectedNearbyIndex: Ref<Number>, regionId: Ref<Number>, regionName: Ref<String>, saveDraft: KFunction<Unit>, p0: Number, p1: Number, p2: String, p3: String) {
            // An empty or failed search clears and hides the list; only then may the fallback name
            // become the location, and only if none is set.
            val nothingFound = fun() {
                nearbyPlaces.value = UTSArray()
                showNearbyPlaces.value = false
                selectedNearbyIndex.value = -1
                if (p3 != "" && numberEquals(regionId.value, 0) && regionName.value == "") {
                    regionName.value = p3
                    (saveDraft as () -> Unit)()
                }
            }
            // locating is reset at the start of both callbacks, so the tip disappears whatever the
            // outcome.
            locating.value = true
            // The centre is sent as "lat,lng" with radius 2000 and up to 10 results; the Baidu key
            // comes from baiduMapAk.
            val options = RequestOptions<Any>(url = getMapPlaceSearch(), data = _uO("query" to p2, "location" to (p0.toString(10) + "," + p1.toString(10)), "radius" to 2000, "scope" to 2, "page_size" to 10, "output" to "json", "ak" to baiduMapAk), method = "GET", timeout = 15000, success = fun(res){
                locating.value = false
                // A response that fails isBaiduOk parses to an empty list and is handled like no
                // results.
                val places = (parseNearbyPlaces as (UTSJSONObject?) -> UTSArray<PostNearbyPlace>)(jsonObjectOf(getRequestData(res)))
                if (places.length > 0) {
                    (applyNearbyPlaces as (UTSArray<PostNearbyPlace>) -> Unit)(places)
                } else {
                    nothingFound()
                }
            }, fail = fun(_){
                locating.value = false
                nothingFound()
            })
            // The request is sent through NetworkManager with a listener built from these options,
            // whose success and fail callbacks are the ones defined above.
            val type = GenPagesPostPostPostSetupLambdaLambdaInlinedRequestClosure79x22x1().type
            val name = GenPagesPostPostPostSetupLambdaLambdaInlinedRequestClosure79x22x2().rawType.name
            NetworkManager.instance.request(options, RequestNetworkListener<Any>(options, type, name))
        }
        // places for the typed words, around the search centre
        fun setupLambda79GenSearchAddressPlacesFn(addressSearching: Ref<Boolean>, addressKeyword: Ref<String>, getSearchCenterBd09: KFunction<PostNearbyPlace>, getRequestData: (Any) -> Any?, parseNearbyPlaces: KFunction<UTSArray<PostNearbyPlace>>, applySearchPlaces: KFunction<Unit>, nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, showNearbyPlaces: Ref<Boolean>, selectedNearbyIndex: Ref<Number>) {
            // The keyword is trimmed, so a keyword of only spaces is rejected with a toast.
            val keyword = addressKeyword.value.trim()
            if (keyword == "") {
                uni_showToast(ShowToastOptions(title = "请输入地点名称", icon = "none"))
                return
            }
            // The busy check comes after the empty check, so an empty keyword shows its toast even
            // while a search runs.
            if (addressSearching.value) {
                return
            }
            addressSearching.value = true
            val center = (getSearchCenterBd09 as () -> PostNearbyPlace)()
            // Same search endpoint as the nearby search, but with radius 50000 and up to 20
            // results.
            val options = RequestOptions<Any>(url = getMapPlaceSearch(), data = _uO("query" to keyword, "location" to (center.latitude.toString(10) + "," + center.longitude.toString(10)), "radius" to 50000, "scope" to 2, "page_size" to 20, "output" to "json", "ak" to baiduMapAk), method = "GET", timeout = 15000, success = fun(res){
                addressSearching.value = false
                // Results replace the list even when empty, which hides the list; a toast then
                // reports that nothing was found.
                val places = (parseNearbyPlaces as (UTSJSONObject?) -> UTSArray<PostNearbyPlace>)(jsonObjectOf(getRequestData(res)))
                (applySearchPlaces as (UTSArray<PostNearbyPlace>) -> Unit)(places)
                if (numberEquals(places.length, 0)) {
                    uni_showToast(ShowToastOptions(title = "没有找到相关地点", icon = "none"))
                }
            }, fail = fun(_){
                // A failed request clears and hides the list without changing the chosen location.
                addressSearching.value = false
                nearbyPlaces.value = UTSArray()
                showNearbyPlaces.value = false
                selectedNearbyIndex.value = -1
                uni_showToast(ShowToastOptions(title = "地点搜索失败，请检查网络", icon = "none"))
            })
            val type = GenPagesPostPostPostSetupLambdaLambdaInlinedRequestClosure79x29x1().type
            val name = GenPagesPostPostPostSetupLambdaLambdaInlinedRequestClosure79x29x2().rawType.name
            NetworkManager.instance.request(options, RequestNetworkListener<Any>(options, type, name))
        }
        // uploads the local pictures one after another from `index`; remote ones are kept as they are
        fun setupLambda79GenUploadPublishImageAtFn(images: Ref<UTSArray<String>>, isRemoteImage: (String) -> Boolean, cleanImageUrl: (String) -> String, extractUploadedImageUrl: (Any) -> String, index: Number, nextImages: UTSArray<String>, onSuccess: (UTSArray<String>) -> Unit, onFail: (Any) -> Unit) {
            // Once the index passes the end, the collected URLs go to onSuccess; an empty image
            // list succeeds at once with an empty list.
            if (!(index < images.value.length)) {
                onSuccess(nextImages)
                return
            }
            // The list is read from the ref at each step, so the next index is looked up on the
            // current images.
            val url = cleanImageUrl(images.value[index])
            // Empty URLs are dropped and remote ones are kept as they are; both move to the next
            // index without a request.
            if (url == "" || isRemoteImage(url)) {
                if (url != "") {
                    nextImages.push(url)
                }
                setupLambda79GenUploadPublishImageAtFn(images, isRemoteImage, cleanImageUrl, extractUploadedImageUrl, index + 1, nextImages, onSuccess, onFail)
                return
            }
            // Uploads are chained one at a time, so nextImages keeps the original picture order.
            uploadImage(getUploadImage(), url).then(fun(res: Any){
                val uploaded = extractUploadedImageUrl(res)
                // A response without a usable URL ends the chain through onFail with that
                // response; pictures already uploaded are not kept.
                if (uploaded == "") {
                    onFail(res)
                    return
                }
                nextImages.push(uploaded)
                setupLambda79GenUploadPublishImageAtFn(images, isRemoteImage, cleanImageUrl, extractUploadedImageUrl, index + 1, nextImages, onSuccess, onFail)
            }, fun(err: Any){
                onFail(err)
            })
        }
        // Writes price, brief, images, category and region as one JSON string under
        // draftStorageKey; the active index, the nearby list, the selection and the search keyword
        // are not saved.
        fun setupLambda79GenSaveDraftFn(images: Ref<UTSArray<String>>, price: Ref<String>, brief: Ref<String>, cateId: Ref<Number>, cateName: Ref<String>, regionId: Ref<Number>, regionName: Ref<String>) {
            val draft = _uO("images" to images.value, "price" to price.value, "brief" to brief.value, "cateId" to cateId.value, "cateName" to cateName.value, "regionId" to regionId.value, "regionName" to regionName.value)
            uni_setStorageSync(draftStorageKey, JSON.stringify(draft))
        }
        fun setupLambda79GenRestoreDraftFn(images: Ref<UTSArray<String>>, activeImageIndex: Ref<Number>, price: Ref<String>, brief: Ref<String>, cateId: Ref<Number>, cateName: Ref<String>, regionId: Ref<Number>, regionName: Ref<String>) {
            // Returns without changing anything when no draft can be parsed from storage.
            val draft = jsonObjectOf(storageText(draftStorageKey)) ?: return
            val list = UTSArray<String>()
            val saved = draft["images"]
            // Only non-empty string entries are restored; any other value under "images" gives an
            // empty list.
            if (saved is UTSArray<*>) {
                for (item in saved) {
                    if (item is String && item != "") {
                        list.push(item)
                    }
                }
            }
            images.value = list
            activeImageIndex.value = 0
            price.value = objectStringField(draft, "price")
            brief.value = objectStringField(draft, "brief")
            // Ids that are not numbers come back as 0, which means "not chosen" everywhere else on
            // the page.
            val savedCateId = draft["cateId"]
            cateId.value = if (savedCateId is Number) savedCateId else 0
            cateName.value = objectStringField(draft, "cateName")
            val savedRegionId = draft["regionId"]
            regionId.value = if (savedRegionId is Number) savedRegionId else 0
            regionName.value = objectStringField(draft, "regionName")
        }
    }
}
