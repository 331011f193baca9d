/*
 * Models a landing-page response: an int id, image and GIF URLs, a button title and colors, and
 * one nested CourseItem. The CourseItem carries the course's video, button texts and colors,
 * success message, fee and a jump flag. Gson fills both classes by reflection from the
 * @SerializedName keys, and reads id and course by field name. String getters return "" for null
 * or empty fields, with getFee as the single exception, and the int and CourseItem getters return
 * what is stored.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class LandingPageResponse implements IModel {

    /**
     * No annotation, so read from the key id; 0 when absent.
     */
    private int id;

    @SerializedName("landing_image")
    private String landingImage = "";

    @SerializedName("desc_image")
    private String descImage = "";

    @SerializedName("btn_gif")
    private String btnGif = "";

    /**
     * Gson matches on the annotation, so the Java name can change freely, but the key string must
     * stay as the payload spells it.
     */
    @SerializedName("ldylz_option_btn_desc")
    private String buttonTitle = "";

    @SerializedName("ldylz_btn_color")
    private String buttonColor = "";

    @SerializedName("ldylz_option_color")
    private String optionButtonColor = "";

    /**
     * Nested course data under the key course; null when absent, and getCourse gives no fallback.
     */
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

    /**
     * Example: "ldylz_option_btn_desc": null leaves the field null, and this returns "".
     */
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

    public final void setId(int value) {
        id = value;
    }

    public final void setLandingImage(String value) {
        landingImage = value;
    }

    public final void setDescImage(String value) {
        descImage = value;
    }

    public final void setBtnGif(String value) {
        btnGif = value;
    }

    public final void setButtonTitle(String value) {
        buttonTitle = value;
    }

    public final void setButtonColor(String value) {
        buttonColor = value;
    }

    public final void setOptionButtonColor(String value) {
        optionButtonColor = value;
    }

    public final void setCourse(CourseItem courseItem) {
        course = courseItem;
    }

    /**
     * Course details nested in the landing page. Here btnGif is read from landing_page_btn_image,
     * not from btn_gif as the outer class's field of the same name is.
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

        /**
         * Kept as a String from entry_fee, so an amount arrives as text; nothing in this class
         * parses it.
         */
        @SerializedName("entry_fee")
        private String fee = "";

        /**
         * Raw int from is_jump_miniprogram, 0 when absent; ApplyInfo and
         * MineApplyResponse.Merchant read the same key.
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
         * Returns fee as stored with no empty check, so unlike the other getters it can return
         * null, e.g. after setFee(null) or an explicit JSON null.
         */
        public final String getFee() {
            return fee;
        }

        public final int getJumpFlag() {
            return jumpFlag;
        }

        public final void setId(int value) {
            id = value;
        }

        public final void setVideoUrl(String value) {
            videoUrl = value;
        }

        public final void setConfirmBtnDesc(String value) {
            confirmBtnDesc = value;
        }

        public final void setConfirmBtnDescFontColor(String value) {
            confirmBtnDescFontColor = value;
        }

        public final void setConfirmBtnDescBackgroundColor(String value) {
            confirmBtnDescBackgroundColor = value;
        }

        public final void setApplySuccessMsg(String value) {
            applySuccessMsg = value;
        }

        public final void setBtnDesc(String value) {
            btnDesc = value;
        }

        public final void setBtnGif(String value) {
            btnGif = value;
        }

        public final void setFee(String value) {
            fee = value;
        }

        public final void setJumpFlag(int value) {
            jumpFlag = value;
        }
    }
}
