/*
 * Declares the server's form-POST endpoints for Retrofit. RetrofitClient turns this interface into
 * the service object, and each method returns an unsent Call that the caller runs with enqueue or
 * execute. Each request is sent as a URL-encoded form body with one field per annotated parameter,
 * and the Gson converter turns the JSON reply into the named Jsondata type. Several methods share
 * register.php, userinfo.php or coin.php and differ only by the fields they post, including gubun.
 */
package com.lorvetix.bitcoinhunter.Network

import com.lorvetix.bitcoinhunter.Network.Jsondata.AppVersion
import com.lorvetix.bitcoinhunter.Network.Jsondata.Countrycode
import com.lorvetix.bitcoinhunter.Network.Jsondata.Findemail
import com.lorvetix.bitcoinhunter.Network.Jsondata.Findpass
import com.lorvetix.bitcoinhunter.Network.Jsondata.Hislist
import com.lorvetix.bitcoinhunter.Network.Jsondata.Login
import com.lorvetix.bitcoinhunter.Network.Jsondata.Logout
import com.lorvetix.bitcoinhunter.Network.Jsondata.Miningmem
import com.lorvetix.bitcoinhunter.Network.Jsondata.Notice
import com.lorvetix.bitcoinhunter.Network.Jsondata.PassModify
import com.lorvetix.bitcoinhunter.Network.Jsondata.Register
import com.lorvetix.bitcoinhunter.Network.Jsondata.Sendpay
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RetrofitService {

    /**
     * Called from SplashActivity.VerChk with gubun "ver"; the reply's ver and session drive the
     * update check and the auto-login choice.
     */
    @FormUrlEncoded
    @POST("ver.php")
    fun N_AppVersion(
        @Field("gubun") gubun: String,
        @Field("os") os: String,
        @Field("email") email: String,
        @Field("logintoken") logintoken: String
    ): Call<AppVersion>

    /**
     * The default fills gubun only for Kotlin callers that omit it; the field is still posted
     * every time.
     */
    @FormUrlEncoded
    @POST("register.php")
    fun N_Countrycode(
        @Field("gubun") gubun: String
        = "countrycode"
    ): Call<Countrycode>

    @FormUrlEncoded
    @POST("register.php")
    fun N_Register(
        @Field("gubun") gubun: String,
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("country") country: String,
        @Field("country_num") country_num: String,
        @Field("phone") phone: String,
        @Field("pass") pass: String
    ): Call<Register>

    /**
     * os defaults to "android" when the caller omits it, while SplashActivity's version check
     * sends "ANDROID" for a field of the same name.
     */
    @FormUrlEncoded
    @POST("register.php")
    fun N_Login(
        @Field("gubun") gubun: String,
        @Field("email") email: String,
        @Field("pass") pass: String,
        @Field("pushaddr") pushaddr: String,
        @Field("os") os: String
        = "android"
    ): Call<Login>

    @FormUrlEncoded
    @POST("userinfo.php")
    fun N_Logout(
        @Field("gubun") gubun: String,
        @Field("email") email: String,
        @Field("logintoken") logintoken: String
    ): Call<Logout>

    /**
     * node defaults to "N" when omitted, so a call that supplies only the first six arguments
     * still posts seven fields.
     */
    @FormUrlEncoded
    @POST("userinfo.php")
    fun N_Userinfo(
        @Field("gubun") gubun: String,
        @Field("email") email: String,
        @Field("logintoken") logintoken: String,
        @Field("lng") lng: String,
        @Field("user") user: String,
        @Field("coin") coin: String,
        @Field("node") node: String
        = "N"
    ): Call<Userinfo>

    /**
     * The Int fields type, count and page are posted as their decimal text, so page 2 becomes
     * page=2.
     */
    @FormUrlEncoded
    @POST("coin.php")
    fun N_History(
        @Field("gubun") gubun: String,
        @Field("email") email: String,
        @Field("logintoken") logintoken: String,
        @Field("type") type: Int,
        @Field("count") count: Int,
        @Field("page") page: Int,
        @Field("date") date: String,
        @Field("sort") sort: String

    ): Call<Hislist>

    @FormUrlEncoded
    @POST("register.php")
    fun N_Findemail(
        @Field("gubun") gubun: String,
        @Field("country") country: String,
        @Field("phone") phone: String,
        @Field("lng") lng: String
    ): Call<Findemail>

    @FormUrlEncoded
    @POST("register.php")
    fun N_Findpass(
        @Field("gubun") gubun: String,
        @Field("country") country: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("lng") lng: String
    ): Call<Findpass>

    @FormUrlEncoded
    @POST("register.php")
    fun N_PassModify(
        @Field("gubun") gubun: String,
        @Field("email") email: String,
        @Field("pass") pass: String
    ): Call<PassModify>

    /**
     * amount goes out as a string, so the caller decides its formatting; no number conversion
     * happens on this side.
     */
    @FormUrlEncoded
    @POST("coin.php")
    fun N_Sendpay(
        @Field("gubun") gubun: String,
        @Field("email") email: String,
        @Field("logintoken") logintoken: String,
        @Field("pass") pass: String,
        @Field("fromAddress") fromAddress: String,
        @Field("toAddress") toAddress: String,
        @Field("amount") amount: String
    ): Call<Sendpay>

    @FormUrlEncoded
    @POST("register.php")
    fun N_Miningmem(
        @Field("gubun") gubun: String
    ): Call<Miningmem>

    @FormUrlEncoded
    @POST("register.php")
    fun N_Notice(
        @Field("gubun") gubun: String,
        @Field("num") num: Int,
        @Field("next") next: String
    ): Call<Notice>
}
