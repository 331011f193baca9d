/*
 * Holds an account payload mapped from JSON by Gson, with snake_case keys bound through
 * @SerializedName. Each string getter goes through TextUtils.isEmpty, so callers get "" instead of
 * null for that field. The int flags and lists are returned as stored. The nested GatherInfoList
 * groups GatherInfoJson id/name options under a field key, a title and a selected id.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AccountResponse implements IModel {
   /**
    * An int flag rather than a boolean; it stays 0 when the key is absent.
    */
   @SerializedName("is_perfection_info")
   private int isPerfectionInfo;
   /**
    * The "" defaults apply when a key is absent; a JSON null can still leave the field null, and
    * the getters cover that.
    */
   private String token = "";
   private String nickname = "";
   private String phone = "";
   private String avatar = "";
   @SerializedName("business_introduction")
   private String businessIntroduction = "";
   @SerializedName("is_wx_auth")
   private int isWxAuth;
   @SerializedName("gather_info_list")
   private List<GatherInfoList> gatherInfoList;

   /**
    * TextUtils.isEmpty is true for both null and length 0, so either case becomes "".
    */
   public final String getAvatar() {
      String result;
      if (TextUtils.isEmpty(this.avatar)) {
         result = "";
      } else {
         result = this.avatar;
      }

      return result;
   }

   public final String getBusinessIntroduction() {
      String result;
      if (TextUtils.isEmpty(this.businessIntroduction)) {
         result = "";
      } else {
         result = this.businessIntroduction;
      }

      return result;
   }

   public final List<GatherInfoList> getGatherInfoList() {
      return this.gatherInfoList;
   }

   public final String getNickname() {
      String result;
      if (TextUtils.isEmpty(this.nickname)) {
         result = "";
      } else {
         result = this.nickname;
      }

      return result;
   }

   public final String getPhone() {
      String result;
      if (TextUtils.isEmpty(this.phone)) {
         result = "";
      } else {
         result = this.phone;
      }

      return result;
   }

   public final String getToken() {
      String result;
      if (TextUtils.isEmpty(this.token)) {
         result = "";
      } else {
         result = this.token;
      }

      return result;
   }

   /**
    * Returns the raw int; callers compare the value themselves.
    */
   public final int isPerfectionInfo() {
      return this.isPerfectionInfo;
   }

   public final int isWxAuth() {
      return this.isWxAuth;
   }

   /**
    * Setters store the value as given, including null; the matching getter then reports "".
    */
   public final void setAvatar(String avatar) {
      this.avatar = avatar;
   }

   public final void setBusinessIntroduction(String businessIntroduction) {
      this.businessIntroduction = businessIntroduction;
   }

   public final void setGatherInfoList(List<GatherInfoList> gatherInfoList) {
      this.gatherInfoList = gatherInfoList;
   }

   public final void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public final void setPerfectionInfo(int isPerfectionInfo) {
      this.isPerfectionInfo = isPerfectionInfo;
   }

   public final void setPhone(String phone) {
      this.phone = phone;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   public final void setWxAuth(int isWxAuth) {
      this.isWxAuth = isWxAuth;
   }

   /**
    * One selectable option inside a gathered-info group, with an int id and a display name.
    */
   public static final class GatherInfoJson implements IModel {
      private int id;
      private String name = "";

      public final int getId() {
         return this.id;
      }

      public final String getName() {
         String result;
         if (TextUtils.isEmpty(this.name)) {
            result = "";
         } else {
            result = this.name;
         }

         return result;
      }

      public final void setId(int id) {
         this.id = id;
      }

      public final void setName(String name) {
         this.name = name;
      }
   }

   /**
    * A group of options: a field key, a title, the option list and the id currently selected.
    */
   public static final class GatherInfoList implements IModel {
      private String field = "";
      @SerializedName("gather_info_json")
      private List<GatherInfoJson> items;
      private String title = "";
      @SerializedName("selected_id")
      private int selectedId;

      public final String getField() {
         String result;
         if (TextUtils.isEmpty(this.field)) {
            result = "";
         } else {
            result = this.field;
         }

         return result;
      }

      public final List<GatherInfoJson> getItems() {
         return this.items;
      }

      public final int getSelectedId() {
         return this.selectedId;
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

      public final void setField(String field) {
         this.field = field;
      }

      public final void setItems(List<GatherInfoJson> items) {
         this.items = items;
      }

      public final void setSelectedId(int selectedId) {
         this.selectedId = selectedId;
      }

      public final void setTitle(String title) {
         this.title = title;
      }
   }
}
