package cn.lorvira.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 手机厂商通道回调跳转上下文全局保持的类
 */
class GeTuiCallbackActivity : FragmentActivity() {

    private val tag = "GeTuiCallbackActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 处理厂商推送消息
        handleManufacturerIntent(intent)
    }

    /**
     * setIntent makes later getIntent calls return this newest push, not the intent that launched
     * the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // 处理厂商推送消息
        handleManufacturerIntent(intent)
    }

    /**
     * 处理每个厂商跳转的消息
     * @param intent Intent
     */
    @SuppressLint("WrongConstant")
    fun handleManufacturerIntent(intent: Intent?) {
        // Without an intent there is nothing to route, so the activity just closes.
        if (intent == null) {
            finish()
            return
        }
        val data = intent.getStringExtra("data")
        LogUtils.d(tag, "handleManufacturerIntent: $data")
        // Login opens only when the app is in the foreground and the "data" extra is null or empty.
        // In every other case the activity stays open.
        if (AppUtils.isAppForeground() && TextUtils.isEmpty(data)) {
            ARouter.getInstance()
                    .build("/app/activity/LoginActivity")
                    .withTransition(R.anim.slide_from_right, R.anim.slide_out_to_left)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    .navigation(this)
            finish()
        }
    }
}
