// Stand-in for DCloud's uni-app x runtime (io.dcloud.softinput): the app settings, keyboard state and layout queue SoftInputAdjuster uses.
package io.dcloud.softinput

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSAndroid

object AppConfig {
    // the page may be resized or moved for the keyboard
    var isAdjustAllowed = true
    private var keyboardShown = false

    fun setKeyboardShown(shown: Boolean) {
        keyboardShown = shown
    }

    // an app setting (e.g. DCLOUD_INPUT_MODE): the application's <meta-data> of that name in the manifest
    fun getConfigValue(key: String): String? {
        val context = UTSAndroid.getAppContext() ?: return null
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
    }
}

// whether the keyboard is up and how high, as the adjuster last saw it
object KeyboardMonitor {
    var monitoring = false
        private set
    var keyboardVisible = false
        private set
    var keyboardHeight = 0
        private set

    fun attach(activity: Activity) {
        monitoring = true
        keyboardVisible = false
        keyboardHeight = 0
    }

    fun setKeyboardVisible(visible: Boolean) {
        keyboardVisible = visible
    }

    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }
}

// work to do once the current layout pass is over: posted to the main Looper
object LayoutQueue {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: () -> Unit) {
        handler.post(task)
    }
}
