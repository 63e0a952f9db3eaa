/*
 * An Iterator of Int whose next delegates to nextInt, which subclasses implement.
 */
package collections

abstract class IntIterator : Iterator<Int> {
    final override fun next(): Int = nextInt()

    abstract fun nextInt(): Int
}
