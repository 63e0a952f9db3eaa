/*
 * Holds a shared log tag: the simple class name LogTags.
 */
package logging

object LogTags {

    val TAG: String = LogTags::class.java.simpleName
}
