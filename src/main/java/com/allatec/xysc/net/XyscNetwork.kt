/*
 * Gives the app one suspending call per server request. Each function packs its arguments into a
 * map, a multipart part or plain parameters and passes them to an account or shop service from
 * ServiceCreator. It then suspends on retrofit2's await until the Call finishes, returns the type
 * the service declares, and rethrows any failure from await in the calling coroutine. The object
 * keeps no state, and the three order requests build the same single-item goods list.
 */
package com.allatec.xysc.net

import com.allatec.xysc.model.FileResponse

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.await

object XyscNetwork {

    /**
     * The mobile number is sent under both the account and mobile keys, and client is always the
     * fixed value 6.
     */
    suspend fun login(mobile: String, password: String) =
        ServiceCreator.accountService.login(
            mapOf(
                "account" to mobile,
                "mobile" to mobile,
                "password" to password,
                "client" to 6
            )
        ).await()

    suspend fun indexLists() = ServiceCreator.shopService.indexList().await()

    suspend fun goodsDetail(id: String) = ServiceCreator.shopService.getGoodsDetail(id).await()

    suspend fun userCenter() = ServiceCreator.accountService.userCenter().await()

    suspend fun banner() = ServiceCreator.shopService.banner().await()

    suspend fun handleCollectGoods(is_collect: Int, goods_id: Int) = ServiceCreator.shopService.handleCollectGoods(mapOf("is_collect" to is_collect, "goods_id" to goods_id)).await()

    suspend fun getGoodsList(pageNo: Int, status: Int, price: String = "", saleSum: String = "") = ServiceCreator.shopService.getGoodsList(pageNo, status, price, saleSum).await()

    suspend fun uploadFile(file: File): BaseRes<FileResponse> {
        // The body reads the file's bytes when the request is written, not here, so the file must
        // still be readable when the upload runs.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part goes out under the form field name file, with the file's own name as its
        // filename.
        val imagePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return ServiceCreator.accountService.fileUpload(imagePart).await()
    }

    suspend fun getUserHasPayPassword() = ServiceCreator.accountService.getUserHasPayPassword().await()

    /**
     * The three setUser calls all go through setInfo, naming the field to change and its new
     * value; only the field key and value differ.
     */
    suspend fun setUserNickName(nickName: String) = ServiceCreator.accountService.setInfo(mapOf("field" to "nickname", "value" to nickName)).await()

    suspend fun setUserSex(sex: Int) = ServiceCreator.accountService.setInfo(mapOf("field" to "sex", "value" to sex)).await()

    suspend fun setUserAvatar(url: String) = ServiceCreator.accountService.setInfo(mapOf("field" to "avatar", "value" to url)).await()

    /**
     * The coupon query asks for the chosen number of a single item, as the order info does.
     */
    suspend fun postOrderCoupon(itemId: Int, number: Int) = ServiceCreator.shopService.postOrderCoupon(mapOf("goods" to arrayOf(mapOf("item_id" to itemId, "num" to number)))).await()

    /**
     * Info and submit send the same map apart from action: one item, delivery_type 1, use_integral
     * 0 and couponId passed through as given, null included. They go through different service
     * methods, postOrderBuy and postOrderBuy2.
     */
    suspend fun postOrderBuyInfo(itemId: Int, number: Int, couponId: Int?) = ServiceCreator.shopService.postOrderBuy(mapOf("action" to "info", "goods" to arrayOf(mapOf("item_id" to itemId, "num" to number)), "delivery_type" to 1, "use_integral" to 0, "coupon_id" to couponId)).await()

    suspend fun postOrderBuySubmit(itemId: Int, number: Int, couponId: Int?) = ServiceCreator.shopService.postOrderBuy2(mapOf("action" to "submit", "goods" to arrayOf(mapOf("item_id" to itemId, "num" to number)), "delivery_type" to 1, "use_integral" to 0, "coupon_id" to couponId)).await()

    suspend fun myCoupon(type: Int) = ServiceCreator.shopService.myCoupon(type).await()

    suspend fun getAfterSaleList(pageNo: Int, goodsType: String) = ServiceCreator.shopService.getAfterSaleList(pageNo, goodsType).await()

    suspend fun getAfterSaleGoods(collection_id: Int, keyword: String? = null) = ServiceCreator.shopService.getAfterSaleDetail(collection_id, keyword).await()

    suspend fun getPayWays(from: String, order_id: String) = ServiceCreator.shopService.getPayWay(from, order_id).await()

    /**
     * psw is nullable and passed through as given; order_source is always the fixed value 6.
     */
    suspend fun postPrePay(from: String, paywayId: Int, order_id: String, psw: String?) = ServiceCreator.shopService.postPrePay(mapOf("from" to from, "order_id" to order_id, "pay_way" to paywayId, "pwd" to psw, "order_source" to 6)).await()

}
