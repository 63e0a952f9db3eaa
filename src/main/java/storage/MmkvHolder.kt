package storage

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * Holds the default MMKV store; MMKV is initialized with the app on first use.
 */
object MmkvHolder {
    val mmkv: MMKV by lazy {
        MMKV.initialize(Utils.getApp())
        MMKV.defaultMMKV()
    }
}
