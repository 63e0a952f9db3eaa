/*
 * Handles X5 pre-init callbacks, ignoring core completion and logging the isX5 flag once view
 * initialisation finishes.
 */
package cn.lorvira.app.third

import com.blankj.utilcode.util.LogUtils
import com.tencent.smtt.sdk.QbSdk

class X5PreInitListener: QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
    }
    override fun onViewInitFinished(isX5: Boolean) {
        LogUtils.i(
            "init web process x5: $isX5"
        )
    }
}
