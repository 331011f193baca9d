/*
 * Exercises the phone-and-SMS-code login screen: asking for a code, the countdown it starts, the
 * login that stores the session, and the checks that stop a request or a login. Most tests chain
 * two helpers. requestCode types a phone, taps the code button and returns the code the server
 * recorded. logIn types a code, optionally ticks the agreement, taps login and lets the delayed
 * submit run. The main looper's clock moves only when idleFor runs it, so the countdown ticks and
 * the submit delay are all driven from here.
 */
package com.obvario.nnzwyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.account.AppPrefs;
import app.navigation.UserSession;

import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.activity.MainActivity;
import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.databinding.ActivityLoginBinding;

import java.time.Duration;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login by phone and SMS code against the stand-in server, and the refusals the screen makes. */
public class LoginTest extends AppTest {
    private static final String PHONE = "13800138000";

    private static void idleFor(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task due by then, in
        // order, including postDelayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Phone typed and "获取验证码" tapped: waits for the toast; the code the server sent. */
    private static String requestCode(ActivityLoginBinding binding, String phone) {
        binding.etPhoneNumber.setText(phone);
        click(binding.slObtainVerifyCode);
        // The success toast marks the end of the send. lastCaptcha(phone, 1) is then read, and it
        // gives null for a phone the server sent nothing to.
        waitFor("the code sent", () -> "验证码发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        return server.lastCaptcha(phone, 1);
    }

    /** Code typed, agreement ticked if asked, "登录" tapped (the submit runs 432 ms later). */
    private static void logIn(ActivityLoginBinding binding, String code, boolean tick) {
        binding.etVerifyCode.setText(code);
        // Clicking llPrivacyPolicy is what ticks the agreement. Without it the screen refuses the
        // login with a toast.
        if (tick) click(binding.llPrivacyPolicy);
        click(binding.slLogin);
        idleFor(432);
    }

    @Test
    public void aNewUserLogsInWithTheSmsCodeAndLandsOnMain() {
        LoginActivity activity = start(LoginActivity.class);
        ActivityLoginBinding binding = activity.getBinding();
        String code = requestCode(binding, PHONE);
        assertNotNull(code);
        assertEquals(View.GONE, binding.slObtainVerifyCode.getVisibility());
        assertEquals(View.VISIBLE, binding.tvVerifyCodeTime.getVisibility());
        // The countdown starts at 60S as the code arrives and drops one each second of looper
        // time. Trace: 1000 ms later it reads 59S.
        assertEquals("60S", binding.tvVerifyCodeTime.getText().toString());
        idleFor(1000);
        assertEquals("59S", binding.tvVerifyCodeTime.getText().toString());

        logIn(binding, code, true);
        waitFor("the login", activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The server's token for the phone must match both the in-memory session and the value
        // saved in AppPrefs. The session's account also holds the phone.
        String token = server.token(PHONE);
        assertEquals(token, UserSession.token);
        assertEquals(token, AppPrefs.getInstance().getToken());
        assertEquals(PHONE, UserSession.account.getPhone());

        // A new process reads the session back.
        UserSession.token = "";
        UserSession.account = null;
        // The in-memory fields are cleared before the application's onCreate runs again, so the
        // matching token can only come back from what was saved.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(token, UserSession.token);
    }

    @Test
    public void theCountdownEndsAndTheButtonComesBack() {
        LoginActivity activity = start(LoginActivity.class);
        ActivityLoginBinding binding = activity.getBinding();
        requestCode(binding, PHONE);
        // One tick a second, from 60S down to 0S.
        for (int second = 0; second <= 60; second++) idleFor(1000);
        assertEquals(View.VISIBLE, binding.slObtainVerifyCode.getVisibility());
        assertEquals(View.GONE, binding.tvVerifyCodeTime.getVisibility());
        assertEquals("重新获取", binding.tvObtainVerifyCode.getText().toString());
    }

    @Test
    public void anInvalidPhoneSendsNothing() {
        LoginActivity activity = start(LoginActivity.class);
        ActivityLoginBinding binding = activity.getBinding();
        binding.etPhoneNumber.setText("12345678901");
        binding.slObtainVerifyCode.performClick();
        // The view model's Job having no children right after the click shows the invalid phone
        // was rejected before any request coroutine was launched.
        Job scope = ViewModelKt.getViewModelScope(activity.getViewModel()).getCoroutineContext().get(Job.Key);
        assertFalse("no request launched", scope.getChildren().iterator().hasNext());
        idleFor(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding.tvVerifyCodeTime.getVisibility());
        // Nothing follows the rejection: no toast, no countdown, and no code recorded on the
        // server for that phone.
        assertNull(server.lastCaptcha("12345678901", 1));
    }

    @Test
    public void withoutTheAgreementTickedLoginIsRefused() {
        LoginActivity activity = start(LoginActivity.class);
        ActivityLoginBinding binding = activity.getBinding();
        binding.etPhoneNumber.setText(PHONE);
        logIn(binding, "123456", false);
        assertEquals("请勾选用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        // After the refusal, a further second of looper time still leaves the screen open and the
        // token empty.
        idleFor(1000);
        assertFalse(activity.isFinishing());
        assertEquals("", UserSession.token);
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        LoginActivity activity = start(LoginActivity.class);
        ActivityLoginBinding binding = activity.getBinding();
        String code = requestCode(binding, PHONE);
        // Sends a code known to differ from the one the server issued, so the login must fail.
        logIn(binding, code.equals("000000") ? "111111" : "000000", true);
        // The refusal text is the server's own message, shown as a toast; no token is stored and
        // no screen is started.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("", UserSession.token);
        assertNull(nextStarted(activity));
    }

    @Test
    public void theUserAgreementLinkOpensItInTheWebScreen() {
        LoginActivity activity = start(LoginActivity.class);
        Spanned text = (Spanned) activity.getBinding().tvPrivacyPolicy.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text carries exactly two clickable spans, and the first covers the user
        // agreement's title.
        assertEquals(2, spans.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(activity.getBinding().tvPrivacyPolicy);
        // The one-slot array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor("the web screen", () -> (next[0] = nextStarted(activity)) != null);
        assertEquals(WebActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(server.baseUrl() + "agreement/user.html", next[0].getStringExtra("EXTRA_WEB_URL"));
        assertEquals("用户协议", next[0].getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void theKeyboardSwapsToTheCompactLayoutAndBack() {
        LoginActivity activity = start(LoginActivity.class);
        View loginBg = activity.findViewById(app.ids.ViewIds.ivLoginBg);
        int full = loginBg.getLayoutParams().height;
        // A positive keyboard height shrinks the background's layout height, checked after
        // idleFor(0) runs the tasks already due. A height of 0 restores the value read before,
        // once 100 ms have passed.
        activity.onHeightChanged(600);
        idleFor(0);
        assertTrue(loginBg.getLayoutParams().height < full);
        activity.onHeightChanged(0);
        idleFor(100);
        assertEquals(full, loginBg.getLayoutParams().height);
    }
}
