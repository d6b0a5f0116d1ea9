/*
 * Turns keyword search into a no-argument callback. It captures the keyword and status Refs and a
 * reference to the Baidu search function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesChatLocationLocationCompanionSetupSearchKeywordPlacesClosure1x1 (private val keyword: Ref<String>, private val statusText: Ref<String>, private val searchPlacesByBaidu: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        // Arguments go in constructor order: keyword, statusText, then the search function.
        return GenPagesChatLocationLocation.setupLambda14GenSearchKeywordPlacesFn(this.keyword, this.statusText, this.searchPlacesByBaidu)
    }
}
