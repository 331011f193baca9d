/*
 * Holds an article's title and body from JSON, and both getters turn a null or empty value into
 * "".
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

public final class ArticleDetailResponse implements IModel {
   private String title = "";
   private String content = "";

   /**
    * The content is returned unchanged when present.
    */
   public final String getContent() {
      String result;
      if (TextUtils.isEmpty(this.content)) {
         result = "";
      } else {
         result = this.content;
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

   public final void setContent(String content) {
      this.content = content;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
