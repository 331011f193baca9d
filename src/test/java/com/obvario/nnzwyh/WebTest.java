/*
 * Tests four flows against the test server: web pages in WebActivity, ArticleDetailActivity,
 * WeChat authorisation through WxAuthActivity and WXEntryActivity, and the PerfectionInfoActivity
 * questionnaire. The web-page checks read the WebView's Robolectric shadow. weChatAnswers plays
 * WeChat's callback through the open SDK, and animateUntil runs the main looper while the
 * questions animate in. WxMiniProgramLauncher.api is static state shared by all the tests; it is
 * cleared before each one and set only through initConfig.
 */
package com.obvario.nnzwyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.UserSession;
import app.util.WxMiniProgramLauncher;

import com.obvario.nnzwyh.activity.ArticleDetailActivity;
import com.obvario.nnzwyh.activity.PerfectionInfoActivity;
import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.activity.WxAuthActivity;
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel;
import com.obvario.nnzwyh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Web pages, article detail, WeChat binding and the profile questionnaire. */
public class WebTest extends AppTest {

    @Before
    public void noWeChatApi() {
        // The api is static and outlives a test, so without this reset a test that skips
        // initConfig would inherit one.
        WxMiniProgramLauncher.api = null;
    }

    // ---- web page ----

    private WebActivity openWeb(Intent intent) {
        return start(WebActivity.class, intent);
    }

    private static ShadowWebView web(WebActivity activity) {
        // The shadow records URL loads, data loads and back calls, which the assertions read.
        return shadowOf(activity.webDelegate.getWebCreator().getWebView());
    }

