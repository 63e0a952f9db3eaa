/*
 * Checks when GeTuiCallbackActivity finishes itself. With no "data" extra and the app in the
 * foreground, it finishes at once, and the route it tries ends in the degrade service's toast. A
 * data extra or the background flag keeps it open. open puts the given string, possibly null,
 * under the "data" extra and runs only onCreate. background sets UtilCode's own flag by
 * reflection, so the foreground check answers as each case needs.
 */
package cn.lorvira.base

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GeTuiCallbackActivityTest {

    private fun open(data: String?) = Robolectric.buildActivity(GeTuiCallbackActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GeTuiCallbackActivity::class.java).putExtra("data", data)).create()

    /** UtilCode's own flag for "app in background", set as its lifecycle callbacks set it when the last activity stops. */
    private fun background(on: Boolean) {
        // The class is reached by name through reflection, and the flag is set on the object held
        // in its static INSTANCE field, read with get(null).
        val impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        val field = impl.getDeclaredField("mIsBackground").apply { isAccessible = true }
        field.setBoolean(impl.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null), on)
    }

    @Test
    fun foregroundClickWithoutDataOpensLoginAndCloses() {
        assertTrue(AppUtils.isAppForeground())
        assertTrue(open(null).get().isFinishing)
        // Runs what is queued on the main looper, so the toast from the failed navigation is in
        // place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // LoginActivity is not in this part of the program: the lost route reaches the degrade service
        assertEquals("无法找到指定路由", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        // No activity was started, because the navigation failed instead of opening a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun staysWithDataOrInBackgroundAndHandlesNewIntents() {
        val controller = open("{\"id\":1}")
        assertFalse(controller.get().isFinishing)
        background(true)
        // The finally block puts the foreground flag back even if the assertion throws, so later
        // cases do not see the app as backgrounded.
        try {
            assertFalse(open(null).get().isFinishing)
        } finally {
            background(false)
        }
        val blank = Intent(RuntimeEnvironment.getApplication(), GeTuiCallbackActivity::class.java)
        // A new intent without data reaches the running activity. The activity takes it as its own
        // intent and then finishes, as a cold start without data does in the foreground.
        controller.newIntent(blank)
        assertTrue(controller.get().intent === blank)
        assertTrue(controller.get().isFinishing)

        val other = open("x").get()
        // A null manufacturer intent finishes the activity even though it was opened with data.
        other.handleManufacturerIntent(null)
        assertTrue(other.isFinishing)
    }
}
