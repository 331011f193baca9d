package com.obvario.nnzwyh.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

import message.EventMessage;

/**
 * Where WeChat returns a WeChat Pay result (the SDK starts {package}.wxapi.WXPayEntryActivity). A
 * paid order (errCode 0) posts the refresh message, on which the paying screen asks for the course's
 * customer link; any other result changes nothing.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventMessage(5));
        }
        finish();
    }
}
