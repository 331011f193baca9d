/*
 * Declares only the mineApplyList LiveData; nothing here fills it.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class MineApplyViewModel extends BaseViewModel {

   public final MutableLiveData mineApplyList = new MutableLiveData<>();


}
