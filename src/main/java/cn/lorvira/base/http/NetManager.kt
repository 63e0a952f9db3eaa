/*
 * Builds one shared HTTP stack for the app: a singleton creates an OkHttp client, then a Retrofit
 * instance on top of it, and hands out service proxies. Every request passes through the headers
 * interceptor, which adds fixed device headers, a Channel header and, if missing, an Authorization
 * value read from MMKV. The channel is resolved from build config first, then from an MMKV cache
 * keyed by app version, then from a META-INF entry inside the installed APK. The result is written
 * back to AppConfig so later requests skip the lookup.
 */
package cn.lorvira.base.http

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import config.AppConfig
import storage.MmkvHolder
import kotlin.LazyThreadSafetyMode
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reachable only through sInstance; the init block builds the client before Retrofit because
 * initRetrofit does nothing while the client is null.
 */
class NetManager private constructor() {

    /**
     * Set by initOkHttpClient; getOkHttpClient rebuilds it if it is null.
     */
    private var mOkHttpClient: OkHttpClient? = null
    /**
     * Stays null if no client existed when initRetrofit ran, and getService then throws.
     */
    private var mRetrofit: Retrofit? = null

    /**
     * Registered as an application interceptor, so it runs before the logging network interceptor,
     * which therefore logs these added headers with Authorization redacted.
     */
    private fun getHeadersInterceptor(): Interceptor {
        return Interceptor { chain ->
            val builder = chain.request().newBuilder().addHeader("Accept-Language", "zh-CN")
                .addHeader("OS", "android")
                .addHeader("VersionCode", AppConfig.versionCode.toString())
                .addHeader("VersionName", AppConfig.versionName)
                .addHeader("Brand", AppConfig.brand).addHeader("Model", AppConfig.model)

            //读取请求自带的authorization
            val authorization: String? = chain.request().headers["Authorization"]

            //渠道号
            var channelStr: String = ""
            val channel = AppConfig.buildChannel
            // Resolution order is a non-empty AppConfig.buildChannel, then the MMKV cache, then an
            // APK scan. The result is stored in AppConfig.buildChannel so later requests take the
            // else branch at once, unless the result was empty, in which case each request repeats
            // the lookup.
            channelStr = if (TextUtils.isEmpty(channel)) {
                val code = AppUtils.getAppVersionCode()
                var channelCode: String? = ""
                //版本号有效时，仅当与缓存的版本号一致才使用缓存的渠道
                if (code != -1) {
                    val mmkv = MmkvHolder.mmkv
                    // The cached channel is used only if it was saved under the same version code,
                    // so an update installed from a different APK rescans the package instead of
                    // reusing the old channel.
                    val mmkvCode = mmkv.decodeInt("CHANNEL_VERSION_KEY")
                    //mmkv获取不到值则channelCode也为空，否则以mmkv为准
                    if (mmkvCode != -1 && code == mmkvCode) {
                        channelCode = mmkv.decodeString("CHANNEL")
                    }
                }
                AppConfig.buildChannel = channelCode
                //先获取channel，不为空就算了，为空就从安装包里拿
                if (!TextUtils.isEmpty(AppConfig.buildChannel)) {
                    AppConfig.buildChannel!!
                } else {
                    // The scan result is cached together with the current version code so the
                    // check above can validate it on later runs.
                    AppConfig.buildChannel = getChannelByInterceptor()
                    val mmkv: MMKV = MmkvHolder.mmkv
                    mmkv.encode("CHANNEL", AppConfig.buildChannel)
                    mmkv.encode("CHANNEL_VERSION_KEY", AppUtils.getAppVersionCode())
                    AppConfig.buildChannel!!
                }
            } else {
                channel!!
            }

            builder.addHeader("Channel", channelStr)

            //请求header里没有Authorization时，从本地MMKV取
            if (authorization.isNullOrEmpty()) {
                val mmkv: MMKV = MmkvHolder.mmkv
                val mmkvAuthorization: String? = mmkv.decodeString("Authorization")
                mmkvAuthorization?.let {
                    builder.addHeader("Authorization", it)
                }
            }

            //重新请求
            val request = builder.build()
            chain.proceed(request)
        }
    }

