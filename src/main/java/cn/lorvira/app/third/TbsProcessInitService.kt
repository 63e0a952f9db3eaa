/*
 * Pre-initialises the X5 web engine when the service is created and refuses binding, so it can
 * only be started.
 */
package cn.lorvira.app.third

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.tencent.smtt.sdk.QbSdk

class TbsProcessInitService : Service() {
    override fun onCreate() {
        QbSdk.preInit(applicationContext, X5PreInitListener())
    }
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
