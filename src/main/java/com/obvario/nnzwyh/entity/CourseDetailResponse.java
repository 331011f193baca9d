/*
 * Holds a course detail payload split into two objects: Course carries the course id and a jump
 * flag, and CourseInfo carries the video, content, apply flag, button text and fee. Either object
 * is null when its key is absent. The string getters in CourseInfo return "" for null or empty
 * values, except getFee.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class CourseDetailResponse implements IModel {
   /**
    * Neither object has a default, so callers must handle null from getCourse and getCourseInfo.
    */
   private Course course;
   private CourseInfo courseInfo;

   public final Course getCourse() {
      return this.course;
   }

   public final CourseInfo getCourseInfo() {
      return this.courseInfo;
   }

   public final void setCourse(Course course) {
      this.course = course;
   }

   public final void setCourseInfo(CourseInfo courseInfo) {
      this.courseInfo = courseInfo;
   }

   public static final class Course implements IModel {
      @SerializedName("course_id")
      private int courseId;
      /**
       * Read from "is_jump_miniprogram" as an int; it stays 0 when absent.
       */
      @SerializedName("is_jump_miniprogram")
      private int jumpFlag;

      public final int getCourseId() {
         return this.courseId;
      }

      public final int getJumpFlag() {
         return this.jumpFlag;
      }

      public final void setCourseId(int courseId) {
         this.courseId = courseId;
      }

      public final void setJumpFlag(int jumpFlag) {
         this.jumpFlag = jumpFlag;
      }
   }

   public static final class CourseInfo implements IModel {
      private int id;
      @SerializedName("video_url")
      private String videoUrl = "";
      private String content = "";
      /**
       * An int flag from "is_apply", exposed through isApply() and 0 when absent.
       */
      @SerializedName("is_apply")
      private int isApply;
      @SerializedName("btn_desc")
      private String btnDesc = "";
      @SerializedName("entry_fee")
      private String fee = "";

      public final String getBtnDesc() {
         String result;
         if (TextUtils.isEmpty(this.btnDesc)) {
            result = "";
         } else {
            result = this.btnDesc;
         }

         return result;
      }

      public final String getContent() {
         String result;
         if (TextUtils.isEmpty(this.content)) {
            result = "";
         } else {
            result = this.content;
         }

         return result;
      }

      /**
       * Unlike the other string getters, this returns the field as is, so a JSON null reaches the
       * caller as null.
       */
      public final String getFee() {
         return this.fee;
      }

      public final int getId() {
         return this.id;
      }

      public final String getVideoUrl() {
         String result;
         if (TextUtils.isEmpty(this.videoUrl)) {
            result = "";
         } else {
            result = this.videoUrl;
         }

         return result;
      }

      /**
       * Returns the raw int rather than a boolean.
       */
      public final int isApply() {
         return this.isApply;
      }

      public final void setApply(int isApply) {
         this.isApply = isApply;
      }

      public final void setBtnDesc(String btnDesc) {
         this.btnDesc = btnDesc;
      }

      public final void setContent(String content) {
         this.content = content;
      }

      public final void setFee(String fee) {
         this.fee = fee;
      }

      public final void setId(int id) {
         this.id = id;
      }

      public final void setVideoUrl(String videoUrl) {
         this.videoUrl = videoUrl;
      }
   }
}
