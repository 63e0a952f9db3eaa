package random

/**
 * 动态随机生成器类
 * 可以利用此类定制化随机生成器
 */
public abstract class DelegatingRandom: kotlin.random.Random() {

    /**
     * 返回真正的随机生成器
     * @return 真正的随机生成器
     */
    abstract fun getDelegate(): java.util.Random

    /**
     * 随机生成 Int 类型的数字
     * @return 返回随机Int
     */
    final override fun nextInt(): Int {
        // Each call asks getDelegate() again, so a subclass may return a different generator per
        // call.
        return getDelegate().nextInt()
    }

    /**
     * 随机生成0~指定数字区间的Int类型的数字
     * @param until 随机生成的数字区间上限
     * @return 返回随机生成的数字
     */
    final override fun nextInt(until: Int): Int {
        // java.util.Random rejects until <= 0 with IllegalArgumentException.
        return getDelegate().nextInt(until)
    }

    /**
     * 随机生成 Boolean 值
     * @return 返回随机生成的值
     */
    final override fun nextBoolean(): Boolean {
        return getDelegate().nextBoolean()
    }

    /**
     * 随机生成 Double 类型的数字
     * @return 返回随机生成的数字
     */
    final override fun nextDouble(): Double {
        return getDelegate().nextDouble()
    }

    /**
     * 随机生成 Float 类型的数字
     * @return 返回随机生成的数字
     */
    final override fun nextFloat(): Float {
        return getDelegate().nextFloat()
    }

    // 取 nextInt() 的高 bitCount 位，bitCount 为 0 时返回 0
    final override fun nextBits(bitCount: Int): Int {
        // The mask (-bitCount) shr 31 is all ones for bitCount 1..32 and zero for 0, where
        // ushr(32) alone would keep every bit. Example: bitCount 8 shifts right by 24, giving
        // 0..255.
        return getDelegate().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    final override fun nextLong(): Long {
        return getDelegate().nextLong()
    }

    /**
     * Fills the caller's array in place and returns that same array.
     */
    final override fun nextBytes(array: ByteArray): ByteArray {
        getDelegate().nextBytes(array)
        return array
    }
}
