package core

object NativeCoreConfig {
    /** This part of the program is the web shell: the native tabs are not built in. */
    const val IS_NATIVE_CORE = false
}
