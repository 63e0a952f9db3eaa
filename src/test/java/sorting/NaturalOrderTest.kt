/*
 * Checks that NaturalOrder sorts strings ascending and ReverseNaturalOrder descending, and that
 * reversing either one returns the other object itself.
 */
package sorting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NaturalOrderTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun sortsBothWaysAndReversesIntoEachOther() {
        val words = listOf("pear", "apple", "fig") as List<Comparable<Any>>
        assertEquals(listOf("apple", "fig", "pear"), words.sortedWith(NaturalOrder))
        assertEquals(listOf("pear", "fig", "apple"), words.sortedWith(ReverseNaturalOrder))
        // assertSame requires the very same instance, so a newly built reversed comparator would
        // fail here.
        assertSame(ReverseNaturalOrder, NaturalOrder.reversed())
        assertSame(NaturalOrder, ReverseNaturalOrder.reversed())
    }
}
