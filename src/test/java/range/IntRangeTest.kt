/*
 * Checks IntRange as a closed range with both ends included. A start past the end gives an empty
 * range. The checks cover membership, toString, equality and hashing, and the iterator's behaviour
 * at its end.
 */
package range

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {
    @Test
    fun iteratesComparesAndPrints() {
        val range = IntRange(2, 5)
        assertEquals(listOf(2, 3, 4, 5), range.toList())
        assertEquals(listOf(7), IntRange(7, 7).toList())
        assertEquals(emptyList<Int>(), IntRange(5, 1).toList())
        assertTrue(4 in range)
        assertFalse(6 in range)
        assertEquals("2..5", range.toString())

        assertEquals(IntRange(2, 5), range)
        assertEquals(IntRange(2, 5).hashCode(), range.hashCode())
        assertNotEquals(IntRange(2, 6), range)
        // The empty range 5..3 equals EMPTY and hashes to -1.
        assertEquals(IntRange.EMPTY, IntRange(5, 3))
        assertEquals(-1, IntRange(5, 3).hashCode())
        assertTrue(IntRange.EMPTY.isEmpty())

        val it = IntRange(1, 1).iterator()
        assertEquals(1, it.next())
        assertFalse(it.hasNext())
        // nextInt past the end must throw NoSuchElementException. Reaching the next line means it
        // did not throw.
        try {
            it.nextInt()
            throw AssertionError("iterated past the end")
        } catch (expected: NoSuchElementException) {
        }
    }
}
