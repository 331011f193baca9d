/*
 * Drives the course detail screen, course applications and the My applications list under
 * Robolectric, and checks the server's records and the screen each step opens. detail starts the
 * detail screen on a list of course ids and waits for it to load. The study button steps through
 * that list, and the apply button opens either a free-apply confirmation or a pay-way choice, both
 * found by popup among the decor view's children. Results are read from the server's applied
 * courses and orders, from toasts, and from the intent a screen started.
 */
package com.obvario.nnzwyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvario.nnzwyh.activity.CourseDetailActivity;
import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.activity.MineApplyActivity;
import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog;
import com.obvario.nnzwyh.dialog.FreeApplyConfirmDialog;
import com.obvario.nnzwyh.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ids.ViewIds;
import app.navigation.UserSession;
import server.BackendServer;

/** Course detail, applying for a course (free and paid) and My applications, through the screens. */
public class ApplyTest extends AppTest {

    private CourseDetailActivity detail(String... ids) {
        // The ids go in as an ArrayList of strings with index 0, so the first id is the course
        // shown on opening.
        Intent intent = new Intent()
                .putExtra("EXTRA_COURSE_IDS", new ArrayList<>(Arrays.asList(ids)))
                .putExtra("EXTRA_INDEX", 0);
        CourseDetailActivity activity = start(CourseDetailActivity.class, intent);
        // The apply button becoming visible is taken as the sign that the course has loaded from
        // its request.
        waitFor("the course detail", () -> activity.getBinding().slButton.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The popup of [type] shown over [activity], or null. */
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        // Only the decor view's direct children are searched and the first match of the type wins,
        // so a popup nested deeper gives null.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    private static String lastToast() {
        // Gives only the latest toast's text, because a later toast replaces an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void detailShowsTheCourseAndNextMovesOnAndWraps() throws Exception {
        loggedIn("13900000001");
        CourseDetailActivity activity = detail("1", "2");
        // Course 1 is free, so the button offers a free apply, and the player is set to play
        // course1's media right away.
        assertEquals(1, activity.getApplyCourseId());
        assertEquals("免费报名", activity.getBinding().tvButton.getText().toString());
        assertTrue(activity.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/course1.wav"));
        assertTrue(activity.player.getPlayWhenReady());

        // The study button moves to the next id; the course loads by request, which is why the
        // test waits.
        click(activity.getBinding().flStudy);
        waitFor("the second course", () -> activity.getApplyCourseId() == 2);
        // Course 2 is paid, so the button carries its price.
        assertEquals("立即报名 ¥9.9", activity.getBinding().tvButton.getText().toString());
        assertTrue(activity.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/course2.wav"));

        // Past the last of the two ids, the next step wraps to index 0 and goes back to course 1.
        click(activity.getBinding().flStudy);
        waitFor("back to the first course", () -> activity.getApplyCourseId() == 1);
    }

    @Test
    public void nextWithOneCourseSaysThereIsNoOther() throws Exception {
        loggedIn("13900000002");
        CourseDetailActivity activity = detail("3");
        // With one id there is nothing to move to: a toast says so and the course stays 3, with no
        // wrap onto itself.
        click(activity.getBinding().flStudy);
        assertEquals("暂无更多课程", lastToast());
        assertEquals(3, activity.getApplyCourseId());
    }

    @Test
    public void fullscreenGivesThePlayerTheScreenAndBackLeavesIt() throws Exception {
        loggedIn("13900000009");
        CourseDetailActivity activity = detail("1");
        // The saved split is the guideline fraction used outside fullscreen and must lie strictly
        // between 0 and 1.
        float split = activity.guidelinePercent;
        assertTrue("split " + split, split > 0 && split < 1);

        // Fullscreen hides the study button and moves the guideline to 1, giving the player the
        // whole screen.
        click(activity.findViewById(ViewIds.fl_fullscreen));
        assertTrue(activity.fullscreen);
        assertEquals(View.GONE, activity.getBinding().flStudy.getVisibility());
        assertEquals(1f, guidePercent(activity), 0f);

        // Back leaves fullscreen first instead of finishing the screen, and puts the guideline
        // back to exactly the saved split.
        activity.onBackPressed();
        assertFalse(activity.fullscreen);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.getBinding().flStudy.getVisibility());
        assertEquals(split, guidePercent(activity), 0f);
    }

    private static float guidePercent(CourseDetailActivity activity) {
        // Reads the guideline's fraction from its ConstraintLayout parameters, which is where
        // fullscreen changes it.
        return ((ConstraintLayout.LayoutParams) activity.getBinding().guideline.getLayoutParams()).guidePercent;
    }

    @Test
    public void freeApplyIsRecordedAndOpensTheCustomerPage() throws Exception {
        loggedIn("13900000003");
        // The test starts on paid course 2 and steps to course 3, whose apply button gives the
        // free confirmation.
        CourseDetailActivity activity = detail("2", "3");
        click(activity.getBinding().flStudy);
        waitFor("the free course", () -> activity.getApplyCourseId() == 3);

        click(activity.getBinding().slButton);
        FreeApplyConfirmDialog dialog = popup(activity, FreeApplyConfirmDialog.class);
        assertNotNull("free apply confirmation shown", dialog);
        // Confirming sends the apply request, and the screen finishes once the server has recorded
        // it.
        click(dialog.binding.tvButton);

        waitFor("the apply", activity::isFinishing);
        // Only course 3 is recorded for this phone.
        assertEquals(List.of(3), server.appliedCourses("13900000003"));
        Intent web = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("在线客服", web.getStringExtra("EXTRA_TITLE"));
        String url = web.getStringExtra("EXTRA_WEB_URL");
        // The customer page URL carries the channel, the phone and the current session token as
        // query values.
        assertTrue(url, url.contains("channel=xbhmh_huawei") && url.contains("phone=13900000003") && url.contains("token=" + UserSession.token));
    }

    @Test
    public void applyingWhenTheLoginHasGoneOpensLogin() throws Exception {
        loggedIn("13900000004");
        CourseDetailActivity activity = detail("1");
        // The token is broken only after the course has loaded, so the apply request is the call
        // that carries it.
        UserSession.token = "expired";
        click(activity.getBinding().slButton);
        click(popup(activity, FreeApplyConfirmDialog.class).binding.tvButton);

        // Each poll takes any started intent off the queue, and the loop goes on until the started
        // screen is login.
        waitFor("the login screen", () -> {
            Intent next = nextStarted(activity);
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        // The refused apply records nothing, and the session token is cleared.
        assertTrue(server.appliedCourses("13900000004").isEmpty());
        assertEquals("", UserSession.token);
    }

    @Test
    public void paidApplyWithAlipayCreatesAnUnpaidOrderAndSaysItFailed() throws Exception {
        loggedIn("13900000005");
        CourseDetailActivity activity = detail("2");
        // The Alipay SDK answers 5000 (duplicate request) within 3 s of its last call, the first
        // included, by SystemClock.elapsedRealtime(); Robolectric's clock starts near 0, so it is
        // moved on for the SDK to take its real path (no Alipay app here: it answers 4000).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(activity.getBinding().slButton);
        ChoosePayWayDialog dialog = popup(activity, ChoosePayWayDialog.class);
        assertNotNull("pay way dialog shown", dialog);
        // The dialog shows the course's 9.9 price and starts with Alipay chosen.
        assertEquals("支付价格为新人体验价9.9元", dialog.binding.tvPayDesc.getText().toString());
        assertEquals("alipay", dialog.payWay);
        click(dialog.binding.slButton);

        // The failure toast comes only once the SDK has answered, so it is awaited.
        waitFor("the Alipay result", () -> "支付失败".equals(lastToast()));
        // The order is already on the server before payment starts, and it stays unpaid with no
        // apply recorded.
        BackendServer.Order order = server.orders().get(0);
        assertEquals(2, order.courseId);
        assertEquals("alipay", order.payType);
        assertFalse(order.isPaid());
        assertTrue(server.appliedCourses("13900000005").isEmpty());
        // A failed payment opens nothing and leaves the detail screen open.
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weChatPayCallbackOpensTheCustomerPageOnlyForAPaidOrder() throws Exception {
        loggedIn("13900000006");
        CourseDetailActivity activity = detail("4");
        click(activity.getBinding().slButton);
        ChoosePayWayDialog dialog = popup(activity, ChoosePayWayDialog.class);
        // Tapping the WeChat panel switches the chosen way to wxpay.
        click(dialog.binding.slWxPanel);
        assertEquals("wxpay", dialog.payWay);
        click(dialog.binding.slButton);
        // No WeChat here: the app says so and nothing is paid.
        waitFor("the WeChat order", () -> "初始化失败".equals(lastToast()));
        // Picks this phone's order among all the orders the server holds; it was created even
        // though WeChat could not start.
        BackendServer.Order order = server.orders().stream().filter(o -> o.phone.equals("13900000006")).findFirst().get();
        assertEquals("wxpay", order.payType);
        assertFalse(order.isPaid());

        // The pay entry screen is built directly and handed a response object, the way the
        // callback reaches the app.
        WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        payEntry.onResp(cancelled);
        // A cancelled payment finishes the entry screen, and the looper is idled so anything it
        // posted has run before checking that nothing was opened.
        assertTrue(payEntry.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(activity));

        // The order is marked paid on the server before the success response arrives, so the order
        // reads as paid from then on.
        server.markPaid(order.outTradeNo);
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        // A fresh entry screen is built for the second response, because the first one has already
        // finished.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // On success the detail screen finishes and opens the customer page.
        waitFor("the customer page", activity::isFinishing);
        Intent web = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("在线客服", web.getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void myApplicationsListsTheRecordedApplyAndItsButtonOpensTheCustomerPage() throws Exception {
        loggedIn("13900000007");
        // Records the apply straight through the API; post sends the session token that loggedIn
        // set, so it belongs to this phone.
        post("api.thread/freeApplyCourse", "course_id=1");
        MineApplyActivity activity = start(MineApplyActivity.class);
        // The list loads by request, so the test waits for its single item.
        waitFor("the list", () -> activity.getAdapter().getItemCount() == 1);
        assertEquals("零基础原画入门", activity.getAdapter().getItem(0).getMyCourse().getTitle());

        // The list is measured and laid out by hand so that it has created its rows before
        // getChildAt reads them; 720 by 1280 px is the 360 by 640 dp screen at xhdpi's density 2.
        activity.getBinding().applyList.measure(0, 0);
        activity.getBinding().applyList.layout(0, 0, 720, 1280);
        View row = activity.getBinding().applyList.getChildAt(0);
        assertEquals("添加班主任", ((android.widget.TextView) row.findViewById(ViewIds.tvButton)).getText().toString());
        // The row's button opens the customer page, like the detail screen does after an apply.
        click(row.findViewById(ViewIds.slButton));
        Intent web = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("在线客服", web.getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void myApplicationsWithNoneShowsTheEmptyToast() throws Exception {
        loggedIn("13900000008");
        MineApplyActivity activity = start(MineApplyActivity.class);
        // With no applications, a toast reports the empty list once the request returns, and the
        // adapter stays empty.
        waitFor("the empty toast", () -> "暂无报名数据".equals(lastToast()));
        assertEquals(0, activity.getAdapter().getItemCount());
    }
}
