/*
 * Shows how many bytes the app's Android cache directory holds and lets the user empty it. The
 * onLoad hook runs loadCacheSize, which walks the directory and writes a formatted size into the
 * reactive cacheSize that the render function displays. The button's clearCache deletes everything
 * under the directory, runs loadCacheSize again so the shown figure updates, and then shows a
 * toast. The cacheDir and cacheSize objects created in setup are shared by both closures and the
 * render function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toFixed
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUcenterClearCacheClearCache : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesUcenterClearCacheClearCache) -> Any? = fun(__props: GenPagesUcenterClearCacheClearCache): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterClearCacheClearCache
            val _cache = __ins.renderCache
            // Starts empty, so the value text stays blank until onLoad has measured the directory.
            val cacheSize = ref("")
            // photos, downloads and other temporary files land in the app's cache folder; storage is kept elsewhere
            val cacheDir = UTSAndroid.getAppContext()!!.cacheDir
            val loadCacheSize = fun(){
                // Only regular files are summed, so directories add nothing to the total;
                // walkBottomUp reaches files in every nested folder.
                val bytes = cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
                // Under 1 MiB the size is shown in KB with one decimal, otherwise in MB with two:
                // 0 bytes gives 0.0KB, 512000 gives 500.0KB, 1048576 gives 1.00MB and 3145728
                // gives 3.00MB.
                cacheSize.value = if (bytes < 1024 * 1024) (bytes / 1024.0).toFixed(1) + "KB" else (bytes / 1024.0 / 1024).toFixed(2) + "MB"
            }
            val clearCache = fun(){
                // Only the directory's children are deleted, so cacheDir itself remains for later
                // measurements; a null listing deletes nothing, and the Boolean results of
                // deleteRecursively are ignored.
                cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                // The size is measured again rather than set to zero, so any file that could not
                // be deleted still counts in the displayed figure.
                loadCacheSize()
                uni_showToast(ShowToastOptions(
                    title = "缓存已清除",
                    icon = "none"
                ))
            }
            // onLoad fires once for the page instance, so the size is not measured again when the
            // user comes back to an open page.
            onLoad(fun(_: OnLoadOptions){
                loadCacheSize()
            })
            // The render function reads cacheSize through unref, so each new value written by
            // loadCacheSize re-renders the value text.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "group-card"), _uA(
                        _cE("view", _uM("class" to "group-item no-border"), _uA(
                            _cE("text", _uM("class" to "item-title"), "缓存大小"),
                            _cE("text", _uM("class" to "item-value"), _tD(unref(cacheSize)), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "action-btn", "onClick" to clearCache), "清除缓存")
                ))
            }
        }
        /**
         * Built lazily from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys match the class names used in the render function; the no-border rule sets
                // the bottom border width of the single group-item to zero.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "group-item" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "item-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx")), "item-value" to _pS(_uM("color" to "#8f8f8f", "fontSize" to "28rpx", "marginRight" to "12rpx")), "action-btn" to _pS(_uM("height" to "88rpx", "marginTop" to "38rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#f4c84b", "color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "88rpx", "textAlign" to "center")))
            }
        /**
         * The page declares no props, emits, injections or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
