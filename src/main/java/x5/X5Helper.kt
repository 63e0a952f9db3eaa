/*
 * Only a shared constant, used as the tag for log output.
 */
package x5

object X5Helper {
    const val TAG = "X5Helper"
}
