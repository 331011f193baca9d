package app.action

import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ids.ColorIds
import app.ids.LayoutIds
import app.ids.ViewIds
import app.landing.ViewExtensions.setDebouncedClick
import app.player.VideoSource
import com.google.android.exoplayer2.Player
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.obvario.nnzwyh.entity.CourseDetailResponse

/**
 * Applies a course-detail response to the activity: player source, course web content and the
 * bottom buttons. A null response gives an empty video URL and content and an applyCourseId of 0.
 */
class CourseDetailSetup(
  private val activity: CourseDetailActivity,
) : (CourseDetailResponse?) -> Unit {
  override fun invoke(data: CourseDetailResponse?) {
    activity.applyCourseId = data?.course?.courseId ?: 0
    val binding = activity.binding
    val resultCourseUrl = data?.courseInfo?.videoUrl

    activity.player?.setMediaItem(VideoSource.from(resultCourseUrl.orEmpty()))
    activity.player?.setPlayWhenReady(true)
    activity.player?.setRepeatMode(Player.REPEAT_MODE_ALL)
    activity.player?.prepare()

    val courseContent = data?.courseInfo?.content
    // The web view is built only on the first call. Later calls reuse agentWeb and only reload
    // its content at the loadDataWithBaseURL call below.
    if (activity.agentWeb == null) {
      val builder = AgentWeb.with(activity)
      builder.setAgentWebParent(binding.llContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
      builder.useDefaultIndicator(ContextCompat.getColor(activity, ColorIds.color_fed32e), 3)
      builder.setWebViewClient(activity.webViewClient.value as CustomWebViewClient)
      builder.setWebChromeClient(activity.webChromeClient.value as WebChromeClient)
      builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
      builder.setMainFrameErrorView(LayoutIds.web_layout_error, ViewIds.slReload)
      val agentWeb = builder.createAgentWeb()
      agentWeb.ready()
      activity.agentWeb = agentWeb.go(null)
    }

    activity.agentWeb?.agentWebSettings?.webSettings?.apply {
      setSupportZoom(false)
      // Appends the marker to the user agent once; later calls find it there and keep one copy.
      userAgentString = "${userAgentString.removeSuffix(" xmandroidapp##v1.2.2")} xmandroidapp##v1.2.2"
    }
    activity.agentWeb?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
    activity.agentWeb?.webCreator?.webView?.background?.alpha = 0
    // Runs on every call, so a newer response replaces the page in the existing web view.
    activity.agentWeb?.urlLoader?.loadDataWithBaseURL(null, courseContent, "text/html", "utf-8", null)

    binding.slButton.isVisible = true
    binding.flStudy.isVisible = true
    binding.tvButton.text = data?.courseInfo?.btnDesc.orEmpty()

    binding.slButton.setDebouncedClick(CourseFeeAction(activity, data))

    binding.flStudy.setDebouncedClick(CourseDetailClickAction(activity, 2))
  }
}
