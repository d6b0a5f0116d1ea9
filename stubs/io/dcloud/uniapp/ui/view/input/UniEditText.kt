// Stand-in for DCloud's uni-app x runtime: the Android view of <input>/<textarea>, told of keyboard height changes by SoftInputAdjuster.
package io.dcloud.uniapp.ui.view.input

import android.content.Context
import android.widget.EditText

open class UniEditText(context: Context) : EditText(context) {
    // called with (shown, keyboard height)
    fun interface KeyboardHeightChangeListener {
        fun a(shown: Boolean, height: Int)
    }

    var keyboardHeightChangeListener: KeyboardHeightChangeListener? = null
}
