/*
 * Covers the native-core start path and the deep-link activity. With the native flag set, the
 * splash must hand off to MainActivity, whose pager holds three fragments in a fixed order. The
 * scheme activity must finish for every intent it is given.
 */
package cn.lorvira.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import cn.lorvira.app.ui.fragment.FragmentHome
import cn.lorvira.app.ui.fragment.FragmentMine
import cn.lorvira.app.ui.fragment.FragmentNFT
import cn.lorvira.base.BaseFragment
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeScreensTest {

    @Test
    fun nativeCoreSplashOpensMainActivityWithThreeRouteFragments() {
        val app = RuntimeEnvironment.getApplication()
        // A global flag, set before the splash is built so it picks the native target; nothing
        // resets it afterwards.
        AppConfig.isNativeCore = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        var next = shadowOf(app).nextStartedActivity
        // The same handoff wait as the start test: three seconds of looper clock, then up to about
        // five seconds of real-time polling.
        for (i in 0 until 100) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.get().isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Idled so the pager's fragment transactions commit before the fragment manager is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, main.mViewDataBinding.viewPage2.adapter!!.itemCount)
        val pages = main.supportFragmentManager.fragments.filterIsInstance<BaseFragment>()
        assertEquals(listOf(FragmentHome::class.java, FragmentNFT::class.java, FragmentMine::class.java), pages.map { it.javaClass })
        pages.forEach { assertNotNull(it.view) }
    }

    @Test
    fun schemeActivityClosesForEveryLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ytxapp://host/path"))
        // Resolving the custom-scheme link proves the manifest routes it to this activity.
        assertEquals(SchemeRouteActivity::class.java.name,
            app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Covers a matching link, a web link, an empty intent and a link without a path; each one
        // finishes right after create.
        for (intent in listOf(link, Intent(Intent.ACTION_VIEW, Uri.parse("https://host/path")), Intent(), Intent(Intent.ACTION_VIEW, Uri.parse("ytxapp://host")))) {
            assertTrue(Robolectric.buildActivity(SchemeRouteActivity::class.java, intent).create().get().isFinishing)
        }
    }
}
