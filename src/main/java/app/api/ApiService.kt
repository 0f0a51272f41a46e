/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds the client that implements
 * them. Each method posts a form-encoded map of string fields to a relative path under one base
 * URL, then suspends until Gson has parsed the JSON reply into a BaseResp that wraps that
 * endpoint's model type. create() wires the pieces in order: an OkHttp client with a logging
 * interceptor, then a Retrofit instance using that client and a Gson converter, then the generated
 * implementation. LogPrinter receives each log line from the interceptor and writes it to Logcat
 * after URL-decoding it.
 */
package app.api

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import app.model.AddCartResp
import app.model.AddressData
import app.model.AfterSalesDetailResp
import app.model.ArticleDetail
import app.model.BaseResp
import app.model.BuyResp
import app.model.BuyWXResp
import app.model.CartResp
import app.model.CheckAPPResp
import app.model.CylatiaResp
import app.model.CommentData
import app.model.CourierData
import app.model.CourierInfoResp
import app.model.CouponData
import app.model.GoodsDetailResp
import app.model.InvitationResp
import app.model.MyInviteHistoryListResp
import app.model.MallCategoryData
import app.model.MallGoodsData
import app.model.MallResp
import app.model.MeResp
import app.model.MerchantResp
import app.model.MomentDetailResp
import app.model.MomentUserResp
import app.model.NoticeData
import app.model.OrderAgainResp
import app.model.OrderData
import app.model.OrderDetailResp
import app.model.OrderGoodsData
import app.model.JifenData
import app.model.QiniuToken
import app.model.SettlementResp
import app.model.MyShowOrderData
import app.model.StartResp
import app.model.UserData
import app.model.MyWalletResp
import app.model.ZixunResp

interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path: a base
     * ending in "/" plus "api-login" yields that base followed by api-login. A leading slash would
     * instead drop any path segments of the base URL.
     */
    @FormUrlEncoded
    @POST("api-login")
    suspend fun login(@FieldMap params: Map<String, String>): BaseResp<UserData>

    @FormUrlEncoded
    @POST("api-reg")
    suspend fun register(@FieldMap params: Map<String, String>): BaseResp<UserData>

    @FormUrlEncoded
    @POST("api-forget")
    suspend fun forgetPassword(@FieldMap params: Map<String, String>): BaseResp<UserData>

    /**
     * For endpoints typed BaseResp<List<Any>>, Gson fills the list with its generic types (maps
     * for objects, strings, doubles for numbers, booleans), so elements must be cast with care.
     */
    @FormUrlEncoded
    @POST("api-send_sms")
    suspend fun sendSms(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-update")
    suspend fun updateUser(@FieldMap params: Map<String, String>): BaseResp<UserData>

    @FormUrlEncoded
    @POST("api-start")
    suspend fun start(@FieldMap params: Map<String, String>): BaseResp<StartResp>

    @FormUrlEncoded
    @POST("api-my")
    suspend fun getMy(@FieldMap params: Map<String, String>): BaseResp<MeResp>

    @FormUrlEncoded
    @POST("api-moments_user")
    suspend fun getUserMoments(@FieldMap params: Map<String, String>): BaseResp<MomentUserResp>

    @FormUrlEncoded
    @POST("api-moments")
    suspend fun getMoments(@FieldMap params: Map<String, String>): BaseResp<List<CylatiaResp>>

    @FormUrlEncoded
    @POST("api-dianzan")
    suspend fun like(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-comment")
    suspend fun comment(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-comment_all")
    suspend fun getAllComments(@FieldMap params: Map<String, String>): BaseResp<List<CommentData>>

    @FormUrlEncoded
    @POST("api-friend")
    suspend fun getFriends(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-friend_info")
    suspend fun getFriendInfo(@FieldMap params: Map<String, String>): BaseResp<List<UserData>>

    @FormUrlEncoded
    @POST("api-feedback")
    suspend fun submitFeedback(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-notice")
    suspend fun getNotices(@FieldMap params: Map<String, String>): BaseResp<List<NoticeData>>

    @FormUrlEncoded
    @POST("api-invitation")
    suspend fun getInvitation(@FieldMap params: Map<String, String>): BaseResp<InvitationResp>

    @FormUrlEncoded
    @POST("api-my_invitation")
    suspend fun getMyInvitations(@FieldMap params: Map<String, String>): BaseResp<List<MyInviteHistoryListResp>>

    @FormUrlEncoded
    @POST("api-address")
    suspend fun getAddresses(@FieldMap params: Map<String, String>): BaseResp<List<AddressData>>

    @FormUrlEncoded
    @POST("api-default_address")
    suspend fun setDefaultAddress(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-add_address")
    suspend fun addAddress(@FieldMap params: Map<String, String>): BaseResp<AddressData>

    @FormUrlEncoded
    @POST("api-del_address")
    suspend fun deleteAddress(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-password")
    suspend fun changePassword(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-coupon")
    suspend fun getCoupons(@FieldMap params: Map<String, String>): BaseResp<List<CouponData>>

    @FormUrlEncoded
    @POST("api-order")
    suspend fun getOrders(@FieldMap params: Map<String, String>): BaseResp<List<OrderData>>

    @FormUrlEncoded
    @POST("api-order_info")
    suspend fun getOrderInfo(@FieldMap params: Map<String, String>): BaseResp<OrderDetailResp>

    @FormUrlEncoded
    @POST("api-order_courier")
    suspend fun getOrderCourier(@FieldMap params: Map<String, String>): BaseResp<CourierInfoResp>

    @FormUrlEncoded
    @POST("api-goods")
    suspend fun getGoods(@FieldMap params: Map<String, String>): BaseResp<MallResp>

    @FormUrlEncoded
    @POST("api-cart")
    suspend fun getCart(@FieldMap params: Map<String, String>): BaseResp<CartResp>

    @FormUrlEncoded
    @POST("api-cart_settlement")
    suspend fun settleCart(@FieldMap params: Map<String, String>): BaseResp<SettlementResp>

    /**
     * placeOrder and buy post to the same api-buy path and differ only in the model the reply is
     * parsed into, BuyWXResp here and BuyResp below. Gson ignores JSON fields the chosen type does
     * not declare.
     */
    @FormUrlEncoded
    @POST("api-buy")
    suspend fun placeOrder(@FieldMap params: Map<String, String>): BaseResp<BuyWXResp>

    @FormUrlEncoded
    @POST("api-buy")
    suspend fun buy(@FieldMap params: Map<String, String>): BaseResp<BuyResp>

    @FormUrlEncoded
    @POST("api-getQiniuToken")
    suspend fun getQiniuToken(@FieldMap params: Map<String, String>): BaseResp<QiniuToken>

    @FormUrlEncoded
    @POST("api-add_cart")
    suspend fun addToCart(@FieldMap params: Map<String, String>): BaseResp<AddCartResp>

    @FormUrlEncoded
    @POST("api-del_cart")
    suspend fun delCart(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-clear_cart")
    suspend fun clearCart(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-update_cart")
    suspend fun updateCart(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    /**
     * With BaseResp<Any>, the payload can be any JSON: an object arrives as a map, an array as a
     * list, and an absent or null field as null.
     */
    @FormUrlEncoded
    @POST("api-logout")
    suspend fun logout(@FieldMap params: Map<String, String>): BaseResp<Any>

    @FormUrlEncoded
    @POST("api-search")
    suspend fun search(@FieldMap params: Map<String, String>): BaseResp<List<MallGoodsData>>

    @FormUrlEncoded
    @POST("api-order_confirm")
    suspend fun confirmOrder(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-shouhou_courier")
    suspend fun afterSalesCourier(@FieldMap params: Map<String, String>): BaseResp<Any>

    @FormUrlEncoded
    @POST("api-check_app")
    suspend fun checkApp(@FieldMap params: Map<String, String>): BaseResp<CheckAPPResp>

    @FormUrlEncoded
    @POST("api-merchant_reg")
    suspend fun registerMerchant(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-merchant")
    suspend fun getMerchant(@FieldMap params: Map<String, String>): BaseResp<MerchantResp>

    @FormUrlEncoded
    @POST("api-goods_list")
    suspend fun getGoodsList(@FieldMap params: Map<String, String>): BaseResp<List<MallGoodsData>>

    @FormUrlEncoded
    @POST("api-brand")
    suspend fun getBrands(@FieldMap params: Map<String, String>): BaseResp<List<MallCategoryData>>

    @FormUrlEncoded
    @POST("api-brand_info")
    suspend fun getBrandInfo(@FieldMap params: Map<String, String>): BaseResp<List<MallGoodsData>>

    @FormUrlEncoded
    @POST("api-tixian")
    suspend fun withdraw(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-order_again")
    suspend fun reorder(@FieldMap params: Map<String, String>): BaseResp<OrderAgainResp>

    @FormUrlEncoded
    @POST("api-order_delete")
    suspend fun deleteOrder(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-order_remind")
    suspend fun remindOrder(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-article")
    suspend fun getArticles(@FieldMap params: Map<String, String>): BaseResp<List<ZixunResp>>

    @FormUrlEncoded
    @POST("api-sq_shouhou")
    suspend fun afterSalesApply(@FieldMap params: Map<String, String>): BaseResp<Any>

    @FormUrlEncoded
    @POST("api-integral")
    suspend fun getIntegral(@FieldMap params: Map<String, String>): BaseResp<List<JifenData>>

    @FormUrlEncoded
    @POST("api-my_evaluate")
    suspend fun getMyEvaluations(@FieldMap params: Map<String, String>): BaseResp<List<MyShowOrderData>>

    @FormUrlEncoded
    @POST("api-refund")
    suspend fun refund(@FieldMap params: Map<String, String>): BaseResp<Any>

    @FormUrlEncoded
    @POST("api-shouhou_info")
    suspend fun getAfterSalesInfo(@FieldMap params: Map<String, String>): BaseResp<AfterSalesDetailResp>

    @FormUrlEncoded
    @POST("api-report")
    suspend fun report(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-courier")
    suspend fun getCourier(@FieldMap params: Map<String, String>): BaseResp<List<CourierData>>

    @FormUrlEncoded
    @POST("api-shouhou_confirm")
    suspend fun confirmAfterSales(@FieldMap params: Map<String, String>): BaseResp<Any>

    /**
     * buyVip and payVip share the api-vip_buy path in the same way, parsing the reply as BuyResp
     * or BuyWXResp respectively.
     */
    @FormUrlEncoded
    @POST("api-vip_buy")
    suspend fun buyVip(@FieldMap params: Map<String, String>): BaseResp<BuyResp>

    @FormUrlEncoded
    @POST("api-vip_buy")
    suspend fun payVip(@FieldMap params: Map<String, String>): BaseResp<BuyWXResp>

    @FormUrlEncoded
    @POST("api-del_moments")
    suspend fun deleteMoments(@FieldMap params: Map<String, String>): BaseResp<Any>

    @FormUrlEncoded
    @POST("api-moments_info")
    suspend fun getMomentsInfo(@FieldMap params: Map<String, String>): BaseResp<MomentDetailResp>

    @FormUrlEncoded
    @POST("api-add_moments")
    suspend fun addMoments(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-forward")
    suspend fun forward(@FieldMap params: Map<String, String>): BaseResp<List<Any>>

    @FormUrlEncoded
    @POST("api-money")
    suspend fun getMoney(@FieldMap params: Map<String, String>): BaseResp<MyWalletResp>

    @FormUrlEncoded
    @POST("api-goods_fenlei")
    suspend fun getGoodsCategories(@FieldMap params: Map<String, String>): BaseResp<List<MallGoodsData>>

    @FormUrlEncoded
    @POST("api-article_info")
    suspend fun getArticleInfo(@FieldMap params: Map<String, String>): BaseResp<ArticleDetail>

    @FormUrlEncoded
    @POST("api-goods_info")
    suspend fun getGoodsInfo(@FieldMap params: Map<String, String>): BaseResp<GoodsDetailResp>

    @FormUrlEncoded
    @POST("api-order_evaluate")
    suspend fun getOrderEvaluations(@FieldMap params: Map<String, String>): BaseResp<List<OrderGoodsData>>

    /**
     * create() caches nothing. Each call builds a fresh OkHttpClient, with its own connection pool
     * and dispatcher, plus a fresh Retrofit, so sharing connections means keeping one returned
     * instance.
     */
    companion object {
        fun create(): ApiService {
            //可以打印网络连接日志
            val logging = HttpLoggingInterceptor(LogPrinter())
            // BASIC logs one line per request (method and URL) and one per response (status, URL,
            // elapsed time), with no headers or bodies. Because form fields travel in the body,
            // they are not logged at this level; raising the level to BODY would log every field.
            logging.level = HttpLoggingInterceptor.Level.BASIC
            // Added as an application interceptor, the logger sees each call once, as the app
            // issued it, before redirects or retries.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .build()
            // The base URL comes from the JVM system property sneakers.backend, falling back to
            // the built-in default when the property is unset. Retrofit rejects a base URL whose
            // path does not end in "/", so an override must keep the trailing slash or create()
            // throws IllegalArgumentException.
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("sneakers.backend", "https://www.mall.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // The returned object is a dynamic proxy. Each method's annotations are parsed the
            // first time that method is called, so a malformed declaration fails at that call, not
            // here.
            return retrofit.create(ApiService::class.java)
        }

        // Logger callback for the interceptor above; it only changes how each line is printed, not
        // which lines the interceptor emits.
        class LogPrinter : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                try {
                    // URL-decoding turns percent escapes and '+' back into text, so "a%20b+c" is
                    // logged as "a b c". This also rewrites parts that were never encoded, such as
                    // a literal '+' in a URL.
                    Log.i("OKHttp-----", URLDecoder.decode(message, "utf-8"))
                } catch (e: UnsupportedEncodingException) {
                    // This exception only arises if the charset name is unknown; the raw message
                    // is then logged unchanged.
                    e.printStackTrace()
                    Log.i("OKHttp-----", message)
                } catch (e: IllegalArgumentException) {
                    // decode throws on a malformed escape such as a lone '%' or "%zz"; the line is
                    // then logged as received instead of being dropped.
                    Log.i("OKHttp-----", message)
                }
            }
        }
    }

}
