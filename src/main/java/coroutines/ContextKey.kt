/*
 * Keys a subtype element with a cast function; topKey walks chained ContextKey bases down to the
 * first ordinary key.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

abstract class ContextKey<B, E>(
    baseKey: CoroutineContext.Key<B>,
    @JvmField val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E>
        where B : CoroutineContext.Element, E : B {
    @JvmField
    val topKey: CoroutineContext.Key<*> =
        if (baseKey is ContextKey<*, *>) baseKey.topKey else baseKey
}
