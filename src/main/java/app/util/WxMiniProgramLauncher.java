/*
 * Opens a WeChat mini program through a shared IWXAPI, building its page path from the init
 * config, the session token and a video id. api must be set before this is called. Without it
 * nothing is sent, and a missing WeChat install only shows a toast.
 */
package app.util;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.obvario.nnzwyh.entity.InitConfigResponse;

import app.account.ApplyInfoHolder;
import statusbar.StatusBarHelper;
import app.navigation.UserSession;

public abstract class WxMiniProgramLauncher {
    public static IWXAPI api;

    public static void launchMiniProgram(int videoId) {
        String wxMiniProgramPath;
        IWXAPI iwxapi = api;
        if (iwxapi == null) {
            // Neither check returns; when api exists but WeChat is not installed, the request
            // below is still sent.
            ToastUtils.show("初始化失败");
        } else if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信应用");
        }
        IWXAPI iwxapi2 = api;
        if (iwxapi2 != null) {
            InitConfigResponse.InitConfig initConfig = ApplyInfoHolder.initConfig;
            String path = "";
            String wxMiniProgramId;
            // A missing config or id leaves userName empty, and a missing path leaves only the
            // query string. Example: path "pages/play", token "t" and video 7 give
            // "pages/play?token=t&video_id=7".
            if (initConfig == null || (wxMiniProgramId = initConfig.getWxMiniProgramId()) == null) {
                wxMiniProgramId = "";
            }
            InitConfigResponse.InitConfig initConfig2 = ApplyInfoHolder.initConfig;
            if (initConfig2 != null && (wxMiniProgramPath = initConfig2.getWxMiniProgramPath()) != null) {
                path = wxMiniProgramPath;
            }
            String fullPath = path + "?token=" + UserSession.token + "&video_id=" + videoId;
            StatusBarHelper.log();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = wxMiniProgramId;
            req.path = fullPath;
            // Targets the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            iwxapi2.sendReq(req);
        }
    }
}
