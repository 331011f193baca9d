package app.action;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.databinding.ActivityLoginBinding;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;
import com.obvario.nnzwyh.viewmodel.LoginViewModel;

import app.account2.LoginObserver;
import app.account2.RegisterCall;
import app.account2.SaveTokenAction;
import app.util.ToastUtils;
import app.util.PhoneCheck;
import kotlin.text.StringsKt;

/**
 * Runnable：登录页布局切换与验证码登录提交
 */
public final class LoginLayoutRunnable implements Runnable {
    /**
     * 0 applies constraintSetAnim, 1 submits the code login, any other value restores
     * constraintSet.
     */
    public final int mode;
    public final LoginActivity activity;

    public LoginLayoutRunnable(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The delayed transition must start before applyTo so the constraint change
                // animates instead of jumping.
                TransitionManager.beginDelayedTransition(((ActivityLoginBinding) activity.getBinding()).clRoot);
                ConstraintSet constraintSet = activity.constraintSetAnim;
                // With no constraint set, only the transition is started and the layout stays as
                // it is.
                if (constraintSet != null) {
                    constraintSet.applyTo(((ActivityLoginBinding) activity.getBinding()).clRoot);
                    return;
                }
                return;
            case 1:
                LoginViewModel value = (LoginViewModel) activity.getViewModel();
                AppCompatEditText thisComp = ((ActivityLoginBinding) activity.getBinding()).etPhoneNumber;
                CharSequence text = thisComp.getText();
                String obj = text != null ? text.toString() : null;
                // Missing field text is treated as an empty string.
                String trim = obj != null ? StringsKt.trim((CharSequence) obj).toString() : "";
                AppCompatEditText aboutComp2 = ((ActivityLoginBinding) activity.getBinding()).etVerifyCode;
                CharSequence boundEditText = aboutComp2.getText();
                String text2 = boundEditText != null ? boundEditText.toString() : null;
                String trim2;
                if (text2 != null) {
                    trim2 = StringsKt.trim((CharSequence) text2).toString();
                } else {
                    trim2 = "";
                }
                // If isValidPhone rejects the phone, nothing is submitted and no message is shown here.
                if (PhoneCheck.isValidPhone(trim)) {
                    // An empty code only shows a toast; the request is sent only with both values
                    // present.
                    boolean isEmpty = trim2.length() == 0;
                    if (isEmpty) {
                        ToastUtils.show("请输入验证码");
                    } else {
                        LoginObserver loginObserverCall = new LoginObserver(value, 0);
                        BaseViewModel.launchRequest(value, new RegisterCall(trim, trim2), SaveTokenAction.INSTANCE,
                                loginObserverCall, null, 56);
                    }
                }
                break;

            // Focus leaves both fields before the base layout is restored.
            default:
                ((ActivityLoginBinding) activity.getBinding()).etPhoneNumber.clearFocus();
                ((ActivityLoginBinding) activity.getBinding()).etVerifyCode.clearFocus();
                TransitionManager.beginDelayedTransition(((ActivityLoginBinding) activity.getBinding()).clRoot);

                ConstraintSet constraintSet2 = activity.constraintSet;
                if (constraintSet2 != null) {
                    constraintSet2.applyTo(((ActivityLoginBinding) activity.getBinding()).clRoot);
                    break;
                }
        }
    }
}
