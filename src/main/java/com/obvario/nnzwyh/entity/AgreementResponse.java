/*
 * Carries the three agreement links from a JSON response, each bound to a snake_case key. Every
 * getter returns "" when its field is null or empty, so callers can test for a missing link with
 * isEmpty() without a null check.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class AgreementResponse implements IModel {
   @SerializedName("user_agreement_url")
   private String userAgreementUrl = "";
   @SerializedName("privacy_agreement_url")
   private String privacyAgreementUrl = "";
   @SerializedName("personal_transfer_agreement_url")
   private String personalTransferAgreementUrl = "";

   /**
    * A JSON null or an empty value both come back as "".
    */
   public final String getPersonalTransferAgreementUrl() {
      String result;
      if (TextUtils.isEmpty(this.personalTransferAgreementUrl)) {
         result = "";
      } else {
         result = this.personalTransferAgreementUrl;
      }

      return result;
   }

   public final String getPrivacyAgreementUrl() {
      String result;
      if (TextUtils.isEmpty(this.privacyAgreementUrl)) {
         result = "";
      } else {
         result = this.privacyAgreementUrl;
      }

      return result;
   }

   public final String getUserAgreementUrl() {
      String result;
      if (TextUtils.isEmpty(this.userAgreementUrl)) {
         result = "";
      } else {
         result = this.userAgreementUrl;
      }

      return result;
   }

   public final void setPersonalTransferAgreementUrl(String personalTransferAgreementUrl) {
      this.personalTransferAgreementUrl = personalTransferAgreementUrl;
   }

   /**
    * Stores the value as given; a null here reads back as "" through the getter.
    */
   public final void setPrivacyAgreementUrl(String privacyAgreementUrl) {
      this.privacyAgreementUrl = privacyAgreementUrl;
   }

   public final void setUserAgreementUrl(String userAgreementUrl) {
      this.userAgreementUrl = userAgreementUrl;
   }
}
