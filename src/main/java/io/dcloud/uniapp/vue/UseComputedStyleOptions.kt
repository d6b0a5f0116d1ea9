/*
 * Options object with a required list of property names and a nullable flag.
 */
package io.dcloud.uniapp.vue

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UseComputedStyleOptions : UTSObject {

    constructor(properties: UTSArray<String>, filterProperties: Boolean? = true) : super() {
        this.properties = properties
        this.filterProperties = filterProperties
    }

    @field:JsonNotNull
    open lateinit var properties: UTSArray<String>

    /**
     * The true default applies only when the argument is omitted; passing null explicitly stores
     * null.
     */
    open var filterProperties: Boolean? = true
}
