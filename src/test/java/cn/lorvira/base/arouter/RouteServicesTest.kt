/*
 * Checks the ARouter services this module provides. Navigation to a lost route ends in
 * DegradeServiceImpl, which shows a toast instead of starting anything. JsonServiceImpl writes
 * withObject extras as JSON strings and reads them back into typed lists and classes.
 * RouteInterceptor hands a postcard straight on. The services are looked up through ARouter
 * itself, so each lookup also checks that the implementation is registered under its service
 * interface.
 */
package cn.lorvira.base.arouter

import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouteServicesTest {

    /**
     * A data class, so equals compares the fields after the round trip. The non-ASCII name checks
     * that such text survives the JSON.
     */
    data class Item(val id: Int, val name: String)

    @Test
    fun lostRouteReachesDegradeServiceToast() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ARouter.getInstance().navigation(DegradeService::class.java) is DegradeServiceImpl)
        /**
         * navigation returns null when no route matches, and the degrade service takes over from
         * there.
         */
        assertNull(ARouter.getInstance().build("/app/activity/LoginActivity").navigation(app))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("无法找到指定路由", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun jsonServiceCarriesObjectExtrasThereAndBack() {
        val items = listOf(Item(1, "一"), Item(2, "two"))
        // withObject stores each value in the extras as a string made by the serialization
        // service, which is why getString reads it back below.
        val postcard = ARouter.getInstance().build("/app/activity/MainActivity").withObject("items", items).withObject("item", items[0])
        val json = ARouter.getInstance().navigation(SerializationService::class.java)
        assertTrue(json is JsonServiceImpl)
        // The anonymous TypeWrapper subclass keeps the generic List<Item> type, so the elements
        // come back as Item rather than as untyped maps.
        assertEquals(items, json.parseObject<List<Item>>(postcard.extras.getString("items")!!, object : TypeWrapper<List<Item>>() {}.type))
        assertEquals(items[0], json.json2Object(postcard.extras.getString("item"), Item::class.java))
    }

    @Test
    fun interceptorLetsThePostcardContinue() {
        val postcard = Postcard("/app/activity/MainActivity", "app")
        var continued: Postcard? = null
        // onInterrupt throws, so any interruption fails the test, and onContinue records the
        // postcard that was passed on.
        RouteInterceptor().process(postcard, object : InterceptorCallback {
            override fun onContinue(p: Postcard?) { continued = p }
            override fun onInterrupt(e: Throwable?) = throw AssertionError(e)
        })
        assertSame(postcard, continued)
    }
}
