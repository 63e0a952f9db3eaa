/*
 * Boots the application and its launcher activity under Robolectric, waits for the splash screen
 * to hand off to the web screen, and checks the handoff intent. It then renders the screen it
 * landed on into a PNG; native graphics mode lets the view draw real pixels into the bitmap.
 */
package cn.lorvira.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import cn.lorvira.app.ui.CommonWebViewActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Starts the app as Android does: the manifest's application, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startsAndLandsOnTheWebPortal() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BasicApp)
        // The launcher activity is read from the manifest, so renaming or replacing the splash
        // class needs no change here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup()

        // Advances the main looper's clock by three seconds so that delayed posts inside that span
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // with an interceptor registered, ARouter navigates from its own thread pool
        var next = shadowOf(app).nextStartedActivity
        // Polls up to 100 times at 50 ms, about five seconds of real time, idling the looper each
        // round so posts from the navigation thread are delivered.
        for (i in 0 until 100) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(CommonWebViewActivity::class.java.name, next.component!!.className)
        assertEquals(AppConfig.metaHost, next.getStringExtra("url"))
        assertTrue(splash.get().isFinishing)

        val screen = Robolectric.buildActivity(CommonWebViewActivity::class.java, next).setup().get()
        println("Landed on ${screen.javaClass.name} with url ${next.getStringExtra("url")}")
        val root = screen.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG ignores the quality value.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
