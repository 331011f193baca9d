/*
 * Holds a customer link from the "customer_link" key, returned as "" when it is null or empty.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class FreeApplyCourseResponse implements IModel {
   @SerializedName("customer_link")
   private String customerLink = "";

   /**
    * TextUtils.isEmpty covers both null and length 0.
    */
   public final String getCustomerLink() {
      String result;
      if (TextUtils.isEmpty(this.customerLink)) {
         result = "";
      } else {
         result = this.customerLink;
      }

      return result;
   }

   public final void setCustomerLink(String customerLink) {
      this.customerLink = customerLink;
   }
}
