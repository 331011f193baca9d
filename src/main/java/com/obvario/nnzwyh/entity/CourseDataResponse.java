/*
 * Groups three lists for a course page: preemption study cards, plus article and course lists that
 * reuse HomeDataResponse's nested types. The lists have no defaults, so each getter returns null
 * when its key is absent. Each PreemptionStudyList card carries a title, an image and button text,
 * and its getters return "" for null or empty values.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CourseDataResponse implements IModel {
   private List<PreemptionStudyList> preemptionStudyList;
   /**
    * Elements are HomeDataResponse.Article, so the same JSON shape is shared with the home data
    * response.
    */
   private List<HomeDataResponse.Article> articleList;
   private List<HomeDataResponse.CourseList> courseList;

   public final List<HomeDataResponse.Article> getArticleList() {
      return this.articleList;
   }

   public final List<HomeDataResponse.CourseList> getCourseList() {
      return this.courseList;
   }

   public final List<PreemptionStudyList> getPreemptionStudyList() {
      return this.preemptionStudyList;
   }

   public final void setArticleList(List<HomeDataResponse.Article> articleList) {
      this.articleList = articleList;
   }

   public final void setCourseList(List<HomeDataResponse.CourseList> courseList) {
      this.courseList = courseList;
   }

   public final void setPreemptionStudyList(List<PreemptionStudyList> preemptionStudyList) {
      this.preemptionStudyList = preemptionStudyList;
   }

   /**
    * A single card; its button text comes from the "btn_desc" key.
    */
   public static final class PreemptionStudyList implements IModel {
      private String title = "";
      private String image = "";
      /**
       * Only this field is renamed; title and image match their field names.
       */
      @SerializedName("btn_desc")
      private String btnDesc = "";

      public final String getBtnDesc() {
         String result;
         if (TextUtils.isEmpty(this.btnDesc)) {
            result = "";
         } else {
            result = this.btnDesc;
         }

         return result;
      }

      public final String getImage() {
         String result;
         if (TextUtils.isEmpty(this.image)) {
            result = "";
         } else {
            result = this.image;
         }

         return result;
      }

      public final String getTitle() {
         String result;
         if (TextUtils.isEmpty(this.title)) {
            result = "";
         } else {
            result = this.title;
         }

         return result;
      }

      public final void setBtnDesc(String btnDesc) {
         this.btnDesc = btnDesc;
      }

      public final void setImage(String image) {
         this.image = image;
      }

      public final void setTitle(String title) {
         this.title = title;
      }
   }
}
