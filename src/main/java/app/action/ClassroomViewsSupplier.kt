/*
 * Supplies the five classroom views for a tab, read from the activity's binding on each call. Tab
 * 0 yields the icon image views and any other tab yields the option text views, both in order 1 to
 * 5.
 */
package app.action

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obvario.nnzwyh.activity.ClassroomActivity

class ClassroomViewsSupplier(
    private val activity: ClassroomActivity,
    private val tab: Int
) : Function0<Array<out View>> {
    override fun invoke(): Array<out View> =
        if (tab == 0) {
            activity.binding.run {
                arrayOf<AppCompatImageView>(ivClassroomIcon1, ivClassroomIcon2, ivClassroomIcon3, ivClassroomIcon4, ivClassroomIcon5)
            }
        } else {
            activity.binding.run {
                arrayOf<AppCompatTextView>(tvOption1, tvOption2, tvOption3, tvOption4, tvOption5)
            }
        }
}
