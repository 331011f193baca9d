/*
 * Launches the app's start screen or a named activity in Robolectric, follows every screen it
 * starts, and prints the visible view tree. It can also save a PNG. show reads the system
 * properties and calls launch. launch builds the activity and hands it to follow, and follow calls
 * launch again for each newly started screen until a screen starts nothing more. The printed
 * screen is therefore the last one reached.
 */
package com.obvario.nnzwyh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.AppPrefs;
import app.ids.ViewIds;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * Not a test: starts the app as a person would, with the stand-in backend (stubs/server) running,
 * and prints what the screen shows. Its name matches no surefire include, so `mvn test` skips it:
 *   mvn -q test -Dtest=ShowScreen -Dsurefire.failIfNoSpecifiedTests=false
 * -Dshow.agree=true taps the privacy dialog's agree button; -Dshow.phone=13800000000 logs that
 * phone in first (a stored token); -Dshow.activity=fully.qualified.Name starts another screen;
 * -Drobolectric.graphicsMode=NATIVE (x86_64) also saves target/screens/NAME.png.
 */
public class ShowScreen extends AppTest {

    @Test
    public void show() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String phone = System.getProperty("show.phone", "");
        if (!phone.isEmpty()) {
            loggedIn(phone);
            // Clearing the first-launch flag keeps the privacy agreement from appearing, as for a
            // returning user who has a stored token.
            AppPrefs.getInstance().setFirstLaunch(false);
        }
        String name = System.getProperty("show.activity", "");
        // Without show.activity, the package's own launcher intent picks the start screen.
        Intent intent = !name.isEmpty()
                ? new Intent().setClassName(app, name)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        if (Boolean.getBoolean("show.agree")) {
            // The agree button only exists while the privacy dialog is shown, hence the null
            // check.
            View agree = activity.getWindow().getDecorView().findViewById(ViewIds.slConfirm);
            if (agree != null) {
                agree.performClick();
                activity = follow(activity);
            }
        }
        print(activity);
    }

    /** Starts [intent]'s screen and lets its delays and requests run. */
    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through its start-up lifecycle until it is visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        return follow(activity);
    }

    /** Waits for requests, then goes on to the screen the app started last, as Android would. */
    private Activity follow(Activity activity) throws Exception {
        // 300 rounds of 100 ms move the looper clock 30 seconds, so posted delays such as a splash
        // timer fire. The 10 ms real sleep in each round, about 3 seconds in all, gives requests
        // on other threads time to answer.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        Intent next = null;
        // Drains every started intent and keeps only the last one, the screen that would end up on
        // top.
        for (Intent started; (started = nextStarted(activity)) != null; ) next = started;
        // launch needs a component to find the activity class, so without one the current screen
        // is kept.
        return next == null || next.getComponent() == null ? activity : launch(next);
    }

    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        dump(root, "");
        // Only native graphics mode draws real pixels, so in any other mode the text dump is all
        // that is printed.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens the first time a screenshot is saved.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped as a whole.
        if (!v.isShown()) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Layout groups without an id are not printed, but their children still are, one indent
        // level deeper.
        if (v instanceof TextView || !(v instanceof ViewGroup) || !id.isEmpty()) {
            // The bounds are the left and top edges relative to the parent, followed by width x
            // height.
            System.out.println(indent + v.getClass().getSimpleName() + id + text
                    + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        try {
            // getResourceEntryName throws for an id that is not defined in resources, such as one
            // generated at runtime, so the number is printed instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }
}
