/*
 * Overrides AppConfig's name, appid, version name, version code and compiler version with constant
 * initial values for this app.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
    override var name: String = "处理拉"
    override var appid: String = "__UNI__1D3A2D5"
    override var versionName: String = "1.0.26"
    override var versionCode: String = "126"
    override var uniCompilerVersion: String = "5.23"
    constructor() : super()
}
