/*
 * Declares only the feedbackResult LiveData; nothing here fills it.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class FeedbackViewModel extends BaseViewModel {

   public final MutableLiveData feedbackResult = new MutableLiveData<>();


}
