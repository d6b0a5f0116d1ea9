/*
 * Packages the save-draft step as a no-argument function value: the constructor captures seven Ref
 * holders, and each invoke hands them, in the same order, to
 * GenPagesPostPostPost.setupLambda79GenSaveDraftFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesPostPostPostCompanionSetupSaveDraftClosure1x1 (images: Ref<UTSArray<String>>, price: Ref<String>, brief: Ref<String>, cateId: Ref<Number>, cateName: Ref<String>, regionId: Ref<Number>, regionName: Ref<String>): () -> Unit {
    private var images: Ref<UTSArray<String>>
    private var price: Ref<String>
    private var brief: Ref<String>
    private var cateId: Ref<Number>
    private var cateName: Ref<String>
    private var regionId: Ref<Number>
    private var regionName: Ref<String>
    init{
        this.images = images
        this.price = price
        this.brief = brief
        this.cateId = cateId
        this.cateName = cateName
        this.regionId = regionId
        this.regionName = regionName
    }
    /**
     * Passes the Ref objects themselves rather than their current values, so changes made to them
     * after construction reach the callee.
     */
    override fun invoke() {
        return GenPagesPostPostPost.setupLambda79GenSaveDraftFn(this.images, this.price, this.brief, this.cateId, this.cateName, this.regionId, this.regionName)
    }
}
