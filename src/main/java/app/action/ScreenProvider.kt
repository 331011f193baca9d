/*
 * Returns one of several objects chosen by index, casting target to the type that case needs: a
 * web view client, the three main-tab fragments, a delayed callback, a view model store, a loading
 * popup or the course tab pager adapter. Any other index returns target unchanged, and a target of
 * the wrong type makes the cast throw.
 */
package app.action

import android.os.Handler
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentPagerAdapter
import androidx.collection.SparseArrayCompat
import app.account.ServiceLocator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.base.BaseViewModelFragment
import com.obvario.nnzwyh.dialog.LoadingDialog
import com.obvario.nnzwyh.fragment.CourseFragment
import com.obvario.nnzwyh.fragment.CourseTab1Fragment
import com.obvario.nnzwyh.fragment.CourseTab2Fragment
import com.obvario.nnzwyh.fragment.CourseTab3Fragment
import com.obvario.nnzwyh.fragment.HomeFragment
import com.obvario.nnzwyh.fragment.MineFragment
import com.obvario.nnzwyh.widget.viewpager.FragmentPagerItemAdapter
import com.obvario.nnzwyh.widget.viewpager.PagerBuilder
import util.PageList

class ScreenProvider(private val index: Int, private val target: Any?) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (index) {
    0 -> CustomWebViewClient(target as CourseDetailActivity)
    1 -> {
      val context = target as MainActivity
      // The array is filled in order home, course, mine, so the slots match the tab positions.
      arrayOfNulls<BaseViewModelFragment<*, *>>(3).apply {
        this[0] = FragmentFactory.loadFragmentClass(context.classLoader, HomeFragment::class.java.name).getConstructor().newInstance().apply {
          // Inside apply the implicit receiver is the new fragment, so javaClass here is the
          // fragment's class.
          arguments = bundleOf().also { it.classLoader = javaClass.classLoader }
        } as HomeFragment
        this[1] = FragmentFactory.loadFragmentClass(context.classLoader, CourseFragment::class.java.name).getConstructor().newInstance().apply {
          arguments = bundleOf().also { it.classLoader = javaClass.classLoader }
        } as CourseFragment
        this[2] = FragmentFactory.loadFragmentClass(context.classLoader, MineFragment::class.java.name).getConstructor().newInstance().apply {
          arguments = bundleOf().also { it.classLoader = javaClass.classLoader }
        } as MineFragment
      }
    }
    2 -> {
      // Runs target after 800 ms on the Handler registered under "handler"; the case returns Unit,
      // not the Runnable.
      ServiceLocator.get<Handler>("handler").postDelayed(Runnable(target as () -> Unit), 800L)
      Unit
    }
    3 -> (target as ComponentActivity).viewModelStore
    4 -> {
      val activity = target as BaseActivity<*>
      val builder = XPopup.Builder(activity)
      // Back presses and outside taps do not close the popup, so only code can dismiss it.
      builder.isDestroyOnDismiss(true)
      builder.hasShadowBg(false)
      builder.dismissOnBackPressed(false)
      builder.dismissOnTouchOutside(false)
      val view: BasePopupView = LoadingDialog(activity)
      builder.asCustom(view)
      // The popup view is returned unshown; the caller decides when to show it.
      view
    }
    5 -> {
      val childFragmentManager = (target as CourseFragment).childFragmentManager
      val pageBuilder = PagerBuilder(target.mContext)
      // Tabs are added in this order, which sets their positions in the pager.
      PagerBuilder.add(pageBuilder, "原画抢先学", CourseTab1Fragment::class.java)
      PagerBuilder.add(pageBuilder, "课程精选", CourseTab2Fragment::class.java)
      PagerBuilder.add(pageBuilder, "技巧抢先知", CourseTab3Fragment::class.java)
      val pages = pageBuilder.pages as PageList
      FragmentPagerItemAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).also { adapter ->
        adapter.pages = pages
        // fragmentRefs starts with room for one entry per page, three here.
        adapter.fragmentRefs = SparseArrayCompat(pages.size)
      }
    }
    else -> target
  }
}
