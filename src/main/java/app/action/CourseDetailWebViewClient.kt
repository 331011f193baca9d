package app.action

import com.just.agentweb.WebViewClient
import com.obvario.nnzwyh.activity.CourseDetailActivity

/** The course description's WebViewClient (AgentWeb's: a failed page shows the error layout). */
class CourseDetailWebViewClient(private val activity: CourseDetailActivity) : WebViewClient()
