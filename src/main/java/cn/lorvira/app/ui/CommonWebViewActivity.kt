/*
 * Hosts an X5 WebView that loads the URL passed in the "url" extra, with JavaScript, storage,
 * caching and zoom turned on and a JsBridge exposed to pages. initView configures the view and
 * must run before the other callbacks, since they all read the lateinit binding. File-chooser
 * results come back in onActivityResult, which hands the picked URIs to the chrome client's
 * filePathCallback and clears it. Back presses walk page history first, then need a second press
 * within three seconds to close, and onDestroy tears the view down before the activity ends.
 */
package cn.lorvira.app.ui

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent

import androidx.databinding.ViewDataBinding

import cn.lorvira.base.BaseActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebSettings
import com.belromex.shucang.R
import com.belromex.shucang.databinding.ActivityCommonWebviewBinding

import app.web.CustomWebChromeClient
import app.web.CustomWebViewClient
import app.web.JsBridge

import config.AppConfig

import com.permissionx.guolindev.PermissionMediator

@Route(path = "/ytxLibraryBase/activity/CommonWebViewActivity")
class CommonWebViewActivity : BaseActivity() {

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press can never exit.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Assigned in initView; any read before that throws because it is lateinit.
     */
    private lateinit var mDataBinding: ActivityCommonWebviewBinding

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_common_webview

