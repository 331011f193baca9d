package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Landing page payload. id is 0 and course is null when their keys are absent. String getters
 * return "" for null or empty values.
 */
public final class LandingPageResponse implements IModel {

    private int id;

    @SerializedName("landing_image")
    private String landingImage = "";

    @SerializedName("desc_image")
    private String descImage = "";

    /**
     * This class and CourseItem both expose getBtnGif but read different keys: "btn_gif" here and
     * "landing_page_btn_image" in CourseItem.
     */
    @SerializedName("btn_gif")
    private String btnGif = "";

    /**
     * The Java names do not follow the keys. buttonTitle reads ldylz_option_btn_desc, buttonColor
     * reads ldylz_btn_color and optionButtonColor reads ldylz_option_color.
     */
    @SerializedName("ldylz_option_btn_desc")
    private String buttonTitle = "";

    @SerializedName("ldylz_btn_color")
    private String buttonColor = "";

    @SerializedName("ldylz_option_color")
    private String optionButtonColor = "";

    private CourseItem course;

    public final int getId() {
        return id;
    }

    public final String getLandingImage() {
        return TextUtils.isEmpty(landingImage) ? "" : landingImage;
    }

    public final String getDescImage() {
        return TextUtils.isEmpty(descImage) ? "" : descImage;
    }

    public final String getBtnGif() {
        return TextUtils.isEmpty(btnGif) ? "" : btnGif;
    }

    public final String getButtonTitle() {
        return TextUtils.isEmpty(buttonTitle) ? "" : buttonTitle;
    }

    public final String getButtonColor() {
        return TextUtils.isEmpty(buttonColor) ? "" : buttonColor;
    }

    public final String getOptionButtonColor() {
        return TextUtils.isEmpty(optionButtonColor) ? "" : optionButtonColor;
    }

    public final CourseItem getCourse() {
        return course;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setLandingImage(String str) {
        landingImage = str;
    }

    public final void setDescImage(String str) {
        descImage = str;
    }

    public final void setBtnGif(String str) {
        btnGif = str;
    }

    public final void setButtonTitle(String str) {
        buttonTitle = str;
    }

    public final void setButtonColor(String str) {
        buttonColor = str;
    }

    public final void setOptionButtonColor(String str) {
        optionButtonColor = str;
    }

    public final void setCourse(CourseItem courseItem) {
        course = courseItem;
    }

    /**
     * Course block nested in the landing page. Every String getter except getFee maps null or
     * empty to "".
     */
    public static final class CourseItem implements IModel {

        private int id;

        @SerializedName("video_url")
        private String videoUrl = "";

        @SerializedName("confirm_btn_desc")
        private String confirmBtnDesc = "";

        @SerializedName("confirm_btn_desc_font_color")
        private String confirmBtnDescFontColor = "";

        @SerializedName("confirm_btn_desc_background_color")
        private String confirmBtnDescBackgroundColor = "";

        @SerializedName("apply_success_msg")
        private String applySuccessMsg = "";

        @SerializedName("btn_desc")
        private String btnDesc = "";

        @SerializedName("landing_page_btn_image")
        private String btnGif = "";

        @SerializedName("entry_fee")
        private String fee = "";

        /**
         * 0 when the key is absent.
         */
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;

        public final int getId() {
            return id;
        }

        public final String getVideoUrl() {
            return TextUtils.isEmpty(videoUrl) ? "" : videoUrl;
        }

        public final String getConfirmBtnDesc() {
            return TextUtils.isEmpty(confirmBtnDesc) ? "" : confirmBtnDesc;
        }

        public final String getConfirmBtnDescFontColor() {
            return TextUtils.isEmpty(confirmBtnDescFontColor) ? "" : confirmBtnDescFontColor;
        }

        public final String getConfirmBtnDescBackgroundColor() {
            return TextUtils.isEmpty(confirmBtnDescBackgroundColor) ? "" : confirmBtnDescBackgroundColor;
        }

        public final String getApplySuccessMsg() {
            return TextUtils.isEmpty(applySuccessMsg) ? "" : applySuccessMsg;
        }

        public final String getBtnDesc() {
            return TextUtils.isEmpty(btnDesc) ? "" : btnDesc;
        }

        public final String getBtnGif() {
            return TextUtils.isEmpty(btnGif) ? "" : btnGif;
        }

        /**
         * Returns the field unchanged, so it yields null when entry_fee arrives as JSON null, and
         * "" when empty. The fee stays a String, so callers format or parse it themselves.
         */
        public final String getFee() {
            return fee;
        }

        public final int getJumpFlag() {
            return jumpFlag;
        }

        public final void setId(int i) {
            id = i;
        }

        public final void setVideoUrl(String str) {
            videoUrl = str;
        }

        public final void setConfirmBtnDesc(String str) {
            confirmBtnDesc = str;
        }

        public final void setConfirmBtnDescFontColor(String str) {
            confirmBtnDescFontColor = str;
        }

        public final void setConfirmBtnDescBackgroundColor(String str) {
            confirmBtnDescBackgroundColor = str;
        }

        public final void setApplySuccessMsg(String str) {
            applySuccessMsg = str;
        }

        public final void setBtnDesc(String str) {
            btnDesc = str;
        }

        public final void setBtnGif(String str) {
            btnGif = str;
        }

        public final void setFee(String str) {
            fee = str;
        }

        public final void setJumpFlag(int i) {
            jumpFlag = i;
        }
    }
}
