/*
 * Runs NetManager's OkHttp client and services against a local MockWebServer. It checks the
 * headers each request carries, the order of sources for the Channel header, how responses reach
 * DefaultObserver on the main thread, and the image URL rule. The server starts once for the class
 * on a free port, and before each test AppConfig.apiHost is pointed at it. send enqueues an empty
 * JSON body, makes one call with any extra headers and returns what the server recorded, so each
 * assertion sees exactly one request.
 */
package cn.lorvira.base.http

import android.os.Build
import android.os.Looper
import api.SystemConfigApi
import cn.lorvira.common.api.model.SystemConfig
import com.blankj.utilcode.util.AppUtils
import config.AppConfig
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.MmkvHolder

@RunWith(RobolectricTestRunner::class)
class NetManagerTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun start() = server.start(InetAddress.getByName("127.0.0.1"), 0)

        @AfterClass @JvmStatic
        fun stop() = server.shutdown()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val mmkv = MmkvHolder.mmkv

    /** BasicApp refills AppConfig before each test; NetManager.sInstance keeps the first base url. */
    @Before
    fun pointAtServer() {
        AppConfig.apiHost = "http://127.0.0.1:${server.port}/"
    }

    private fun send(vararg headers: Pair<String, String>): RecordedRequest {
        server.enqueue(MockResponse().setBody("{}"))
        val request = Request.Builder().url(AppConfig.apiHost + "ping")
        headers.forEach { request.header(it.first, it.second) }
        NetManager.sInstance.getOkHttpClient().newCall(request.build()).execute().close()
        // takeRequest waits at most five seconds and returns null on timeout, so a request that
        // never arrived fails at the !! instead of hanging.
        return server.takeRequest(5, TimeUnit.SECONDS)!!
    }

    /**
     * Polls up to 100 times, 50 ms apart, about five seconds in all. Each pass drains the main
     * looper so that results posted there by the Rx code get delivered, and the loop returns as
     * soon as done is true.
     */
    private fun untilMainIdle(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private val onMain get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Keeps whichever outcome arrives, the data on success or "code msg" on failure, and notes
     * whether it arrived on the main thread.
     */
    private class Recorder : DefaultObserver<Response<SystemConfig>>() {
        var result: Any? = null
        var onMain = false
        override fun onSuccess(t: Response<SystemConfig>?) = done(t!!.data)
        override fun onFailure(code: Int, msg: String) = done("$code $msg")
        private fun done(r: Any?) {
            result = r
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }
    }

    @Test
    fun requestsCarryAppHeadersAndAuthorization() {
        // A stored token is added as Authorization when the request sets none of its own.
        mmkv.encode("Authorization", "Bearer stored")
        val sent = send()
        assertEquals(
            listOf("zh-CN", "android", "102", "1.0.2", Build.BRAND, Build.MODEL, "Bearer stored"),
            listOf("Accept-Language", "OS", "VersionCode", "VersionName", "Brand", "Model", "Authorization").map { sent.getHeader(it) })
        // A request that sets its own Authorization keeps it and gets no second value from
        // storage.
        assertEquals(listOf("Bearer own"), send("Authorization" to "Bearer own").headers.values("Authorization"))
        // With the stored token set to null, the request goes out without Authorization.
        mmkv.encode("Authorization", null as String?)
        assertNull(send().getHeader("Authorization"))
    }

    @Test
    fun channelFromCacheElseStoreOfThisVersionElseApk() {
        val code = AppUtils.getAppVersionCode()
        // The sources are tried in this order: AppConfig.buildChannel when it is not empty, then
        // the stored CHANNEL when CHANNEL_VERSION_KEY equals the current version code, then the
        // name read from the APK.
        mmkv.encode("CHANNEL", "stored")
        mmkv.encode("CHANNEL_VERSION_KEY", code)
        AppConfig.buildChannel = "cached"
        assertEquals("cached", send().getHeader("Channel"))
        AppConfig.buildChannel = ""
        assertEquals("stored", send().getHeader("Channel"))

        // The APK is a zip written to the cache directory, and sourceDir is pointed at it so the
        // channel lookup reads this file.
        val apk = File(app.cacheDir, "app.apk")
        fun writeApk(vararg entries: String) = ZipOutputStream(apk.outputStream()).use { zip ->
            entries.forEach { zip.putNextEntry(ZipEntry(it)); zip.closeEntry() }
        }
        app.applicationInfo.sourceDir = apk.path
        // Of the two CHANNEL_ entries, huawei_2 is chosen over xiaomi. The channel is what follows
        // the prefix, with its own underscore kept.
        writeApk("META-INF/MANIFEST.MF", "META-INF/CHANNEL_huawei_2", "META-INF/CHANNEL_xiaomi")
        AppConfig.buildChannel = ""
        // A stored version one below the current code makes the stored channel stale. The APK is
        // read instead, and its channel is stored with the current code.
        mmkv.encode("CHANNEL_VERSION_KEY", code - 1)
        assertEquals("huawei_2", send().getHeader("Channel"))
        assertEquals("huawei_2", mmkv.decodeString("CHANNEL"))
        assertEquals(code, mmkv.decodeInt("CHANNEL_VERSION_KEY"))

        // With no channel entry in the APK and an empty cache and store, the Channel header is
        // sent empty rather than left out.
        writeApk("classes.dex")
        AppConfig.buildChannel = ""
        mmkv.encode("CHANNEL", "")
        assertEquals("", send().getHeader("Channel"))
    }

    @Test
    fun configApiDeliversDataOnMainOrFailure() {
        // Each fetch enqueues one response, subscribes through observableToMain and waits on the
        // main looper until the observer holds a result.
        fun fetch(response: MockResponse): Any? {
            server.enqueue(response)
            val observer = Recorder()
            NetManager.sInstance.getService(SystemConfigApi::class.java).fetchSystemConfig()
                .compose(RxThreadHelper.observableToMain()).subscribe(observer)
            untilMainIdle { observer.result != null }
            assertEquals("/system/app/page/config/allList", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
            assertEquals(true, observer.onMain)
            return observer.result
        }
        // The body uses snake_case keys such as tag_style, which SystemConfig exposes as camelCase
        // properties.
        val config = fetch(MockResponse().setBody(
            """{"code":200,"msg":"ok","data":{"tag_style":"t","img_raduis_style":"r","scoreName":"s"}}""")) as SystemConfig
        assertEquals(listOf("t", "r", "s"), listOf(config.tagStyle, config.imgRaduisStyle, config.scoreName))
        // A body code of 500 goes to onFailure with the body's own code and msg.
        assertEquals("500 busy", fetch(MockResponse().setBody("""{"code":500,"msg":"busy"}""")))
        // An HTTP 503 status reaches onFailure as -999 together with the exception's message.
        assertEquals("-999 HTTP 503 Server Error", fetch(MockResponse().setResponseCode(503)))
    }

    @Test
    fun observerErrorWithoutMessageAndTokenInvalid() {
        val observer = Recorder()
        // An exception without a message falls back to the unknown-network-error string, still
        // with code -999.
        observer.onError(IOException())
        assertEquals("-999 " + app.getString(cn.lorvira.i18n.R.string.toast_bad_network_unknown_error), observer.result)
        // A body code of 401 makes onNext throw NotImplementedError.
        assertThrows(NotImplementedError::class.java) { observer.onNext(Response(401, "expired")) }
    }

    @Test
    fun flowableAndMaybeWorkOffMainAndDeliverOnMain() {
        val seen = mutableListOf<Boolean>()
        // Each stream records whether its callable ran on main, then whether the subscriber ran on
        // main. The expected pairs of false then true show the work moves off main and the result
        // comes back to it.
        Flowable.fromCallable { onMain }.compose(RxThreadHelper.flowableToMain()).subscribe { seen += listOf(it, onMain) }
        Maybe.fromCallable { onMain }.compose(RxThreadHelper.maybeToMain()).subscribe { seen += listOf(it, onMain) }
        // The two streams give two pairs, four entries in all.
        untilMainIdle { seen.size == 4 }
        assertEquals(listOf(false, true, false, true), seen)
    }

    @Test
    fun realImageUrl() {
        assertEquals("https://cdn.test/a.png", NetManager.sInstance.getRealImageUrl("https://cdn.test/a.png"))
        // A relative path is joined to the base URL the client holds, here the test server's,
        // while a full https URL passes through unchanged.
        assertEquals("http://127.0.0.1:${server.port}/img/a.png", NetManager.sInstance.getRealImageUrl("img/a.png"))
    }
}
