package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountSaver;
import app.account2.EditUserinfoCall;
import app.net.PerfectionInfoObserver;

import com.obvario.nnzwyh.entity.AccountResponse;

/**
 * Extends BaseViewModel so that submit can launch its request; perfectionResult gets the account
 * the server returns once the answers are stored.
 */
public final class PerfectionInfoViewModel extends BaseViewModel {

   public final MutableLiveData perfectionResult = new MutableLiveData<>();

   /**
    * Sends each question's answer (editUserinfo: the gather field, valued with the selected option
    * id). The returned account is kept on the session before perfectionResult gets it.
    */
   public final void submit(List<AccountResponse.GatherInfoList> list) {
      Map<String, Object> answers = new HashMap<>();
      if (list != null) {
         for (AccountResponse.GatherInfoList item : list) {
            answers.put(item.getField(), item.getSelectedId());
         }
      }
      BaseViewModel.launchRequest(this, new EditUserinfoCall(answers), AccountSaver.SAVE_PRIMARY, new PerfectionInfoObserver(0, this), null, 48);
   }

}
