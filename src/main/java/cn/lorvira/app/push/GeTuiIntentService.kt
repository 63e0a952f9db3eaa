/*
 * Receives Getui push SDK callbacks and mostly logs them. onReceiveMessageData first acknowledges
 * a transparent message to the SDK with sendFeedbackMessage. It then logs the message, and
 * handleTransmitMessage parses its UTF-8 payload as JSON. Command results are cast to the message
 * subclass that matches their action code. Notification arrival and click callbacks log each
 * message field. onReceiveMessageData and onReceiveCommandResult require non-null messages, while
 * the notification callbacks accept null.
 */
package cn.lorvira.app.push

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.QueryTagCmdMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import org.json.JSONException
import org.json.JSONObject

/**
 *  自定义消息服务
 *
 *  继承 GTIntentService 实现消息的接收。
 */
class GeTuiIntentService : GTIntentService() {

    /**
     * SDK 为应用分配客户端标识 cid 后回调。
     */
    override fun onReceiveClientId(
        context: Context?,
        clientId: String?
    ) {
        // The cid is only logged here, not kept.
        LogUtils.i("onReceiveClientId->clientId = $clientId")
    }


    /**
     * 接收个推透传消息，发送回执并解析透传消息的 payload。
     */
    override fun onReceiveMessageData(
        context: Context?,
        msg: GTTransmitMessage?
    ) {
        // The !! makes a null message throw NullPointerException before any receipt is sent.
        val appid = msg!!.appid
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload = msg.payload
        val pkgName = msg.pkgName
        val cid = msg.clientId

        //发送透传消息的反馈
        val isFeedback: Boolean = PushManager.getInstance().sendFeedbackMessage(
            context,
            appid,
            messageId,
            90001
        )

        LogUtils.i(
            TAG,
            "call sendFeedbackMessage = " + if (isFeedback) "success" else "failed"
        ) //发送回执是否成功

        LogUtils.i(
            TAG,
            "onReceiveMessageData -> appId = $appid taskId = $taskId messageId = $messageId pkg = $pkgName cid = $cid"
        )
        LogUtils.i(
            TAG, "onNotificationMessageArrived -> appId = $appid" +
                    "\ntaskId = $taskId" +
                    "\nmessageId = $messageId" +
                    "\npkg = $pkgName" +
                    "\ncId = $cid" +
                    "\npayload = ${String(payload, Charsets.UTF_8)}"
        )
        handleTransmitMessage(taskId, messageId, msg)
    }

    /**
     * 解析透传消息的 payload
     */
    private fun handleTransmitMessage(taskId: String, messageId: String, msg: GTTransmitMessage) {
        // Decodes the raw payload bytes as UTF-8; an empty payload skips both logging and parsing.
        val payload = String(msg.payload, Charsets.UTF_8)
        if (!TextUtils.isEmpty(payload)) {
            LogUtils.i(TAG, "handleTransmitMessage: $payload")
            // Malformed JSON yields null instead of throwing, so a bad payload cannot crash the
            // callback.
            val jsonObject: JSONObject? = try {
                JSONObject(payload)
            } catch (e: JSONException) {
                null
            }
        }
    }

    /**
     * 个推在线状态变化的回调。
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtils.w("GeTui Push online = $online")
    }

    /**
     * 接收个推下发的命令结果（别名、标签等）。
     */
    override fun onReceiveCommandResult(
        context: Context?,
        cmdMessage: GTCmdMessage?
    ) {
        LogUtils.i(TAG, "onReceiveCommandResult -> $cmdMessage")
        // 10009 设置标签，10010 绑定别名，10011 解绑别名，10006 回执，10012 查询标签
        when (cmdMessage!!.action) {
            10009 -> {
                val setTagCmdMsg = cmdMessage as SetTagCmdMessage
            }
            10010 -> {
                val bindAliasCmdMessage = cmdMessage as BindAliasCmdMessage
                val sn = bindAliasCmdMessage.sn
                val code = bindAliasCmdMessage.code
                // Only the alias-binding result logs its serial number and result code.
                LogUtils.i(TAG, "bind alias result sn = $sn, code = $code")
            }
            10011 -> {
                val unBindAliasCmdMessage = cmdMessage as UnBindAliasCmdMessage
            }
            10006 -> {
                val feedbackCmdMessage = cmdMessage as FeedbackCmdMessage
            }
            10012 -> {
                val queryTagCmdMessage = cmdMessage as QueryTagCmdMessage
            }
            else -> {
            }
        }
    }

    /**
     * 通知到达
     */
    override fun onNotificationMessageArrived(
        context: Context?,
        msg: GTNotificationMessage?
    ) {
        // Safe calls let a null message log every field as "null" instead of throwing.
        val appid = msg?.appid
        val taskId = msg?.taskId
        val messageId = msg?.messageId
        val pkg = msg?.pkgName
        val cid = msg?.clientId
        val content = msg?.content
        val title = msg?.title
        LogUtils.i(
            TAG, "onNotificationMessageArrived -> appId = " + appid
                    + "\ntaskId = " + taskId
                    + "\nmessageId = " + messageId
                    + "\npkg = " + pkg
                    + "\ncId = " + cid
                    + "\ncontent = " + content
                    + "\ntitle = " + title
        )
    }

    /**
     * 通知点击
     */
    override fun onNotificationMessageClicked(
        context: Context?,
        msg: GTNotificationMessage?
    ) {
        // Logs the same fields as the arrival callback, tagged onNotificationMessageClicked.
        val appid = msg?.appid
        val taskId = msg?.taskId
        val messageId = msg?.messageId
        val pkg = msg?.pkgName
        val cid = msg?.clientId
        val content = msg?.content
        val title = msg?.title
        LogUtils.i(
            TAG, "onNotificationMessageClicked -> appId = " + appid
                    + "\ntaskId = " + taskId
                    + "\nmessageId = " + messageId
                    + "\npkg = " + pkg
                    + "\ncId = " + cid
                    + "\ncontent = " + content
                    + "\ntitle = " + title
        )
    }

    /**
     * Only delegates to GTIntentService.
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        super.onReceiveServicePid(context, pid)
    }
}
