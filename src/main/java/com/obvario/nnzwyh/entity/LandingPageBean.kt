/*
 * Landing page data, filled either by Gson through the SerializedName keys or by convert from a
 * LandingPageResponse. Gson can write null into these non-null String fields, so most string
 * getters use TextUtils.isEmpty to return an empty string instead of null. Unannotated fields keep
 * their own names as JSON keys.
 */
package com.obvario.nnzwyh.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class LandingPageBean : IModel {
    @SerializedName(value = "landing_page_id")
    var landingPageId = 0

    @SerializedName(value = "course_id")
    var courseId = 0

    @SerializedName(value = "video_url")
    var videoUrl = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "video_cover_image")
    var videoCoverImage = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "video_play_image")
    var videoPlayImage = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    var title = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "sub_title")
    var subTitle = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "btn_desc")
    var btnDesc = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "landing_image")
    var landingImage = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "desc_image")
    var descImage = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * Accepts either key from JSON; "btn_gif" is the name used when writing.
     */
    @SerializedName(alternate = ["landing_page_btn_image"], value = "btn_gif")
    var btnGif = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "ldylz_option_btn_desc")
    var buttonTitle = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "ldylz_btn_color")
    var buttonColor = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "ldylz_option_color")
    var optionButtonColor = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "is_jump_miniprogram")
    var jumpFlag = 0 //是否有小程序

    /**
     * No SerializedName, so the JSON key is "isApply".
     */
    var isApply = 0

    /**
     * Unlike the other strings, fee has no getter guard and can read back as null if Gson stores
     * null.
     */
    @SerializedName(value = "entry_fee")
    var fee = ""

    @SerializedName(value = "apply_success_msg")
    var applySuccessMsg = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName(value = "label_list")
    var labelList: List<String>? = null

    @SerializedName(value = "landing_page_list")
    var landingPageList: List<LandingPageResponse>? = null
    /**
     * Not filled by convert; it stays false unless set elsewhere.
     */
    var landingPageResponse = false

    companion object {
        /**
         * A null response gives a bean with all defaults. Course fields fall back when course is
         * null, e.g. fee becomes "0.00" and courseId becomes 0.
         */
        fun convert(response: LandingPageResponse?): LandingPageBean {
            val landingPageBean = LandingPageBean()
            if (response != null) {
                landingPageBean.landingPageId = response.id
                landingPageBean.courseId = response.course?.id ?: 0
                landingPageBean.videoUrl = response.course?.videoUrl ?: ""
                // Page-level fields are copied straight from the response, while the others come
                // from its course.
                landingPageBean.landingImage = response.landingImage
                landingPageBean.btnGif = response.course?.btnGif ?: ""
                landingPageBean.buttonTitle = response.buttonTitle
                landingPageBean.buttonColor = response.buttonColor
                landingPageBean.optionButtonColor = response.optionButtonColor
                landingPageBean.jumpFlag = response.course?.jumpFlag ?: 0
                landingPageBean.btnDesc = (response.course?.btnDesc ?: "")
                landingPageBean.fee = (response.course?.fee ?: "0.00")
                landingPageBean.descImage = response.descImage
                landingPageBean.applySuccessMsg = (response.course?.applySuccessMsg ?: "")
            }
            return landingPageBean
        }
    }
}
