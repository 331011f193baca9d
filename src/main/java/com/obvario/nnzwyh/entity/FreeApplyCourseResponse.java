package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import json.JsonField;

/**
 * Holds a single customer link. The getter returns "" for a null or empty value, never null.
 */
public final class FreeApplyCourseResponse implements IModel {
   @JsonField("customer_link")
   private String customerLink = "";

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
