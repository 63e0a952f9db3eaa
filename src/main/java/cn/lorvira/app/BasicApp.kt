/*
 * Application entry point that, in the main process only, sets up utility, crash-reporting, push,
 * download, routing and X5 WebView SDKs in a fixed order. isMainProcess reads the process name
 * from /proc, and onCreate returns early in any other process. That early return ensures
 * Utils.init has run before any later call to Utils.getApp(). AppConfig is filled before the SDKs
 * start, so Bugly and logging can read its app ID and debug flag. Crash reporting is configured
 * through a UserStrategy built from device and app details.
 */
package cn.lorvira.app

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.StrictMode
import android.provider.Settings
import cn.lorvira.app.third.TbsProcessInitService
import cn.lorvira.app.third.X5PreInitListener
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.igexin.sdk.PushManager
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import config.AppConfig
import core.NativeCoreConfig
import storage.MmkvHolder
import ui.LoadingDialogHolder
import x5.X5Helper
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.LinkedHashMap

class BasicApp : Application() {

    override fun onCreate() {
        super.onCreate()

        //1.UtilCode第一个初始化
        if (isMainProcess()) {
            Utils.init(this)
        } else {
            LogUtils.w("非主进程！！！")
            return
        }

        //3.初始化App基础配置
        AppConfig.apply {
            isDebug = false
            versionCode = 102
            versionName = "1.0.2"
            buildChannel = ""
            buildSuffix = ""
            flavor = "product" == "product"
            metaHost = "https://portal.example"
            apiHost = "https://portal.example"
            isNativeCore = NativeCoreConfig.IS_NATIVE_CORE
            buglyAppId = "YOUR_BUGLY_APP_ID"
            themeColor = "#FFFFFFFF"
        }
        // isDebug is set to false just above, so LogUtils output stays off and every isDebug
        // branch below is skipped.
        LogUtils.getConfig().isLogSwitch = AppConfig.isDebug
        //1.utilCode log

        //4.bugly
        val strategy = CrashReport.UserStrategy(Utils.getApp())

        var androidId =
            Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
        // A null ID, or this one fixed value, is replaced with an empty string before it becomes
        // the Bugly device ID.
        if ("9774d56d682e549c" == androidId || androidId == null) {
            androidId = ""
        }
        strategy.deviceID = androidId
        // Strips every whitespace character, so a model such as "Pixel 7 Pro" becomes "Pixel7Pro";
        // a null model gives an empty string.
        strategy.deviceModel = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
        strategy.appChannel = "myChannel"
        strategy.appVersion = AppUtils.getAppVersionName()
        strategy.appPackageName = AppUtils.getAppPackageName()
        strategy.appReportDelay = 20000
        strategy.isEnableCatchAnrTrace = true
        strategy.isEnableRecordAnrMainStack = true
        // Uploads only from the process whose name equals the package name.
        strategy.isUploadProcess = Utils.getApp().packageName == ProcessUtils.getCurrentProcessName()
        Bugly.init(Utils.getApp(), AppConfig.buglyAppId, AppConfig.isDebug, strategy)
        CrashReport.setAllThreadStackEnable(Utils.getApp(), true, true)
        CrashReport.setIsDevelopmentDevice(Utils.getApp(), AppConfig.isDebug)
        // Falls back to "0" when MMKV holds no stored userId.
        CrashReport.setUserId(MmkvHolder.mmkv.decodeString("userId") ?: "0")
    

        //5.个推
        PushManager.getInstance().initialize(Utils.getApp())
        if (AppConfig.isDebug) {
            PushManager.getInstance().setDebugLogger(Utils.getApp()) { LogUtils.i(it) }
        }

        //6.FLDownloader
        FileDownloader.setupOnApplicationOnCreate(this)

        //7.阿里路由
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
        ARouter.init(this)
        if (AppConfig.isDebug) { //初始化SDK 日志打印
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }

        //8.x5 webView
        val processName = QbSdk.getCurrentProcessName(Utils.getApp()) //获得当前进程的名字
        // Gives this process its own WebView data directory, with the process name as the suffix.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(Utils.getApp()))
        LogUtils.i(X5Helper.TAG, processName)
        //x5内核多进程问题处理
        var needInit = false
        // Only the process named after the package starts TbsProcessInitService and initializes
        // X5; in any other process needInit stays false and the block below is skipped.
        if (processName == Utils.getApp().packageName) {
            Utils.getApp().startService(Intent(Utils.getApp(), TbsProcessInitService::class.java))
            needInit = true
        }
        if (needInit) {
            val map = LinkedHashMap<String, Any>()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
            QbSdk.setDownloadWithoutWifi(true)
            // x5 内核最低版本
            QbSdk.setCoreMinVersion(45912)
            QbSdk.setTbsListener(LoadingDialogHolder())
            QbSdk.initX5Environment(
                Utils.getApp(), X5PreInitListener()
            )
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this ARouter teardown
     * does not run on real devices.
     */
    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy()
    }

    /**
     * Reads /proc/<pid>/cmdline and trims spaces and control characters, including cmdline's
     * trailing NUL, before comparing it with a fixed process name. A read failure, or a null line
     * that throws on trim, is caught and leaves the name empty, so the method returns false.
     */
    private fun isMainProcess(): Boolean {
        var processName = ""
        try {
            val file = File("/proc/" + android.os.Process.myPid() + "/" + "cmdline")
            val br = BufferedReader(FileReader(file))
            processName = br.readLine().trim { it <= ' ' }
            br.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "com.belromex.shucang" == processName
    }

}
