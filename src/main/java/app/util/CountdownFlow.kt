package app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * 倒计时
 *
 * @param count 倒计时数字
 * @return 倒计时的流
 */
fun countdownFlow(count: Int) = flow {
    // Includes 0, so count 3 emits 3,2,1,0; a negative count emits nothing.
    for (i in count downTo 0) {
        emit(i)
        delay(1000)
    }
}
