/*
 * Declares only the wxAuthResult LiveData; nothing here fills it.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class WxAuthViewModel extends BaseViewModel {

   public final MutableLiveData wxAuthResult = new MutableLiveData<>();


}
