/*
 * Checks that ThreadLocalRandomSource draws from the calling thread's ThreadLocalRandom and keeps
 * to its bounds: ranges one wide give their only value, bit counts fit, and an empty range throws.
 */
package threadlocal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ThreadLocalRandom

// Robolectric: kotlin.random.Random probes android.os.Build, which the runner sets up first
@RunWith(RobolectricTestRunner::class)
class ThreadLocalRandomSourceTest {
    @Test
    fun drawsFromThisThreadsRandomWithinBounds() {
        val random = ThreadLocalRandomSource()
        assertSame(ThreadLocalRandom.current(), random.getDelegate())
        // Upper bounds are exclusive, so each one-wide range here has a single possible result: 5,
        // then 3, then 0.
        assertEquals(5, random.nextInt(5, 6))
        assertEquals(3L, random.nextLong(3, 4))
        assertEquals(0L, random.nextLong(1))
        assertTrue(random.nextDouble(0.5) < 0.5)
        assertTrue(random.nextBits(4) in 0..15)
        assertEquals(0, random.nextBits(0))
        // nextInt(3, 3) is an empty range, so reaching the AssertionError means no
        // IllegalArgumentException was thrown.
        try {
            random.nextInt(3, 3)
            throw AssertionError("empty bounds accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
