/*
 * Turns an id string into a Boolean by passing it, with the captured avatarLookupIds holder, to
 * setupLambda21GenAvatarLookupKnownFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference

/**
 * The AtomicReference's content may be null, and it is read when the function is called, not when
 * the instance is built; the load-avatars closure takes the same type of holder.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupAvatarLookupKnownClosure1x1(private val avatarLookupIds: AtomicReference<UTSArray<String>?>): (second: String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenAvatarLookupKnownFn(avatarLookupIds, it)
    }
}
