/*
 * Loads home page data: loadHomeData launches HomePageCall through launchRequest, with
 * HomeDataHandler as the data hook and HomeDataObserver indices 0 and 1 as the success and error
 * callbacks that work on homeData.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account2.HomePageCall;
import app.account2.HomeDataHandler;
import app.account2.HomeDataObserver;

public final class HomeViewModel extends BaseViewModel {

   public final MutableLiveData homeData = new MutableLiveData<>();

   public final void loadHomeData() {
      // Flags 48 (32+16) keep HomeDataHandler as onData, unlike 50, and still require login.
      BaseViewModel.launchRequest(this, new HomePageCall(), HomeDataHandler.INSTANCE, new HomeDataObserver(this, 0), new HomeDataObserver(this, 1), 48);
   }


}
