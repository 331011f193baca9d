/*
 * Observes the send-code result and ignores the emitted value itself. Each emission shows a
 * success toast and starts the activity's countdown.
 */
package app.action;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.obvario.nnzwyh.activity.LoginActivity;

import app.util.PhoneHandler;
import app.util.ToastUtils;

/**
 * LiveData 观察者：验证码发送成功
 */
public final class VerifyCodeSentObserver implements Observer {

    public final LoginActivity activity;

    public VerifyCodeSentObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ToastUtils.show("验证码发送成功!");
        // The value is cast to PhoneHandler at the launch call: a value of another type fails the
        // cast, and a null fails when launch is invoked.
        Object countdown = activity.phoneHandler.getValue();
        // Launching in the activity's lifecycle scope ties the countdown to the activity's
        // lifecycle.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        LoginClickHandler onTick = new LoginClickHandler(activity, 10);
        LoginCodeLambda onStart = new LoginCodeLambda(activity, 1);
        LoginCodeLambda onFinish = new LoginCodeLambda(activity, 2);
        ((PhoneHandler) countdown).launch(lifecycleScope, onTick, onStart, onFinish);
    }
}
