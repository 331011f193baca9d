/*
 * Models a response made of three lists (top icons, banners, courses) and two single blocks (a
 * part-affirm block and an apply-info block), with a nested class for each kind of item. Gson
 * fills the fields by reflection, matching JSON keys through @SerializedName where present and
 * through the field name otherwise. Every String getter in the nested classes turns a null or
 * empty field into "", so callers can bind text without null checks. The outer getters hand back
 * the stored list or object, which is null when its key was absent.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HomeDataResponse implements IModel {

    private List<TopIconData> topIconData;
    private List<Banner> bannerList;
    private List<CourseList> courseList;
    private PartAffirm partAffirm;
    private ApplyInfo applyInfo;

    /**
     * Returns the list as stored with no empty fallback, so callers must handle null; the other
     * outer getters behave the same way.
     */
    public final List<TopIconData> getTopIconData() {
        return topIconData;
    }

    public final List<Banner> getBannerList() {
        return bannerList;
    }

    public final List<CourseList> getCourseList() {
        return courseList;
    }

    public final PartAffirm getPartAffirm() {
        return partAffirm;
    }

    public final ApplyInfo getApplyInfo() {
        return applyInfo;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show
     * through getTopIconData.
     */
    public final void setTopIconData(List<TopIconData> value) {
        topIconData = value;
    }

    public final void setBannerList(List<Banner> value) {
        bannerList = value;
    }

    public final void setCourseList(List<CourseList> value) {
        courseList = value;
    }

    public final void setPartAffirm(PartAffirm partAffirm) {
        this.partAffirm = partAffirm;
    }

    public final void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    /**
     * One entry of topIconData, keyed in JSON as icon_image and icon_title.
     */
    public static final class TopIconData implements IModel {

        /**
         * The "" initializer is what a Gson-built object keeps when the key is absent, since Gson
         * builds it through the default constructor; an explicit JSON null still overwrites it
         * with null.
         */
        @SerializedName("icon_image")
        private String iconImage = "";
        @SerializedName("icon_title")
        private String iconTitle = "";

        public final String getIconImage() {
            // TextUtils.isEmpty is true for both null and "", so a JSON null or "" for icon_image
            // yields "" here; any other value, including a blank " ", is returned unchanged.
            return TextUtils.isEmpty(iconImage) ? "" : iconImage;
        }

        public final String getIconTitle() {
            return TextUtils.isEmpty(iconTitle) ? "" : iconTitle;
        }

        public final void setIconImage(String value) {
            // Accepts null; the getter still maps it back to "".
            iconImage = value;
        }

        public final void setIconTitle(String value) {
            iconTitle = value;
        }
    }

    /**
     * One entry of bannerList; its single key is image, taken from the field name.
     */
    public static final class Banner implements IModel {

        private String image = "";

        public final String getImage() {
            return TextUtils.isEmpty(image) ? "" : image;
        }

        public final void setImage(String value) {
            image = value;
        }
    }

    /**
     * One entry of courseList; img is read from video_cover_image and videoUrl from video_url,
     * while id and title use their field names.
     */
    public static final class CourseList implements IModel {

        /**
         * id is a String, so Gson's String handling also accepts a JSON number here and keeps its
         * text, e.g. 12 becomes "12".
         */
        private String id = "";
        private String title = "";
        @SerializedName("video_cover_image")
        private String img = "";

        @SerializedName("video_url")
        private String videoUrl = "";

        public final String getId() {
            return TextUtils.isEmpty(id) ? "" : id;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public final String getImg() {
            return TextUtils.isEmpty(img) ? "" : img;
        }

        public final String getVideoUrl() {
            return TextUtils.isEmpty(videoUrl) ? "" : videoUrl;
        }

        public final void setId(String value) {
            id = value;
        }

        public final void setTitle(String value) {
            title = value;
        }

        public final void setImg(String value) {
            img = value;
        }

        public final void setVideoUrl(String value) {
            videoUrl = value;
        }
    }

    /**
     * Same shape as CourseList without videoUrl; the same key video_cover_image feeds img.
     */
    public static final class Course implements IModel {

        private String id = "";
        private String title = "";
        @SerializedName("video_cover_image")
        private String img = "";

        public final String getId() {
            return TextUtils.isEmpty(id) ? "" : id;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public final String getImg() {
            return TextUtils.isEmpty(img) ? "" : img;
        }

        public final void setId(String value) {
            id = value;
        }

        public final void setTitle(String value) {
            title = value;
        }

        public final void setImg(String value) {
            img = value;
        }
    }

    /**
     * id, title and image are read by field name; content comes from content_text.
     */
    public static final class Article implements IModel {

        private String id = "";
        private String title = "";
        private String image = "";

        @SerializedName("content_text")
        private String content = "";

        public final String getId() {
            return TextUtils.isEmpty(id) ? "" : id;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public final String getImage() {
            return TextUtils.isEmpty(image) ? "" : image;
        }

        public final String getContent() {
            return TextUtils.isEmpty(content) ? "" : content;
        }

        public final void setId(String value) {
            id = value;
        }

        public final void setTitle(String value) {
            title = value;
        }

        public final void setImage(String value) {
            image = value;
        }

        public final void setContent(String value) {
            content = value;
        }
    }

    /**
     * receivingRate is kept as a String from receiving_rate, so it reaches callers as text rather
     * than as a number.
     */
    public static final class StudyPartWorksData implements IModel {

        @SerializedName("image_url")
        private String image = "";

        @SerializedName("receiving_rate")
        private String receivingRate = "";

        public final String getImage() {
            return TextUtils.isEmpty(image) ? "" : image;
        }

        public final String getReceivingRate() {
            return TextUtils.isEmpty(receivingRate) ? "" : receivingRate;
        }

        public final void setImage(String value) {
            image = value;
        }

        public final void setReceivingRate(String value) {
            receivingRate = value;
        }
    }

    /**
     * The partAffirm block: affirmImage from affirm_image and buttonColor from btn_color, each
     * returned as "" when null or empty.
     */
    public static final class PartAffirm implements IModel {

        @SerializedName("affirm_image")
        private String affirmImage = "";

        @SerializedName("btn_color")
        private String buttonColor = "";

        public final String getAffirmImage() {
            return TextUtils.isEmpty(affirmImage) ? "" : affirmImage;
        }

        public final String getButtonColor() {
            return TextUtils.isEmpty(buttonColor) ? "" : buttonColor;
        }

        public final void setAffirmImage(String value) {
            affirmImage = value;
        }

        public final void setButtonColor(String value) {
            buttonColor = value;
        }
    }

    /**
     * The applyInfo block. Its int fields default to 0 when their keys are absent, so a 0 from
     * isApply, isLdy or getJumpFlag cannot be told apart from a missing key.
     */
    public static final class ApplyInfo implements IModel {

        @SerializedName("course_id")
        private int courseId;
        @SerializedName("is_apply")
        private int isApply;
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;
        @SerializedName("is_ldy")
        private int isLdy;
        /**
         * Read from the camelCase key courseLdyInfo; unlike the Strings it has no initializer and
         * its getter has no fallback, so it is null when the key is absent.
         */
        @SerializedName("courseLdyInfo")
        private LandingPageBean landingPageInfo;

        /**
         * backImage, userBackImage and blackListImage carry no annotation, so their JSON keys are
         * the field names themselves.
         */
        private String backImage = "";

        private String userBackImage = "";

        private String blackListImage = "";

        @SerializedName("customer_link")
        private String customerLink = "";

        public final int getCourseId() {
            return courseId;
        }

        public final int getJumpFlag() {
            return jumpFlag;
        }

        /**
         * Returns the raw int from is_apply rather than a boolean, so callers do their own
         * comparison; the matching setter is setApply.
         */
        public final int isApply() {
            return isApply;
        }

        /**
         * Raw int from is_ldy, written through setLdy.
         */
        public final int isLdy() {
            return isLdy;
        }

        public final LandingPageBean getLandingPageInfo() {
            return landingPageInfo;
        }

        public final String getBackImage() {
            return TextUtils.isEmpty(backImage) ? "" : backImage;
        }

        public final String getUserBackImage() {
            return TextUtils.isEmpty(userBackImage) ? "" : userBackImage;
        }

        public final String getBlackListImage() {
            return TextUtils.isEmpty(blackListImage) ? "" : blackListImage;
        }

        public final String getCustomerLink() {
            return TextUtils.isEmpty(customerLink) ? "" : customerLink;
        }

        public final void setCourseId(int value) {
            courseId = value;
        }

        public final void setJumpFlag(int value) {
            jumpFlag = value;
        }

        public final void setApply(int value) {
            isApply = value;
        }

        public final void setLdy(int value) {
            isLdy = value;
        }

        public final void setLandingPageInfo(LandingPageBean landingPageBean) {
            landingPageInfo = landingPageBean;
        }

        public final void setBackImage(String value) {
            backImage = value;
        }

        public final void setUserBackImage(String value) {
            userBackImage = value;
        }

        public final void setBlackListImage(String value) {
            blackListImage = value;
        }

        public final void setCustomerLink(String value) {
            customerLink = value;
        }
    }
}
