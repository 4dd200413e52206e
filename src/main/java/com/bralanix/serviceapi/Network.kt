/*
 * Builds one OkHttpClient and Retrofit pair in init and hands out service interfaces whose
 * Observables already run on the io scheduler and deliver on the main thread. init only takes
 * effect once, and create and postJson throw IllegalStateException until it has run. Every request
 * passes through the ChinaOsInterceptor, then through a Chucker capture interceptor when
 * hasChucker is true. getToken reads its value from that same interceptor instance.
 */
package com.bralanix.serviceapi

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.internal.LinkedTreeMap
import com.bralanix.foundation.GsonUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network
 *
 * @Description: Network相关类
 */
object Network {
    private var retrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null
    private var chinaOsInterceptor: ChinaOsInterceptor? = null

    private fun checkInitialized() {
        if (retrofit == null) {
            throw IllegalStateException("Error: Network is not initialized!")
        }
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T {
        checkInitialized()
        return createProxy(retrofit!!, service)
    }

    // Wraps the Retrofit service so that every returned Observable gets its schedulers applied
    private fun <T> createProxy(retrofit: Retrofit, clazz: Class<T>): T {
        val apiService = retrofit.create(clazz)
        return Proxy.newProxyInstance(
            clazz.classLoader,
            arrayOf<Class<*>>(clazz)
        ) { proxy: Any?, method: Method, args: Array<Any>? ->
            val observable =
                if (args == null) method.invoke(apiService) as Observable<*> else method.invoke(
                    apiService,
                    *args
                ) as Observable<*>
            // subscribeOn moves the network call off the caller's thread, and observeOn lets
            // subscribers touch the UI directly.
            observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } as T
    }

    @JvmStatic
    fun getToken(): String {
        // Gives an empty string before init, since the interceptor is still null then.
        return chinaOsInterceptor?.getAccessTokenHeader() ?: ""
    }

    private fun createChuckerInterceptor(context: Context): Interceptor {
        // Captured calls are kept for one hour and no notification is shown.
        val collector = ChuckerCollector(
            context = context,
            showNotification = false,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )

        // Create the Interceptor
        return ChuckerInterceptor.Builder(context)
            // The previously created Collector
            .collector(collector)
            // The max body content length in bytes, after this responses will be truncated.
            .maxContentLength(250000L)
            // List of headers to replace with ** in the Chucker UI
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
    }

    @JvmStatic
    fun init(
        baseUrl: String,
        channel: String?,
        appKey: String?,
        hasChucker: Boolean?,
        context: Context
    ) {
        // Later calls return at once, so a different base URL, channel, key or Chucker flag passed
        // after the first init is ignored.
        if (retrofit != null) return
        chinaOsInterceptor = ChinaOsInterceptor(baseUrl, channel, appKey, hasChucker)
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 30, TimeUnit.SECONDS))
            .addInterceptor(chinaOsInterceptor!!)
            .apply {
                // hasChucker is nullable and null is treated like false.
                if (hasChucker == true) {
                    //抓包
                    addInterceptor(createChuckerInterceptor(context))
                }
            }
            .build()
        // Retrofit requires the base URL to end in a slash, or build throws
        // IllegalArgumentException.
        retrofit = Retrofit.Builder()
            .client(okHttpClient!!)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Sends the map as a JSON body and blocks until the response arrives, so it must not be called
     * on the Android main thread. requestUrl is used as given and is not resolved against the base
     * URL.
     */
    @JvmStatic
    fun postJson(requestUrl: String, map: HashMap<String, String>): ResCode<LinkedTreeMap<String, String>> {
        checkInitialized()
        val json = GsonUtil.getInstance().toJson(map)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(requestUrl)
            .post(requestBody)
            .build()
        // execute throws IOException on a network failure, and that exception reaches the caller.
        val response = okHttpClient?.newCall(request)?.execute()
        // Gson parses into the raw ResCode class, so data holds whatever Gson builds for it (a
        // LinkedTreeMap for a JSON object), and the cast to String values is unchecked.
        return GsonUtil.getInstance().fromJson(
            response?.body?.string(),
            ResCode::class.java
        ) as ResCode<LinkedTreeMap<String, String>>
    }

}
