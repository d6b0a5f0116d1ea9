/*
 * Takes no arguments and forwards the refreshing and loading Refs, plus the loadChats function, to
 * setupLambda21GenRefreshChatsFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

/**
 * Both flag Refs are held by reference, so any change the target makes to them is seen by every
 * other holder of those Refs.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupRefreshChatsClosure1x1(private val refreshing: Ref<Boolean>,private val loading: Ref<Boolean>,private val loadChats: KFunction0<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenRefreshChatsFn(refreshing, loading, loadChats)
    }
}
