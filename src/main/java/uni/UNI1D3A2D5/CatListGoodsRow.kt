/*
 * Holds two CatListGoodsItem values, left and right, plus a hasRight flag that defaults to false;
 * __v_create wraps the row in CatListGoodsRowReactiveObject.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * right is non-null even when hasRight is false, so callers must still supply an item for it.
 */
open class CatListGoodsRow (@JsonNotNull
open var left: CatListGoodsItem, @JsonNotNull
open var right: CatListGoodsItem, @JsonNotNull
open var hasRight: Boolean = false
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CatListGoodsRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
