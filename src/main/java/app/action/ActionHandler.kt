/*
 * Routes many unrelated callbacks through one class. Each ActionHandler pairs a caseId with a
 * target, and invoke picks a branch by caseId, then casts target and arg to the types that branch
 * expects. Case pairs 2/12, 5/13 and 6/7 go through onList, onAccount and onLoading, which branch
 * again on the same caseId. A target or arg of the wrong type for its caseId fails the cast with
 * an exception.
 */
package app.action

import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.account.launchAccountRequest
import app.landing.ApplyNavigation
import app.navigation.UserSession
import app.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.obvario.nnzwyh.activity.ArticleDetailActivity
import com.obvario.nnzwyh.activity.ClassroomActivity
import com.obvario.nnzwyh.activity.MineApplyActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity
import com.obvario.nnzwyh.activity.PrivacyActivity
import com.obvario.nnzwyh.activity.WelcomeActivity
import com.obvario.nnzwyh.activity.WxAuthActivity
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.base.BaseViewModelFragment
import com.obvario.nnzwyh.dialog.AboutUsDialog
import com.obvario.nnzwyh.dialog.MineOrderDialog
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.entity.ArticleDetailResponse
import com.obvario.nnzwyh.entity.CourseDataResponse
import com.obvario.nnzwyh.fragment.CourseFragment
import com.obvario.nnzwyh.viewmodel.MineApplyViewModel
import com.obvario.nnzwyh.viewmodel.WxAuthViewModel
import statusbar.StatusBarHelper

/**
 * caseId and target are fixed at construction. Any caseId outside 0 to 16 falls to the default
 * branch, which treats target as a continuation.
 */
