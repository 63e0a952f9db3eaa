/*
 * Checks StorageRandom, which draws its numbers from a java.util.Random kept per thread in
 * implStorage. The current thread's slot and a twin generator are both seeded with 7, so each call
 * can be compared with the twin's matching call. A second thread shows that each thread gets a
 * generator of its own.
 */
package random

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

// Robolectric: kotlin.random.Random probes android.os.Build, which the runner sets up first
@RunWith(RobolectricTestRunner::class)
class StorageRandomTest {
    @Test
    fun drawsFromTheThreadsStoredGenerator() {
        val random = StorageRandom()
        random.implStorage.set(java.util.Random(7))
        val twin = java.util.Random(7)
        assertEquals(twin.nextInt(), random.nextInt())
        assertEquals(twin.nextInt(10), random.nextInt(10))
        // nextBits(8) keeps the top 8 bits of one nextInt, which is the unsigned shift right by
        // 24.
        assertEquals(twin.nextInt() ushr 24, random.nextBits(8))
        assertEquals(twin.nextInt(), random.nextBits(32))
        // nextBits(0) still draws one int before returning 0, so the twin skips one draw to stay
        // in step.
        twin.nextInt()
        assertEquals(0, random.nextBits(0))
        assertEquals(twin.nextLong(), random.nextLong())
        val bytes = ByteArray(4)
        // nextBytes fills the given array in place and returns that same array.
        assertSame(bytes, random.nextBytes(bytes))
        assertArrayEquals(ByteArray(4).also { twin.nextBytes(it) }, bytes)

        // each thread starts with its own generator
        var other: java.util.Random? = null
        // getDelegate on a new thread returns that thread's generator, which is not the one seeded
        // above.
        thread { other = random.getDelegate() }.join()
        assertNotSame(random.getDelegate(), other)
    }
}
