package com.obvario.nnzwyh;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.account.AppPrefs;
import app.account.ApplyInfoHolder;
import app.navigation.UserSession;
import app.util.JsonUtil;

import com.google.gson.JsonParser;
import com.obvario.nnzwyh.entity.AccountResponse;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * Base of the app's tests: the stand-in backend on a free port (the app reaches it through the
 * api.base.url setting), screens started as Android starts them, and waiting on the main looper
 * while requests run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static BackendServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** The process-wide holders start empty, as in a new process. */
    @Before
    public void clearHolders() {
        ApplyInfoHolder.applyInfo = null;
        ApplyInfoHolder.partAffirm = null;
        ApplyInfoHolder.initConfig = null;
        ApplyInfoHolder.agreement = null;
        ApplyInfoHolder.oaid = "";
        ApplyInfoHolder.courseId = 0;
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Logs [phone] in on the server (code asked and given back) and keeps the session as a login would. */
    protected static AccountResponse loggedIn(String phone) throws Exception {
        post("api.captcha/getCaptcha", "phone=" + phone + "&type=1");
        String body = post("api.v2.user/loginPhoneCaptcha", "phone=" + phone + "&captcha=" + server.lastCaptcha(phone, 1));
        AccountResponse account = JsonUtil.gson.fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), AccountResponse.class);
        UserSession.token = account.getToken();
        AppPrefs.getInstance().setToken(account.getToken());
        UserSession.save(account);
        return account;
    }

    /** A form POST to the stand-in backend, as the app's requests are; the response body. */
    protected static String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("token", UserSession.token);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until [condition] holds; fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity started after the given one, as Android would start it. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
