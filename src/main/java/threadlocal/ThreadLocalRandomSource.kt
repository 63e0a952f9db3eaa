/*
 * Adapts ThreadLocalRandom to Kotlin's Random through DelegatingRandom. It looks up the current
 * thread's generator on every call, so a single instance works across threads.
 */
package threadlocal

import random.DelegatingRandom
import java.util.concurrent.ThreadLocalRandom

/**
 * 自定义 ThreadLocalRandom 随机生成器
 */
class ThreadLocalRandomSource : DelegatingRandom() {

    // 返回该自定义Random类的 delegate 对象
    override fun getDelegate(): java.util.Random {
        return ThreadLocalRandom.current()
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * Ranged overloads call ThreadLocalRandom directly, which throws IllegalArgumentException when
     * until is not greater than from, for example nextInt(5, 5).
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
