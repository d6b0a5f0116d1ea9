// Stand-in for DCloud's uni-app x runtime: the view the pages are rendered into, the host Activity's content (what SoftInputAdjuster resizes for the keyboard).
package io.dcloud.uniapp.appframe.ui

import android.content.Context
import android.widget.FrameLayout

open class RenderContainer(context: Context) : FrameLayout(context)
