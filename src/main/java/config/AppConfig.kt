/*
 * Holds process-wide mutable settings, with defaults of false, 0 and empty strings until assigned.
 * The getters below derive values from those fields, or from Build, on every read.
 */
package config

import android.os.Build

/**
 * App-wide configuration, filled by BasicApp at start-up.
 */
object AppConfig {
    var isDebug: Boolean = false
    var versionCode: Int = 0
    var versionName: String = ""
    var buildChannel: String? = ""
    var buildSuffix: String = ""
    var flavor: Boolean = false
    var metaHost: String = ""
    var apiHost: String = ""
    var isNativeCore: Boolean = false
    var buglyAppId: String = ""
    var themeColor: String = ""

    /**
     * Build.BRAND may be null, so the getter falls back to an empty string.
     */
    val brand: String get() = Build.BRAND ?: ""
    val model: String get() = Build.MODEL ?: ""
    val isFormal: Boolean get() = flavor
    val formalBaseUrl: String get() = apiHost
    val testBaseUrl: String get() = apiHost
    val statusBarColor: String get() = themeColor
}
