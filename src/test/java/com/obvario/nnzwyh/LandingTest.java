/*
 * Drives the landing-page screens under Robolectric against the test server: it starts activities,
 * taps their views and checks the intents they start, the popups added to the window, the media
 * player's state and what the server recorded. Private helpers load the home page's apply info
 * into ApplyInfoHolder, drain or search the intents an activity started, read the landing-page
 * bean extra, and find a popup among the decor view's direct children. ApplyInfoHolder holds
 * static fields. Tests that open a landing page from the intro or classroom screens call
 * homeApplyInfo first, and the landing page ID they check comes from that data.
 */
package com.obvario.nnzwyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ApplyInfoHolder;
import app.action.LandingPageNavigator;
import app.ids.ViewIds;
import app.navigation.LandingPageHandler;
import app.util.JsonUtil;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.obvario.nnzwyh.activity.ClassroomActivity;
import com.obvario.nnzwyh.activity.ColorStudyActivity;
import com.obvario.nnzwyh.activity.EquipmentActivity;
import com.obvario.nnzwyh.activity.HotTrainActivity;
import com.obvario.nnzwyh.activity.LandingPageActivity;
import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.activity.MainActivity;
import com.obvario.nnzwyh.activity.VideoPlayerActivity;
import com.obvario.nnzwyh.adapter.HotTrainAdapter;
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog;
import com.obvario.nnzwyh.dialog.FreeApplyConfirmDialog;
import com.obvario.nnzwyh.dialog.FreeApplyDialog;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.entity.LandingPageResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Landing pages: the route to them, their free apply, the classroom's apply, the video player. */
public class LandingTest extends AppTest {