    /**
     * 获取推广渠道
     */
    private fun getChannelByInterceptor(): String {
        // Scans the APK zip and takes the first entry whose name starts with META-INF/CHANNEL; I/O
        // errors are printed and leave channel empty.
        var channel: String = ""
        val contextApp: Context = Utils.getApp()
        val sourceDir: String = contextApp.applicationInfo.sourceDir

        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(sourceDir)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entryName = entries.nextElement().name
                if (entryName.startsWith("META-INF/CHANNEL")) {
                    channel = entryName
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                zipFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        //渠道名为第一个"_"之后的部分
        val parts = channel.split("_").toTypedArray()
        channel = if (parts.size >= 2) channel.substring(parts[0].length + 1) else ""
        return channel
    }

    /**
     * Builds an SSL context with the given trust manager and no key managers; any setup failure is
     * rethrown unchecked.
     */
    private fun getSSLSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        try {
            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getHostNameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }

    /**
     * Takes the platform default X509 trust manager from the system key store. If the factory
     * yields anything but exactly one X509TrustManager, the thrown exception is caught here and
     * null is returned.
     */
    private fun getX509TrustManager(): X509TrustManager? {
        var trustManager: X509TrustManager? = null

        try {
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            var trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            if (trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                trustManager = trustManagers[0] as X509TrustManager
            } else {
                val managers: String = Arrays.toString(trustManagers)
                throw IllegalStateException("Unexpected default trust managers:$managers")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return trustManager
    }

    private fun initOkHttpClient() {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        val trustManager: X509TrustManager? = getX509TrustManager()
        // With a null trust manager the builder keeps OkHttp's own default socket factory.
        if (trustManager != null) {
            builder.sslSocketFactory(getSSLSocketFactory(trustManager), trustManager)
        }

        // The cache goes to the external cache dir when storage is mounted and that dir exists,
        // otherwise to the internal cache dir, capped at 10 * 1024 * 1024 = 10485760 bytes. Bodies
        // are logged only in debug builds.
        val okHttpClient = builder.hostnameVerifier(getHostNameVerifier())
            .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS).pingInterval(10L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cache(
                Cache(
                    File(
                        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) Utils.getApp()
                            .externalCacheDir?.absolutePath ?: Utils.getApp().cacheDir.absolutePath
                        else Utils.getApp().cacheDir.absolutePath, "okhttp-cache"
                    ), 10L * 1024 * 1024
                )
            ).addNetworkInterceptor(
                HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(
                    if (AppConfig.isDebug) HttpLoggingInterceptor.Level.BODY
                    else HttpLoggingInterceptor.Level.NONE
                )
            ).addInterceptor(getHeadersInterceptor()).build()
        mOkHttpClient = okHttpClient
    }

    private fun initRetrofit() {
        mOkHttpClient?.let {
            // Picks the formal or test base URL by AppConfig.isFormal; responses are parsed with
            // Gson, and service methods can return RxJava 3 types.
            val retrofit = Retrofit.Builder()
                .baseUrl(
                    if (AppConfig.isFormal) AppConfig.formalBaseUrl else AppConfig.testBaseUrl
                ).client(it).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
            mRetrofit = retrofit
        }
    }

    fun getOkHttpClient(): OkHttpClient {
        if (mOkHttpClient == null) {
            initOkHttpClient()
        }
        return mOkHttpClient!!
    }

    /**
     * 获取真正的图片地址
     */
    fun getRealImageUrl(imageUrl: String): String {
        // Relative paths get the same base URL that Retrofit uses, so "/img/a.png" becomes base +
        // "/img/a.png"; anything starting with http, including https, is returned unchanged.
        return if (!imageUrl.startsWith("http")) {
            (if (AppConfig.isFormal) AppConfig.formalBaseUrl else AppConfig.testBaseUrl) + imageUrl
        } else imageUrl
    }

    /**
     * Depends on the init block having built Retrofit; each call creates a new proxy from the
     * shared instance.
     */
    fun <T> getService(service: Class<T>): T {
        return mRetrofit!!.create(service)
    }

    companion object {
        /**
         * The lazy initializer is synchronized, so concurrent first access constructs a single
         * instance.
         */
        val sInstance: NetManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetManager()
        }
    }

    init {
        initOkHttpClient()
        initRetrofit()
    }
}
