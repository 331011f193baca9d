package com.obvario.nnzwyh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.util.WxMiniProgramLauncher;

import message.EventMessage;

/**
 * The screen WeChat calls back with its answer to the app's requests (the SDK looks for it under
 * the app's package + ".wxapi"). An authorisation that gave a code hands the code on as the
 * EventBus message type 4, which WxAuthActivity.onCodeEvent binds; the screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /** Without the registered api, or with an intent that is not WeChat's, there is nothing to handle. */
    private void handle(Intent intent) {
        IWXAPI api = WxMiniProgramLauncher.api;
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A refused or cancelled authorisation gives no code: nothing is bound.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            if (code != null && !code.isEmpty()) {
                EventBus.getDefault().post(new EventMessage(4, code));
            }
        }
        finish();
    }
}
