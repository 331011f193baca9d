/*
 * Logs in with phone and captcha via loginPhoneCaptcha, adding an empty nickname and a fixed
 * channel, bundle id and app_version.
 */
package app.account2

import app.account.ApplyInfoHolder
import app.net.ApiClient

class LoginPhoneCaptchaCall(
    private val phone: String,
    private val captcha: String,
) : suspend () -> Any? {
    /**
     * oaid is read from ApplyInfoHolder at call time, not at construction, so each invoke sends
     * its current value.
     */
    override suspend fun invoke(): Any? =
        ApiClient.service().loginPhoneCaptcha(
            arrayOf<Pair<String, Any?>>(
                Pair("phone", phone),
                Pair("captcha", captcha),
                Pair("nickname", ""),
                Pair("channel", "xbhmh_huawei"),
                Pair("app_bundle_id", "com.jzd.xbhmh"),
                Pair("oaid", ApplyInfoHolder.oaid),
                Pair("app_version", "1.2.2")
            )
                // parameters whose value is null are left out
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}
