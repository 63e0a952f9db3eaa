/*
 * Swaps the arguments to compareTo for descending order; reversed() returns NaturalOrder.
 */
package sorting

import java.util.Comparator

public object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
