/*
 * One Runnable whose mode picks one of three login-screen actions. Mode 0 animates the root
 * constraint layout into the activity's constraintSetAnim. Mode 1 reads and trims the phone and
 * code fields and submits a captcha login through the view model. Any other mode clears focus from
 * both fields and animates back to constraintSet. Both layout paths begin a delayed transition
 * before applying the set, so the change is animated; if the chosen set is null, the transition
 * starts but the layout does not change.
 */
package app.action;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;
import com.obvario.nnzwyh.viewmodel.LoginViewModel;

import app.account2.LoginObserver;
import app.account2.LoginPhoneCaptchaCall;
import app.account2.SaveTokenAction;
import app.util.ToastUtils;
import app.util.PhoneCheck;
import kotlin.text.StringsKt;

/**
 * Runnable：登录页布局切换与验证码登录提交
 */
public final class LoginLayoutRunnable implements Runnable {
    public final int mode;
    public final LoginActivity activity;

    public LoginLayoutRunnable(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                TransitionManager.beginDelayedTransition(activity.getBinding().clRoot);
                ConstraintSet constraintSet = activity.constraintSetAnim;
                if (constraintSet != null) {
                    constraintSet.applyTo(activity.getBinding().clRoot);
                    return;
                }
                return;
            case 1:
                LoginViewModel viewModel = activity.getViewModel();
                AppCompatEditText phoneField = activity.getBinding().etPhoneNumber;
                CharSequence text = phoneField.getText();
                String phoneText = text != null ? text.toString() : null;
                // Null field text becomes an empty string and surrounding whitespace is stripped,
                // so a code made only of spaces counts as empty below.
                String phone = phoneText != null ? StringsKt.trim((CharSequence) phoneText).toString() : "";
                AppCompatEditText codeField = activity.getBinding().etVerifyCode;
                CharSequence codeChars = codeField.getText();
                String codeText = codeChars != null ? codeChars.toString() : null;
                String code;
                if (codeText != null) {
                    code = StringsKt.trim((CharSequence) codeText).toString();
                } else {
                    code = "";
                }
                // If isValidPhone rejects the phone, nothing is submitted and no message is shown here.
                if (PhoneCheck.isValidPhone(phone)) {
                    boolean isEmpty = code.length() == 0;
                    if (isEmpty) {
                        ToastUtils.show("请输入验证码");
                    } else {
                        LoginObserver loginObserver = new LoginObserver(viewModel, 0);
                        // Sends the trimmed phone and code as a LoginPhoneCaptchaCall, with
                        // SaveTokenAction and loginObserver also handed to launchRequest.
                        BaseViewModel.launchRequest(viewModel, new LoginPhoneCaptchaCall(phone, code), SaveTokenAction.INSTANCE,
                                loginObserver, null, 56);
                    }
                }
                break;

            default:
                // Every mode other than 0 or 1 lands here, so an unexpected mode value still
                // resets the layout rather than doing nothing.
                activity.getBinding().etPhoneNumber.clearFocus();
                activity.getBinding().etVerifyCode.clearFocus();
                TransitionManager.beginDelayedTransition(activity.getBinding().clRoot);

                ConstraintSet constraintSet2 = activity.constraintSet;
                if (constraintSet2 != null) {
                    constraintSet2.applyTo(activity.getBinding().clRoot);
                    break;
                }
        }
    }
}
