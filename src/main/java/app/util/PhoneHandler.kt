/*
 * Launches countdownFlow(60) in the caller's scope and wires its start, each value and its normal
 * end to three callbacks.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 短信验证码倒计时（登录页与注销确认页共用）：开始时 onStart，每秒 onTick(剩余秒数)，走完后 onFinish。
 */
class PhoneHandler {
    /**
     * Each call launches a separate job and keeps no handle to it, so only cancelling the scope
     * stops it.
     */
    fun launch(scope: CoroutineScope, onTick: (Int) -> Any?, onStart: () -> Any?, onFinish: () -> Any?) {
        countdownFlow(60)
            .onStart { onStart() }
            .onEach { onTick(it) }
            // Not when the screen's scope was cancelled midway.
            .onCompletion { if (it == null) onFinish() }
            .launchIn(scope)
    }
}
