/*
 * Handles the init config response by storing its config in ApplyInfoHolder, registering a WeChat
 * API object when a pay app id is present, and then publishing the response to the welcome view
 * model.
 */
package app.account2

import android.content.Context
import app.account.ApplyInfoHolder
import app.account.ServiceLocator
import app.util.WxMiniProgramLauncher
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obvario.nnzwyh.entity.InitConfigResponse
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel

/**
 * 初始化配置的回调
 */
class InitConfigCallback(private val viewModel: WelcomeViewModel) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val appConfigResponse = result as InitConfigResponse?
        ApplyInfoHolder.initConfig = appConfigResponse?.initConfig
        val wxPayAppId = appConfigResponse?.initConfig?.wxPayAppId
        // With a null or empty app id, no WeChat API is created and the launcher's api is not
        // replaced.
        if(wxPayAppId!=null && wxPayAppId.isNotEmpty()){
            val wxApi = WXAPIFactory.createWXAPI(ServiceLocator.get("application") as Context, wxPayAppId, false)
            wxApi.registerApp(wxPayAppId)
            WxMiniProgramLauncher.api = wxApi
        }
        // This runs even when the response is null.
        viewModel.welcomeData.value = appConfigResponse
    }
}
