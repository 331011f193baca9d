/*
 * Holds three LiveData result slots and three launchers that each check their ids for null, build
 * one request object and pass it to BaseViewModel.launchRequest with a pair of ApplyResultCallback
 * instances told apart by an index: 0 and 1 for submitApply, 2 and 3 for loadCustomerLink, 4 and 5
 * for pay, the first of each pair as onSuccess and the second as onError.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account2.ApplyResultCallback;
import app.account2.CourseLandingRequest;
import app.account2.CustomerLinkRequest;
import app.account2.PayCourseRequest;

import java.util.Objects;

/**
 * Base for CourseDetailViewModel and LandingPageViewModel. Every request here uses flags 50, so
 * login is required and onData stays null.
 */
public class ApplyViewModel extends BaseViewModel {

   public final MutableLiveData applyResult = new MutableLiveData<>();
   public final MutableLiveData courseResult = new MutableLiveData<>();
   public final MutableLiveData payResult = new MutableLiveData<>();
   /**
    * Starts as "alipay" and keeps that value until pay replaces it.
    */
   public String payWay = "alipay";

   public final void submitApply(String courseId, String landingPageId, String extraInfo) {
      Objects.requireNonNull(courseId, "courseId");
      Objects.requireNonNull(landingPageId, "landingPageId");
      // extraInfo is not null-checked, so a null value reaches CourseLandingRequest as it is.
      BaseViewModel.launchRequest(this, new CourseLandingRequest(courseId, extraInfo, landingPageId), null, new ApplyResultCallback(this, 0), new ApplyResultCallback(this, 1), 50);
   }

   public final void loadCustomerLink(String courseId) {
      Objects.requireNonNull(courseId, "courseId");
      BaseViewModel.launchRequest(this, new CustomerLinkRequest(courseId), null, new ApplyResultCallback(this, 2), new ApplyResultCallback(this, 3), 50);
   }

   public final void pay(String courseId, String payWay) {
      Objects.requireNonNull(courseId, "courseId");
      Objects.requireNonNull(payWay, "payWay");
      // Stored before the request is launched, so the field already holds the chosen way while the
      // request runs.
      this.payWay = payWay;
      BaseViewModel.launchRequest(this, new PayCourseRequest(courseId, payWay), null, new ApplyResultCallback(this, 4), new ApplyResultCallback(this, 5), 50);
   }

}
