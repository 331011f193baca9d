/*
 * Runs an Alipay payment as a two-argument coroutine body. invoke first makes a fresh copy through
 * create, bound to the same activity and order string, and then runs invokeSuspend on that copy.
 * invokeSuspend never suspends, so it finishes in one pass: it hands the order string to the SDK's
 * PayTask and turns the returned map into an AliPayResult.
 */
package app.action;

import com.alipay.sdk.app.PayTask;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.entity.AliPayResult;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 支付宝支付实现
public final class AliPayPayment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    public final String orderInfo;

    public AliPayPayment(BaseActivity activity, String orderInfo, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AliPayPayment(activity, orderInfo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AliPayPayment) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one; otherwise the Unit argument
        // is ignored.
        ResultKt.throwOnFailure(result);
        PayTask payTask = new PayTask(activity);
        Map<String, String> payResult = payTask.payV2(orderInfo, true);
        AliPayResult.Companion companion = AliPayResult.Companion;
        // A null map throws NullPointerException here, before fromMap ever sees it.
        Objects.requireNonNull(payResult);
        return companion.fromMap(payResult);
    }
}
