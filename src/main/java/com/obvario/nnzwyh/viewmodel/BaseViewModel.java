package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account2.AuthFlowCall;

import functions.Invokable;

import launcher.CoroutineLauncher;

public class BaseViewModel extends ViewModel {

   public final MutableLiveData errorMessage = new MutableLiveData<>();

   // Bits in flags select defaults: 2 drops onSuccess, 8 drops onFinally, 16 passes the view model, 32 sets needLogin.
   public static void launchRequest(BaseViewModel viewModel, Invokable block, Invokable onSuccess, Invokable onError, Invokable onFinally, int flags) {
      // Flags 50 = 32+16+2 require login, pass the view model and drop onSuccess. Flags 18 leave
      // out the login bit.
      Invokable success = ((flags & 2) != 0) ? null : onSuccess;
      Invokable finallyBlock = ((flags & 8) != 0) ? null : onFinally;
      BaseViewModel handler = ((flags & 16) != 0) ? viewModel : null;
      boolean needLogin = (flags & 32) != 0;
      // Throws NullPointerException on a null viewModel before anything launches.
      viewModel.getClass();
      // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new AuthFlowCall(block, success, onError, finallyBlock, handler, needLogin, null), 3);
   }


}