    private static void pressBack(WebActivity activity) {
        // A down event and an up event make one full press. Idling the main looper afterwards runs
        // whatever the back handling posted before isFinishing is checked.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWebPageLoadsItsUrlAndBackGoesBackBeforeClosing() {
        String url = server.baseUrl() + "agreement/user.html";
        WebActivity activity = openWeb(new Intent().putExtra("EXTRA_WEB_URL", url).putExtra("EXTRA_TITLE", "用户协议"));
        assertEquals("用户协议", activity.getBinding().titleBar.titleView.getText().toString());
        assertEquals(url, web(activity).getLastLoadedUrl());
        // Only the suffix is fixed; the start of the user agent string comes from the WebView
        // settings.
        assertTrue(activity.webDelegate.getAgentWebSettings().getWebSettings().getUserAgentString().endsWith(" xmandroidapp##v1.2.2"));

        // A link in the page opens the next page in the same view (the history the engine keeps).
        String next = server.baseUrl() + "agreement/privacy.html";
        activity.webDelegate.getWebCreator().getWebView().loadUrl(next);
        // Both entries are pushed by hand so that the shadow's history holds a page before the
        // current one.
        web(activity).pushEntryToHistory(url);
        web(activity).pushEntryToHistory(next);
        pressBack(activity);
        // With an earlier page present, back calls goBack once and leaves the screen open.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Now there is no earlier page, so back finishes the screen.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLongTitleIsCutAndLoadDataShowsTheGivenHtml() {
        String html = "<p>客服说明</p>";
        WebActivity activity = openWeb(new Intent()
                .putExtra("EXTRA_WEB_URL", html)
                .putExtra("EXTRA_TITLE", "一二三四五六七八九十一二三四五六七八九十")
                .putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", true));
        // Worked example: the 20-character title is shown as its first 15 characters followed by
        // "...".
        assertEquals("一二三四五六七八九十一二三四五...", activity.getBinding().titleBar.titleView.getText().toString());
        // With EXTRA_LOAD_DATA_WITH_BASE_URL the extra holds markup, not an address. Nothing goes
        // through loadUrl, and the markup reaches loadDataWithBaseURL unchanged.
        assertNull(web(activity).getLastLoadedUrl());
        assertEquals(html, web(activity).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aTelLinkOpensTheDialerInsteadOfLoading() {
        WebActivity activity = openWeb(new Intent().putExtra("EXTRA_WEB_URL", server.baseUrl() + "service.html"));
        WebView webView = activity.webDelegate.getWebCreator().getWebView();
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        // true means the client handled the link itself, so the WebView does not load it. The
        // handling started an ACTION_VIEW intent that carries the same tel: URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:4001234567")));
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        // An http link gives false, so the WebView loads it in place.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(server.baseUrl() + "customer.html")));
    }

    @Test
    public void aCoursePageOpensTheMiniProgramThroughWeChat() {
        initConfig();
        // EXTRA_COURSE_ID leads to a mini program launch, which needs the api registered by
        // initConfig.
        openWeb(new Intent().putExtra("EXTRA_WEB_URL", server.baseUrl() + "customer.html").putExtra("EXTRA_COURSE_ID", 3));
        // WeChat is not installed here: the launcher says so and still sends the request.
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
    }

    private static android.webkit.WebResourceRequest request(String url) {
        // A minimal request that reports the given URL as a main-frame GET with a gesture and no
        // headers. That is enough to call the WebResourceRequest overload of
        // shouldOverrideUrlLoading directly.
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    // ---- article detail ----

    @Test
    public void anArticleShowsItsTitleAndHtmlFromTheServer() {
        ArticleDetailActivity activity = start(ArticleDetailActivity.class, new Intent().putExtra("EXTRA_ARTICLE_ID", "2"));
        // detailHelper is set once the response is handled, whether it succeeded or failed, so the
        // same wait serves both article tests.
        waitFor("the article", () -> activity.detailHelper != null);
        assertEquals("透视的三个基本规律", activity.getBinding().titleBar.titleView.getText().toString());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(activity.detailHelper.getWebCreator().getWebView()).getLastLoadDataWithBaseURL();
        assertEquals("<p>近大远小、近实远虚、平行线汇聚于消失点。</p>", page.data);
        assertEquals("text/html", page.mimeType);
        // The article adds exactly one view to llContainer.
        assertEquals(1, activity.getBinding().llContainer.getChildCount());
    }

    @Test
    public void anUnknownArticleToastsTheServersMessage() {
        ArticleDetailActivity activity = start(ArticleDetailActivity.class, new Intent().putExtra("EXTRA_ARTICLE_ID", "99"));
        waitFor("the failure", () -> activity.detailHelper != null);
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        // On failure the title is left empty.
        assertEquals("", activity.getBinding().titleBar.titleView.getText().toString());
    }

    // ---- WeChat binding ----

    /** The start-up's init config request, which registers the WeChat api (InitConfigCallback). */
    private static void initConfig() {
        new WelcomeViewModel().fetchConfig();
        // fetchConfig answers asynchronously, so this polls until its callback has stored the api.
        waitFor("the init config", () -> WxMiniProgramLauncher.api != null);
    }

    /** The host's part: WeChat calls the app's WXEntryActivity back with its SendAuth.Resp. */
    private WXEntryActivity weChatAnswers(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // The response goes into the bundle in the SDK's own format, so WXEntryActivity parses it
        // as it would a real answer.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the activity start that send makes instead of running it. The intent
        // is therefore taken from the application's shadow, checked, and started here.
        Intent callback = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), callback.getComponent().getClassName());
        return start(WXEntryActivity.class, callback);
    }

    @Test
    public void aWeChatCodeBindsTheAccountAndOpensTheQuestionnaire() throws Exception {
        String phone = "13900000011";
        loggedIn(phone);
        initConfig();
        WxAuthActivity activity = start(WxAuthActivity.class);
        assertEquals("微信授权", activity.getBinding().tvButton.getText().toString());
        assertEquals("授权微信后可接收课程提醒", activity.getBinding().tvDesc.getText().toString());

        // The api is registered but WeChat is not installed, so the button only shows a toast.
        click(activity.getBinding().slButton);
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());

        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-7");
        // WXEntryActivity finishes after passing the response on. The binding request then runs,
        // and when it completes WxAuthActivity finishes.
        assertTrue(entry.isFinishing());
        waitFor("the binding", activity::isFinishing);
        // The server stores the code under the logged-in phone, which lets the test check what was
        // sent.
        assertEquals("wx-code-7", server.wxCode(phone));
        assertEquals(1, UserSession.account.isWxAuth());
        // After a successful binding, the questionnaire screen is the next one started.
        assertEquals(PerfectionInfoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aRefusedAuthorisationBindsNothing() throws Exception {
        String phone = "13900000012";
        loggedIn(phone);
        initConfig();
        WxAuthActivity activity = start(WxAuthActivity.class);
        // A denied answer carries no code.
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertTrue(entry.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // A denial leaves the authorisation screen open and sends no code to the server.
        assertFalse(activity.isFinishing());
        assertNull(server.wxCode(phone));
    }

    @Test
    public void withoutTheWeChatApiTheButtonSaysInitialisationFailed() {
        // There is no initConfig here, so the api stays null from the reset in the @Before method.
        WxAuthActivity activity = start(WxAuthActivity.class);
        click(activity.getBinding().slButton);
        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- profile questionnaire ----

    /** Runs the main looper with the clock moving (the screen animates) until [condition] holds. */
    private static void animateUntil(String what, BooleanSupplier condition) {
        // The 10-second limit is wall-clock time. Each round moves the looper clock 100 ms so
        // animations step on. The condition is checked before every step, so a condition that is
        // already true returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
        }
    }

    private static void choose(PerfectionInfoActivity activity, int option) {
        RecyclerView questions = activity.getBinding().rvList;
        // Child 0 of the questions list is the question on screen. Its own rvList holds that
        // question's options, and option picks one of them by row index.
        RecyclerView options = ((ViewGroup) questions.getChildAt(0)).findViewById(app.ids.ViewIds.rvList);
        click(options.getChildAt(option));
    }

    private static void next(PerfectionInfoActivity activity) throws InterruptedException {
        // The button takes one click a second.
        Thread.sleep(1000);
        click(activity.getBinding().slButton);
    }

    @Test
    public void theQuestionnairesAnswersReachTheServer() throws Exception {
        String phone = "13900000013";
        loggedIn(phone);
        PerfectionInfoActivity activity = start(PerfectionInfoActivity.class);
        animateUntil("the first question", () -> "您的性别".contentEquals(activity.getBinding().tvQuestion.getText()));
        // The next button shows as selected only after an option is picked.
        assertFalse(activity.getBinding().slButton.isSelected());
        choose(activity, 1);
        assertTrue(activity.getBinding().slButton.isSelected());
        next(activity);
        // Also waiting for clContainer to be visible lets the next question finish animating in
        // before its options are clicked.
        animateUntil("the second question", () -> "您的年龄段".contentEquals(activity.getBinding().tvQuestion.getText())
                && activity.getBinding().clContainer.getVisibility() == View.VISIBLE);
        choose(activity, 2);
        next(activity);
        animateUntil("the third question", () -> "您的学历".contentEquals(activity.getBinding().tvQuestion.getText())
                && activity.getBinding().clContainer.getVisibility() == View.VISIBLE);
        choose(activity, 0);
        next(activity);
        animateUntil("the submission", activity::isFinishing);
        // Worked example: rows 1, 2 and 0 were clicked, and the server got ids 2, 3 and 1. For
        // these questions each id is the row index plus one.
        assertEquals(Map.of("sex", 2, "age_range_id", 3, "education_id", 1), server.answers(phone));
        // The cached account is now marked as having completed the questionnaire.
        assertEquals(1, UserSession.account.isPerfectionInfo());
    }

    @Test
    public void withoutACachedAccountTheQuestionsComeFromTheServerUnanswered() throws Exception {
        String phone = "13900000014";
        loggedIn(phone);
        // The server already holds sex=1 for this user before the screen opens.
        post("api.v2.user/editUserinfo", "sex=1");
        // With no cached account, the screen has to load the questions from the server.
        UserSession.account = null;
        PerfectionInfoActivity activity = start(PerfectionInfoActivity.class);
        animateUntil("the first question", () -> "您的性别".contentEquals(activity.getBinding().tvQuestion.getText()));
        // Even with sex stored on the server, the first question starts with -100 as its selected
        // id and with the button unselected.
        assertEquals(-100, activity.getGatherInfoList().get(0).getSelectedId());
        assertFalse(activity.getBinding().slButton.isSelected());
    }
}
