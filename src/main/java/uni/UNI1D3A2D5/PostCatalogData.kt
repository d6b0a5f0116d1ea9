/*
 * Pairs two lists of PostCateItem, allCategory and subCategory; both are lateinit, yet the only
 * constructor assigns them.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PostCatalogData: UTSObject {
    @JsonNotNull
    open lateinit var allCategory: UTSArray<PostCateItem>
    @JsonNotNull
    open lateinit var subCategory: UTSArray<PostCateItem>
    constructor(allCategory: UTSArray<PostCateItem>, subCategory: UTSArray<PostCateItem>) {
        this.allCategory = allCategory
        this.subCategory = subCategory
    }
}
