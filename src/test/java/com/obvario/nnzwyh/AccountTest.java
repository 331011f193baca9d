/*
 * Drives the Mine tab's account screens under Robolectric against the backend started by AppTest,
 * and checks both what the app shows and what the server stored. A test logs a phone in through
 * loggedIn, starts screens with start and taps views with click. Where a request runs in the
 * background, it polls with waitFor before reading toasts, UserSession and AppPrefs, the server's
 * users and feedback, or the next intent a screen started. Each test that logs in uses its own
 * phone number, because the server lives for the whole class and keeps users, codes and feedback
 * between tests.
 */
package com.obvario.nnzwyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.account.AppPrefs;
import app.account.ApplyInfoHolder;
import app.ids.ViewIds;
import app.navigation.UserSession;
import app.util.JsonUtil;
import app.util.ToastUtils;

import com.lxj.xpopup.XPopup;
import com.obvario.nnzwyh.activity.AboutUsActivity;
import com.obvario.nnzwyh.activity.FeedBackActivity;
import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.activity.LogoffConfirmActivity;
import com.obvario.nnzwyh.activity.MainActivity;
import com.obvario.nnzwyh.activity.PersonalInfoCollectionDetailActivity;
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity;
import com.obvario.nnzwyh.activity.PrivacyActivity;
import com.obvario.nnzwyh.activity.SettingActivity;
import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.databinding.ActivityFeedbackBinding;
import com.obvario.nnzwyh.databinding.ActivityLogoffConfirmBinding;
import com.obvario.nnzwyh.databinding.ActivityPersonalInfoCollectionDetailBinding;
import com.obvario.nnzwyh.databinding.ActivityPersonalInfoCollectionListBinding;
import com.obvario.nnzwyh.dialog.RefundIntroDialog;
import com.obvario.nnzwyh.entity.InitConfigResponse;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The Mine tab's account screens: settings and log out, account cancellation, feedback, privacy centre. */
public class AccountTest extends AppTest {

