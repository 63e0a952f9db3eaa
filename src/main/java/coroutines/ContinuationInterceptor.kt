/*
 * Context element that can wrap a continuation and be handed one to release; its companion object
 * serves as the context key.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

interface ContinuationInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor> {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
