/*
 * Exercises the main screen and its fragments: the three tabs, the home list and icons, the course
 * screen's three sub-tabs, the mine rows and the free lesson marquee. Each is checked through the
 * intents started or the views shown. getFragments is read by fixed index: 0 home, 1 course, 2
 * mine. Helpers wait for lists to fill while advancing the paused main looper, and they force the
 * layout or pager page a device frame would produce. subTab waits for the course data and the
 * first sub-tab's view, moves the pager without animation, waits for the chosen page and hands the
 * data on again. subTabList then waits until the list holds the expected number of rows.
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
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ApplyInfoHolder;

import com.obvario.nnzwyh.activity.AboutUsActivity;
import com.obvario.nnzwyh.activity.ArticleDetailActivity;
import com.obvario.nnzwyh.activity.CourseDetailActivity;
import com.obvario.nnzwyh.activity.FreeLessonActivity;
import com.obvario.nnzwyh.activity.LandingPageActivity;
import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.activity.MainActivity;
import com.obvario.nnzwyh.activity.MineApplyActivity;
import com.obvario.nnzwyh.activity.OpenCourseActivity;
import com.obvario.nnzwyh.activity.PrivacyActivity;
import com.obvario.nnzwyh.activity.SettingActivity;
import com.obvario.nnzwyh.activity.TeachingActivity;
import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.adapter.FreeLessonMarqueeAdapter;
import com.obvario.nnzwyh.adapter.HomeStudyAdapter;
import com.obvario.nnzwyh.databinding.FragmentHomeBinding;
import com.obvario.nnzwyh.databinding.FragmentMineBinding;
import com.obvario.nnzwyh.dialog.RefundIntroDialog;
import com.obvario.nnzwyh.fragment.CourseFragment;
import com.obvario.nnzwyh.fragment.CourseTab1Fragment;
import com.obvario.nnzwyh.fragment.CourseTab2Fragment;
import com.obvario.nnzwyh.fragment.CourseTab3Fragment;
import com.obvario.nnzwyh.fragment.HomeFragment;
import com.obvario.nnzwyh.fragment.MineFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import message.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The main screen: its three tabs, the home page, the course sub-tabs and the mine rows. */
public class MainTest extends AppTest {
    private static final String PHONE = "13800000005";

    private static HomeFragment home(MainActivity activity) {
        // The casts here and in course and mine fail if getFragments ever returns the tabs in
        // another order.
        return (HomeFragment) activity.getFragments()[0];
    }

    private static CourseFragment course(MainActivity activity) {
        return (CourseFragment) activity.getFragments()[1];
    }

    private static MineFragment mine(MainActivity activity) {
        return (MineFragment) activity.getFragments()[2];
    }

    private static void tapTab(MainActivity activity, int position) {
        // Tabs are addressed as the tab bar's direct children by position, so 1 is the course tab
        // and 2 is mine.
        click(activity.getBinding().tabs.getChildAt(position));
    }

