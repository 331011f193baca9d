package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Extends ViewModel directly, so it has no errorMessage and cannot be passed to launchRequest.
 */
public final class PerfectionInfoViewModel extends ViewModel {

   public final MutableLiveData perfectionResult = new MutableLiveData<>();


}
