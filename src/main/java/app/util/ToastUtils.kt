package app.util

import android.content.Context
import android.widget.Toast
import app.account.ServiceLocator

object ToastUtils {
    private val context: Context
        get() = ServiceLocator.get("application")

    @JvmStatic
    fun show(text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /** A fee as the server writes it ("9.9"); empty or not a number reads as 0 (free). */
    @JvmStatic
    fun parseFee(fee: String?): Double = fee?.trim()?.toDoubleOrNull() ?: 0.0
}
