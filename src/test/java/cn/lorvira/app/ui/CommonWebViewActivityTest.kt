/*
 * Exercises the web screen under Robolectric. Each test opens the activity with a url extra and
 * reaches the platform WebView's shadow through the wrapper. It then drives the clients, the back
 * key and the JavaScript bridge directly. Bridge calls run on a worker thread, so results that
 * arrive by main-looper posts are awaited with waitFor. Saved images are named from an MD5 of the
 * data string, which the tests recompute to find the file.
 */
package cn.lorvira.app.ui

import android.Manifest.permission
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.widget.TextView
import app.web.CustomWebChromeClient
import app.web.JsBridge
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import ui.LoadingDialogHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommonWebViewActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** BasicApp.onTerminate (run by Robolectric after each test) keeps ARouter's routes, so the next init would fail. */
    private fun open(url: String? = "https://portal.example/"): CommonWebViewActivity {
        val intent = Intent(app, CommonWebViewActivity::class.java)
        // Without this extra the activity has no url; closesWithoutUrl checks that both a missing
        // url and an empty one finish it.
        if (url != null) intent.putExtra("url", url)
        return Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
    }

    private val CommonWebViewActivity.web: WebView get() = getDataBinding().webview
    /**
     * Unwraps the wrapper to the platform WebView so its Robolectric shadow can be read; the cast
     * holds only while the wrapper runs on the system core.
     */
    private val CommonWebViewActivity.page get() = web.view as android.webkit.WebView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles before each check so posts from worker threads can run; 100 rounds of 50 ms give about
     * five seconds before failing.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /** The page has gone from one address to another. */
    private fun history(activity: CommonWebViewActivity) =
        listOf("https://portal.example/", "https://portal.example/next").forEach { shadowOf(activity.page).pushEntryToHistory(it) }

    /**
     * Null when no toast was shown or its view has no standard message TextView.
     */
    private fun toast() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun opensThePageAndClosesTheLoadingDialogWhenItFinishes() {
        val activity = open()
        val page = shadowOf(activity.page)
        assertEquals("https://portal.example/", page.lastLoadedUrl)
        assertTrue(activity.web.settings.javaScriptEnabled)
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.page.settings.mixedContentMode)
        assertTrue(page.getJavascriptInterface("registerHandler") is JsBridge)
        assertEquals(Color.parseColor(AppConfig.statusBarColor), activity.window.statusBarColor)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.toString(), asked.contains(permission.READ_EXTERNAL_STORAGE))
        // The loading dialog is added through a fragment transaction, which only takes effect once
        // the looper runs.
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TDialog")!!.isAdded)

        // Called directly on the client to act as the page finishing; the dialog fragment must
        // then be gone.
        activity.web.webViewClient.onPageFinished(activity.web, "https://portal.example/")
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("TDialog"))
    }

    @Test
    fun closesWithoutUrl() {
        assertTrue(open(null).isFinishing)
        assertTrue(open("").isFinishing)
    }

    @Test
    fun backGoesBackInThePageThenNeedsTwoPresses() {
        val activity = open()
        history(activity)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The two history entries make canGoBack true, so the first press steps back in the page
        // instead of counting toward exit.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals(1, shadowOf(activity.page).goBackInvocations)
        assertFalse(activity.isFinishing)

        // After one step back the shadow has no earlier entry, so this press shows the exit toast,
        // and the next press, with no clock advance between them, finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        idle()
        assertEquals("再按一次返回键退出", toast())
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileChooserHandsTheChosenUrisToThePage() {
        val activity = open()
        val chrome = activity.web.webChromeClient as CustomWebChromeClient
        val got = mutableListOf<List<Uri>?>()
        val one = Uri.parse("content://media/1")
        val two = Uri.parse("content://media/2")
        // Each round opens a fresh chooser request, checks that it was started for result with the
        // client's request code, then answers it with the given result.
        fun choose(resultCode: Int, data: Intent?) {
            chrome.onShowFileChooser(activity.web, ValueCallback<Array<Uri>> { got.add(it?.toList()) }, null)
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(chrome.requestCode, started.requestCode)
            assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
            shadowOf(activity).receiveResult(started.intent, resultCode, data)
        }
        choose(Activity.RESULT_OK, Intent().setData(one))
        assertEquals(listOf(listOf(one)), got)
        // The callback is cleared after every answer; the same is checked for each case below.
        assertNull(chrome.filePathCallback)

        // Several picks arrive as clip data, and every item is passed on in order, here one then
        // two.
        val clip = ClipData.newRawUri("", one).apply { addItem(ClipData.Item(two)) }
        choose(Activity.RESULT_OK, Intent().also { it.clipData = clip })
        assertEquals(listOf(one, two), got[1])
        assertNull(chrome.filePathCallback)

        // a cancelled or empty result still answers the page, so it can open the chooser again
        choose(Activity.RESULT_CANCELED, Intent().setData(one))
        choose(Activity.RESULT_OK, null)
        // The cancelled result, even though it carries a uri, and the missing data both reach the
        // page as null.
        assertEquals(listOf(null, null), got.drop(2))
        assertNull(chrome.filePathCallback)
    }

    @Test
    fun cameraIsGrantedOnlyToFaceVerifyOriginsAndLocationOnceAllowed() {
        // Granted at app level so the activity's own runtime checks pass and only the origin
        // filter decides.
        shadowOf(app).grantPermissions(permission.CAMERA, permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
        val activity = open()
        val chrome = activity.web.webChromeClient
        val granted = mutableListOf<String>()
        fun ask(origin: String) = chrome.onPermissionRequest(object : PermissionRequest {
            override fun getOrigin() = Uri.parse(origin)
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted.add(origin) }
            override fun deny() {}
        })
        ask("https://kyc1.qcloud.com")
        ask("https://ida.webank.com")
        ask("https://kyc.example.com")
        ask("https://other.qcloud.com")
        ask("https://example.kyc.com")
        idle()
        // Only the first two exact origins pass; the others share a word, a parent domain or a
        // label with them and are refused.
        assertEquals(listOf("https://kyc1.qcloud.com", "https://ida.webank.com"), granted)

        history(activity)
        // A null request, with history present, makes the client step the page back once.
        chrome.onPermissionRequest(null)
        idle()
        assertEquals(1, shadowOf(activity.page).goBackInvocations)

        val answers = mutableListOf<String>()
        chrome.onGeolocationPermissionsShowPrompt("https://map.example") { o, allow, retain -> answers.add("$o $allow $retain") }
        idle()
        // Location is allowed for the origin but not retained.
        assertEquals(listOf("https://map.example true false"), answers)
    }

    @Test
    fun sslErrorDialogProceedsOrCancels() {
        val activity = open()
        val calls = mutableListOf<String>()
        val handler = object : SslErrorHandler {
            override fun proceed() { calls.add("proceed") }
            override fun cancel() { calls.add("cancel") }
        }
        // Each pass raises a fresh dialog: the positive button must call proceed and the negative
        // one cancel, even with a null SslError.
        for (button in listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE)) {
            activity.web.webViewClient.onReceivedSslError(activity.web, handler, null)
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            idle()
        }
        assertEquals(listOf("proceed", "cancel"), calls)
    }

    private fun png(): String {
        val out = ByteArrayOutputStream()
        // A blank 4×4 bitmap is enough for a valid PNG; NO_WRAP keeps the Base64 on one line so it
        // can sit inside a data URL.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Rebuilds the file name from the MD5 of the exact string given to the bridge, prefix
     * included, as 32 upper-case hex digits; BigInteger(1, …) reads the digest as positive and
     * %032X pads leading zeros.
     */
    private fun name(data: String) =
        "share_%032X.png".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(data.toByteArray())))

    /** Calls the bridge from another thread, as the page does; the loading dialog shows. */
    private fun bridge(call: JsBridge.() -> Unit) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = open()
        val bridge = shadowOf(activity.page).getJavascriptInterface("registerHandler") as JsBridge
        // Cleared so the final check proves this call set a new dialog.
        LoadingDialogHolder.loadingDialog = null
        val shown = ShadowDialog.getShownDialogs().size
        // join only waits for the bridge method to return; the dialog shows once the looper is
        // idled, hence the wait that follows.
        thread { bridge.call() }.join()
        waitFor { ShadowDialog.getShownDialogs().size == shown + 1 }
        assertNotNull(LoadingDialogHolder.loadingDialog)
    }

    @Test
    fun savesAnImageToTheGalleryAndScansIt() {
        val data = "data:image/png;base64," + png()
        bridge { saveImage(data) }
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name(data))
        waitFor { saved.isFile }
        // The file and the success toast are awaited because both arrive after the bridge call has
        // returned.
        waitFor { toast() == app.getString(cn.lorvira.i18n.R.string.save_success) }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.absolutePath))
        assertFalse(LoadingDialogHolder.loadingDialog!!.isAdded)
    }

    @Test
    fun sharesAnImageThroughTheFileProvider() {
        // Raw Base64 without a data: prefix, so the hash, and with it the file name, differs from
        // the save test for the same image.
        val data = png()
        bridge { shareImage(data) }
        var chooser: Intent? = null
        // Keeps the intent while polling, because reading nextStartedActivity removes it from the
        // shadow's queue.
        waitFor { shadowOf(app).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val stream = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertEquals("content://com.belromex.shucang.utilcode.fileprovider/external_files_dcim/" + name(data), stream.toString())
        // Sharing writes into the app-specific external DCIM directory, which the FileProvider
        // path in the uri maps to.
        assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), name(data)).isFile)
        assertEquals(app.getString(cn.lorvira.i18n.R.string.save_success), toast())
        assertFalse(LoadingDialogHolder.loadingDialog!!.isAdded)
    }

    @Test
    fun badImageDataToastsTheError() {
        bridge { saveImage("data:image/png;base64,@@not base64@@") }
        // The toast shows the decoder's exception message, and nothing is passed to the media
        // scanner.
        waitFor { toast() == "bad base-64" }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty())
    }
}
