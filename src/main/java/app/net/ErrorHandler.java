/*
 * Handles the end of a coroutine request as a three-argument suspend lambda in one of two modes
 * chosen by the constructor. Each invoke ignores its first argument, builds a fresh handler with
 * the same callback, runs its body at once and returns Unit without suspending. Mode 0 prints the
 * throwable's stack trace, shows a toast chosen by its type, then passes it to the failure
 * callback. Mode 1 clears a Holder, calls StatusBarHelper.refresh and then the completion
 * callback.
 */
package app.net;

import app.util.Holder;
import app.util.ToastUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Function;
import kotlin.Unit;

import statusbar.StatusBarHelper;

public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // 0: reports a failed request, 1: runs when the request completes
    public final int kind;
    /**
     * Function1 taking the throwable in mode 0, Function0 in mode 1; when null, no callback is
     * called.
     */
    public final Function callback;
    /**
     * The Throwable in mode 0, the Holder in mode 1; invokeSuspend casts and reads it, so it must
     * be set before the body runs.
     */
    public Object captured;

    public ErrorHandler(Function1 onFailure, Continuation continuation) {
        // Arity 3 matches the Function3 this lambda implements.
        super(3, continuation);
        this.kind = 0;
        this.callback = onFailure;
    }

    public final Object create(Throwable throwable, Continuation<?> continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function callback = this.callback;
        switch (kind) {
            case 0:
                // The copy gets the throwable in captured before invokeSuspend, which reads it
                // from there.
                ErrorHandler errorHandler = new ErrorHandler((Function1) callback, continuation);
                errorHandler.captured = throwable;
                errorHandler.invokeSuspend(unit);
                return unit;
            default:
                // Mode 1 reuses this handler's Holder and ignores the throwable, so it runs the
                // same way with or without an error.
                new ErrorHandler((Holder) this.captured, (Function0) callback, continuation).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        switch (this.kind) {
            case 0:
                return create((Throwable) throwable, (Continuation) continuation);
            default:
                return create((Throwable) throwable, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function callback = this.callback;
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) this.captured;
                throwable.printStackTrace();
                // The checks run in order and only the first match shows a toast; an ApiException
                // shows its own message, with a null message shown as empty text.
                if (throwable instanceof ApiException) {
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    ToastUtils.show(message);
                } else if (throwable instanceof UnknownHostException) {
                    ToastUtils.show("当前无网络，请检查你的网络设置");
                } else if ((throwable instanceof SocketTimeoutException) || (throwable instanceof TimeoutException)) {
                    ToastUtils.show("连接超时,请稍后再试");
                } else if (throwable instanceof ConnectException) {
                    ToastUtils.show("网络不给力，请稍候重试！");
                } else if (throwable instanceof com.google.gson.JsonParseException) {
                    ToastUtils.show("数据解析失败,请检查数据是否正确");
                } else {
                    ToastUtils.show("请求失败，请稍后再试");
                }
                Function1 onFailure = (Function1) callback;
                if (onFailure != null) {
                    onFailure.invoke(throwable);
                }
                return unit;
            default:
                Holder holder = (Holder) this.captured;
                // The value is cleared before the refresh and the callback, so both already see it
                // as null.
                holder.value = null;
                StatusBarHelper.refresh();
                Function0 onComplete = (Function0) callback;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return unit;
        }
    }

    public ErrorHandler(Holder holder, Function0 onComplete, Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.captured = holder;
        this.callback = onComplete;
    }
}
