package app.action

import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ids.ColorIds
import app.ids.LayoutIds
import app.ids.ViewIds
import app.landing.setDebouncedClick
import app.player.VideoSource
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.obvario.nnzwyh.entity.CourseDetailResponse
import webview.support.CheckMode
import webview.support.WebViewBuilder
import webview.support.WebViewHolder

/**
 * Applies a course-detail response to the activity: player source, course web content and the
 * bottom buttons. A null response gives an empty video URL and content and a topMargin of 0.
 */
class CourseDetailSetup(
  private val activity: CourseDetailActivity,
) : (CourseDetailResponse?) -> Unit {
  override fun invoke(data: CourseDetailResponse?) {
    activity.topMargin = data?.course?.courseId ?: 0
    val binding = activity.binding
    val resultCourseUrl = data?.courseInfo?.videoUrl

    activity.player?.setSource(VideoSource.from(resultCourseUrl.orEmpty()))
    activity.player?.setAutoPlay(true)
    activity.player?.setRepeatMode(2)
    activity.player?.prepare()

    val courseContent = data?.courseInfo?.content
    // The web view is built only on the first call. Later calls reuse playerTrack and only reload
    // its content at the loadData call below.
    if (activity.playerTrack == null) {
      val config = WebViewHolder.configFor(activity)
      config.parent = binding.e
      config.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
      config.bgColor = ContextCompat.getColor(activity, ColorIds.color_fed32e)
      config.retryCount = 3
      val builder = WebViewBuilder(config)
      builder.config.webViewClient = activity.webViewClient
      builder.config.webChromeClient = activity.webChromeClient
      builder.config.checkMode = CheckMode.STRICT_CHECK
      builder.config.errorLayout = LayoutIds.web_layout_error
      builder.config.errorClickId = ViewIds.slReload
      val track = builder.build()
      track.prepare()
      activity.playerTrack = track.load(courseContent.orEmpty())
    }

    activity.playerTrack?.settings?.webSettings?.apply {
      setSupportZoom(false)
      // Appends to the current user agent string on every call.
      userAgentString = "$userAgentString xmandroidapp##v1.2.2"
    }
    activity.playerTrack?.container?.webView?.setBackgroundColor(Color.TRANSPARENT)
    activity.playerTrack?.container?.webView?.background?.alpha = 0
    // Runs on every call, so a newer response replaces the page in the existing web view.
    activity.playerTrack?.loader?.loadData(null, courseContent, "text/html", "utf-8", null)

    binding.h.isVisible = true
    binding.b.isVisible = true
    binding.u.text = data?.courseInfo?.btnDesc.orEmpty()

    binding.h.setDebouncedClick(CourseFeeAction(activity, data))

    binding.b.setDebouncedClick(CourseDetailClickAction(activity, 2))
  }
}
