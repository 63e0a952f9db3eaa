/*
 * Turns a web page's file-chooser, camera and location requests into Android requests on the host
 * activity. The file chooser stores the page's callback in filePathCallback and starts a system
 * picker under requestCode 10000, so the activity can match the result to that code. Camera and
 * location requests go through PermissionX, and the result reaches EventDispatcher or
 * CallbackDispatcher along with the page's request or callback.
 */
package app.web

import android.Manifest.permission
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionMediator
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * The page's file chooser result comes back through the activity's onActivityResult, which hands
 * it to filePathCallback.
 */
class CustomWebChromeClient(private val activity: FragmentActivity, @JvmField val webView: WebView) : WebChromeClient() {

    val requestCode = 10000
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Replaces any earlier callback, so only the most recent chooser can receive a result.
        this.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // Multiple selection is allowed only when the page asked for MODE_OPEN_MULTIPLE; a null
        // params object gives single selection.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE)
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
        // Returning true tells the WebView that the chooser is handled here.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        PermissionMediator(activity).permissions(permission.CAMERA).request(EventDispatcher(0, request, this))
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissionsCallback?) {
        PermissionMediator(activity).permissions(
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION
        ).request(CallbackDispatcher(0, callback, origin))
    }
}
