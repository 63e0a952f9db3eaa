/*
 * Decodes a Base64 image string, which may carry a data URI header, into a Bitmap, then writes it
 * as a PNG named by the MD5 hex of the input string. The shareAfterSave flag picks both the folder
 * and the follow-up step. When it is true, the file goes to the app's external DCIM files folder
 * and a share chooser opens. Otherwise it goes to the public DCIM folder and the media scanner is
 * told about it. doInBackground produces the bitmap, onSuccess saves it and acts on it, and onFail
 * shows the error message as a toast.
 */
package share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.Log

import androidx.core.content.FileProvider

import cn.lorvira.i18n.R

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

import ui.LoadingDialogHolder

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ShareImageTask(@JvmField val imageData: String, @JvmField val shareAfterSave: Boolean) : ThreadUtils.SimpleTask<Bitmap>() {
    override fun doInBackground(): Bitmap? {
        var imgBase64 = imageData
        // Strip a data URI header such as "data:image/png;base64,"
        if (imageData.startsWith("data:image") && imageData.contains("base64,")) {
            // Only the piece between the first and second comma is kept, so
            // "data:image/png;base64,AAAA" yields "AAAA".
            val split = imageData.split(",")
            imgBase64 = split[1]
        }
        // Invalid Base64 throws here; decodeByteArray gives null for undecodable bytes, which onSuccess()
        // ignores.
        val bytes = Base64.decode(imgBase64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    override fun onFail(e: Throwable?) {
        // This shows, for example, the message of the exception that Base64.decode throws on
        // malformed input.
        ToastUtils.showShort(e?.message)
    }

    override fun onSuccess(result: Bitmap?) {
        if (result == null) return
        // The file name is the hex MD5 of the image data
        var fileName = ""
        // If MD5 is unavailable, fileName stays empty and the file is named "share_.png".
        if (imageData.isNotEmpty()) {
            val bytes = imageData.toByteArray(Charset.defaultCharset())
            var digest: ByteArray? = null
            if (bytes.isNotEmpty()) {
                try {
                    val md5 = MessageDigest.getInstance("MD5")
                    md5.update(bytes)
                    digest = md5.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            if (digest != null && digest.isNotEmpty()) {
                val hexDigits = "0123456789ABCDEF".toCharArray()
                // Each digest byte gives two hex digits, so the 16 MD5 bytes give 32 characters.
                val chars = CharArray(digest.size shl 1)
                var index = 0
                for (value in digest) {
                    // The mask removes the sign bits: byte -89 (0xA7) shifts to 0xFFFFFFFA, and
                    // masking gives 10, which maps to 'A'. The low nibble 7 maps to '7'.
                    chars[index++] = hexDigits[value.toInt() shr 4 and 0xf]
                    chars[index++] = hexDigits[value.toInt() and 0xf]
                }
                fileName = String(chars)
            }
        }
        var savePath: String
        if (shareAfterSave) {
            var dcimPath = ""
            // If external storage is not mounted, dcimPath stays empty and the path becomes
            // "/share_<hex>.png".
            if ("mounted" == Environment.getExternalStorageState()) {
                dcimPath = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath ?: ""
            }
            savePath = "$dcimPath/share_$fileName.png"
        } else {
            var dcimPath = ""
            if ("mounted" == Environment.getExternalStorageState()) {
                val publicDir: File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                dcimPath = publicDir?.absolutePath ?: ""
            }
            savePath = "$dcimPath/share_$fileName.png"
        }

        val format = Bitmap.CompressFormat.PNG
        val imageFile = FileUtils.getFileByPath(savePath)
        var saved = false
        // An empty or recycled bitmap is only logged, so saved stays false and nothing after the
        // save runs.
        if (result.width == 0 || result.height == 0) {
            Log.e("ImageUtils", "bitmap is empty.")
        } else if (result.isRecycled) {
            Log.e("ImageUtils", "bitmap is recycled.")
        } else {
            var created = false
            // Any existing file is deleted first and its parent folders are created. If either
            // step fails, or createNewFile returns false, no write is attempted.
            if (imageFile != null && (!imageFile.exists() || imageFile.delete()) && FileUtils.createOrExistsDir(imageFile.parentFile)) {
                try {
                    created = imageFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (created) {
                var stream: BufferedOutputStream? = null
                try {
                    stream = BufferedOutputStream(FileOutputStream(imageFile))
                    // PNG is lossless, so the quality value 100 does not change the output.
                    saved = result.compress(format, 100, stream)
                    // The bitmap is recycled right after compressing, so it must not be used after
                    // this point.
                    if (!result.isRecycled) {
                        result.recycle()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        stream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log.e("ImageUtils", "create or delete file <$imageFile> failed.")
            }
        }

        // The toast, share or scan needs both a successful compress and the file on the path.
        if (saved && FileUtils.isFileExists(savePath)) {
            // The loading dialog is dismissed only when the file was saved and found on the path.
            LoadingDialogHolder.loadingDialog?.dismiss()
            ToastUtils.showLong(Utils.getApp().resources.getString(R.string.save_success))
            if (shareAfterSave) {
                val mFile = FileUtils.getFileByPath(savePath)
                var imageUri: Uri? = null
                // If the file cannot be found, imageUri stays null and the chooser still opens
                // with a null stream extra.
                if (mFile != null && (mFile.exists() || FileUtils.isFileExists(mFile.absolutePath))) {
                    imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().packageName + ".utilcode.fileprovider", mFile)
                    } else {
                        Uri.fromFile(mFile)
                    }
                }
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, "")
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.type = "image/*"
                // The chooser has an empty title, and the NEW_TASK flag is added to its intent.
                ActivityUtils.startActivity(Intent.createChooser(shareIntent, "").addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                val file = File(savePath)
                // Tell the media scanner about the new file so that it is immediately available to the user.
                MediaScannerConnection.scanFile(Utils.getApp(), arrayOf(file.absolutePath), null, MediaScanListener())
            }
        }
    }

}
