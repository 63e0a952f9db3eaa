/*
 * Iterates an integer progression from first toward last by step. An empty progression, judged by
 * the direction of step, starts with hasNext false, so nextInt throws. hasNext turns false only
 * when the returned value equals last.
 */
package range

import collections.IntIterator

class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
