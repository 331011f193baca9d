/*
 * Serves two unrelated suppliers chosen by mode. Mode 0 returns CreationExtras from producer,
 * falling back to the owner activity's defaults when producer is null or yields null. Any other
 * mode treats producer as a Context and owner as a phone number, and opens a tel: URI.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasOrDialAction(
    private val mode: Int,
    private val producer: Any?,
    private val owner: Any?
) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val fn = producer as (() -> CreationExtras?)?
            fn?.invoke() ?: (owner as ComponentActivity).defaultViewModelCreationExtras
        }
        else -> {
            val activity = producer as Context
            val phone = owner as String
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone"))
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
