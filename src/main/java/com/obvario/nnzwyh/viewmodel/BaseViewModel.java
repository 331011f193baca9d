package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account2.AuthFlowCall;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class BaseViewModel extends ViewModel {

   public final MutableLiveData errorMessage = new MutableLiveData<>();

   // Bits in flags select defaults: 2 drops onData, 8 drops onError, 16 passes the view model, 32 sets needLogin.
   public static void launchRequest(BaseViewModel viewModel, Function1 block, Function1 onData, Function1 onSuccess, Function1 onError, int flags) {
      // Flags 50 = 32+16+2 require login, pass the view model and drop onData. Flags 18 leave
      // out the login bit.
      Function1 hook = ((flags & 2) != 0) ? null : onData;
      Function1 errorBlock = ((flags & 8) != 0) ? null : onError;
      BaseViewModel handler = ((flags & 16) != 0) ? viewModel : null;
      boolean needLogin = (flags & 32) != 0;
      // Throws NullPointerException on a null viewModel before anything launches.
      Objects.requireNonNull(viewModel);
      // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthFlowCall(block, hook, onSuccess, errorBlock, handler, needLogin));
   }


}
