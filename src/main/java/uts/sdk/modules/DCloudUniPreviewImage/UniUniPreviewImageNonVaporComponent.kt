/*
 * Renders a full-screen image pager: a black swiper with one slide per URL, plus either a numeric
 * text badge or a row of dots as the indicator. Setup builds closures that read the props at
 * render time and returns the render function. Slides near the current index mount an image item
 * component, and the others render only a placeholder comment. Swiper change and animation-finish
 * events are re-emitted as previewImageChanged and previewImageFinish; the component keeps no
 * index state of its own, so the parent must feed back current, indicatorIndex and
 * numberIndicator.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Each declared prop below is read through the props delegate, so its value always reflects what
 * the parent last passed.
 */
open class UniUniPreviewImageNonVaporComponent: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance) {
    }
    /**
     * When null, the swiper gets no slides and the dot indicator is hidden.
     */
    open var urls: UTSArray<String>? by `$props`
    open var current: Number by `$props`
    /**
     * The slide whose index equals this value is rendered with reset set to true; every other item
     * gets false.
     */
    open var resetCurrent: Number by `$props`
    open var loop: Boolean by `$props`
    open var disableTouch: Boolean by `$props`
    /**
     * Shown verbatim in the number badge; the component never formats it itself.
     */
    open var numberIndicator: String by `$props`
    /**
     * Zero-based; the dot whose one-based position equals this plus one is drawn active.
     */
    open var indicatorIndex: Number by `$props`
    /**
     * "number" shows the badge and "default" shows dots; any other value shows no indicator.
     */
    open var indicator: String by `$props`
    open var longPressAction: LongPressActionsOptions? by `$props`
    open var tips: UTSJSONObject? by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: UniUniPreviewImageNonVaporComponent) -> Any? = fun(__props: UniUniPreviewImageNonVaporComponent): Any? {
            // Setup only runs while a component instance is current, so the non-null assertion
            // holds there.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as UniUniPreviewImageNonVaporComponent
            val _cache = __ins.renderCache
            val `$props` = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Only slides close to the current one (wrapping around when looping) mount an image item.
            val shouldLoadImage = fun(index: Number): Boolean {
                // Null urls means there are no slides to load.
                val __temp_1 = `$props`.urls?.length
                if(__temp_1 == null) {
                    return false
                }
                val length = __temp_1!!
                // With three or fewer images, every slide keeps its image mounted.
                if (length <= 3) {
                    return true
                }
                val current = `$props`.current
                if (numberEquals(index, current)) {
                    return true
                }
                // With looping, the two neighbours on each side wrap around the ends. For length 5
                // and current 0: left 4, right 1, leftLeft 3, rightRight 2, so all five load. For
                // length 10 and current 9: 8, 0, 7 and 1 load.
                if (`$props`.loop) {
                    val left: Number = if (numberEquals(current, 0)) {
                        length - 1
                    } else {
                        current - 1
                    }
                    val right: Number = if (numberEquals(current, length - 1)) {
                        0
                    } else {
                        current + 1
                    }
                    val leftLeft: Number = if (numberEquals(left, 0)) {
                        length - 1
                    } else {
                        left - 1
                    }
                    val rightRight: Number = if (numberEquals(right, length - 1)) {
                        0
                    } else {
                        right + 1
                    }
                    return numberEquals(index, left) || numberEquals(index, right) || numberEquals(index, leftLeft) || numberEquals(index, rightRight)
                } else {
                    // Without looping, the window is clipped at the ends. For example, current 0
                    // loads only 0, 1 and 2.
                    return Math.abs(index - current) <= 2
                }
            }
            // Passes the swiper's event object through unchanged so the parent can read the new
            // index.
            val onChange = fun(event: UniSwiperChangeEvent){
                emit(
                    "previewImageChanged",
                    event
                )
            }
            val onAnimationfinish = fun(event: UniSwiperAnimationFinishEvent){
                emit(
                    "previewImageFinish",
                    event
                )
                return
            }
            return render@fun(): Any {
                // circular mirrors loop, and the built-in dots are off because this component
                // draws its own indicators.
                return _cE(Fragment, null, _uA(_cE("swiper", _uM("class" to "uni-preview-image-swiper", "style" to _nS(_uM("flex" to "1", "background-color" to "black")), "indicator-dots" to false, "circular" to `$props`.loop, "current" to `$props`.current, "onChange" to onChange, "onAnimationfinish" to onAnimationfinish, "disable-touch" to `$props`.disableTouch), _uA(
                    if (`$props`.urls != null) {
                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(`$props`.urls, fun(src, index, __index, _cached): Any {
                            return _cE("swiper-item", _uM("class" to "uni-preview-image-swiper-item"), _uA(
                                if (isTrue(shouldLoadImage(index))) {
                                    // Item props are re-evaluated on each render, so changing
                                    // current or resetCurrent in the parent remounts or resets the
                                    // neighbouring items.
                                    _cV(unref(UniUniPreviewImageItemComponentClass), _uM("key" to 0, "index" to index, "src" to src, "longPressAction" to `$props`.longPressAction, "tips" to `$props`.tips, "reset" to numberEquals(index, `$props`.resetCurrent)), null, 8, _uA(
                                        "index",
                                        "src",
                                        "longPressAction",
                                        "tips",
                                        "reset"
                                    ))
                                } else {
                                    // An unloaded slide still exists as a swiper item, so slide
                                    // indices and count stay aligned with urls.
                                    _cC("v-if", true)
                                }
                            ))
                        }), 256)
                    } else {
                        _cC("v-if", true)
                    }
                ), 44, _uA(
                    "circular",
                    "current",
                    "disable-touch"
                )),
                if (`$props`.indicator == "number") {
                    // Appears only in number mode and displays the numberIndicator text.
                    _cE("view", _uM("key" to 0, "class" to "uni-preview-image-number-indicator-layout"), _uA(
                        _cE("text", _uM("class" to "uni-preview-image-number-indicator"), _tD(`$props`.numberIndicator), 1)
                    ))
                } else {
                    _cC("v-if", true)
                }
                ,
                if (`$props`.indicator == "default") {
                    // The layout is still created when urls is null; vShow only hides it.
                    withDirectives(_cE("view", _uM("key" to 1, "class" to "uni-preview-image-default-indicator-layout"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(`$props`.urls?.length ?: 0, fun(index2, __key, __index, _cached): Any {
                            return _cE("view", _uM("class" to _nC(_uA(
                                "uni-preview-image-default-indicator",
                                if (numberEquals(`$props`.indicatorIndex + 1, index2)) {
                                    "uni-preview-image-default-indicator-active"
                                } else {
                                    "uni-preview-image-default-indicator-default"
                                }
                            ))), null, 2)
                        }), 256)
                    ), 512), _uA(
                        _uA(
                            vShow,
                            `$props`.urls != null
                        )
                    ))
                } else {
                    _cC("v-if", true)
                }
                ), 64)
            }
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render function; the indicator layouts are
                // absolutely positioned and offset by the safe-area insets.
                return _uM<String, Map<String, Map<String, Any>>>("uni-preview-image-swiper" to _pS(_uM<String, Any>("overflow" to "hidden")), "uni-preview-image-swiper-item" to _pS(_uM("backgroundColor" to "#000000", "overflow" to "hidden")), "uni-preview-image-default-indicator" to _pS(_uM("width" to 9, "height" to 9, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "marginTop" to 2, "marginRight" to 3, "marginBottom" to 2, "marginLeft" to 3, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopColor" to "#AAAAAA", "borderRightColor" to "#AAAAAA", "borderBottomColor" to "#AAAAAA", "borderLeftColor" to "#AAAAAA")), "uni-preview-image-default-indicator-default" to _pS(_uM("backgroundColor" to "#AAAAAA")), "uni-preview-image-default-indicator-active" to _pS(_uM("backgroundColor" to "#ffffff")), "uni-preview-image-default-indicator-layout" to _pS(_uM("bottom" to "var(--uni-safe-area-inset-bottom)", "marginBottom" to 8, "flexDirection" to "row", "position" to "absolute", "left" to 0, "right" to 0, "justifyContent" to "center")), "uni-preview-image-number-indicator-layout" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to "var(--uni-safe-area-inset-top)", "marginTop" to 8)), "uni-preview-image-number-indicator" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 16, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "paddingTop" to 8, "paddingRight" to 20, "paddingBottom" to 8, "paddingLeft" to 20, "backgroundColor" to "rgba(0,0,0,0.3)", "lineHeight" to 1, "borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32)))
            }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inheritAttrs = true
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inject: Map<String, Map<String, Any?>> = _uM()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var emits: Map<String, Any?> = _uM("previewImageChanged" to null, "previewImageFinish" to null)
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var props = _nP(_uM("urls" to _uM("type" to "Array", "default" to null), "current" to _uM("type" to "Number", "default" to 0), "resetCurrent" to _uM("type" to "Number", "default" to 0), "loop" to _uM("type" to "Boolean", "default" to false), "disableTouch" to _uM("type" to "Boolean", "default" to false), "numberIndicator" to _uM("type" to "String", "default" to ""), "indicatorIndex" to _uM("type" to "Number", "default" to 0), "indicator" to _uM("type" to "String", "default" to "number"), "longPressAction" to _uM("type" to "Object"), "tips" to _uM("type" to "Object")))
        /**
         * Lists exactly the props declared with a default value; longPressAction and tips are not
         * in it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "urls",
            "current",
            "resetCurrent",
            "loop",
            "disableTouch",
            "numberIndicator",
            "indicatorIndex",
            "indicator"
        )
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
