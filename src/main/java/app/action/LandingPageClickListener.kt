/*
 * Handles landing-page events selected by type: back and apply image clicks, fullscreen toggling,
 * paying with a chosen method, and sizing the button once its GIF loads. An apply click shows a
 * free-apply dialog when the parsed fee is zero or below, otherwise a pay-way dialog. The pay-way
 * choice comes back into this class as type 2.
 */
package app.action

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.obvario.nnzwyh.activity.LandingPageActivity
import com.obvario.nnzwyh.dialog.FreeApplyDialog
import com.obvario.nnzwyh.viewmodel.LandingPageViewModel
import app.dialog.PayWayDialogFactory
import app.util.ToastUtils
import com.lxj.xpopup.XPopup
import listener.ApplyListener
import listener.PayWayListener

class LandingPageClickListener(private val activity: LandingPageActivity, private val type: Int) :
    (Any) -> Unit {

    override fun invoke(view: Any) {
        when (type) {
            0 -> onViewClick(view as AppCompatImageView)
            1 -> activity.toggleFullscreen()
            // Here the argument must be a String, the value delivered through the pay-way dialog's
            // listener, and it is passed to pay together with the course id as text.
            2 -> (activity.viewModel as LandingPageViewModel).pay(activity.bean.courseId.toString(), view as String)
            3 -> onViewClick(view as AppCompatImageView)
            else -> onLoadResourceReady(view as GifDrawable)
        }
    }

    private fun onViewClick(view: AppCompatImageView) {
        when (type) {
            // Reached only for types 0 and 3, so type 0 goes back and type 3 falls to the apply
            // branch.
            0 -> activity.onBackPressed()
            else -> {
                val fee = ToastUtils.parseFee(activity.bean.fee)
                if (fee <= 0) {
                    val descImage = activity.bean.descImage
                    val btnDesc = activity.bean.btnDesc
                    val builder = XPopup.Builder(activity)
                    builder.isDestroyOnDismiss(true)
                    builder.dismissOnTouchOutside(false)
                    val dialog = FreeApplyDialog(activity)
                    dialog.imgUrl = descImage
                    dialog.buttonText = btnDesc
                    builder.asCustom(dialog)
                    // Confirming the free dialog runs a type-0 LandingPageInitializer for this
                    // activity.
                    dialog.listener = ApplyListener { LandingPageInitializer(activity, 0).invoke() }
                    dialog.show()
                } else {
                    val dialog = PayWayDialogFactory.create(activity, fee)
                    dialog.payListener = PayWayListener(LandingPageClickListener(activity, 2))
                    dialog.show()
                }
            }
        }
    }

    private fun onLoadResourceReady(resource: GifDrawable) {
        // Scales the button's height to keep the GIF's aspect ratio at the button's current width.
        // For example, a 300×100 GIF on a 900-pixel-wide button gives (100/300)×900 = 300 pixels.
        // A width of 0 gives a height of 0.
        val height = ((resource.intrinsicHeight * 1.0f / resource.intrinsicWidth) * activity.binding.ivButton.width).toInt()
        activity.binding.ivButton.updateLayoutParams { this.height = height }
        activity.binding.tvButtonDesc.text = activity.bean.btnDesc
    }
}