class ActionHandler(
    @JvmField val caseId: Int,
    @JvmField val target: Any
) : Function1<Any?, Any?> {

    /**
     * Reached from invoke for cases 5 and 13. Case 5 expects a WxAuthActivity target, and any
     * other caseId expects a WxAuthViewModel.
     */
    fun onAccount(response: AccountResponse?) {
        when (caseId) {
            // With case 5 a null response does nothing. Every other caseId (13 from invoke) stores
            // the response in wxAuthResult, null included.
            5 -> if (response != null) {
                val activity = target as WxAuthActivity
                launchAccountRequest(activity, true, CallbackFactory.accountCallback)
            }
            else -> (target as WxAuthViewModel).wxAuthResult.value = response
        }
    }

    /**
     * Reached for cases 6 and 7. Case 6 drives the activity's own loading view, and case 7 hands
     * the flag to a fragment's handleLoading.
     */
    fun onLoading(loading: Boolean) {
        when (caseId) {
            6 -> {
                val activity = target as BaseViewModelActivity<*, *>
                // Runs before every show or dismiss, and only on the activity path.
                StatusBarHelper.prepare()
                if (loading) {
                    activity.showLoading()
                } else {
                    activity.dismissLoading()
                }
            }
            else -> (target as BaseViewModelFragment<*, *>).handleLoading(loading)
        }
    }

    /**
     * Reached for cases 2 and 12. The List<Nothing> parameter lets invoke pass any list cast from
     * arg.
     */
    fun onList(list: List<Nothing>?) {
        when (caseId) {
            // A null or empty list shows a toast and skips submitList, so the adapter keeps its
            // current items. Case 12 writes the list into mineApplyList as is, null included.
            2 -> if (list != null && list.isNotEmpty()) {
                (target as MineApplyActivity).adapter.submitList(list)
            } else {
                ToastUtils.show("暂无报名数据")
            }
            else -> (target as MineApplyViewModel).mineApplyList.value = list
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Cases 0 through 13 return Unit, and 14 through 16 return a String.
        return when (caseId) {
            0 -> {
                val article = arg as ArticleDetailResponse?
                val title = article?.title.orEmpty().let {
                    if (it.length > 15) it.substring(0, 15) + "..." else it
                }
                with(target as ArticleDetailActivity) {
                    binding.titleBar.setTitle(title)
                    val content = article?.content

                    // Initialize WebView with all configurations
                    val builder = AgentWeb.with(this)
                    builder.setAgentWebParent(binding.llContainer, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    ))
                    builder.useDefaultIndicator(ContextCompat.getColor(
                        this@with,
                        com.obvario.nnzwyh.R.color.color_fed32e
                    ), 3)
                    builder.setWebViewClient(webViewClient)
                    builder.setWebChromeClient(webChromeClient)
                    builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    // If the main frame fails to load, web_layout_error is shown with slReload as
                    // its reload view.
                    builder.setMainFrameErrorView(com.obvario.nnzwyh.R.layout.web_layout_error,
                        com.obvario.nnzwyh.R.id.slReload)
                    val preparedWeb = builder.createAgentWeb()
                    // The AgentWeb is readied and then given a null URL, so the page comes only
                    // from the HTML loaded at the end of this block.
                    preparedWeb.ready()
                    // The content is HTML, not a URL: it is loaded below with the HTML loader.
                    val webHelper = preparedWeb.go(null)
                    // The helper is stored on the activity as detailHelper, and the steps below
                    // read it back through safe calls.
                    detailHelper = webHelper
                    webHelper.agentWebSettings.webSettings.run {
                        setSupportZoom(false)  // 不能缩放
                        // The app tag is appended to the user agent of this newly built WebView.
                        userAgentString += " xmandroidapp##v1.2.2"
                    }
                    // Clearing the WebView background lets the container behind it show through
                    // around the article.
                    detailHelper?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
                    detailHelper?.webCreator?.webView?.background?.setAlpha(0)
                    detailHelper?.urlLoader?.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
                }
                Unit
            }
            1 -> {
                val activity = target as ClassroomActivity
                // Until the classroom has loaded, a tap shows the loader and posts
                // ActivityRunnable case 18 to the root view 500 ms later instead of navigating.
                // Once isLoaded is true, the tap goes straight to the apply screen.
                if (!activity.isLoaded) {
                    activity.showLoading()
                    activity.binding.root.postDelayed(
                        ActivityRunnable(18, activity),
                        500L
                    )
                } else {
                    ApplyNavigation.toApply(activity)
                }
                Unit
            }
            2 -> {
                onList(arg as List<Nothing>?)
                Unit
            }
            3 -> {
                val activity = target as PrivacyActivity
                val intent = Intent(activity, PersonalInfoCollectionListActivity::class.java)
                    .putExtras(bundleOf())
                activity.startActivity(intent)
                Unit
            }
            4 -> {
                val activity = target as WelcomeActivity
                // The WelcomeLambda is built in both branches but runs only when the token is
                // non-empty. An empty token opens the login screen instead.
                val next = WelcomeLambda(activity, 2)
                if (UserSession.token.length > 0) {
                    next.invoke()
                } else {
                    ApplyNavigation.openLogin(activity, true)
                }
                Unit
            }
            5 -> {
                onAccount(arg as AccountResponse?)
                Unit
            }
            6 -> {
                // A null arg fails this cast to non-null Boolean.
                onLoading(arg as Boolean)
                Unit
            }
            7 -> {
                onLoading(arg as Boolean)
                Unit
            }
            8 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            9 -> {
                (target as AboutUsDialog).dismiss()
                Unit
            }
            10 -> {
                (target as MineOrderDialog).dismiss()
                Unit
            }
            11 -> {
                (target as CourseFragment).refreshUI(arg as CourseDataResponse?)
                Unit
            }
            12 -> {
                onList(arg as List<Nothing>?)
                Unit
            }
            13 -> {
                onAccount(arg as AccountResponse?)
                Unit
            }
            // An element that is the target itself prints as "(this Collection)" rather than
            // calling its own toString, which would recurse. A null arg prints as "null".
            14 -> if (arg === target) "(this Collection)" else arg.toString()
            15 -> {
                val line = arg as String
                (target as String) + line
            }
            16 -> {
                // last is taken as inclusive because subSequence's end is exclusive. With first = 2
                // and last = 4 the result is the characters at 2, 3 and 4.
                val range = arg as IntRange
                (target as CharSequence).subSequence(range.first, range.last + 1).toString()
            }
            else -> {
                (target as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
        }
    }
}
