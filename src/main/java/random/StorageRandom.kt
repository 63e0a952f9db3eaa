package random

/**
 * 自定义动态随机生成器
 * 该类主要实现 [DelegatingRandom]类中的 getDelegate(),
 * 随机生成器由 implStorage 提供
 */
class StorageRandom : DelegatingRandom() {

    /**
     * 保存真正的随机生成器
     */
    val implStorage = ImplStorage()

    /**
     * 返回真正的随机生成器
     */
    override fun getDelegate(): java.util.Random {
        // Read on every call, so whatever implStorage holds at that moment is used.
        return implStorage.get()
    }

}
