/*
 * Holds one shared, mutable set of three optional Method handles in cache, with EMPTY as an
 * all-null set.
 */
package coroutines

import java.lang.reflect.Method

/**
 * Reflective cache.
 */
object ReflectionCache {

    @JvmField
    var cache: MethodRefs? = null

    @JvmField
    val EMPTY = MethodRefs(null, null, null)

    class MethodRefs(
        @JvmField val callerMethod: Method?,
        @JvmField val stackMethod: Method?,
        @JvmField val frameMethod: Method?
    )
}
