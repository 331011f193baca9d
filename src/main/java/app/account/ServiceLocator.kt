package app.account

/**
 * The app's shared dependencies by name: App.onCreate puts the application context under
 * "application" and a main-looper Handler under "handler".
 */
object ServiceLocator {
    @JvmField
    val registry: Lazy<HashMap<String, Any?>> = lazy { HashMap() }

    @JvmStatic
    fun dependencies(): HashMap<String, Any?> = registry.value

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String): T = registry.value[key] as T
}
