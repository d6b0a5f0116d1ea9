/*
 * Section with a title and a list of item strings. __v_create returns an
 * AgreementSectionReactiveObject that wraps this instance with the requested readonly, shallow and
 * skip flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class AgreementSection(@field:JsonNotNull open var title: String, @field:JsonNotNull open var items: UTSArray<String>) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AgreementSectionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
