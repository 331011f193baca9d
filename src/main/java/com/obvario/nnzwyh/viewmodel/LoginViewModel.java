/*
 * Holds two LiveData slots, smsResult and loginResult, and defines no request methods.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel extends BaseViewModel {

   public final MutableLiveData smsResult = new MutableLiveData<>();
   public final MutableLiveData loginResult = new MutableLiveData<>();


}
