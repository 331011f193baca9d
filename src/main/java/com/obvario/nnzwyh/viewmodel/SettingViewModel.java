/*
 * Declares only the settingResult LiveData; nothing here fills it.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class SettingViewModel extends BaseViewModel {

   public final MutableLiveData settingResult = new MutableLiveData<>();


}
