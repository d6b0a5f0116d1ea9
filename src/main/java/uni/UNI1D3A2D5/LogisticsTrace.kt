/*
 * Holds one logistics trace entry as a title, a time string and a description. __v_create wraps it
 * in a LogisticsTraceReactiveObject built around this same object.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LogisticsTrace : UTSReactiveObject {
    @JsonNotNull
    open lateinit var title: String
    @JsonNotNull
    open lateinit var time: String
    @JsonNotNull
    open lateinit var description: String
    /**
     * Fills all three lateinit fields, so a trace is complete once constructed.
     */
    constructor(title: String, time: String, description: String) : super() {
        this.title = title
        this.time = time
        this.description = description
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LogisticsTraceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
