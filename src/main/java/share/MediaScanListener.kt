/*
 * Media scanner completion callback that only logs the scanned path and URI at debug level.
 */
package share

import android.media.MediaScannerConnection
import android.net.Uri

import com.blankj.utilcode.util.LogUtils

class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        LogUtils.d("相册已刷新 >>> path = $path >>> uri = $uri")
    }
}
