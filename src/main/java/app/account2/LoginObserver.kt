/*
 * Routes a received value into the login view model: mode 0 sets loginResult, and any other mode
 * sets smsResult.
 */
package app.account2

import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.viewmodel.LoginViewModel

internal class LoginObserver(
    private val loginViewModel: LoginViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Casting throws for a non-null value that is not an AccountResponse.
            0 -> loginViewModel.loginResult.value = value as AccountResponse?
            else -> loginViewModel.smsResult.value = value
        }
    }
}