    /**
     * Taps "畅学" and lays the screen out at once, as a device's next frame would before the course
     * data can come back (here the clock only moves when a test says so).
     */
    private static void showCourseTab(MainActivity activity) {
        activity.getBinding().tabs.getChildAt(1).performClick();
        View root = activity.getWindow().getDecorView();
        // Measures at the decor view's current size, then lays it out, so views the course tab
        // needs are created before any data is handed back.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Runs the main looper with the clock moving, so lists lay out their rows. */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String started(MainActivity activity) {
        // Takes the next started intent off the activity's list and gives its class name, or null
        // when nothing was started.
        Intent intent = nextStarted(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so each try first
        // advances the clock 20 ms.
        waitFor("row " + position, () -> {
            idleFor(20);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    private static RecyclerView homeList(MainActivity activity) {
        RecyclerView list = home(activity).getBinding().recyclerView;
        // The home list is ready once it holds 4 items, the number of courses in the server's home
        // data. Tests that tap home views call this first so that data has arrived.
        waitFor("the home courses", () -> list.getAdapter().getItemCount() == 4);
        return list;
    }

    /** The course tab shown and its data arrived; its sub-tab fragment at [position], once shown. */
    private static Fragment subTab(MainActivity activity, int position) {
        // position picks the sub-tab's class: 0, 1 and 2 give CourseTab1, 2 and 3Fragment, and any
        // other value makes get throw IndexOutOfBoundsException.
        Class<?> cls = Arrays.asList(CourseTab1Fragment.class, CourseTab2Fragment.class, CourseTab3Fragment.class).get(position);
        waitFor("the course data", () -> {
            idleFor(20);
            // Both conditions are needed: the course response, and the first sub-tab's view, which
            // the pager makes by itself before any page is chosen.
            return course(activity).getCourseDataResponse() != null && shown(activity, CourseTab1Fragment.class) != null;
        });
        // Without drawing, a smooth page scroll never ends: the page is set at once.
        course(activity).getBinding().vpContent.setCurrentItem(position, false);
        waitFor("sub-tab " + position, () -> {
            idleFor(20);
            return shown(activity, cls) != null;
        });
        // The data may have come before the pager made its pages (the clock moves only on demand
        // here): hand it on again, as it arrives after the first layout on a device.
        course(activity).refreshUI(course(activity).getCourseDataResponse());
        // The fragment is read again after refreshUI, so the caller gets the page that has just
        // been handed the data.
        return shown(activity, cls);
    }

    private static Fragment shown(MainActivity activity, Class<?> cls) {
        for (Fragment fragment : course(activity).getChildFragmentManager().getFragments()) {
            // Only fragments with a view count as shown. A fragment that is added but has no view
            // yet, or has lost it, is skipped.
            if (cls.isInstance(fragment) && fragment.getView() != null) return fragment;
        }
        return null;
    }

    private static RecyclerView subTabList(Fragment fragment, int count) {
        // The sub-tab fragment's root view is the list itself, so the cast fails for any other
        // layout. The wait needs the exact count, not a minimum.
        RecyclerView list = (RecyclerView) fragment.getView();
        waitFor(count + " rows", () -> {
            idleFor(20);
            return list.getAdapter().getItemCount() == count;
        });
        return list;
    }

    @Test
    public void tabsSwitchTheFragmentAndMineAsksForLogin() {
        MainActivity activity = start(MainActivity.class);
        // Home starts out selected and the course tab hidden.
        assertFalse(home(activity).isHidden());
        assertTrue(course(activity).isHidden());

        tapTab(activity, 2);
        // Without a token, tapping mine starts LoginActivity and leaves home selected. The course
        // tab switches without starting anything.
        assertEquals(LoginActivity.class.getName(), started(activity));
        assertTrue(mine(activity).isHidden());
        assertFalse(home(activity).isHidden());

        tapTab(activity, 1);
        assertFalse(course(activity).isHidden());
        assertTrue(home(activity).isHidden());
        assertNull(started(activity));
    }

    @Test
    public void withATokenMineOpensWithoutLogin() throws Exception {
        loggedIn(PHONE);
        MainActivity activity = start(MainActivity.class);
        tapTab(activity, 2);
        // With a session saved before the screen starts, mine shows without a login screen.
        assertFalse(mine(activity).isHidden());
        assertTrue(home(activity).isHidden());
        assertNull(started(activity));
    }

    @Test
    public void aLoginSelectsHomeAndReloadsIt() throws Exception {
        MainActivity activity = start(MainActivity.class);
        homeList(activity);
        tapTab(activity, 1);
        // Home's data is cleared while the course tab is selected, which empties its list. The
        // event with code 3, posted after login, brings home back to selection and refills it to 4
        // items.
        home(activity).getViewModel().homeData.setValue(null);
        assertEquals(0, home(activity).getBinding().recyclerView.getAdapter().getItemCount());

        loggedIn(PHONE);
        EventBus.getDefault().post(new EventMessage(3));
        homeList(activity);
        assertFalse(home(activity).isHidden());
        assertTrue(course(activity).isHidden());
    }

    @Test
    public void aLogoutFinishesTheMainScreen() {
        MainActivity activity = start(MainActivity.class);
        EventBus.getDefault().post(new EventMessage(1));
        // The event is handled on the main looper, so it is idled before the check that the screen
        // is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeShowsTheServersCoursesIconsAndBanner() {
        MainActivity activity = start(MainActivity.class);
        RecyclerView list = homeList(activity);
        HomeStudyAdapter adapter = (HomeStudyAdapter) list.getAdapter();
        // The four courses keep the server's order, first and last checked by title. Loading home
        // also fills both ApplyInfoHolder fields.
        assertEquals("零基础原画入门", adapter.getItems().get(0).getTitle());
        assertEquals("板绘上色精讲", adapter.getItems().get(3).getTitle());
        FragmentHomeBinding binding = home(activity).getBinding();
        assertEquals("免费试听", binding.textOne.getText().toString());
        assertEquals("关于我们", binding.textFour.getText().toString());
        assertEquals(View.VISIBLE, binding.bannerPager.getVisibility());
        assertNotNull(ApplyInfoHolder.applyInfo);
        assertNotNull(ApplyInfoHolder.partAffirm);
    }

    @Test
    public void aHomeCourseCardOpensItsDetailWithTheWholeList() {
        MainActivity activity = start(MainActivity.class);
        click(row(homeList(activity), 1).itemView);
        Intent intent = nextStarted(activity);
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the second card passes every course ID as strings, in list order, with
        // EXTRA_INDEX 1 for the tapped card. The -1 default would show a missing extra.
        assertEquals(Arrays.asList("1", "2", "3", "4"), intent.getStringArrayListExtra("EXTRA_COURSE_IDS"));
        assertEquals(1, intent.getIntExtra("EXTRA_INDEX", -1));
    }

    @Test
    public void theHomeIconsOpenTheirScreens() {
        MainActivity activity = start(MainActivity.class);
        homeList(activity);
        FragmentHomeBinding binding = home(activity).getBinding();
        View[] icons = {binding.frameTwo, binding.frameThree, binding.frameFour, binding.frameFive};
        Class<?>[] screens = {FreeLessonActivity.class, OpenCourseActivity.class, TeachingActivity.class, AboutUsActivity.class};
        // Icons two to five map in order to the four screens. Each click's intent is taken off the
        // list before the next click.
        for (int i = 0; i < icons.length; i++) {
            click(icons[i]);
            assertEquals(screens[i].getName(), started(activity));
        }
    }

    @Test
    public void theFreeLessonMarqueeKeepsItsPlaceWhenItsDataChanges() {
        FreeLessonActivity activity = start(FreeLessonActivity.class);
        RecyclerView marquee = activity.getBinding().rvMarquee;
        FreeLessonMarqueeAdapter adapter = (FreeLessonMarqueeAdapter) activity.marqueeAdapter.getValue();
        // Thirty copies give the marquee room to scroll. After scrolling to 20, that row is first
        // on screen.
        adapter.submitList(Collections.nCopies(30, "有同学刚刚领取了免费课程"));
        idleFor(20);
        marquee.scrollToPosition(20);
        idleFor(20);
        assertEquals(20, marquee.getChildAdapterPosition(marquee.getChildAt(0)));

        // A further 100 px makes a later row first, partly scrolled. notifyItemChanged on that row
        // must leave the same row first at the same left offset, so the change does not jump the
        // marquee.
        marquee.scrollBy(100, 0);
        View first = marquee.getChildAt(0);
        int position = marquee.getChildAdapterPosition(first);
        int left = first.getLeft();
        assertTrue(position > 20);
        adapter.notifyItemChanged(position);
        idleFor(20);
        assertEquals(position, marquee.getChildAdapterPosition(marquee.getChildAt(0)));
        assertEquals(left, marquee.getChildAt(0).getLeft());
    }

    @Test
    public void homeMoreShowsTheCourseList() {
        MainActivity activity = start(MainActivity.class);
        // Tapping home's title switches to the course tab and selects its second page, index 1.
        click(home(activity).getBinding().titleText);
        idleFor(20);
        assertFalse(course(activity).isHidden());
        assertTrue(home(activity).isHidden());
        assertEquals(1, course(activity).getBinding().vpContent.getCurrentItem());
    }

    @Test
    public void homeApplyButtonWithoutATokenAsksForLogin() {
        MainActivity activity = start(MainActivity.class);
        homeList(activity);
        // Without a token, the apply frame asks for a login first.
        click(home(activity).getBinding().frameOne);
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    @Test
    public void theApplyButtonOpensTheLandingPageThenTheCustomerLinkOnceApplied() throws Exception {
        loggedIn(PHONE);
        MainActivity activity = start(MainActivity.class);
        homeList(activity);
        click(home(activity).getBinding().frameOne);
        // Logged in and not yet applied, the apply frame opens the landing page.
        assertEquals(LandingPageActivity.class.getName(), started(activity));

        // Applying straight through the server, then forcing a home refresh, makes the holder
        // report isApply 1. After that the avatar opens WebActivity with the service title.
        post("api.thread/freeApplyCourse", "course_id=1");
        home(activity).refresh(true);
        waitFor("the home data again", () -> ApplyInfoHolder.applyInfo != null && ApplyInfoHolder.applyInfo.isApply() == 1);
        click(home(activity).getBinding().avatar);
        Intent intent = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("在线客服", intent.getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void courseSubTabsShowTheirLists() {
        MainActivity activity = start(MainActivity.class);
        showCourseTab(activity);
        // From the server's course data, the sub-tabs hold 1, 4 and 2 rows.
        RecyclerView first = subTabList(subTab(activity, 0), 1);
        assertEquals(1, first.getAdapter().getItemCount());
        subTabList(subTab(activity, 1), 4);
        RecyclerView articles = subTabList(subTab(activity, 2), 2);
        assertEquals(2, articles.getAdapter().getItemCount());
        // Choosing the third page also moves the tab strip's selection to index 2.
        assertEquals(2, course(activity).getBinding().tabs.getSelectedTabPosition());
    }

    @Test
    public void courseSubTabRowsOpenTheirDetails() {
        MainActivity activity = start(MainActivity.class);
        showCourseTab(activity);
        // The third course row gives EXTRA_INDEX 2 with all four IDs. The second article row then
        // opens ArticleDetailActivity with article ID "2".
        click(row(subTabList(subTab(activity, 1), 4), 2).itemView);
        Intent intent = nextStarted(activity);
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("1", "2", "3", "4"), intent.getStringArrayListExtra("EXTRA_COURSE_IDS"));
        assertEquals(2, intent.getIntExtra("EXTRA_INDEX", -1));

        click(row(subTabList(subTab(activity, 2), 2), 1).itemView);
        intent = nextStarted(activity);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("EXTRA_ARTICLE_ID"));
    }

    @Test
    public void theFirstSubTabsButtonWithoutATokenAsksForLogin() {
        MainActivity activity = start(MainActivity.class);
        showCourseTab(activity);
        RecyclerView.ViewHolder holder = row(subTabList(subTab(activity, 0), 1), 0);
        // The button inside the first sub-tab's row is found by ViewIds.slBNutton. Without a token
        // it asks for a login.
        click(holder.itemView.findViewById(app.ids.ViewIds.slBNutton));
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    @Test
    public void mineShowsThePhoneAndSettingsOpens() throws Exception {
        loggedIn(PHONE);
        MainActivity activity = start(MainActivity.class);
        tapTab(activity, 2);
        FragmentMineBinding binding = mine(activity).getBinding();
        // The mine header shows the logged-in phone as the nickname.
        assertEquals(PHONE, binding.tvNickname.getText().toString());
        click(binding.tvSetting);
        assertEquals(SettingActivity.class.getName(), started(activity));
    }

    @Test
    public void theMineRowsOpenTheirScreens() throws Exception {
        loggedIn(PHONE);
        MainActivity activity = start(MainActivity.class);
        tapTab(activity, 2);
        FragmentMineBinding binding = mine(activity).getBinding();
        // Waits for the home data to fill ApplyInfoHolder before tapping. The study row is
        // expected to open the landing page, which other tests show reads that data.
        waitFor("the home data", () -> ApplyInfoHolder.applyInfo != null);
        View[] rows = {binding.slMineCourse, binding.tvMineStudy, binding.tvPrivacy, binding.tvAboutUs};
        Class<?>[] screens = {MineApplyActivity.class, LandingPageActivity.class, PrivacyActivity.class, AboutUsActivity.class};
        // The four rows map in order to the four screens, and each intent is taken before the next
        // tap.
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), started(activity));
        }
    }

    @Test
    public void theAgreementRowsOpenTheServersPages() throws Exception {
        loggedIn(PHONE);
        MainActivity activity = start(MainActivity.class);
        tapTab(activity, 2);
        FragmentMineBinding binding = mine(activity).getBinding();
        click(binding.tvUserAgreement);
        Intent[] intent = new Intent[1];
        // The user agreement's start is awaited, while the privacy one is read at once. Only URL
        // endings are compared, since the base comes from the server.
        waitFor("the user agreement", () -> (intent[0] = nextStarted(activity)) != null);
        assertEquals(WebActivity.class.getName(), intent[0].getComponent().getClassName());
        assertTrue(intent[0].getStringExtra("EXTRA_WEB_URL").endsWith("agreement/user.html"));
        assertEquals("用户协议", intent[0].getStringExtra("EXTRA_TITLE"));

        click(binding.tvPrivacyAgreement);
        intent[0] = nextStarted(activity);
        assertTrue(intent[0].getStringExtra("EXTRA_WEB_URL").endsWith("agreement/privacy.html"));
    }

    @Test
    public void theRefundRowShowsTheRefundNotes() throws Exception {
        loggedIn(PHONE);
        MainActivity activity = start(MainActivity.class);
        tapTab(activity, 2);
        click(mine(activity).getBinding().tvRefundIntro);
        // The refund notes count as shown once a RefundIntroDialog is found anywhere in the
        // window's view tree.
        assertTrue(hasChild(activity.getWindow().getDecorView(), RefundIntroDialog.class));
    }

    /**
     * Depth-first search that includes view itself and stops at the first match. A non-group view
     * that does not match gives false.
     */
    private static boolean hasChild(View view, Class<?> cls) {
        if (cls.isInstance(view)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasChild(group.getChildAt(i), cls)) return true;
            }
        }
        return false;
    }
}
