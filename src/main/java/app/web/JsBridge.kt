package app.web

import android.view.Gravity
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import cn.lorvira.base.widgets.tdialog.TDialog
import cn.lorvira.i18n.R

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

import share.ShareImageTask
import ui.LoadingDialogHolder

/**
 * Registered as "registerHandler". The page passes a base64 image, with or without its
 * "data:image/...;base64," header.
 */
class JsBridge(private val activity: FragmentActivity) {

    @JavascriptInterface
    fun saveImage(imageData: String) {
        start(imageData, false)
    }

    @JavascriptInterface
    fun shareImage(imageData: String) {
        start(imageData, true)
    }

    /**
     * Bridge calls arrive off the main thread; the loading dialog stays until ShareImageTask has
     * saved the file.
     */
    private fun start(imageData: String, shareAfterSave: Boolean) {
        activity.runOnUiThread {
            val message: String = Utils.getApp().resources.getString(R.string.loading)
            LoadingDialogHolder.loadingDialog = TDialog.Builder(activity.supportFragmentManager)
                .setLayoutRes(cn.lorvira.base.R.layout.ytx_loading)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0f)
                .setCancelableOutside(false)
                .setOnBindViewListener { viewHolder ->
                    viewHolder.setText(cn.lorvira.base.R.id.tipTextView, message)
                }
                .create()
            LoadingDialogHolder.loadingDialog!!.show()
            ThreadUtils.executeByIo(ShareImageTask(imageData, shareAfterSave))
        }
    }
}
