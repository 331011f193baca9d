package app.net;

import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.entity.AgreementResponse;
import com.obvario.nnzwyh.entity.ArticleDetailResponse;
import com.obvario.nnzwyh.entity.CourseDataResponse;
import com.obvario.nnzwyh.entity.CourseDetailResponse;
import com.obvario.nnzwyh.entity.FreeApplyCourseResponse;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.InitConfigResponse;
import com.obvario.nnzwyh.entity.LandingPageResponse;
import com.obvario.nnzwyh.entity.MineApplyResponse;
import com.obvario.nnzwyh.entity.PayApplyCourseResponse;
import com.obvario.nnzwyh.entity.PersonalInfoStatementResponse;
import com.obvario.nnzwyh.entity.Response;

import coroutines.Continuation;

import http.FieldMap;
import http.FormUrlEncoded;
import http.POST;

import java.util.List;
import java.util.Map;

/**
 * Each method is a suspend call: the trailing Continuation receives the Response, so the Object
 * return may be a suspension marker instead of data.
 */
public interface ApiService {
    /**
     * The only endpoint without form fields; the request carries no parameters.
     */
    @POST("/api.v2.user/getUserinfo")
    Object getUserInfo(Continuation<? super Response<AccountResponse>> continuation);

    /**
     * Form-encoded: every map entry becomes a POST body field, so keys must match the names the
     * server expects.
     */
    @FormUrlEncoded
    @POST("/api.yxyh/yxyhChangSchoolList")
    Object getChangeSchoolList(@FieldMap Map<String, Object> map, Continuation<? super Response<CourseDataResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.fortunecat.train_course/getTrainCourseDetail")
    Object getTrainCourseDetail(@FieldMap Map<String, Object> map, Continuation<? super Response<CourseDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.user/bindWx")
    Object bindWx(@FieldMap Map<String, Object> map, Continuation<? super Response<AccountResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.yxyh/yxyhHomePageV4")
    Object getHomePage(@FieldMap Map<String, Object> map, Continuation<? super Response<HomeDataResponse>> continuation);

    /**
     * The payload is a list, which may be empty, rather than a single object.
     */
    @FormUrlEncoded
    @POST("/api.user/myThread")
    Object getMyThreads(@FieldMap Map<String, Object> map, Continuation<? super Response<List<MineApplyResponse>>> continuation);

    @FormUrlEncoded
    @POST("/api.course_order/payApplyCourse")
    Object payApplyCourse(@FieldMap Map<String, Object> map, Continuation<? super Response<PayApplyCourseResponse>> continuation);

    /**
     * The payload is untyped, so callers get Response<Object> and cast for themselves.
     */
    @FormUrlEncoded
    @POST("/api.captcha/getCaptcha")
    Object getCaptcha(@FieldMap Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Returns a list, while getCustomerLink returns a single object of the same type.
     */
    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    Object freeApplyCourse(@FieldMap Map<String, Object> map, Continuation<? super Response<List<FreeApplyCourseResponse>>> continuation);

    @FormUrlEncoded
    @POST("/api.thread/getCustomerLink")
    Object getCustomerLink(@FieldMap Map<String, Object> map, Continuation<? super Response<FreeApplyCourseResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.user/loginPhoneCaptcha")
    Object loginPhoneCaptcha(@FieldMap Map<String, Object> map, Continuation<? super Response<AccountResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.user/editUserinfo")
    Object editUserInfo(@FieldMap Map<String, Object> map, Continuation<? super Response<AccountResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.init/active")
    Object active(@FieldMap Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    @FormUrlEncoded
    @POST("/api.article_news/getArticleNewsDetailV2")
    Object getArticleNewsDetail(@FieldMap Map<String, Object> map, Continuation<? super Response<ArticleDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    Object getAgreement(@FieldMap Map<String, Object> map, Continuation<? super Response<AgreementResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    Object overduePersonalInfoStatement(@FieldMap Map<String, Object> map, Continuation<? super Response<PersonalInfoStatementResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.init/getInitConfig")
    Object getInitConfig(@FieldMap Map<String, Object> map, Continuation<? super Response<InitConfigResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.feedback/saveFeedback")
    Object saveFeedback(@FieldMap Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    @FormUrlEncoded
    @POST("/api.user/codeLogoutUser")
    Object codeLogoutUser(@FieldMap Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Returns a list of landing pages.
     */
    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    Object getLandingPageList(@FieldMap Map<String, Object> map, Continuation<? super Response<List<LandingPageResponse>>> continuation);
}
