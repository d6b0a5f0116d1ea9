/*
 * A settings page for media preferences: whether uploaded images are compressed, the download
 * image quality, video autoplay, and whether media is saved to the album. The four settings live
 * in reactive refs, and two more refs hold the display text for the quality and autoplay values.
 * When the page loads, it reads a JSON object from storage under "mediaSettings", lays it over the
 * defaults and refreshes the display text. Each handler that changes a setting updates its ref and
 * then writes all four fields back to storage. The render closure reads the refs, so the switch,
 * the labels and the status text follow the current state.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

open class GenPagesUcenterMediaSettingsMediaSettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterMediaSettingsMediaSettings) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterMediaSettingsMediaSettings
            val __renderCache = __ins.renderCache
            // These are the defaults: compression on, quality "standard", autoplay "wifi" and
            // album saving off. They stay in place when storage holds nothing, and for any field
            // the saved object leaves empty.
            val compressOn = ref(true)
            val quality = ref("standard")
            val autoplay = ref("wifi")
            val saveAlbumOn = ref(false)
            // The display labels are kept in their own refs instead of being derived in the
            // template. Their starting text matches the "standard" and "wifi" defaults, and
            // syncLabels rewrites them whenever a value changes.
            val qualityLabel = ref("标准")
            val autoplayLabel = ref("仅 Wi-Fi 下开启")
            // The list order sets the action sheet order, because the tap index is read straight
            // back into this array. Tapping the third entry (index 2), for example, sets quality
            // to "high".
            val qualityOptions = _uA(
                OptionItem("自动", "auto"),
                OptionItem("标准", "standard"),
                OptionItem("高清", "high")
            )
            val autoplayOptions = _uA(
                OptionItem("仅 Wi-Fi 下开启", "wifi"),
                OptionItem("始终开启", "always"),
                OptionItem("关闭", "off")
            )
            // Maps each stored value to its label, and anything unrecognised shows the standard or
            // Wi-Fi-only text. A stored quality of "ultra", for example, stays in quality.value,
            // but the row shows the standard label.
            val syncLabels = fun() {
                if (quality.value == "auto") {
                    qualityLabel.value = "自动"
                } else if (quality.value == "high") {
                    qualityLabel.value = "高清"
                } else {
                    qualityLabel.value = "标准"
                }
                if (autoplay.value == "always") {
                    autoplayLabel.value = "始终开启"
                } else if (autoplay.value == "off") {
                    autoplayLabel.value = "关闭"
                } else {
                    autoplayLabel.value = "仅 Wi-Fi 下开启"
                }
            }
            // Serialises all four current values into one object and replaces whatever was stored
            // before. Because every change goes through here, storage always holds the full
            // current set rather than just the field that changed.
            val saveSettings = fun() {
                val next = MediaSettings(compressOn.value, quality.value, autoplay.value, saveAlbumOn.value)
                uni_setStorageSync("mediaSettings", JSON.stringify(next))
            }
            val loadSettings = fun() {
                // If parsing or the cast throws partway through, fields assigned before the throw
                // keep their loaded values. The rest keep their defaults.
                try {
                    val raw = uni_getStorageSync("mediaSettings")
                    // A null or empty result means nothing has been saved yet, and the defaults
                    // are kept.
                    if (raw != null && raw != "") {
                        val saved = JSON.parse(raw as String) as MediaSettings
                        // The two booleans are read in opposite ways. Compression stays on unless
                        // the saved value is exactly false, and album saving turns on only for an
                        // exact true. For example, {"quality":"high"} gives compression on, album
                        // off, quality "high" and autoplay "wifi".
                        compressOn.value = saved.compressOn != false
                        // A null or empty string is ignored, so the default value is not
                        // overwritten with a blank.
                        if (saved.quality != null && saved.quality != "") {
                            quality.value = saved.quality
                        }
                        if (saved.autoplay != null && saved.autoplay != "") {
                            autoplay.value = saved.autoplay
                        }
                        saveAlbumOn.value = saved.saveAlbumOn == true
                    }
                } catch (e: Throwable) {
                    // unreadable saved settings fall back to the defaults
                }
                // This sits outside the try, so the labels are rebuilt from whatever values ended
                // up in the refs, even after a parse failure.
                syncLabels()
            }
            val goBack = fun() {
                uni_navigateBack(null)
            }
            // Needs no label sync, because the switch class reads compressOn directly in the
            // render closure.
            val toggleCompress = fun() {
                compressOn.value = !compressOn.value
                saveSettings()
            }
            // Like toggleCompress, this flips the value and saves, and the status text is derived
            // from saveAlbumOn when the page renders.
            val toggleSaveAlbum = fun() {
                saveAlbumOn.value = !saveAlbumOn.value
                saveSettings()
            }
            // Builds the sheet's item list from the option labels in array order, so the tapped
            // index lines up with qualityOptions.
            val pickQuality = fun() {
                val labels: UTSArray<String> = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < qualityOptions.length){
                        labels.push(qualityOptions.get(i).label)
                        i++
                    }
                }
                // Only the success callback changes state. The chosen value is written first, then
                // the label is refreshed, then the full settings object is saved.
                uni_showActionSheet(ShowActionSheetOptions(itemList = labels, success = fun(res: ShowActionSheetSuccess){
                    val index = res.tapIndex
                    // This guard leaves the settings unchanged when the tapped index has no
                    // matching option.
                    if (qualityOptions.get(index) != null) {
                        quality.value = qualityOptions.get(index).value
                        syncLabels()
                        saveSettings()
                    }
                }))
            }
            // Follows the same pattern as pickQuality, using autoplayOptions and the autoplay ref.
            val pickAutoplay = fun() {
                val labels: UTSArray<String> = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < autoplayOptions.length){
                        labels.push(autoplayOptions.get(i).label)
                        i++
                    }
                }
                uni_showActionSheet(ShowActionSheetOptions(itemList = labels, success = fun(res: ShowActionSheetSuccess){
                    val index = res.tapIndex
                    if (autoplayOptions.get(index) != null) {
                        autoplay.value = autoplayOptions.get(index).value
                        syncLabels()
                        saveSettings()
                    }
                }))
            }
            // Settings are loaded in the page's load hook, so the defaults are what render before
            // it runs.
            onLoad(fun(_options: OnLoadOptions){
                loadSettings()
            })
            return fun(): Any? {
                // Renders a nav bar with a back button, then a scrolling body with three cards.
                // The compression switch is clickable only on the switch box and gets the "on"
                // class while compressOn is true. The quality, autoplay and album rows react to a
                // click anywhere on the row, and the album row shows text chosen from saveAlbumOn.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "nav-bar"), _uA(
                        _cE("view", _uM("class" to "back-hit", "onClick" to goBack), _uA(
                            _cE("text", _uM("class" to "back-icon"), "<")
                        )),
                        _cE("text", _uM("class" to "nav-title"), "图片视频设置"),
                        _cE("view", _uM("class" to "nav-gap"))
                    )),
                    _cE("scroll-view", _uM("class" to "body", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "setting-card"), _uA(
                            _cE("view", _uM("class" to "setting-row"), _uA(
                                _cE("view", _uM("class" to "row-main"), _uA(
                                    _cE("text", _uM("class" to "row-title"), "上传图片时自动压缩")
                                )),
                                _cE("view", _uM("class" to _nC(_uA("switch-box", if (unref(compressOn)) "on" else "")), "onClick" to toggleCompress), _uA(
                                    _cE("view", _uM("class" to "switch-knob"))
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "setting-row", "onClick" to pickQuality), _uA(
                                _cE("view", _uM("class" to "row-main"), _uA(
                                    _cE("text", _uM("class" to "row-title"), "下载图片质量")
                                )),
                                _cE("view", _uM("class" to "row-right"), _uA(
                                    _cE("text", _uM("class" to "row-value"), _tD(unref(qualityLabel)), 1),
                                    _cE("text", _uM("class" to "row-arrow"), ">")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "setting-card single-card"), _uA(
                            _cE("view", _uM("class" to "setting-row", "onClick" to pickAutoplay), _uA(
                                _cE("view", _uM("class" to "row-main"), _uA(
                                    _cE("text", _uM("class" to "row-title"), "视频自动播放")
                                )),
                                _cE("view", _uM("class" to "row-right"), _uA(
                                    _cE("text", _uM("class" to "row-value"), _tD(unref(autoplayLabel)), 1),
                                    _cE("text", _uM("class" to "row-arrow"), ">")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "setting-card single-card"), _uA(
                            _cE("view", _uM("class" to "setting-row", "onClick" to toggleSaveAlbum), _uA(
                                _cE("view", _uM("class" to "row-main"), _uA(
                                    _cE("text", _uM("class" to "row-title"), "保存到相册")
                                )),
                                _cE("view", _uM("class" to "row-right"), _uA(
                                    _cE("text", _uM("class" to "status-text"), _tD(if (unref(saveAlbumOn)) "开启" else "关闭"), 1)
                                ))
                            ))
                        ))
                    ))
                ))
            }
        }
        
        /**
         * Built lazily on first access from styles0, and the result is held for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The switch is 114rpx wide and the knob is 44rpx. The "on" rule moves the knob from left
         * 8rpx to 62rpx (114 − 44 − 8), which leaves the same 8rpx gap on the right. The top of
         * 7rpx centres it vertically ((58 − 44) / 2). The nav-gap box matches back-hit at 92rpx,
         * so the flex-grown title sits centred across the whole bar.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM(
                        "height" to "100%",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f7f7f7"
                    )),
                    "nav-bar" to _pS(_uM(
                        "height" to "176rpx",
                        "paddingTop" to "58rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "24rpx",
                        "display" to "flex",
                        "alignItems" to "center"
                    )),
                    "back-hit" to _pS(_uM(
                        "width" to "92rpx",
                        "height" to "92rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "nav-gap" to _pS(_uM(
                        "width" to "92rpx",
                        "height" to "92rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "back-icon" to _pS(_uM(
                        "color" to "#1c1c1c",
                        "fontSize" to "82rpx",
                        "lineHeight" to "92rpx"
                    )),
                    "nav-title" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "textAlign" to "center",
                        "fontSize" to "38rpx",
                        "lineHeight" to "92rpx",
                        "color" to "#222222",
                        "fontWeight" to 500
                    )),
                    "body" to _pS(_uM(
                        "height" to "auto",
                        "paddingTop" to "18rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "36rpx",
                        "paddingLeft" to "24rpx"
                    )),
                    "setting-card" to _pS(_uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "overflow" to "hidden",
                        "boxShadow" to "0 2rpx 12rpx rgba(0,0,0,0.02)"
                    )),
                    "single-card" to _pS(_uM("marginTop" to "40rpx")),
                    "setting-row" to _pS(_uM(
                        "minHeight" to "128rpx",
                        "paddingTop" to 0,
                        "paddingRight" to "30rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "30rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "justifyContent" to "space-between"
                    )),
                    "row-main" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0
                    )),
                    "row-title" to _pS(_uM(
                        "color" to "#222222",
                        "fontSize" to "34rpx",
                        "lineHeight" to "48rpx",
                        "fontWeight" to 700
                    )),
                    "row-right" to _pS(_uM(
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexShrink" to 0,
                        "marginLeft" to "20rpx"
                    )),
                    "row-value" to _pS(_uM(
                        "color" to "#7f7f7f",
                        "fontSize" to "30rpx",
                        "lineHeight" to "42rpx"
                    )),
                    "status-text" to _pS(_uM(
                        "color" to "#7f7f7f",
                        "fontSize" to "30rpx",
                        "lineHeight" to "42rpx"
                    )),
                    "row-arrow" to _pS(_uM(
                        "color" to "#dfdfdf",
                        "fontSize" to "40rpx",
                        "lineHeight" to "42rpx",
                        "marginLeft" to "8rpx"
                    )),
                    "divider" to _pS(_uM(
                        "height" to "1rpx",
                        "marginTop" to 0,
                        "marginRight" to "28rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "28rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f1f1f1"
                    )),
                    "switch-box" to _uM(
                        "" to _uM(
                            "width" to "114rpx",
                            "height" to "58rpx",
                            "borderTopLeftRadius" to "999rpx",
                            "borderTopRightRadius" to "999rpx",
                            "borderBottomRightRadius" to "999rpx",
                            "borderBottomLeftRadius" to "999rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#ececec",
                            "position" to "relative"
                        ),
                        ".on" to _uM(
                            "backgroundImage" to "none",
                            "backgroundColor" to "#ffe01a"
                        )
                    ),
                    "switch-knob" to _uM(
                        "" to _uM(
                            "width" to "44rpx",
                            "height" to "44rpx",
                            "borderTopLeftRadius" to "50%",
                            "borderTopRightRadius" to "50%",
                            "borderBottomRightRadius" to "50%",
                            "borderBottomLeftRadius" to "50%",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#ffffff",
                            "position" to "absolute",
                            "left" to "8rpx",
                            "top" to "7rpx",
                            "boxShadow" to "0 2rpx 8rpx rgba(0,0,0,0.15)"
                        ),
                        ".switch-box.on " to _uM("left" to "62rpx")
                    )
                )
            }
        /**
         * The page declares no props, emits, injections or child components, so all of these are
         * empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
