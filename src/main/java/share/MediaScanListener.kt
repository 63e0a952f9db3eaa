package share

import android.media.MediaScannerConnection
import android.net.Uri

import com.blankj.utilcode.util.j_2

class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    /**
     * Only logs the outcome; path and uri may both be null.
     */
    override fun onScanCompleted(path: String?, uri: Uri?) {
        j_2.b("相册已刷新 >>> path = $path >>> uri = $uri")
    }
}
