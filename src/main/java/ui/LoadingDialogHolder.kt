package ui

import cn.lorvira.base.widgets.tdialog.TDialog

import com.blankj.utilcode.util.LogUtils
import com.tencent.smtt.sdk.TbsListener

import x5.X5Helper

/**
 * Logs the X5 core's download and install; the companion holds the loading dialog shown while an
 * image is saved.
 */
class LoadingDialogHolder : TbsListener {

    companion object {
        var loadingDialog: TDialog? = null
    }

    override fun onDownloadFinish(code: Int) {
        LogUtils.iTag(X5Helper.TAG, "onDownloadFinish: $code")
    }

    override fun onInstallFinish(code: Int) {
        LogUtils.iTag(X5Helper.TAG, "onInstallFinish: $code")
    }

    override fun onDownloadProgress(progress: Int) {
        LogUtils.iTag(X5Helper.TAG, "onDownloadProgress: $progress")
    }
}
