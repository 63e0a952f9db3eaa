package cn.lorvira.app.third

import com.blankj.utilcode.util.j_2
import com.tencent.smtt.sdk.QbSdk

class X5PreInitListener: QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
    }
    override fun onViewInitFinished(isX5: Boolean) {
        j_2.a(
            "init web process x5: $isX5"
        )
    }
}
