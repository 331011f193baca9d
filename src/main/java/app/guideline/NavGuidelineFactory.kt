/*
 * Creates a new horizontal Guideline in the navigation view's context, with a freshly generated
 * view id and the navigation's default layout params, each time it is invoked.
 */
package app.guideline

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.obvario.nnzwyh.tabs.BottomRoundNavigation

/**
 * 创建底部导航的参考线
 */
class NavGuidelineFactory(val navigation: BottomRoundNavigation) : () -> Guideline {
    override fun invoke(): Guideline {
        return Guideline(navigation.context).apply {
            // A unique id lets constraints refer to this guideline.
            id = View.generateViewId()
            layoutParams = navigation.generateDefaultLayoutParams().also { params ->
                params.orientation = ConstraintLayout.LayoutParams.HORIZONTAL
            }
        }
    }
}
