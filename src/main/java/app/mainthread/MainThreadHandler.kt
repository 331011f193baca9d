/*
 * Builds asynchronous Handlers through reflection: Handler.createAsync on Android 9 and later, the
 * constructor with an async flag on older releases, and a plain Handler as the last fallback.
 * Messages from an async handler are not held back by sync barriers on the looper.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * 主线程异步 [Handler] 的创建：Android 9 以上反射调用 [Handler.createAsync]，低版本反射调用带 async 参数的构造函数
 */
object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Runs once when the object is first used; runCatching turns any reflection failure while
        // building the main-looper handler into null.
        runCatching { HandlerWrapper(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * 创建主线程使用的异步 [Handler]
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // Android 9 以上使用反射调用 Handler.createAsync
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        }

        // Only a missing constructor is caught here, and it yields an ordinary synchronous
        // Handler; other reflection errors propagate to the caller.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // fall back to the constructor taking `looper`
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }

}
