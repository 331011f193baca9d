/*
 * Starts WelcomeActivity under different stored states and reads what it shows and starts.
 * startWelcome lets the screen's delayed start-up work run. The tests then find the privacy
 * dialog's views by id in the decor view, click them, and check AppPrefs, ApplyInfoHolder and the
 * started intents. Fresh preferences show the dialog, while a stored token with the first-launch
 * flag cleared skips it.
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
import android.widget.TextView;

import app.account.AppPrefs;
import app.account.ApplyInfoHolder;
import app.ids.ViewIds;

import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.activity.MainActivity;
import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.activity.WelcomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Start-up: the privacy agreement on first start, then the splash flow to Login or Main. */
public class WelcomeTest extends AppTest {

    private WelcomeActivity startWelcome() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        // 600 ms of looper time is enough for the privacy dialog to appear when it is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    private static List<String> startedScreens(WelcomeActivity activity) {
        List<String> names = new ArrayList<>();
        // Drains every intent the activity started, in order, and keeps their class names.
        for (Intent intent; (intent = nextStarted(activity)) != null; ) names.add(intent.getComponent().getClassName());
        return names;
    }

    @Test
    public void firstStartAsksForTheAgreementAndAgreeingGoesOnToLogin() {
        WelcomeActivity activity = startWelcome();
        TextView link = activity.getWindow().getDecorView().findViewById(ViewIds.tv4);
        assertNotNull("privacy dialog shown", link);
        assertEquals("《用户协议》", link.getText().toString());
        click(link);
        // A one-slot array lets the lambda hand the started intent out, since a lambda can only
        // capture effectively final locals.
        Intent[] page = new Intent[1];
        waitFor("the user agreement", () -> (page[0] = nextStarted(activity)) != null);
        assertEquals(WebActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getStringExtra("EXTRA_WEB_URL").endsWith("agreement/user.html"));

        click(activity.getWindow().getDecorView().findViewById(ViewIds.slConfirm));
        // Agreeing clears the first-launch flag at once, before the splash flow runs.
        assertFalse((Boolean) AppPrefs.getInstance().getFirstLaunch());
        // The flow counts as done only once the init config is stored and the screen is finishing.
        waitFor("the splash flow", () -> ApplyInfoHolder.initConfig != null && activity.isFinishing());
        assertTrue(startedScreens(activity).contains(LoginActivity.class.getName()));
        // The server recorded at least one activation during the flow.
        assertFalse(server.activations().isEmpty());
    }

    @Test
    public void refusingTheAgreementFinishes() {
        WelcomeActivity activity = startWelcome();
        click(activity.getWindow().getDecorView().findViewById(ViewIds.slCancel));
        assertTrue(activity.isFinishing());
        // Refusing keeps the first-launch flag set, so the dialog would show again on the next
        // start.
        assertTrue((Boolean) AppPrefs.getInstance().getFirstLaunch());
    }

    @Test
    public void aStoredTokenGoesToMainWithoutTheDialog() throws Exception {
        loggedIn("13800000001");
        AppPrefs.getInstance().setFirstLaunch(false);
        WelcomeActivity activity = startWelcome();
        // No confirm button means the privacy dialog was never shown.
        assertNull(activity.getWindow().getDecorView().findViewById(ViewIds.slConfirm));
        waitFor("the splash flow", activity::isFinishing);
        assertTrue(startedScreens(activity).contains(MainActivity.class.getName()));
    }
}
