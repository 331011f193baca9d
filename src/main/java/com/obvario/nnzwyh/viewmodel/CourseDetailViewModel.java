/*
 * Adds course detail loading to the apply flow: loadCourseDetail sends CourseInfoCall through
 * launchRequest with flags 50, using CourseDetailObserver index 2 on success and index 3 on error.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account2.CourseDetailObserver;
import app.account2.CourseInfoCall;

import java.util.Objects;

public final class CourseDetailViewModel extends ApplyViewModel {

   public final MutableLiveData courseDetail = new MutableLiveData<>();

   public final void loadCourseDetail(String courseId) {
      Objects.requireNonNull(courseId, "courseId");
      BaseViewModel.launchRequest(this, new CourseInfoCall(courseId), null, new CourseDetailObserver(this, 2), new CourseDetailObserver(this, 3), 50);
   }


}
