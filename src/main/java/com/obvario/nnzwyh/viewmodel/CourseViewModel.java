/*
 * Declares only the courseInfo LiveData; nothing here fills it.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class CourseViewModel extends BaseViewModel {

   public final MutableLiveData courseInfo = new MutableLiveData<>();


}
