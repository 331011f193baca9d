/*
 * Declares the backend calls that ApiClient.service() turns into an implementation with Retrofit.
 * Each call goes through an OkHttp client carrying SignInterceptor, and Gson parses the JSON body
 * into Response of the declared payload type. With Retrofit's suspend support, an HTTP status
 * outside 2xx throws HttpException before any envelope is read. A 200 whose envelope code is not
 * ApiException.SUCCESS still returns normally from these methods. Every path starts with a slash,
 * so Retrofit resolves it against the host of the base URL and drops any path that URL carries.
 */
package app.net

import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.entity.ArticleDetailResponse
import com.obvario.nnzwyh.entity.CourseDataResponse
import com.obvario.nnzwyh.entity.CourseDetailResponse
import com.obvario.nnzwyh.entity.FreeApplyCourseResponse
import com.obvario.nnzwyh.entity.HomeDataResponse
import com.obvario.nnzwyh.entity.InitConfigResponse
import com.obvario.nnzwyh.entity.LandingPageResponse
import com.obvario.nnzwyh.entity.MineApplyResponse
import com.obvario.nnzwyh.entity.PayApplyCourseResponse
import com.obvario.nnzwyh.entity.PersonalInfoStatementResponse
import com.obvario.nnzwyh.entity.Response

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each method is a suspend call returning the server's envelope.
 */
public interface ApiService {
    /**
     * The only endpoint without form fields; the request carries no parameters.
     */
    @POST("/api.v2.user/getUserinfo")
    suspend fun getUserInfo(): Response<AccountResponse>

    /**
     * Form-encoded: every map entry becomes a POST body field, so keys must match the names the
     * server expects.
     */
    @FormUrlEncoded
    @POST("/api.yxyh/yxyhChangSchoolList")
    suspend fun getChangeSchoolList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<CourseDataResponse>

    @FormUrlEncoded
    @POST("/api.fortunecat.train_course/getTrainCourseDetail")
    suspend fun getTrainCourseDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<CourseDetailResponse>

    /**
     * Returns the same AccountResponse payload as getUserInfo, loginPhoneCaptcha and editUserInfo,
     * so all four can be handled as one account type.
     */
    @FormUrlEncoded
    @POST("/api.v2.user/bindWx")
    suspend fun bindWx(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<AccountResponse>

    /**
     * Retrofit sends each map value as a field using its string form; a null value, possible from
     * Java callers, makes Retrofit throw instead of sending.
     */
    @FormUrlEncoded
    @POST("/api.yxyh/yxyhHomePageV4")
    suspend fun getHomePage(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<HomeDataResponse>

    /**
     * The payload is a list, which may be empty, rather than a single object.
     */
    @FormUrlEncoded
    @POST("/api.user/myThread")
    suspend fun getMyThreads(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<List<MineApplyResponse>>

    @FormUrlEncoded
    @POST("/api.course_order/payApplyCourse")
    suspend fun payApplyCourse(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<PayApplyCourseResponse>

    /**
     * The payload is untyped, so callers get Response<Any?> and cast for themselves.
     */
    @FormUrlEncoded
    @POST("/api.captcha/getCaptcha")
    suspend fun getCaptcha(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<Any?>

    /**
     * Returns a list, while getCustomerLink returns a single object of the same type.
     */
    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    suspend fun freeApplyCourse(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<List<FreeApplyCourseResponse>>

    /**
     * Gson expects a JSON object in this payload, so a list sent here fails to parse.
     */
    @FormUrlEncoded
    @POST("/api.thread/getCustomerLink")
    suspend fun getCustomerLink(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<FreeApplyCourseResponse>

    /**
     * UserSession.save is where an account is kept and written to AppPrefs.userInfo; this call by
     * itself stores nothing.
     */
    @FormUrlEncoded
    @POST("/api.v2.user/loginPhoneCaptcha")
    suspend fun loginPhoneCaptcha(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<AccountResponse>

    @FormUrlEncoded
    @POST("/api.v2.user/editUserinfo")
    suspend fun editUserInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<AccountResponse>

    /**
     * With an Any? payload, Gson maps a JSON object to a map and a number to a Double, so no
     * payload shape makes parsing fail.
     */
    @FormUrlEncoded
    @POST("/api.init/active")
    suspend fun active(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<Any?>

    @FormUrlEncoded
    @POST("/api.article_news/getArticleNewsDetailV2")
    suspend fun getArticleNewsDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<ArticleDetailResponse>

    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    suspend fun getAgreement(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<AgreementResponse>

    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    suspend fun overduePersonalInfoStatement(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<PersonalInfoStatementResponse>

    @FormUrlEncoded
    @POST("/api.v2.init/getInitConfig")
    suspend fun getInitConfig(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<InitConfigResponse>

    /**
     * With no typed data, success or failure comes only from the envelope's code, checked against
     * ApiException.SUCCESS.
     */
    @FormUrlEncoded
    @POST("/api.feedback/saveFeedback")
    suspend fun saveFeedback(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<Any?>

    /**
     * Nothing on the device changes from this call alone; UserSession.clear is where the token and
     * account are dropped.
     */
    @FormUrlEncoded
    @POST("/api.user/codeLogoutUser")
    suspend fun codeLogoutUser(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<Any?>

    /**
     * Returns a list of landing pages.
     */
    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    suspend fun getLandingPageList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Response<List<LandingPageResponse>>
}
