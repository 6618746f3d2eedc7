/*
 * Declares the HTTP endpoints that Retrofit turns into a client, covering app version, file
 * upload, articles, user info, account, passwords, SMS, check-in, promotion and notices. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 * Responses come in one of three envelopes: BaseRes for a single nullable data value, BasePageRes
 * for a PageModel page, and BaseArrayRes for a plain list. Paths are relative, so they resolve
 * against the base URL given to Retrofit.
 */
package com.allatec.xysc.net

import com.google.gson.JsonObject
import com.allatec.xysc.model.AppLevel
import com.allatec.xysc.model.ArticleModel
import com.allatec.xysc.model.FileResponse
import com.allatec.xysc.model.NoticeIndex
import com.allatec.xysc.model.NoticeList
import com.allatec.xysc.model.SignRes
import com.allatec.xysc.model.SpreadRes
import com.allatec.xysc.model.User
import com.allatec.xysc.model.UserCenter
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Body parameters are typed Any, so any object the configured converter can serialize is accepted,
 * and request shapes are not checked at compile time. spreadPoster carries a fixed query string in
 * its path, so every call sends url=/pages/register/register.
 */
interface AccountService {

    /**
     * 版本
     */
    @GET("app/applevel")
    fun appLevel(): Call<BaseRes<AppLevel>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/formimage")
    fun fileUpload(@Part part: MultipartBody.Part): Call<BaseRes<FileResponse>>

    /**
     * pageNo is sent under the query name offset, and id goes as a string here, while
     * getArticleDetail takes an Int id; results arrive paged in a BasePageRes.
     */
    @GET("article/lists")
    fun article(@Query("offset") pageNo: Int, @Query("id") id: String): Call<BasePageRes<ArticleModel>>

    /**
     * Returns one ArticleModel in BaseRes.data, which is nullable, so callers check it before use.
     */
    @GET("article/detail")
    fun getArticleDetail(@Query("id") newsId: Int): Call<BaseRes<ArticleModel>>

    /**
     * 获取用户基本信息
     */
    @GET("user/info")
    fun getInfo(): Call<BaseRes<User>>

    /**
     * 修改用户信息
     */
    @POST("user/setInfo")
    fun setInfo(@Body req: Any): Call<BaseRes<Any>>

    /**
     * Sends no parameters; the UserCenter comes back in the nullable BaseRes.data.
     */
    @GET("user/center")
    fun userCenter(): Call<BaseRes<UserCenter>>

    /**
     * 登录
     */
    @POST("account/login")
    fun login(@Body loginRequest: Any): Call<BaseRes<String>>

    /**
     * 退出登录
     */
    @POST("account/logout")
    fun logout(): Call<BaseRes<Any>>

    /**
     * 注册
     */
    @POST("account/register")
    fun register(@Body loginRequest: Any): Call<BaseRes<Any>>

    /**
     *更换手机号
     */
    @POST("user/changeMobile")
    fun changeMobile(@Body req: Any): Call<BaseRes<Any>>

    /**
     *找回支付密码
     */
    @POST("user/retrievePayPassword")
    fun forgetPayPsw(@Body req: Any): Call<BaseRes<Any>>

    /**
     *找回登录密码
     */
    @POST("login_password/forget")
    fun forgetPsw(@Body req: Any): Call<BaseRes<Any>>

    /**
     *服务协议
     */
    @GET("policy/service")
    fun policyRule(): Call<BaseRes<String>>

    /**
     *我的推广
     */
    @GET("distribution/spread")
    fun getSpread(): Call<BaseRes<SpreadRes>>

    /**
     *修改支付密码
     */
    @POST("user/changePayPassword")
    fun changePayPassword(@Body req: Any): Call<BaseRes<Any>>

    /**
     *检查是否设定支付密码
     */
    @GET("user/hasPayPassword")
    fun getUserHasPayPassword(): Call<BaseRes<Any>>

    /**
     *设置支付密码
     */
    @POST("user/setPayPassword")
    fun setPayPassword(@Body req: Any): Call<BaseRes<Any>>


    /**
     * 短信发送
     */
    @POST("sms/send")
    fun smsSend(@Body req: Any): Call<BaseRes<Any>>

    /**
     * 实名信息提交
     */
    @POST("user/userAuth")
    fun userAuth(@Body req: Any): Call<BaseRes<Any>>

    /**
     * 签到日志列表
     */
    @GET("sign/lists")
    fun getSign(): Call<BaseRes<SignRes>>

    /**
     * 推广码二维码
     */
    @GET("share/userPoster?url=/pages/register/register")
    fun spreadPoster(): Call<BaseRes<JsonObject>>

    /**
     *消息首页
     */
    @GET("notice/index")
    fun getNoticeIndex(): Call<BaseArrayRes<NoticeIndex>>

    /**
     *消息列表
     */
    @GET("notice/lists")
    fun getNoticeList(@Query("type") type: String, @Query("offset") pageNo: Int): Call<BasePageRes<NoticeList>>

}