    /** The home page's apply info from the server, held as the home tab holds it. */
    private static void homeApplyInfo() throws Exception {
        // Posts an empty form to the home-page endpoint and maps only the response's data member
        // to HomeDataResponse. The two holder fields it sets are what the home tab fills after its
        // own load, as MainTest checks, and the intro, classroom and landing screens read them
        // from there.
        String body = post("api.yxyh/yxyhHomePageV4", "");
        HomeDataResponse home = JsonUtil.gson.fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), HomeDataResponse.class);
        ApplyInfoHolder.applyInfo = home.getApplyInfo();
        ApplyInfoHolder.partAffirm = home.getPartAffirm();
    }

    /**
     * The loop stops only when nextStarted returns null, so it relies on each call taking that
     * intent off the activity's list. A second call on the same activity sees only intents started
     * after the first.
     */
    private static List<Intent> startedIntents(android.app.Activity activity) {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = nextStarted(activity)) != null; ) intents.add(intent);
        return intents;
    }

    /**
     * The landing page's data travels as a Serializable under EXTRA_LANDING_PAGE_BEAN. A missing
     * extra gives null, and any other stored type fails the cast.
     */
    private static LandingPageBean bean(Intent intent) {
        return (LandingPageBean) intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN");
    }

    /**
     * Compares component class names and returns the first intent aimed at the screen, or null
     * when none is. The order of the list does not matter, which suits a shadow that may list
     * screens started together in any order.
     */
    private static Intent started(List<Intent> intents, Class<?> screen) {
        for (Intent intent : intents) {
            if (intent.getComponent().getClassName().equals(screen.getName())) return intent;
        }
        return null;
    }

    /** The shown popup of [type] over the activity. */
    private static <T extends BasePopupView> T popup(android.app.Activity activity, Class<T> type) {
        // Only direct children of the decor view are checked, which is where these tests expect
        // the popups to be attached. A popup nested deeper, or not yet added, gives null, and with
        // two of the same type the first child wins.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    @Test
    public void theFirstLandingPageFromTheServerOpensTheLandingScreenOverMain() throws Exception {
        // The splash flow's last step: the first page of getLandingPageList goes to LandingPageHandler(0).
        String body = post("api.landing_page/getLandingPageList", "");
        LandingPageResponse first = JsonUtil.gson.fromJson(
                JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data").get(0), LandingPageResponse.class);
        EquipmentActivity splash = start(EquipmentActivity.class);
        new LandingPageHandler(splash, 0).invoke(first);
        // The handler finishes the splash screen as it starts the next screens, so the splash is
        // already finishing before its intents are read.
        assertTrue(splash.isFinishing());

        // Started together (Main beneath the landing page); the shadow lists them in its own order.
        List<Intent> intents = startedIntents(splash);
        assertEquals(2, intents.size());
        Intent landing = started(intents, LandingPageActivity.class);
        assertNotNull(started(intents, MainActivity.class));
        LandingPageBean page = bean(landing);
        // 101 and 1 are the ID and course of the server's first landing page, copied into the bean
        // the handler built.
        assertEquals(101, page.getLandingPageId());
        assertEquals(1, page.getCourseId());
        assertTrue("made from the landing page list", page.getLandingPageResponse());

        // Starting the landing screen with the handler's own intent loads course 1's audio from
        // the server's media path. It repeats all and is set to play when ready, so it loops from
        // the start.
        LandingPageActivity activity = start(LandingPageActivity.class, landing);
        assertEquals(server.baseUrl() + "media/course1.wav",
                activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(Player.REPEAT_MODE_ALL, activity.player.getRepeatMode());
        assertTrue(activity.player.getPlayWhenReady());
        AppCompatImageView button = activity.getBinding().ivButton;
        // Glide decodes the button image off the main thread, so the test waits for the drawable
        // to become a GifDrawable before it casts it.
        waitFor("the apply button's GIF", () -> button.getDrawable() instanceof GifDrawable);
        // Robolectric's windows lack the app-visible flag that a device gives, and a GIF runs only
        // while shown: show the button as a device would.
        button.onVisibilityAggregated(true);
        assertTrue("the GIF runs", ((GifDrawable) button.getDrawable()).isRunning());
    }

    @Test
    public void withoutALandingPageOnlyMainOpens() {
        EquipmentActivity splash = start(EquipmentActivity.class);
        // Null stands for no landing page, so the handler starts exactly one screen, MainActivity,
        // and nothing over it.
        new LandingPageHandler(splash, 0).invoke(null);
        List<Intent> intents = startedIntents(splash);
        assertEquals(1, intents.size());
        assertEquals(MainActivity.class.getName(), intents.get(0).getComponent().getClassName());
    }

    @Test
    public void anIntroButtonOpensTheFirstLandingPageOrLoginWhenLoggedOut() throws Exception {
        // The intro button reads ApplyInfoHolder. Logged out it starts LoginActivity, logged in it
        // starts landing page 101, and with applyInfo cleared it starts nothing.
        homeApplyInfo();
        ColorStudyActivity loggedOut = start(ColorStudyActivity.class);
        assertEquals("免费报名", loggedOut.getBinding().tvButton.getText().toString());
        click(loggedOut.getBinding().slButton);
        assertEquals(LoginActivity.class.getName(), nextStarted(loggedOut).getComponent().getClassName());

        loggedIn("13800000012");
        ColorStudyActivity activity = start(ColorStudyActivity.class);
        click(activity.getBinding().slButton);
        Intent landing = nextStarted(activity);
        assertEquals(LandingPageActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(101, bean(landing).getLandingPageId());
        // False here, unlike the bean the handler builds, because this one comes from the home
        // apply info and not from the landing page list.
        assertFalse(bean(landing).getLandingPageResponse());

        // No landing page known: the button opens nothing.
        ApplyInfoHolder.applyInfo = null;
        click(activity.getBinding().slButton);
        assertNull(nextStarted(activity));
    }

    @Test
    public void theLandingPagesFreeApplyIsRecordedByTheServer() throws Exception {
        // Each test logs in with its own phone, so the server's applied courses and orders checked
        // at the end belong only to that test.
        loggedIn("13800000013");
        homeApplyInfo();
        ColorStudyActivity intro = start(ColorStudyActivity.class);
        click(intro.getBinding().slButton);
        // Free apply path: the intro button's intent starts the landing screen, its button shows
        // FreeApplyDialog, and the dialog's button sends the apply.
        LandingPageActivity activity = start(LandingPageActivity.class, nextStarted(intro));

        click(activity.getBinding().ivButton);
        FreeApplyDialog dialog = popup(activity, FreeApplyDialog.class);
        assertNotNull("free apply dialog shown", dialog);
        click(dialog.binding.tvButton);

        // The wait ends only when both hold: the server lists course 1 for this phone, and the
        // landing screen is finishing after the apply.
        waitFor("the free apply", () -> server.appliedCourses("13800000013").contains(1) && activity.isFinishing());
    }

    @Test
    public void aPaidLandingPageAsksForAPayWayAndItsOrderStaysUnpaid() throws Exception {
        loggedIn("13800000015");
        String body = post("api.landing_page/getLandingPageList", "");
        // The second entry of the list is a paid landing page, for course 2.
        LandingPageResponse paid = JsonUtil.gson.fromJson(
                JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data").get(1), LandingPageResponse.class);
        // The navigator builds the intent with a fresh splash activity as context, null as its
        // second argument and the paid entry. The landing screen is then started with that intent.
        LandingPageActivity activity = start(LandingPageActivity.class,
                LandingPageNavigator.createIntent(start(EquipmentActivity.class), null, paid));

        click(activity.getBinding().ivButton);
        // A paid page shows ChoosePayWayDialog in place of FreeApplyDialog. Its confirm control is
        // found by ID inside the popup's implementation view.
        assertNull(popup(activity, FreeApplyDialog.class));
        ChoosePayWayDialog dialog = popup(activity, ChoosePayWayDialog.class);
        assertNotNull("pay way dialog shown", dialog);
        click(dialog.getPopupImplView().findViewById(ViewIds.slButton));

        // The wait ends once any order exists. The first order must be for course 2, unpaid, and
        // the course must not count as applied.
        waitFor("the order", () -> !server.orders().isEmpty());
        assertEquals(2, server.orders().get(0).courseId);
        assertFalse(server.orders().get(0).isPaid());
        assertFalse(server.appliedCourses("13800000015").contains(2));
    }

    @Test
    public void theClassroomNumbersOptionsAndApplies() throws Exception {
        loggedIn("13800000014");
        homeApplyInfo();
        ClassroomActivity activity = start(ClassroomActivity.class);
        TextView[] options = {activity.getBinding().tvOption1, activity.getBinding().tvOption2,
                activity.getBinding().tvOption3, activity.getBinding().tvOption4, activity.getBinding().tvOption5};
        View[] icons = {activity.getBinding().ivClassroomIcon1, activity.getBinding().ivClassroomIcon2,
                activity.getBinding().ivClassroomIcon3, activity.getBinding().ivClassroomIcon4, activity.getBinding().ivClassroomIcon5};

        // Icons number their options in tap order, and a freed number goes out first. Trace: icons
        // 1, 2 and 3 get 1, 2 and 3; a second tap on icon 2 hides its option and frees 2; icon 5
        // then gets 2, and icon 4 gets 4, the next new number.
        click(icons[0]);
        click(icons[1]);
        click(icons[2]);
        assertEquals("3", options[2].getText().toString());
        click(icons[1]);
        assertEquals(View.GONE, options[1].getVisibility());
        // The released number is handed out again before a new one.
        click(icons[4]);
        assertEquals(View.VISIBLE, options[4].getVisibility());
        assertEquals("2", options[4].getText().toString());
        click(icons[3]);
        assertEquals("4", options[3].getText().toString());

        click(activity.getBinding().slButton);
        // Right after the submit tap, isLoaded is still false. It turns true only once the main
        // looper's clock moves 500 ms, and then the confirmation popup is up.
        assertFalse(activity.isLoaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isLoaded);
        FreeApplyConfirmDialog dialog = popup(activity, FreeApplyConfirmDialog.class);
        assertNotNull("free apply confirmation shown", dialog);
        click(dialog.binding.tvButton);

        // The confirmation's button sends the classroom's apply. The test passes when course 1 is
        // recorded for this phone and the screen is finishing.
        waitFor("the classroom's apply", () -> server.appliedCourses("13800000014").contains(1) && activity.isFinishing());
    }

    @Test
    public void theVideoPlayerLoopsTheVideoAndClosesOnTap() {
        String url = server.baseUrl() + "media/course2.wav";
        // The URL passed in EXTRA_VIDEO_URL becomes the player's current media item, set to repeat
        // all and play when ready. A tap on the root view finishes the screen.
        VideoPlayerActivity activity = start(VideoPlayerActivity.class, new Intent().putExtra("EXTRA_VIDEO_URL", url));
        assertEquals(url, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(Player.REPEAT_MODE_ALL, activity.player.getRepeatMode());
        assertTrue(activity.player.getPlayWhenReady());

        click(activity.getBinding().getRoot());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullscreenTakesBackBeforeTheScreenCloses() {
        VideoPlayerActivity activity = start(VideoPlayerActivity.class,
                new Intent().putExtra("EXTRA_VIDEO_URL", server.baseUrl() + "media/course2.wav"));
        // The fullscreen control sets isFullscreen and asks for landscape. Back then undoes both,
        // asking for portrait, and the activity stays open.
        click(activity.findViewById(ViewIds.fl_fullscreen));
        assertTrue(activity.isFullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        activity.onBackPressed();
        assertFalse(activity.isFullscreen);
        assertFalse(activity.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void aHotTrainVideoPausesWhileTheScreenIsAwayAndPlaysOnReturn() {
        // The controller is kept so the test can drive the lifecycle by hand, which start does not
        // offer. setup has already run create, start and resume.
        ActivityController<HotTrainActivity> controller = Robolectric.buildActivity(HotTrainActivity.class).setup();
        HotTrainActivity activity = controller.get();
        HomeDataResponse.CourseList course = new HomeDataResponse.CourseList();
        course.setTitle("集训一");
        course.setVideoUrl(server.baseUrl() + "media/course2.wav");
        ((HotTrainAdapter) activity.adapter.getValue()).submitList(List.of(course));
        RecyclerView list = activity.getBinding().rvList;
        waitFor("the row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        // Tapping the row puts its title in the header and sets the screen's player to play.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("集训一", activity.getBinding().tvTitle.getText().toString());
        assertTrue(activity.player.getPlayWhenReady());

        // Pause and stop clear playWhenReady; start and resume set it again. The last destroy ends
        // the activity so its player goes with it.
        controller.pause().stop();
        assertFalse(activity.player.getPlayWhenReady());
        controller.start().resume();
        assertTrue(activity.player.getPlayWhenReady());
        controller.pause().stop().destroy();
    }
}
