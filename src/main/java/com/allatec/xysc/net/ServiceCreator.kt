/*
 * Builds one lazily created OkHttp and Retrofit stack, hands out the account, shop and wallet
 * service proxies from it, and offers a helper that turns a suspending call into LiveData. Nothing
 * is built until a service is first read, and that first read fixes the client and the base URL
 * for the life of the process.
 */
package com.allatec.xysc.net

import androidx.lifecycle.liveData
import com.allatec.xysc.net.converter.XYSCConverterFactory
import com.allatec.xysc.utils.SpUtil
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object ServiceCreator {

    // Stored base URL, or the default API address when none is saved
    val httpUrl: String
        get() = SpUtil.getBaseUrl().ifEmpty { "https://www.shop-service.example/api/" }

    // Request lines and status only: the bodies carry the login and pay passwords.
    internal val httpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * Interceptors run in the order they are added, so the logger sees each request before
     * XYSCInterceptor adds the token header.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().run {
            connectTimeout(5, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(XYSCInterceptor())
            build()
        }
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().run {
            client(okHttpClient)
            baseUrl(httpUrl)
            addConverterFactory(XYSCConverterFactory.create())
            build()
        }
    }

    val accountService: AccountService by lazy {
        retrofit.create(AccountService::class.java)
    }

    val shopService:ShopService by lazy {
        retrofit.create(ShopService::class.java)
    }
    val walletService:WalletService by lazy {
        retrofit.create(WalletService::class.java)
    }

    /**
     * Emits exactly one Result on context; any Exception thrown by block becomes Result.failure
     * instead of escaping the coroutine.
     */
    fun <T> fire(
        context: CoroutineContext,
        block: suspend () -> Result<T>
    ) =
        liveData<Result<T>>(context) {
            val result = try {
                block()
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
}
