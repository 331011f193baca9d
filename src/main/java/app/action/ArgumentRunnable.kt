package app.action

import com.zhpan.bannerview.BannerViewPager

/**
 * The app's posted Runnables with one argument, one class told apart by [kind]: 19 hands
 * the home banner its images, 20 runs the questionnaire's next step (PerfectionInfoTask) once the
 * step's answers are cleared.
 */
class ArgumentRunnable(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            19 -> (target as BannerViewPager<Any?>).refreshData(arg as List<Any?>)
            20 -> (arg as () -> Unit)()
        }
    }
}
