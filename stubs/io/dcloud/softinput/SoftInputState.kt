// Stand-in for DCloud's uni-app x runtime (io.dcloud.softinput): the app settings, keyboard state and layout queue SoftInputAdjuster uses.
package io.dcloud.softinput

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSAndroid

object AppConfig {
    // the page may be resized or moved for the keyboard
    val isAdjustAllowed = true

    // the adjuster tells whether the keyboard is up; nothing in the app reads it back
    fun setKeyboardShown(shown: Boolean) {}

    // an app setting (e.g. DCLOUD_INPUT_MODE): the application's <meta-data> of that name in the manifest
    fun getConfigValue(key: String): String? {
        val context = UTSAndroid.getAppContext() ?: return null
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
    }
}

// the keyboard watch the adjuster attaches; what it tells of the keyboard nothing in the app reads back
object KeyboardMonitor {
    var monitoring = false
        private set

    fun attach(activity: Activity) {
        monitoring = true
    }

    fun setKeyboardVisible(visible: Boolean) {}

    fun setKeyboardHeight(height: Int) {}
}

// work to do once the current layout pass is over: posted to the main Looper
object LayoutQueue {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: () -> Unit) {
        handler.post(task)
    }
}
