/*
 * Extends ThreadLocal, so each Random is created only when a thread first calls get.
 */
package random

/**
 * 每个线程各自的随机生成器
 */
class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
