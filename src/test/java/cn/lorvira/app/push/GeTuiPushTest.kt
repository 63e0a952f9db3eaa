/*
 * Drives the push services through Robolectric. It checks that both services resolve from the
 * manifest, then feeds GeTuiIntentService one intent per action code. After each intent it looks
 * for the expected text in the captured logs or in the SDK's debug-logger feedback. The logging
 * switches are global, so the test turns them on and the @After hook turns them off again.
 */
package cn.lorvira.app.push

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.QueryTagCmdMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class GeTuiPushTest {

    @After
    fun quiet() {
        // Both switches outlive the test, so they are restored even when an assertion fails.
        LogUtils.getConfig().isLogSwitch = false
        PushManager.getInstance().setDebugLogger(RuntimeEnvironment.getApplication(), null)
    }

    /**
     * Each delivery builds and starts a fresh service instance; a null message leaves the extra
     * absent instead of storing null.
     */
    private fun deliver(action: Int, message: Serializable?) {
        val intent = Intent(RuntimeEnvironment.getApplication(), GeTuiIntentService::class.java).putExtra("action", action)
        if (message != null) intent.putExtra("message", message)
        Robolectric.buildService(GeTuiIntentService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Logs pile up across deliveries, so a match may come from any earlier call unless ShadowLog
     * has been cleared.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg.contains(text) }

    @Test
    fun pushServiceIsDeclaredAndRuns() {
        val app = RuntimeEnvironment.getApplication()
        for (service in listOf(GeTuiPushService::class.java, GeTuiIntentService::class.java)) {
            // A non-null resolve means the manifest declares the service for this package.
            assertNotNull(app.packageManager.resolveService(Intent(app, service), 0))
        }
        Robolectric.buildService(GeTuiPushService::class.java).create().startCommand(0, 1).destroy()
    }

    @Test
    fun intentServiceHandlesEachMessage() {
        val feedback = ArrayList<String>()
        PushManager.getInstance().setDebugLogger(RuntimeEnvironment.getApplication()) { feedback.add(it) }
        LogUtils.getConfig().isLogSwitch = true

        deliver(10002, "cid-1")
        assertTrue(logged("clientId = cid-1"))
        deliver(10001, GTTransmitMessage("app-1", "task-1", "msg-1", "pkg", "cid-1", "{\"k\":1}".toByteArray()))
        // Exactly one feedback line at this point, so the first delivery sent none.
        assertEquals(listOf("sendFeedbackMessage app-1 msg-1 90001 true"), feedback)
        assertTrue(logged("handleTransmitMessage: {\"k\":1}"))
        deliver(10001, GTTransmitMessage("app-1", "task-3", "msg-3", "pkg", "cid-1", "not json".toByteArray()))
        assertTrue(logged("handleTransmitMessage: not json"))
        // Cleared here so the absence check below sees only the empty-payload delivery, not the
        // two earlier payloads.
        ShadowLog.clear()
        deliver(10001, GTTransmitMessage("app-1", "task-2", "msg-2", "pkg", "cid-1", ByteArray(0)))
        assertTrue(logged("messageId = msg-2"))
        assertFalse(logged("handleTransmitMessage"))

        deliver(10009, SetTagCmdMessage(10009))
        deliver(10010, BindAliasCmdMessage("sn-1", "0", 10010))
        deliver(10011, UnBindAliasCmdMessage(10011))
        deliver(10006, FeedbackCmdMessage(10006))
        deliver(10012, QueryTagCmdMessage(10012))
        // Only the alias result is checked; the other command messages just have to be handled
        // without throwing.
        assertTrue(logged("bind alias result sn = sn-1, code = 0"))

        deliver(10007, true)
        assertTrue(logged("online = true"))
        deliver(10013, GTNotificationMessage("app-1", "task-3", "msg-3", "pkg", "cid-1", "title-3", "content-3"))
        assertTrue(logged("content = content-3"))
        // With no message extra at all, the service still logs, with appId null.
        deliver(10014, null)
        assertTrue(logged("onNotificationMessageClicked -> appId = null"))
    }
}
