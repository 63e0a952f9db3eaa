/*
 * Pins down the base activity and fragment contracts through two small subclasses that record
 * their hook calls. The activity test checks hook order and transparent bars. It also checks that
 * a second showLoading replaces the first dialog, how the home button is handled, and that the
 * loading dialog's window is detached by the time destruction is reported. The fragment test
 * checks that the binding is inflated before initView and initData.
 */
package cn.lorvira.base

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import cn.lorvira.base.widgets.tdialog.TDialog
import com.belromex.shucang.R
import com.belromex.shucang.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.lang.reflect.Proxy

class Page : BaseActivity() {
    val calls = mutableListOf<Any?>()
    /**
     * The splash layout only serves to give initView a real generated binding.
     */
    override fun getLayoutId() = R.layout.activity_splash
    override fun initView(binding: ViewDataBinding?) { calls += binding }
    override fun initImmersionBar() { calls += "initImmersionBar"; super.initImmersionBar() }
    override fun initData() { calls += "initData" }
    /**
     * showLoading commits a dialog fragment, which needs the looper idled before it shows.
     */
    fun load() { showLoading(); shadowOf(Looper.getMainLooper()).idle() }
    fun dialogs() = supportFragmentManager.fragments.filterIsInstance<TDialog>()
}

class Part : BaseFragment() {
    val calls = mutableListOf<Any?>()
    override fun getLayoutId() = R.layout.activity_splash
    override fun initView(view: ViewDataBinding?) { calls += view }
    override fun initData() { calls += "initData" }
}

@RunWith(RobolectricTestRunner::class)
class BaseClassesTest {
    @Test
    fun activityStepsInOrderOneLoadingDialogDismissedOnDestroyHomeFinishes() {
        val controller = Robolectric.buildActivity(Page::class.java).setup()
        val page = controller.get()
        // initView receives the binding first, ahead of the immersion bar and data hooks.
        assertTrue(page.calls[0] is ActivitySplashBinding)
        assertEquals(listOf("initImmersionBar", "initData"), page.calls.drop(1))
        assertEquals(Color.TRANSPARENT, page.window.statusBarColor)
        assertEquals(Color.TRANSPARENT, page.window.navigationBarColor)

        page.load()
        // single() fails if more than one TDialog is attached.
        val first = page.dialogs().single()
        assertTrue(first.requireDialog().isShowing)
        val tip = first.requireView().findViewById<TextView>(cn.lorvira.base.R.id.tipTextView)
        assertEquals(page.getString(cn.lorvira.i18n.R.string.loading), tip.text.toString())
        page.load()
        // Still one dialog after the second load, but a new instance: the old one is removed, not
        // reused.
        val second = page.dialogs().single()
        assertNotSame(first, second)
        assertTrue(second.requireDialog().isShowing)

        // An unhandled item returns false and leaves the page open; only home finishes it.
        assertFalse(page.onOptionsItemSelected(RoboMenuItem(android.R.id.copy)))
        assertFalse(page.isFinishing)
        assertTrue(page.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(page.isFinishing)

        // the dialog's window is gone when the activity reports its destruction, before its fragments are torn down
        val window = second.requireDialog().window!!.decorView
        var attachedAtDestroy: Boolean? = null
        // A proxy callback notes the dialog window's attached state when onActivityDestroyed
        // fires; every callback returns null, which the interface's void methods allow.
        page.application.registerActivityLifecycleCallbacks(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(Application.ActivityLifecycleCallbacks::class.java)) { _, m, _ ->
            if (m.name == "onActivityDestroyed") attachedAtDestroy = window.isAttachedToWindow; null
        } as Application.ActivityLifecycleCallbacks)
        assertTrue(window.isAttachedToWindow)
        controller.pause().stop().destroy()
        // Compared with false rather than null, so the callback must actually have run.
        assertEquals(false, attachedAtDestroy)
    }

    @Test
    fun fragmentInflatesItsBindingThenInitViewThenInitData() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val part = Part()
        // commitNow moves the fragment up to the host's state synchronously, so the calls are
        // recorded before the next line reads them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, part).commitNow()
        val binding = part.calls[0] as ActivitySplashBinding
        // The fragment's view is the root of the inflated binding.
        assertSame(part.requireView(), binding.root)
        assertEquals(listOf<Any?>(binding, "initData"), part.calls)
    }
}
