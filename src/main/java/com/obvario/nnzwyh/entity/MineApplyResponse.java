/*
 * Models a response carrying a course id and a nested MineCourse, whose Merchant holds a single
 * jump flag. Gson fills it by reflection, and getMyCourse and getMerchant return null when their
 * keys are absent, so a caller reaching the flag must check each level.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class MineApplyResponse implements IModel {

    /**
     * 0 when course_id is absent, the same as the int default.
     */
    @SerializedName("course_id")
    private int courseId;

    /**
     * No annotation, so read from the key myCourse.
     */
    private MineCourse myCourse;

    public final int getCourseId() {
        return courseId;
    }

    public final MineCourse getMyCourse() {
        return myCourse;
    }

    public final void setCourseId(int value) {
        courseId = value;
    }

    public final void setMyCourse(MineCourse mineCourse) {
        myCourse = mineCourse;
    }

    public static final class MineCourse implements IModel {

        private int id;
        private String title = "";

        @SerializedName("video_cover_image")
        private String img = "";

        /**
         * Read from apply_succeed_wx_btn; getBtnDesc returns "" when it is null or empty.
         */
        @SerializedName("apply_succeed_wx_btn")
        private String btnDesc = "";

        /**
         * Read from the key merchant; it has no initializer, so it is null when absent.
         */
        private Merchant merchant;

        public final int getId() {
            return id;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public final String getImg() {
            return TextUtils.isEmpty(img) ? "" : img;
        }

        public final String getBtnDesc() {
            return TextUtils.isEmpty(btnDesc) ? "" : btnDesc;
        }

        public final Merchant getMerchant() {
            return merchant;
        }

        public final void setId(int value) {
            id = value;
        }

        public final void setTitle(String value) {
            title = value;
        }

        public final void setImg(String value) {
            img = value;
        }

        public final void setBtnDesc(String value) {
            btnDesc = value;
        }

        public final void setMerchant(Merchant merchant) {
            this.merchant = merchant;
        }
    }

    public static final class Merchant implements IModel {

        /**
         * 0 when is_jump_miniprogram is absent; the getter returns the raw int.
         */
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;

        public final int getJumpFlag() {
            return jumpFlag;
        }

        public final void setJumpFlag(int value) {
            jumpFlag = value;
        }
    }
}
