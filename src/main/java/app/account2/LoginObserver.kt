package app.account2

import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.viewmodel.LoginViewModel

internal class LoginObserver(
    private val which: Int,
    private val loginViewModel: LoginViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            // Throws ClassCastException when value is neither null nor an AccountResponse.
            0 -> loginViewModel.smsResult.value = value as AccountResponse?
            else -> loginViewModel.loginResult.value = value
        }
    }
}
