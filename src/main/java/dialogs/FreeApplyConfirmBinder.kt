/*
 * Holds one of three callbacks for a FreeApplyConfirmDialog, chosen by kind. Kind 0 closes the
 * dialog, and kind 1 closes it before calling onApply on a listener if there is one. Any other
 * kind receives a drawable and sets the height of ivApplyConfirmBg from it.
 */
package dialogs

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obvario.nnzwyh.dialog.FreeApplyConfirmDialog
import statusbar.StatusBarHelper

class FreeApplyConfirmBinder(private val dialog: FreeApplyConfirmDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val it = arg as View
                dialog.dismiss()
            }
            1 -> {
                val it = arg as AppCompatTextView
                dialog.dismissWith { dialog.listener?.onApply() }
            }
            else -> {
                val it = arg as Drawable
                val bitmapWidth = it.intrinsicWidth
                val bitmapHeight = it.intrinsicHeight
                // With a 400 by 800 drawable and a 900-wide view, the new height is 800 / 400 *
                // 900 = 1800 pixels.
                val binding = dialog.binding
                // Keep the drawable's aspect ratio at the background view's current width
                val newHeight =
                    (bitmapHeight * 1.0f / bitmapWidth * binding.ivApplyConfirmBg.width).toInt()
                StatusBarHelper.refresh()
                val binding1 = dialog.binding
                val layoutParams = binding1.ivApplyConfirmBg.layoutParams
                layoutParams.height = newHeight
                // Setting layoutParams back on the view makes it request a new layout, which
                // changing height on the shared object alone does not.
                binding1.ivApplyConfirmBg.layoutParams = layoutParams
            }
        }
    }
}
