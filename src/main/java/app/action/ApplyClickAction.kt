/*
 * Handles clicks for either a classroom option slot or a payment. Mode 0 toggles the label at
 * index on a ClassroomActivity, numbering shown labels from a pool of released numbers and a
 * running counter. Any other mode reads the argument as a String and calls pay on the activity's
 * ApplyViewModel, passing index as text.
 */
package app.action

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.obvario.nnzwyh.activity.ClassroomActivity
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.viewmodel.ApplyViewModel

class ApplyClickAction(
    private val activity: BaseViewModelActivity<*, *>,
    private val index: Int,
    private val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        if (mode == 0) {
            view as AppCompatImageView
            // Mode 0 requires the host to be a ClassroomActivity; otherwise the cast throws.
            val target = activity as ClassroomActivity
            with(target) {
                val textView = optionLabels.value[index]
                when {
                    // While acceptedMore is set, clicks change nothing.
                    acceptedMore -> return@with
                    textView.visibility == View.GONE -> {
                        textView.visibility = View.VISIBLE
                        // Reuse the smallest released number before handing out a new one
                        if (freedNumbers.value.isNotEmpty()) {
                            // Example: with pool {3, 5} and nextNumber 6, the label shows 3 and
                            // the pool becomes {5}; with an empty pool it shows 6 and nextNumber
                            // becomes 7.
                            val reused = freedNumbers.value.min()
                            freedNumbers.value.remove(reused)
                            textView.text = reused.toString()
                        } else {
                            textView.text = nextNumber.toString()
                            nextNumber++
                        }
                    }

                    else -> {
                        // Give the shown number back to the pool
                        freedNumbers.value.add(textView.text?.toString()?.trim().orEmpty().let {
                            // Label text that is not an integer goes back to the pool as 0.
                            try {
                                it.toInt()
                            } catch (_: Exception) {
                                0
                            }
                        })
                        textView.visibility = View.GONE
                    }
                }
            }
            return
        }
        val paid = view as String
        (activity.viewModel as ApplyViewModel).pay(index.toString(), paid)
    }
}
