package app.util

import android.util.Base64

/**
 * The encoding PrefsProperty stores keys and values of types 0 and 2 in: Base64 of the UTF-8 text,
 * so that a key always encodes alike and a value decodes back.
 */
object PrefsCipher {
    fun encrypt(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    fun decrypt(text: String, key: String?): String = String(Base64.decode(text, Base64.NO_WRAP))
}
