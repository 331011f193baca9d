/*
 * Routes apply-button and landing-page taps from an activity into one of several flows, all driven
 * by the shared ApplyInfoHolder state and the UserSession token. handleApplyFee and toApply read
 * the landing page fee and pass it to handleApply. handleApply either starts the application,
 * through a free confirmation popup or a pay-way dialog, or, once the user has applied, sends them
 * to customer service through openCustomerLink. openLandingPage and openCustomerLink check the
 * session token first and fall back to openLogin when it is empty.
 */
package app.landing

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.account.ApplyInfoHolder
import app.action.ApplyAction
import app.action.ApplyClickAction
import app.action.LandingPageNavigator
import app.dialog.PayWayDialogFactory
import app.navigation.UserSession
import com.lxj.xpopup.XPopup
import app.util.ImageLoaderUtil
import app.util.ToastUtils
import app.util.WxMiniProgramLauncher
import com.obvario.nnzwyh.activity.ApplyActivity
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.dialog.FreeApplyConfirmDialog
import com.obvario.nnzwyh.entity.LandingPageBean
import com.obvario.nnzwyh.entity.LandingPageResponse
import java.util.regex.Matcher
import java.util.regex.Pattern
import listener.ApplyListener
import listener.PayWayListener

/**
 * Apply click dispatcher.
 */
object ApplyNavigation {
  @JvmStatic
  fun handleApply(activity: ApplyActivity<*, *>, payMoney: Double) {
    // A missing applyInfo counts as not yet applied (0), so the apply dialogs are shown rather
    // than the customer link.
    val isApply = ApplyInfoHolder.applyInfo?.isApply ?: 0
    val courseId = activity.applyCourseId

    if (isApply == 0) {
      // Only the first landing page entry is used; with none, the id passed to ApplyAction is 0.
      val landingPageInfo = ApplyInfoHolder.applyInfo?.landingPageInfo?.landingPageList?.getOrNull(0)
      val id = landingPageInfo?.id ?: 0
      // A fee of zero or less takes the free path: a confirmation popup whose confirm button runs
      // ApplyAction. Otherwise the pay-way dialog hands the chosen way to ApplyClickAction.
      if (payMoney <= 0) {
        val btnDesc = ApplyInfoHolder.applyInfo?.landingPageInfo?.btnDesc.orEmpty()
        val builder = XPopup.Builder(activity)
        builder.isDestroyOnDismiss(true)
        // The popup is destroyed on dismiss and cannot be closed by tapping outside, so the user
        // must answer through the dialog itself.
        builder.dismissOnTouchOutside(false)
        FreeApplyConfirmDialog(activity).apply {
          buttonText = btnDesc
          builder.asCustom(this)
          listener = ApplyListener { ApplyAction(activity, courseId, id, 1)() }
        }
          .show()
      } else {
        PayWayDialogFactory.create(activity, payMoney)
          .apply {
            payListener = PayWayListener { ApplyClickAction(activity, courseId, 1)(it) }
          }
          .show()
      }
    } else {
      // Already applied: leave for customer service, and close the activity when it is a classroom
      // screen.
      openCustomerLink(activity, ApplyInfoHolder.applyInfo?.jumpFlag, courseId, ApplyInfoHolder.applyInfo?.customerLink)
      if (activity.isClassroom) activity.finish()
    }
  }

  @JvmStatic
  fun handleApplyFee(activity: ApplyActivity<*, *>) {
    val fee = ApplyInfoHolder.applyInfo?.landingPageInfo?.fee
    // ToastUtils.parseFee converts the raw fee text, and the number it yields decides the free or
    // paid branch in handleApply.
    handleApply(activity, ToastUtils.parseFee(fee))
  }

  /** The classroom's submit: apply for the home page's landing course at its fee. */
  @JvmStatic
  fun toApply(activity: ApplyActivity<*, *>) {
    handleApplyFee(activity)
  }

  @JvmStatic
  fun openLandingPage(activity: BaseActivity<*>, data: LandingPageResponse?) {
    val landingPage = LandingPageBean.convert(data)
    // Without a session token neither the customer link nor the landing page is opened; the login
    // screen is started and the caller stays open.
    if (UserSession.token.isNotEmpty()) {
      ApplyInfoHolder.applyInfo
        ?.takeIf { it.isApply != 0 }
        ?.let {
          openCustomerLink(
            activity,
            ApplyInfoHolder.applyInfo?.jumpFlag,
            landingPage.courseId,
            ApplyInfoHolder.applyInfo?.customerLink
          )
        }
        ?: run {
          // Reached only when applyInfo is null or isApply is 0, since openCustomerLink returns
          // Unit, which is never null; a null intent from createIntent starts nothing.
          LandingPageNavigator.createIntent(activity, landingPage, null)?.let { activity.startActivity(it) }
        }
    } else {
      openLogin(activity, false)
    }
  }

  @JvmStatic
  fun openCustomerLink(
    activity: BaseActivity<*>,
    jumpFlag: Int?,
    courseId: Int?,
    customerLink: String?
  ) {
    // jumpFlag 1 opens customerLink in an outside viewer, or the mini program for courseId (0 when
    // null) if the link is empty. Any other value, null included, opens the in-app service page.
    when (jumpFlag) {
      1 -> {
        if (!customerLink.isNullOrEmpty()) {
          activity.startActivity(Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
            data = Uri.parse(customerLink)
          })

        } else {
          WxMiniProgramLauncher.launchMiniProgram(courseId ?: 0)
        }
      }
      else -> {
        if (UserSession.token.isNotEmpty()) {
          var url = ApplyInfoHolder.initConfig?.serviceLink.orEmpty()
          val params = arrayOf(
            "channel" to "xbhmh_huawei",
            "phone" to UserSession.account?.phone,
            "token" to UserSession.token
          )

          // Empty values are skipped. An existing non-empty parameter is replaced in place, e.g.
          // token=old becomes token=abc, and others are appended. Both encode the value.
          for ((paramName, paramValue) in params) {
            if (!paramValue.isNullOrEmpty()) {
              // The URL is parsed again on every pass because the previous parameter may already
              // have changed it.
              val uri = Uri.parse(url)

              val hasParam = !uri.getQueryParameter(paramName).isNullOrEmpty()
              if (hasParam) {
                val pattern = "($paramName=[^&]*)"
                // Matcher.quoteReplacement keeps any $ or backslash in the encoded value from
                // being read as a group reference.
                url = Pattern.compile(pattern).matcher(url).replaceAll(Matcher.quoteReplacement("$paramName=${Uri.encode(paramValue)}"))
              } else {
                url = uri.buildUpon()
                  .appendQueryParameter(paramName, paramValue)
                  .toString()
              }
            }
          }

          ImageLoaderUtil.startWebActivity(activity, url, "在线客服", null, 0)
        } else {
          openLogin(activity, false)
        }
      }
    }
  }

  @JvmStatic
  fun openLogin(activity: BaseActivity<*>, isFinish: Boolean) {
    Intent(activity, LoginActivity::class.java).apply {
      // The login screen gets an empty extras bundle; isFinish decides whether the caller is
      // closed after starting it.
      putExtras(bundleOf())
    }.also {
      activity.startActivity(it)
      if (isFinish) {
        activity.finish()
      }
    }
  }
}
