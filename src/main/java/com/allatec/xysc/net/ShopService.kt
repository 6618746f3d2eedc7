/*
 * Declares the shop, order, coupon, payment, collection and after-sale endpoints as Retrofit calls
 * relative to the base URL set in ServiceCreator. Each method returns an unstarted Call, so
 * nothing is sent until the caller executes or enqueues it. Request bodies typed Any are
 * serialized, and responses parsed, by the converter factory registered there. Paged lists pass
 * their page number through the offset query.
 */
package com.allatec.xysc.net

import com.allatec.xysc.model.BannerModel
import com.allatec.xysc.model.CangpinModel
import com.allatec.xysc.model.CollectionDetail
import com.allatec.xysc.model.GoodsDetailModel
import com.allatec.xysc.model.GoodsModel
import com.allatec.xysc.model.MainResponse
import com.allatec.xysc.model.MixModel
import com.allatec.xysc.model.MyCollection
import com.allatec.xysc.model.OrderBuyResponse
import com.allatec.xysc.model.OrderBuyResponse2
import com.allatec.xysc.model.OrderCoupon
import com.allatec.xysc.model.OrderCouponResponse
import com.allatec.xysc.model.OrderDetail
import com.allatec.xysc.model.OrderModel
import com.allatec.xysc.model.PaywayResponse
import com.allatec.xysc.model.SendResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShopService {
    @GET("index/lists")
    fun indexList(): Call<BaseRes<MainResponse>>

    @GET("goods/getGoodsList")
    fun getGoodsList(@Query("offset")pageNo:Int,
                     @Query("status")status:Int,
                     @Query("price")price:String,
                     @Query("sale_sum")saleSum:String):Call<BasePageRes<GoodsModel>>


    @GET("ad/lists?pid=1&client=1")
    fun banner():Call<BaseArrayRes<BannerModel>>

    @GET("goods/getGoodsDetail")
    fun getGoodsDetail(@Query("id")id:String): Call<BaseRes<GoodsDetailModel>>

    @POST("collect/handleCollectGoods")
    fun handleCollectGoods(@Body req:Any):Call<BaseRes<Any>>

    @GET("collect/getCollectGoods")
    fun getMyCollections(@Query("offset")pageNo: Int):Call<BasePageRes<MyCollection>>

    @GET("coupon/myCoupon")
    fun myCoupon(@Query("type")type:Int):Call<BaseArrayRes<OrderCoupon>>

    @POST("coupon/orderCoupon")
    fun postOrderCoupon(@Body req:Any):Call<BaseRes<OrderCouponResponse>>

    /**
     * postOrderBuy and postOrderBuy2 post to the same order/buy path and differ only in the
     * response type the body is parsed into, so the caller picks the model that matches the
     * request it sends.
     */
    @POST("order/buy")
    fun postOrderBuy(@Body req:Any):Call<BaseRes<OrderBuyResponse>>

    @POST("order/buy")
    fun postOrderBuy2(@Body req:Any):Call<BaseRes<OrderBuyResponse2>>

    /**
     * The order kind goes in the from query and the order id in order_id, both as strings.
     */
    @GET("payment/payway")
    fun getPayWay(@Query("from")order:String,@Query("order_id")order_id:String):Call<BaseRes<PaywayResponse>>

    @POST("payment/prepay")
    fun postPrePay(@Body req:Any):Call<BaseRes<Any>>

    /**
     * getOrderLists and getSendLists share order/lists; the type query selects the listing, and
     * the result is parsed as OrderModel or SendResponse pages respectively.
     */
    @GET("order/lists")
    fun getOrderLists(@Query("offset")pageNo: Int,
                      @Query("type")type:String): Call<BasePageRes<OrderModel>>

    @GET("order/lists")
    fun getSendLists(@Query("offset")pageNo: Int,
                      @Query("type")type:String): Call<BasePageRes<SendResponse>>

    @GET("order/detail")
    fun getOrderDetail(@Query("id")orderId:Int):Call<BaseRes<OrderDetail>>

    @POST("order/del")
    fun orderDel(@Body req:Any):Call<BaseRes<Any>>

    /**
     * A null keyword leaves the keyword parameter out of the URL, since Retrofit skips null query
     * values.
     */
    @GET("after_sale/goodsInfo")
    fun getAfterSaleDetail(@Query("collection_id")collection_id:Int,
                           @Query("keyword")keyword:String?):Call<BaseRes<CollectionDetail>>

    @GET("after_sale/give")
    fun afterSaleGive(@Query("collection_id")collection_id:Int,
                      @Query("user_id")user_id:Int):Call<BaseRes<Any>>

    @GET("after_sale/lists")
    fun getAfterSaleList(@Query("offset")offset:Int,
                         @Query("type")type:String):Call<BasePageRes<CangpinModel>>

    @GET("app/presynthetic")
    fun premix():Call<BaseArrayRes<MixModel>>

    @GET("after_sale/pregoodsInfo")
    fun getPregoodsInfo(@Query("collection_id")id:Int):Call<BaseArrayRes<CangpinModel>>

    @POST("app/synthetic")
    fun mix(@Body mixModel: MixModel): Call<BaseRes<Any>>


}