    /**
     * Robolectric keeps only the latest toast's text, so a check sees the last message shown and
     * loses an earlier one once another appears.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The feedback the server stored from [phone]'s account. */
    private static List<BackendServer.Feedback> feedbackOf(String phone) {
        // Keeps only the entries whose phone matches, because the server's feedback list holds
        // what every test in the class has submitted.
        List<BackendServer.Feedback> stored = new ArrayList<>();
        for (BackendServer.Feedback feedback : server.feedback()) {
            if (feedback.phone.equals(phone)) stored.add(feedback);
        }
        return stored;
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() throws Exception {
        loggedIn("13800000011");
        // The main screen is started first so the test can later check that logging out also
        // finishes the screen beneath the settings screen.
        MainActivity main = start(MainActivity.class);
        SettingActivity setting = start(SettingActivity.class);
        // The settings label shows the bare version name, while the about screen shows the same
        // value with a leading V.
        assertEquals("1.2.2", setting.getBinding().tvVersionName.getText().toString());

        // No waitFor follows: the toast, the token cleared in memory and in AppPrefs, and the
        // login intent are expected as soon as click has idled the main looper.
        click(setting.getBinding().slLogout);
        assertEquals("已退出登录", toast());
        assertEquals("", UserSession.token);
        assertNull(UserSession.account);
        assertEquals("", AppPrefs.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        // Nothing logged in is left to go back to.
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
    }

    /** Asks for the type-4 code and waits until the countdown shows. */
    private static String requestLogoffCode(LogoffConfirmActivity activity, String phone) {
        ActivityLogoffConfirmBinding binding = activity.getBinding();
        click(binding.tvObtainVerifyCode);
        // Both conditions are awaited because the server may have stored the code before the app
        // has handled the reply and swapped the button for the countdown.
        waitFor("the logoff code", () -> server.lastCaptcha(phone, 4) != null && binding.tvVerifyCodeTime.getVisibility() == View.VISIBLE);
        assertEquals("验证码发送成功!", toast());
        assertEquals(View.GONE, binding.tvObtainVerifyCode.getVisibility());
        // Only the prefix is compared, because the number after it keeps counting down.
        assertTrue(binding.tvVerifyCodeTime.getText().toString().startsWith("重新获取("));
        // The code is read back from the server, so the caller can type the one issued for this
        // phone and type 4.
        return server.lastCaptcha(phone, 4);
    }

    @Test
    public void cancellationWithTheRightCodeDeletesTheUser() throws Exception {
        String phone = "13800000012";
        loggedIn(phone);
        LogoffConfirmActivity activity = start(LogoffConfirmActivity.class);
        ActivityLogoffConfirmBinding binding = activity.getBinding();
        // The title masks the middle four digits: 13800000012 keeps 138 and 0012, giving
        // 138****0012.
        assertEquals("将138****0012所绑定的账号注销", binding.tvTitle.getText().toString());

        // Tapping the agreement row sets the tick; without it the logoff is refused, as the next
        // test shows.
        click(binding.llPrivacyPolicy);
        assertTrue(binding.ivChecked.isSelected());
        binding.etVerifyCode.setText(requestLogoffCode(activity, phone));
        click(binding.slLogoff);
        // Deleting the account is a server request, so the test waits for the server to drop the
        // phone and for the screen to finish.
        waitFor("the logoff", () -> !server.hasUser(phone) && activity.isFinishing());
        assertEquals("注销成功", toast());
        // The session token is cleared as on logout, and the login screen is opened next.
        assertEquals("", UserSession.token);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void cancellationWithoutTheTickOrWithAWrongCodeIsRefused() throws Exception {
        String phone = "13800000013";
        loggedIn(phone);
        LogoffConfirmActivity activity = start(LogoffConfirmActivity.class);
        ActivityLogoffConfirmBinding binding = activity.getBinding();
        // The code is requested before any attempt, so the refusals that follow can't be put down
        // to the server holding no code.
        String code = requestLogoffCode(activity, phone);

        binding.etVerifyCode.setText(code);
        // The correct code is typed but the box is unticked, so the tick check refuses straight
        // after the click.
        click(binding.slLogoff);
        assertEquals("请勾选用户协议", toast());

        click(binding.llPrivacyPolicy);
        // With the tick set, an empty code gives the next refusal, again straight after the click.
        binding.etVerifyCode.setText("");
        click(binding.slLogoff);
        assertEquals("请输入验证码", toast());

        // Raises the first digit by one, wrapping 9 to 0, so the code keeps its length but can't
        // match: 4821 becomes 5821 and 9034 becomes 0034.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        binding.etVerifyCode.setText(wrong);
        click(binding.slLogoff);
        // Only the server can tell that the code is wrong, so this refusal is awaited instead of
        // being read right after the click.
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        // A refused logoff keeps the user on the server, keeps the screen open and leaves the
        // session token equal to the server's token.
        assertTrue(server.hasUser(phone));
        assertFalse(activity.isFinishing());
        assertEquals(server.token(phone), UserSession.token);
    }

    @Test
    public void logoffAgreementLinkOpensTheUserAgreement() throws Exception {
        loggedIn("13800000018");
        LogoffConfirmActivity activity = start(LogoffConfirmActivity.class);
        TextView text = activity.getBinding().tvPrivacyPolicy;
        // Collects every ClickableSpan over the whole text; the agreement sentence is expected to
        // carry exactly one link.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Calling onClick directly runs the link's handler without a touch at the span's position.
        links[0].onClick(text);
        // A one-element array lets the lambda keep the intent it found, because each nextStarted
        // call takes the intent off Robolectric's queue and a second call would not return it.
        Intent[] web = new Intent[1];
        waitFor("the agreement page", () -> (web[0] = nextStarted(activity)) != null);
        assertEquals(WebActivity.class.getName(), web[0].getComponent().getClassName());
        // The agreement address is the server's base URL plus agreement/user.html, passed in the
        // URL extra together with the title extra.
        assertEquals(server.baseUrl() + "agreement/user.html", web[0].getStringExtra("EXTRA_WEB_URL"));
        assertEquals("用户协议", web[0].getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void shortFeedbackIsRefusedAndAValidOneIsStored() throws Exception {
        loggedIn("13800000014");
        FeedBackActivity activity = start(FeedBackActivity.class);
        ActivityFeedbackBinding binding = activity.getBinding();
        // The first category is selected when the screen opens, and selecting the third one clears
        // it.
        assertTrue(binding.slPanel1.isSelected());
        click(binding.slPanel3);
        assertTrue(binding.slPanel3.isSelected());
        assertFalse(binding.slPanel1.isSelected());

        binding.etContact.setText("13800000014");
        binding.etFeedback.setText("太短了");
        // The counter shows the text's length over 200: this text has 3 characters, so 3/200.
        assertEquals("3/200", binding.tvCount.getText().toString());
        // Three characters is under the 10 minimum, so the submission is refused and nothing
        // reaches the server.
        click(binding.slButton);
        assertEquals("反馈内容为10-200位", toast());
        assertTrue(feedbackOf("13800000014").isEmpty());

        // This text has 18 characters, inside the 10 to 200 range.
        String text = "课程视频有时加载很慢，希望能改进一下";
        binding.etFeedback.setText(text);
        click(binding.slButton);
        // Submitting is a request, so the test waits for the screen to close before checking the
        // stored entry.
        waitFor("the feedback", activity::isFinishing);
        assertEquals("提交成功", toast());
        // Exactly one entry is stored, and it holds the typed text unchanged.
        assertEquals(1, feedbackOf("13800000014").size());
        assertEquals(text, feedbackOf("13800000014").get(0).content);
    }

    @Test
    public void feedbackContactMustBe5To30Characters() throws Exception {
        loggedIn("13800000015");
        ActivityFeedbackBinding binding = start(FeedBackActivity.class).getBinding();
        // This feedback has 12 characters and passes its own check, so the refusals below come
        // from the contact field.
        binding.etFeedback.setText("这是一条足够长的反馈内容");
        click(binding.slButton);
        // An empty contact is refused first, then a 4-character one, which is below the 5 minimum.
        assertEquals("请输入联系方式", toast());
        binding.etContact.setText("1234");
        click(binding.slButton);
        assertEquals("联系方式为5-30位", toast());
        // Neither refused submission stores anything on the server.
        assertTrue(feedbackOf("13800000015").isEmpty());
    }

    @Test
    public void personalInfoListShowsThePhoneMaskedInItsDetail() throws Exception {
        loggedIn("13800000016");
        PrivacyActivity privacy = start(PrivacyActivity.class);
        click(privacy.getBinding().tvItem1);
        // The first privacy row opens the collection list, and its intent is then used to start
        // the list as Android would.
        Intent toList = nextStarted(privacy);
        assertEquals(PersonalInfoCollectionListActivity.class.getName(), toList.getComponent().getClassName());

        PersonalInfoCollectionListActivity list = start(PersonalInfoCollectionListActivity.class, toList);
        ActivityPersonalInfoCollectionListBinding rows = list.getBinding();
        // Group 4 shows for this account, while a null gather list hides it, as a later test
        // shows.
        assertEquals(View.VISIBLE, rows.groupItem4.getVisibility());
        click(rows.tvItem3);
        Intent toDetail = nextStarted(list);
        assertEquals(PersonalInfoCollectionDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        // The detail is started with the intent the list built, so it gets the extras the list
        // passed.
        ActivityPersonalInfoCollectionDetailBinding detail = start(PersonalInfoCollectionDetailActivity.class, toDetail).getBinding();
        assertEquals("「手机号」收集情况", detail.tvTitle.getText().toString());
        // The content is the masked phone, with 13800000016 becoming 138****0016, and no image is
        // shown with it.
        assertEquals("138****0016", detail.tvContent.getText().toString());
        assertEquals(View.GONE, detail.ivImg.getVisibility());
    }

    @Test
    public void anAccountWithoutAPhoneNumberOpensLogoffAndThePhoneDetail() throws Exception {
        loggedIn("13800000019");
        // The phone is emptied on the in-memory account after login, and the screens started next
        // read this changed account.
        UserSession.account.setPhone("");
        LogoffConfirmActivity logoff = start(LogoffConfirmActivity.class);
        // With no phone, the title drops the masked number altogether.
        assertEquals("将所绑定的账号注销", logoff.getBinding().tvTitle.getText().toString());

        PersonalInfoCollectionListActivity list = start(PersonalInfoCollectionListActivity.class);
        click(list.getBinding().tvItem3);
        Intent toDetail = nextStarted(list);
        assertEquals(PersonalInfoCollectionDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail still opens, but the content extra is absent rather than an empty string.
        assertNull(toDetail.getStringExtra("EXTRA_CONTENT"));
    }

    @Test
    public void optionalRowsHideWhenTheAccountHasNoSuchInformation() throws Exception {
        loggedIn("13800000017");
        // A null gather list hides all three optional groups, 4 to 6.
        UserSession.account.setGatherInfoList(null);
        ActivityPersonalInfoCollectionListBinding rows = start(PersonalInfoCollectionListActivity.class).getBinding();
        assertEquals(View.GONE, rows.groupItem4.getVisibility());
        assertEquals(View.GONE, rows.groupItem5.getVisibility());
        assertEquals(View.GONE, rows.groupItem6.getVisibility());
    }

    private static void loadInitConfig() throws Exception {
        // Posts an empty form, then parses the reply's data object into the holder the screens
        // read, which clearHolders empties before every test.
        String config = post("api.v2.init/getInitConfig", "");
        ApplyInfoHolder.initConfig = JsonUtil.gson.fromJson(JsonParser.parseString(config).getAsJsonObject().get("data"), InitConfigResponse.InitConfig.class);
    }

    @Test
    public void thirdPartyListOpensTheSdkPage() throws Exception {
        loadInitConfig();
        PrivacyActivity privacy = start(PrivacyActivity.class);
        click(privacy.getBinding().tvItem2);
        Intent web = nextStarted(privacy);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // After the init config is loaded, the third-party list opens sdk.html under the server's
        // base URL.
        assertEquals(server.baseUrl() + "sdk.html", web.getStringExtra("EXTRA_WEB_URL"));
        assertEquals("第三方信息共享清单", web.getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void aboutUsShowsTheVersionAndTheRefundNotesShowTheServersInstruction() throws Exception {
        loadInitConfig();
        AboutUsActivity about = start(AboutUsActivity.class);
        // The about screen shows the same version as settings with a V prefix, and the app name
        // from ToastUtils.
        assertEquals("V1.2.2", about.getBinding().tvVersionName.getText().toString());
        assertEquals(ToastUtils.getAppName(), about.getBinding().tvAppName.getText().toString());

        // The refund dialog is shown through XPopup over the about screen, and its views end up
        // under the activity's decor view, where findViewById reaches the content.
        new XPopup.Builder(about).asCustom(new RefundIntroDialog(about)).show();
        TextView content = about.getWindow().getDecorView().findViewById(ViewIds.tvContent);
        // The text shown is the refund instruction the server returned in the init config.
        assertEquals("课程开课前可申请全额退款，开课后不支持退款。", content.getText().toString());
    }
}
