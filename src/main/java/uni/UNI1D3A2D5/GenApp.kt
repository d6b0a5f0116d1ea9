/*
 * Serves as the app's root component, which installs itself as the current instance and then runs
 * setup to register lifecycle hooks. On launch it copies a stored token into globalData, and it
 * parses the stored userInfo only when a token exists. On the last page, back press needs two
 * taps: the first shows a toast and opens a two-second window, and a second tap inside that window
 * exits. Styles are built once from styles0, which sizes uni-page to full width and height on a
 * grey background.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setCurrentInstance
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp(__ins: ComponentInternalInstance): BaseApp(__ins) {
    companion object {
        /**
         * The lifecycle callbacks share the captured local lastBackPress, and the returned render
         * function yields null.
         */
        var setup: (app: GenApp) -> Any = fun(app: GenApp): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenApp
            val _cache = __ins.renderCache
            // Time of the last back press on the last page, 0 when none is pending
            var lastBackPress: Number = 0;
            onLaunch(fun(_){
                console.log("App Launch");
                try {
                    val userInfo = getStorageSync("userInfo");
                    val token = getStorageSync("token");
                    // The token is assigned before userInfo is parsed, so if the parse or cast
                    // throws, the catch leaves the token set but userInfo unset.
                    if (token != null && token != "") {
                        globalData.token = token as String;
                        if (userInfo != null && userInfo != "") {
                            globalData.userInfo = JSON.parse(userInfo as String) as UserInfo;
                        }
                    }
                }
                catch (e: Throwable) {
                    console.error("App onLaunch error:", e);
                }
            }
            );
            onAppShow(fun(_){
                console.log("App Show");
            }
            );
            onAppHide(fun(){
                console.log("App Hide");
            }
            );
            onLastPageBackPress(fun(){
                val twoSeconds = 2000;
                // A value of zero means no exit window is open, so this tap only starts one.
                if (numberEquals(lastBackPress, 0)) {
                    showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"));
                    lastBackPress = Date.now();
                    // After 2000 ms the window closes, so a later tap counts as a first tap again.
                    setTimeout(fun(){
                        lastBackPress = 0;
                    }
                    , twoSeconds);
                }
                 else if (Date.now() - lastBackPress < twoSeconds) {
                    exit(null);
                }
            }
            );
            onExit(fun(){
                console.log("App Exit");
            }
            );
            return fun(): Any? {
                return null;
            }
            ;
        }
        /**
         * The lazy block normalises the style maps only on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ));
        }
        );
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-page" to _pS(_uM("height" to "100%", "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")));
            }
    }
    init {
        // This must run before setup, because setup reads getCurrentInstance()!! and casts its
        // proxy to GenApp.
        setCurrentInstance(__ins as GenericComponentInstance);
        __ins.proxy = this;
        setup(this);
    }
}
