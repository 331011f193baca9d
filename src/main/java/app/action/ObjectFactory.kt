/*
 * Builds a fresh object on each invoke, chosen by caseId: WebView clients, adapters, PhoneHandler
 * countdowns, a tab-name array or an empty ArrayList. The companion keeps one shared factory per
 * caseId, so callers reuse the factory but get a new instance on every call.
 */
package app.action

import app.util.PhoneHandler
import com.obvario.nnzwyh.adapter.FreeLessonAdapter
import com.obvario.nnzwyh.adapter.FreeLessonMarqueeAdapter
import com.obvario.nnzwyh.adapter.HotTrainAdapter
import com.obvario.nnzwyh.adapter.MineApplyAdapter
import com.obvario.nnzwyh.adapter.OpenCourseVideoAdapter
import com.obvario.nnzwyh.adapter.PerfectionInfoAdapter

class ObjectFactory(
    @JvmField val caseId: Int
) : Function0<Any?> {

    fun newList(): ArrayList<Any?> {
        return ArrayList()
    }

    override fun invoke(): Any? {
        // Cases 4 and 15 have no branch of their own and fall to the default. As a result,
        // extraChromeClientFactory and courseChromeClientFactory also yield a
        // ConsoleWebChromeClient.
        return when (caseId) {
            0 -> ConsoleWebChromeClient()
            1 -> CustomWebViewClient(null)
            // Cases 2, 3 and 14 each return a new, empty, mutable list, so no two callers share
            // one.
            2 -> newList()
            3 -> newList()
            5 -> FreeLessonAdapter()
            6 -> FreeLessonMarqueeAdapter()
            7 -> HotTrainAdapter()
            // Cases 8 and 9 both build the SMS countdown, for login and for logoff.
            8 -> PhoneHandler()
            9 -> PhoneHandler()
            // A new array is returned on every call, so a caller that changes it does not affect
            // the next caller.
            10 -> arrayOf("原画", "畅学", "我的")
            11 -> MineApplyAdapter()
            12 -> OpenCourseVideoAdapter()
            13 -> PerfectionInfoAdapter()
            14 -> newList()
            else -> ConsoleWebChromeClient()
        }
    }

    companion object {
        @JvmField val webChromeClientFactory: ObjectFactory = ObjectFactory(0)
        @JvmField val webViewClientFactory: ObjectFactory = ObjectFactory(1)
        @JvmField val listFactory: ObjectFactory = ObjectFactory(2)
        @JvmField val idListFactory: ObjectFactory = ObjectFactory(3)
        @JvmField val extraChromeClientFactory: ObjectFactory = ObjectFactory(4)
        @JvmField val freeLessonAdapterFactory: ObjectFactory = ObjectFactory(5)
        @JvmField val marqueeAdapterFactory: ObjectFactory = ObjectFactory(6)
        @JvmField val hotTrainFactory: ObjectFactory = ObjectFactory(7)
        @JvmField val loginCountdownFactory: ObjectFactory = ObjectFactory(8)
        @JvmField val logoffCountdownFactory: ObjectFactory = ObjectFactory(9)
        @JvmField val tabNamesFactory: ObjectFactory = ObjectFactory(10)
        @JvmField val mineApplyFactory: ObjectFactory = ObjectFactory(11)
        @JvmField val openCourseFactory: ObjectFactory = ObjectFactory(12)
        @JvmField val perfectionFactory: ObjectFactory = ObjectFactory(13)
        @JvmField val emptyListFactory: ObjectFactory = ObjectFactory(14)
        @JvmField val courseChromeClientFactory: ObjectFactory = ObjectFactory(15)
    }
}
