/*
 * Maps a click on the video player screen to closing it in mode 0 or toggling fullscreen in any
 * other mode, and ignores the clicked view.
 */
package app.action

import com.obvario.nnzwyh.activity.VideoPlayerActivity
import kotlin.jvm.functions.Function1

/**
 * 播放页的两个点击处理，按 mode 区分
 * mode=0 → finish
 * 其他   → toggleFullscreen
 */
class VideoPlayerClickHandler(val activity: VideoPlayerActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(clickView: Any?) {
        when (mode) {
            0 -> { activity.finish() }
            else -> { activity.toggleFullscreen() }
        }
    }
}