    override fun initView(binding: ViewDataBinding?) {
        mDataBinding = binding as ActivityCommonWebviewBinding

        // File and content access let pages load local resources, and the app cache and database
        // live in private directories created by getDir.
        val webSettings = mDataBinding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        webSettings.textZoom = 100
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.builtInZoomControls = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.setAppCacheEnabled(true)
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        webSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).path)
        webSettings.databasePath = getDir("databases", Context.MODE_PRIVATE).path
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // Appends the webank tokens to the engine's own user agent, keeping the original string in
        // front.
        webSettings.userAgentString =
            webSettings.userAgentString + ";webank/h5face;webank/2.0"

        webSettings.mediaPlaybackRequiresUserGesture = false
        // HTTPS pages are not allowed to load HTTP subresources.
        webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW

        mDataBinding.webview.webViewClient = CustomWebViewClient(this)
        mDataBinding.webview.webChromeClient = CustomWebChromeClient(this, mDataBinding.webview)

        // Pages reach JsBridge through the global JavaScript object named registerHandler.
        mDataBinding.webview.addJavascriptInterface(JsBridge(this), "registerHandler")
        // Drops any interface registered under the name searchBoxJavaBridge_.
        mDataBinding.webview.removeJavascriptInterface("searchBoxJavaBridge_")

        mDataBinding.webview.isVerticalScrollBarEnabled = false
        mDataBinding.webview.isHorizontalScrollBarEnabled = false

        // The X5 extensions may be null, in which case these calls are skipped.
        mDataBinding.webview.x5WebViewExtension?.setVerticalScrollBarEnabled(false)
        mDataBinding.webview.x5WebViewExtension?.setHorizontalScrollBarEnabled(false)
        mDataBinding.webview.settingsExtension?.setDisplayCutoutEnable(true)
    }

    override fun initImmersionBar() {
        // Uses the configured status bar colour only when it is set and not transparent; e.g.
        // "#FFFFFF" parses to WHITE, giving dark status bar text, while any other colour keeps
        // light text. Otherwise the base class styling applies.
        if (TextUtils.isEmpty(AppConfig.statusBarColor).not() && Color.parseColor(AppConfig.statusBarColor) != Color.TRANSPARENT) {
            ImmersionBar.with(this)
                .statusBarView(mDataBinding.statusBarView)
                .statusBarColorInt(Color.parseColor(AppConfig.statusBarColor))
                .statusBarDarkFont(Color.parseColor(AppConfig.statusBarColor) == Color.WHITE)
                .init()
        } else {
            super.initImmersionBar()
        }
    }

    override fun initData() {
        // The return inside let leaves initData entirely, so a missing or empty url closes the
        // activity without requesting permissions or showing the loader.
        intent?.extras?.getString("url").let {
            if (it.isNullOrEmpty()) {
                finish()
                return
            }
            getDataBinding().webview.loadUrl(it)
        }
        // Storage read and write permission is requested after the page load has started; the
        // result goes to StoragePermissionCallback.
        PermissionMediator(this).permissions(
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
        ).request(StoragePermissionCallback(3))

        showLoading()
    }

    fun getDataBinding(): ActivityCommonWebviewBinding {
        return mDataBinding
    }

    /**
     * Only results whose requestCode matches the chrome client's are handled; any others stop
     * after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cast relies on the CustomWebChromeClient set in initView still being installed.
        val webChromeClient = mDataBinding.webview.webChromeClient as CustomWebChromeClient
        // 接收 H5 回传
        if (requestCode == webChromeClient.requestCode) {
            // No pending chooser, so there is nothing to answer.
            if (null == webChromeClient.filePathCallback) {
                return
            }
            // A cancelled or failed pick answers null, so the page's chooser completes with no
            // files.
            if (resultCode != Activity.RESULT_OK) {
                webChromeClient.filePathCallback?.onReceiveValue(null)
                webChromeClient.filePathCallback = null
                return
            }

            val results: Array<Uri?>
            // Without clipData the pick is a single URI in data.data; a null intent or a null URI
            // answers null.
            if (data == null || data.clipData == null) {
                // 上传单个文件
                results = arrayOf(data?.data)
                LogUtils.d(data?.data)
                if (results.isNotEmpty() && results.first() != null) {
                    webChromeClient.filePathCallback?.onReceiveValue(arrayOf(results.first()!!))
                } else {
                    webChromeClient.filePathCallback?.onReceiveValue(null)
                }
            } else {
                // 上传多个文件
                val clipData = data.clipData
                val count = if (clipData == null) 0 else clipData.itemCount
                LogUtils.d("File Chooser : url count=$count")
                // 多文件，转数组
                val mutableResults = java.util.ArrayList<Uri>()
                // Collects every picked item; e.g. three chosen files give an array of three URIs
                // in the order the clip data lists them.
                for (i in 0 until count) {
                    val uri = data.clipData!!.getItemAt(i).uri
                    mutableResults.add(uri!!)
                }
                webChromeClient.filePathCallback?.onReceiveValue(mutableResults.toTypedArray())
            }
            // Cleared after answering, so a callback is answered once here and a later chooser can
            // install its own.
            webChromeClient.filePathCallback = null
        }
    }

    /**
     * Stops loading and turns off JavaScript before clearing and destroying the view; destroy is
     * wrapped because it may throw, and super runs last.
     */
    override fun onDestroy() {
        mDataBinding.webview.stopLoading()
        mDataBinding.webview.settings.javaScriptEnabled = false
        mDataBinding.webview.clearHistory()
        mDataBinding.webview.clearView()
        mDataBinding.webview.removeAllViews()
        try {
            mDataBinding.webview.destroy()
        } catch (ex: Exception) {
            LogUtils.d(ex)
        }
        super.onDestroy()
    }

    /**
     * Back first walks the page history; with none left, two presses within 3000 ms close the
     * activity. E.g. presses at 10000 and 12500 ms differ by 2500 and finish, while 10000 and
     * 14000 differ by 4000, so the second shows the toast again and becomes the new reference.
     * Back is always consumed; other keys go to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (getDataBinding().webview.canGoBack()) {
                    getDataBinding().webview.goBack()
                } else {
                    // 判断两次点击退出的时间差是否小于3秒
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastBackPressTime < 3000) {
                        finish()
                    } else {
                        ToastUtils.showShort("再按一次返回键退出")
                        lastBackPressTime = currentTime
                    }
                }
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

}
