// Stand-in for DCloud's uni-app x runtime: touch events (a finger's position on the screen).
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

/**
 * Only clientX and clientY here; the runtime's UniTouch also carries identifier and the page and
 * screen positions.
 */
open class UniTouch(var clientX: Number, var clientY: Number)

open class UniTouchEvent(type: String, var touches: UTSArray<UniTouch>) : UniEvent(type)
