/*
 * Checks the application's startup work. In the main process, onCreate configures the shared
 * utilities and starts one service. When the process is treated as another one, onCreate leaves
 * global state untouched.
 */
package cn.lorvira.app

import cn.lorvira.app.third.TbsProcessInitService
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.util.FileDownloadHelper
import com.tencent.bugly.crashreport.CrashReport
import config.AppConfig
import host.MainProcessShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasicAppTest {

    @Test
    fun mainProcessInitializesEverything() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, Utils.getApp())
        assertEquals("https://portal.example", AppConfig.metaHost)
        assertFalse(AppConfig.isNativeCore)
        assertFalse(LogUtils.getConfig().isLogSwitch)
        assertEquals("0", CrashReport.getUserId())
        assertSame(app, FileDownloadHelper.getAppContext())
        assertFalse(ARouter.debuggable())
        assertEquals(TbsProcessInitService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun otherProcessReturnsBeforeAnyInit() {
        // Reset first so that any init which assigns the host would show up as a changed value.
        AppConfig.metaHost = ""
        // With the override set to this JVM's pid, onCreate takes the non-main-process path; the
        // finally block restores 0 so later tests see the main process again.
        MainProcessShadow.pidOverride = ProcessHandle.current().pid().toInt()
        try {
            val other = BasicApp()
            other.onCreate()
            // The utility still holds the Robolectric app, not the new instance.
            assertNotSame(other, Utils.getApp())
            assertEquals("", AppConfig.metaHost)
        } finally {
            MainProcessShadow.pidOverride = 0
        }
    }
}
