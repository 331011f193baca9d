package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account2.InitConfigRequest;
import app.account2.PersonalInfoStatementCall;
import app.account2.AgreementRequest;
import app.account2.InitConfigCallback;
import app.account2.WelcomeResultCallback;

import app.navigation.UserSession;

import java.util.Objects;

public final class WelcomeViewModel extends BaseViewModel {

   public final MutableLiveData welcomeData = new MutableLiveData<>();

   public static final void prepareWelcome(WelcomeViewModel viewModel) {
      // Flags 18 (16+2) leave the login bit clear, so needLogin is false for every request in this
      // class.
      BaseViewModel.launchRequest(viewModel, new AgreementRequest(), null, new WelcomeResultCallback(viewModel, 2), new WelcomeResultCallback(viewModel, 3), 18);
   }

   public static final void checkLogin(WelcomeViewModel viewModel) {
      Objects.requireNonNull(viewModel);
      // An empty token skips the personal info statement call and goes straight to fetchConfig. A null
      // token throws here.
      if (UserSession.INSTANCE.token.length() > 0) {
         BaseViewModel.launchRequest(viewModel, new PersonalInfoStatementCall(), null, new WelcomeResultCallback(viewModel, 5), new WelcomeResultCallback(viewModel, 6), 18);
      } else {
         viewModel.fetchConfig();
      }
   }

   /**
    * After the personal-information statement check: the init config comes next.
    */
   public final void checkPrivacy() {
      fetchConfig();
   }

   public final void fetchConfig() {
      BaseViewModel.launchRequest(this, new InitConfigRequest(), null, new InitConfigCallback(this), new WelcomeResultCallback(this, 4), 18);
   }


}
