/*
 * Checks AbstractContextElement and ContextKey as coroutine context pieces. An element answers
 * get, fold and minusKey only for its own key and combines with other elements through plus. A
 * ContextKey built on another key, directly or through another ContextKey, reports the outermost
 * element key as topKey.
 */
package coroutines

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContextElementTest {
    open class Base : AbstractContextElement(Base) { companion object Key : CoroutineContext.Key<Base> }
    class Sub : Base()
    class Other : AbstractContextElement(Other) { companion object Key : CoroutineContext.Key<Other> }
    /**
     * The lambda is a safe cast to Sub, giving null for any element that is not a Sub.
     */
    object SubKey : ContextKey<Base, Sub>(Base, { it as? Sub })
    object SubSubKey : ContextKey<Sub, Sub>(SubKey, { it as? Sub })

    @Test
    fun elementLooksUpFoldsAndRemovesByItsKey() {
        val base = Base()
        val other = Other()
        assertSame(base, base[Base])
        assertNull(base[Other])
        assertEquals(listOf<Any>("start", base), base.fold(listOf<Any>("start")) { acc, e -> acc + e })
        // Removing its own key leaves the empty context object itself.
        assertSame(EmptyCoroutineContext, base.minusKey(Base))
        assertSame(base, base.minusKey(Other))

        val both = base + other
        assertSame(base, both[Base])
        assertSame(other, both[Other])
        // Removing Base from the pair leaves just other, not a combined context holding one
        // element.
        assertSame(other, both.minusKey(Base))
    }

    @Test
    fun nestedKeysShareTheOutermostBaseKey() {
        assertSame(Base, SubKey.topKey)
        assertSame(Base, SubSubKey.topKey)
    }
}
