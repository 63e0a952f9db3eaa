/*
 * Keeps http and https navigation inside the WebView and sends other schemes to outside apps. It
 * closes the activity's loading dialog when a page finishes, and it asks the user how to answer an
 * SSL error.
 */
package app.web

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri

import cn.lorvira.base.BaseActivity

import com.blankj.utilcode.util.LogUtils
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class CustomWebViewClient(private val activity: BaseActivity) : WebViewClient() {

    /**
     * http(s) stays in the page; any other scheme goes to the app that handles it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null url also returns false, so the WebView handles it itself.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // If no app accepts the scheme, the exception is logged, and the url is still reported
            // as handled so the page does not try to load it.
            LogUtils.e(e)
        }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // loadingDialog may be null, and then nothing is dismissed.
        activity.loadingDialog?.dismiss()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The dialog cannot be cancelled, so the handler is passed on only through one of the two
        // buttons.
        AlertDialog.Builder(activity)
            .setMessage("SSL证书验证失败，是否继续访问？")
            .setPositiveButton("继续", SslProceedClickListener(handler))
            .setNegativeButton("取消", SslCancelClickListener(handler))
            .setCancelable(false)
            .show()
    }
}
