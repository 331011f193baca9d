/*
 * Holds one of three callbacks for a FreeApplyDialog, picked by kind. Kind 0 dismisses the dialog.
 * Kind 1 dismisses it and then calls the listener's onApply if a listener is set. Any other kind
 * takes a loaded drawable and resizes ivImg to fit it.
 */
package dialogs

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obvario.nnzwyh.dialog.FreeApplyDialog
import statusbar.StatusBarHelper

class FreeApplyBinder(private val dialog: FreeApplyDialog, private val kind: Int) : (Any?) -> Unit {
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
                val binding = dialog.binding
                // Keep the drawable's aspect ratio at the image view's current width
                val newHeight = (bitmapHeight * 1.0f / bitmapWidth * binding.ivImg.width).toInt()
                StatusBarHelper.refresh()
                val binding1 = dialog.binding
                val layoutParams = binding1.ivImg.layoutParams
                layoutParams.height = newHeight
                binding1.ivImg.layoutParams = layoutParams
            }
        }
    }
}
