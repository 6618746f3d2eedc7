/*
 * Declares the wallet endpoints for account logs, balance, recharge and withdrawal as Retrofit
 * calls on the shared base URL, each returning a Call that the caller must run.
 */
package com.allatec.xysc.net

import com.allatec.xysc.model.Recharge
import com.allatec.xysc.model.TiXianId
import com.allatec.xysc.model.TixianInfo
import com.allatec.xysc.model.TixianLog
import com.allatec.xysc.model.Wallet
import com.allatec.xysc.model.WalletLog
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletService {
    /**
     * type defaults to null, which Retrofit drops from the query, so by default the log is
     * filtered only by source.
     */
    @GET("user/accountLog")
    fun walletLog(@Query("offset")pageNo:Int,
                  @Query("source")source:Int,
                  @Query("type")type:String?=null):Call<BasePageRes<WalletLog>>

    @GET("user/myWallet")
    fun myWallet():Call<BaseRes<Wallet>>

    @GET("withdraw/records")
    fun tixianLog(@Query("offset")pageNo:Int):Call<BasePageRes<TixianLog>>

    @POST("recharge/recharge")
    fun recharge(@Body req:Any):Call<BaseRes<Recharge>>

    @GET("withdraw/info")
    fun tixianInfo(@Query("id")id:Int):Call<BaseRes<TixianInfo>>

    @POST("withdraw/apply")
    fun tixian(@Body req:Any):Call<BaseRes<TiXianId>>
}
