// Stand-in for DCloud's uni-app x runtime: the Android view of <list-view>, a RecyclerView that lays itself out again on demand (SoftInputAdjuster).
package io.dcloud.uniapp.ui.view.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

open class UniRecyclerView(context: Context) : RecyclerView(context) {
    // measures and lays out the list again at its current size
    fun dispatchLayout() {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
}
