// Stand-in for DCloud's uni-app x runtime: the host Activity; loads the app's config and route table and opens the entry page.
package io.dcloud.uniapp

import android.app.Activity
import android.os.Bundle
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniApp

class UniAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.reset()
        UniScreen.reset()
        io.dcloud.uts.Date.startClock()
        UniSDKEngine.activity = this
        // the pages' container view; the keyboard adjuster watches the content view it sits in
        setContentView(io.dcloud.uniapp.appframe.ui.RenderContainer(this))
        io.dcloud.softinput.SoftInputAdjuster.obtain().let {
            it.attach(this)
            it.addLayoutListener()
        }
        UniSDKEngine.registerModules()
        load("uni.UNI1D3A2D5.UniAppConfig") { it.getDeclaredConstructor().newInstance() as AppConfig }?.let {
            title = it.name
            UniScreen.event("[app] " + it.name + " " + it.versionName)
        }
        val app = load("uni.UNI1D3A2D5.IndexKt") { it.getMethod("createApp").invoke(null) as UniApp }
        if (app == null) UniScreen.event("[app] no uni.UNI1D3A2D5.IndexKt.createApp: no pages") else Router.start(app)
    }

    override fun onStop() {
        Router.appHooks("appHide")
        super.onStop()
    }

    override fun onDestroy() {
        io.dcloud.softinput.SoftInputAdjuster.obtain().reset()
        super.onDestroy()
    }

    private fun <T> load(name: String, make: (Class<*>) -> T): T? =
        try {
            make(Class.forName(name))
        } catch (e: ClassNotFoundException) {
            null
        }
}
