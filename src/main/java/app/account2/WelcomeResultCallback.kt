/*
 * Moves the welcome flow on after each load step, picking the next view model action by the type
 * fixed at construction.
 */
package app.account2

import app.account.ApplyInfoHolder
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel

/**
 * 欢迎页加载结果的回调
 *
 * @param type 类型
 * @param viewModel 欢迎页的ViewModel
 */
class WelcomeResultCallback(private val viewModel: WelcomeViewModel,
                            private val type: Int): (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when(type){
            0-> {
                // Types 0 and 1 both go on to prepareWelcome and ignore the result.
                WelcomeViewModel.prepareWelcome(viewModel)
            }
            1-> {
                WelcomeViewModel.prepareWelcome(viewModel)
            }
            2-> {
                // Type 2 stores the agreement before checkLogin; type 3 skips storing and only
                // checks login.
                ApplyInfoHolder.agreement = result as AgreementResponse?
                WelcomeViewModel.checkLogin(viewModel)
            }
            3-> {
                WelcomeViewModel.checkLogin(viewModel)
            }
            5-> {
                viewModel.checkPrivacy()
            }
            4-> {
                // Type 4 clears welcomeData; type 5 and every unlisted type call checkPrivacy.
                viewModel.welcomeData.value = null
            }
            else-> {
                viewModel.checkPrivacy()
            }
        }
    }
}
